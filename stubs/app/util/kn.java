// Stands in for merged helpers under MainActivity's short names: RectangleShape, a duration clamped at 0 (coerceAtLeast), and the view-tree lifecycle and saved-state owner tags.
package app.util;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.example.followguard.R;

public class kn {
    public static final PlainShape x = CommonHelpers.RECTANGLE;

    public static long W(long millis) {
        return TimeHelpers.normalizeMillis(millis);
    }

    /**
     * Reads only this view's own tag, unlike androidx ViewTreeLifecycleOwner.get, which also
     * searches the parent views.
     */
    public static LifecycleOwner p0(View view) {
        return (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
    }

    public static void R0(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static Object q0(View view) {
        return view.getTag(R.id.view_tree_saved_state_registry_owner);
    }

    public static void S0(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
