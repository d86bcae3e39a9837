/*
 * Builds a key-event modifier for a text field inside a replaceable group. It remembers a
 * KeyPressTracker and a PendingKeys object across recompositions, combines them with the captured
 * field settings into a KeyEventProcessor, and passes that processor's process method as the key
 * handler. The incoming modifier argument is not part of the result.
 */
package app.util;

public final class KeyEventHandlerFactory extends BaseAction implements ContentColor {

    public final FocusHandler focusManager;
    public final TextFieldController pointerInput;
    public final  TextFieldSnapshot keyboardController;
    public final boolean singleLine;
    public final boolean enabled;
    public final OffsetMapper state;
    public final KeyBindings keyMapping;
    public final  TextSelection editCommand;
    public final int maxLength;

    public KeyEventHandlerFactory(
        FocusHandler focusManager,
        TextFieldController pointerInput,
        TextFieldSnapshot keyboardController,
        boolean singleLine,
        boolean enabled,
        OffsetMapper state,
        KeyBindings keyMapping,
        EditAction editCommand,
        int maxLength
    ) {
        // Arity 3 matches invoke's modifier, composer and changed-flags arguments.
        super(3);
        this.focusManager = focusManager;
        this.pointerInput = pointerInput;
        this.keyboardController = keyboardController;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.state = state;
        this.keyMapping = keyMapping;
        this.editCommand = editCommand;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier composable = (Modifier) object;
        ComposerHandle composer = (ComposerHandle) object2;
        ((Number) object3).intValue();
        ComposerHandleImpl composer2 = (ComposerHandleImpl) composer;
        composer2.startReplaceableGroup(2057323757);
        // Each remembered value has its own group with the same key. The first composition finds
        // the EMPTY marker and stores a new object, and later compositions get that same instance
        // back, so key state survives recomposition.
        composer2.startReplaceableGroup(-492369756);
        Object object4 = composer2.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (object4 == empty) {
            object4 = new KeyPressTracker();
            composer2.updateRememberedValue(object4);
        }
        composer2.endGroup(false);
        KeyPressTracker keyPressTracker = (KeyPressTracker) object4;
        composer2.startReplaceableGroup(-492369756);
        Object object5 = composer2.rememberedValue();
        if (object5 == empty) {
            object5 = new PendingKeys();
            composer2.updateRememberedValue(object5);
        }
        composer2.endGroup(false);
        PendingKeys pendingKeys = (PendingKeys) object5;

        // The processor is rebuilt on every call, but it shares the remembered tracker and
        // pending-keys objects.
        KeyEventProcessor processor = new KeyEventProcessor(this.focusManager, this.pointerInput, this.keyboardController,
                this.singleLine, this.enabled, keyPressTracker, this.state, this.keyMapping, pendingKeys, this.editCommand,
                this.maxLength);

        // Adapts processor.process into a one-argument function so it can serve as the key-event
        // callback.
        FunctionReferenceAdapter event = new FunctionReferenceAdapter(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z");

        Modifier keyEventModifier = androidx.compose.ui.input.key.a.c(event);
        // Closes the outer group opened first; all three start/end pairs must stay balanced.
        composer2.endGroup(false);
        return keyEventModifier;
    }

}
