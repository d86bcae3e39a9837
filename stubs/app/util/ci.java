// Stands in for androidx.activity's DefaultActivityContentLayoutParams.
package app.util;

import android.view.ViewGroup;

public class ci {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
}
