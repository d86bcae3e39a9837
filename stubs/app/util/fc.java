// Stands in for merged Compose and kotlin helpers under MainActivity's short names (sp, card defaults, rememberSaveable, Dialog, listOf over an array, view-model owner lookup).
package app.util;

import android.view.View;

import com.example.followguard.R;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public class fc extends UiUtil {
    public static long a1(int value) {
        return sp(value);
    }

    public static Object V(long containerColor, ej composer, int changed, int defaults) {
        return null;
    }

    public static Object W(float elevation, ej composer, int defaults) {
        return null;
    }

    /** rememberSaveable: remembered like remember (nothing is saved across process death). */
    public static Object X1(Object[] inputs, Object saver, Function0 init, ej composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1);
        Object value = c.rememberedValue();
        if (value == Constants.EMPTY) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        c.end(false);
        return value;
    }

    public static void g(Function0 onDismissRequest, DialogOption properties, gi content, ej composer, int changed,
            int defaults) {
        Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    public static Object P0(View view) {
        return view.getTag(R.id.view_tree_view_model_store_owner);
    }

    public static List s1(Object[] elements) {
        return ArraysKt.asList(elements);
    }

}
