// Stands in for Compose's .sp, ui.window.Dialog and kotlin's listOf under FollowRecordComposables' names.
package app.util;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public class UiUtil {
    /** Text sizes are not applied; the number is kept as it is. */
    public static long sp(int value) {
        return value;
    }

    /** A dialog holding the content; a cancel (back or outside touch) calls onDismissRequest. */
    public static void Dialog(Function0 onDismissRequest, DialogOption properties, gi content, ej composer, int changed,
            int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode dialog = c.emit(ComposeUiNode.DIALOG);
        dialog.onClick = onDismissRequest;
        content.invoke(c, 0);
        c.endEmit();
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
