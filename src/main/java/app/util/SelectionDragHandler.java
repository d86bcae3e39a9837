/*
 * Callback taking a start offset, an end offset and a dragging flag, which updates a text field's
 * selection. Unless dragging, both offsets first go through the offset mapper. The new range is
 * applied only when isLtr is set, the range differs from the current selection and it lies within
 * the text; the return value says whether it was applied.
 */
package app.util;

public final class SelectionDragHandler extends BaseAction implements ContentColor {

    public final OffsetMapper textRange;
    public final boolean isLtr;
    public final TextFieldSnapshot state;
    public final TextFieldController controller;
    public final FocusHandler focusManager;

    public SelectionDragHandler(
        OffsetMapper textRange,
        boolean isLtr,
        TextFieldSnapshot state,
        TextFieldController controller,
        FocusHandler focusManager
        ) {
        super(3);
        this.textRange = textRange;
        this.isLtr = isLtr;
        this.state = state;
        this.controller = controller;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int start = ((Number) object).intValue();
        int end = ((Number) object2).intValue();
        boolean isDragging = ((Boolean) object3).booleanValue();
        // While dragging, the offsets are used as given.
        int startMapped = !isDragging ? this.textRange.map(start) : start;
        int endMapped = !isDragging ? this.textRange.map(end) : end;
        if (this.isLtr) {
            TextFieldSnapshot r = this.state;
            long value = r.selection;
            // The current selection packs its start in the upper 32 bits and its end in the lower
            // 32.
            if (startMapped != ((int) (value >> 32)) || endMapped != ((int) (value & Long.MAX_VALUE))) {
                // An out-of-range selection hides the handle and clears the selection mode without
                // applying anything; for example, end 12 on a 10-character text.
                if ((startMapped > endMapped ? endMapped : startMapped) < 0 || (startMapped < endMapped ? endMapped : startMapped) > r.text.text.length()) {
                    this.controller.setHandleVisible(false);
                    this.controller.setSelectionMode(HandleMode.None);
                } else {
                    // A drag or a collapsed selection hides the handle; otherwise the controller
                    // enters drag mode.
                    if (isDragging ||  startMapped == endMapped) {
                        this.controller.setHandleVisible(false);
                        this.controller.setSelectionMode(HandleMode.None);
                    } else {
                        this.controller.setDragging(true);
                    }
                    // Writes a snapshot with the same text and the new range through the focus
                    // handler's state.
                    this.focusManager.state.update(new TextFieldSnapshot(r.text, TextFieldFunctions.createRange(startMapped, endMapped), null));
                    return true;
                }
            }
        }
        return false;
    }

}
