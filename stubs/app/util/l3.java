// Stands in for Compose's material3 AlertDialog: a dialog holding the title, the text and a row of the dismiss and confirm buttons.
package app.util;

import kotlin.jvm.functions.Function0;

public class l3 {
    /**
     * Shape, colours, tonal elevation and properties are ignored here, unlike material3
     * AlertDialog, which applies them.
     */
    public static void b(Function0 onDismissRequest, gi confirmButton, qg0 modifier, gi dismissButton, gi icon, gi title,
            gi text, PlainShape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogOption properties, ej composer, int changed,
            int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode dialog = c.emit(ComposeUiNode.DIALOG);
        dialog.onClick = onDismissRequest;
        for (gi slot : new gi[]{icon, title, text}) {
            if (slot != null) {
                slot.invoke(c, 0);
            }
        }
        c.emit(ComposeUiNode.ROW);
        if (dismissButton != null) {
            dismissButton.invoke(c, 0);
        }
        confirmButton.invoke(c, 0);
        c.endEmit();
        c.endEmit();
    }
}
