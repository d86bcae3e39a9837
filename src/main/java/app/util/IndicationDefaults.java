/*
 * Supplies a row/column LayoutPolicy from inside composition. The top/Start pair gets a shared
 * static policy. Any other pair gets a policy kept in a composer slot, which is rebuilt only when
 * either argument changes.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class IndicationDefaults {

    /**
     * Shared policy for the top/Start pair, with its spacing fixed at 0 rather than taken from an
     * alignment.
     */
    public static final RowColumnPolicy DEFAULT_STYLE = new RowColumnPolicy(
            2,
            null,
            ArrangementDefaults.top,
            0,
            new CrossAxisPlacement(ComposeDefaults.Start)
    );

    public static final LayoutPolicy rememberStyle(ColumnArrangement alignment, HorizontalBias arrangement, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Each startGroup here is closed by the endGroup(false) at the same nesting level, and the
        // inner group wraps only the remembered slot.
        composerImpl.startGroup(1089876336);
        
        LayoutPolicy result;
        if (Intrinsics.areEqual(alignment, ArrangementDefaults.top) && Intrinsics.areEqual(arrangement, ComposeDefaults.Start)) {
            result = DEFAULT_STYLE;
        } else {
            composerImpl.startGroup(511388516);
            boolean changed = composerImpl.changed(alignment) | composerImpl.changed(arrangement);
            Object slotValue = composerImpl.rememberedValue();
            
            // The policy is rebuilt when either input changed or when the slot still holds
            // emptyMarker on first composition; otherwise the stored instance is reused.
            if (changed || slotValue == ComposeDefaults.emptyMarker) {
                // Spacing comes from the alignment argument, whereas the shared default always
                // uses 0.
                float spacing = alignment.getSpacing();
                CrossAxisPlacement horizontalArrangement = new CrossAxisPlacement(arrangement);
                slotValue = new RowColumnPolicy(2, null, alignment, spacing, horizontalArrangement);
                composerImpl.updateRememberedValue(slotValue);
            }
            composerImpl.endGroup(false);
            result = (LayoutPolicy) slotValue;
        }
        
        composerImpl.endGroup(false);
        return result;
    }
}
