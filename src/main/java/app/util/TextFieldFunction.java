/*
 * Deferred call that re-invokes TextFieldFunctions.TextField with the values captured at
 * construction, given a composer and a changed-flags int. The captured values are forwarded in the
 * order they were stored.
 */
package app.util;

import java.util.Map;
import kotlin.Unit;

public final class TextFieldFunction extends BaseAction implements ContentBuilder {

    public final StyledText state;
    public final Modifier textField;
    public final TextStyling layout;
    public final TextSelection selection;
    public final int maxLines;

    public final boolean singleLine;
    public final int minLines;

    public final int style;
    public final Map inputTransformations;

    public final int changedFlags;
    public final int otherFlags;

    public TextFieldFunction(
        StyledText state, Modifier textField, TextStyling textSelection, TextSelection maxLines,
        int singleLine, boolean minLines, int style, int inputTransformations,
        Map inputTransformations2, int changedFlags, int flags
    ) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.state = state;
        this.textField = textField;
        this.layout = textSelection;
        this.selection = maxLines;
        this.maxLines = singleLine;
        this.singleLine = minLines;
        this.minLines = style;
        this.style = inputTransformations;
        this.inputTransformations = inputTransformations2;
        this.changedFlags = changedFlags;
        this.otherFlags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        ComposerHandle composer = (ComposerHandle) object;
        ((Number) object2).intValue();
        // The stored changed flags get bit 0 set before updateChangedFlags processes them, and the
        // other flags are passed through unchanged.
        TextFieldFunctions.TextField(
            this.state,
            this.textField,
            this.layout,
            this.selection,
            this.maxLines,
            this.singleLine,
            this.minLines,
            this.style,
            this.inputTransformations,
            composer,
            TextFieldFunctions.updateChangedFlags(this.changedFlags | 1),
            this.otherFlags
        );
        // Returns Unit because the call is made for its side effect.
        return Unit.INSTANCE;
    }

}
