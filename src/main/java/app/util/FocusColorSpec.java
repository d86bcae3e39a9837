/*
 * Picks an animation spec for a transition between text field focus states, inside a replaceable
 * group. Focused to not-focused gets tween(67, standard, 2). Not-focused to focused, or inactive
 * to not-focused, gets TweenConfig(83, 67, standard). Any other transition gets the default
 * spring.
 */
package app.util;

public final class FocusColorSpec extends BaseAction implements ContentColor {

    public static final FocusColorSpec INSTANCE = new FocusColorSpec(3);

    public FocusColorSpec(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        TransitionSegment transition = (TransitionSegment) object;
        ComposerHandle composer = (ComposerHandle) object2;
        ((Number) object3).intValue();
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        // The group start must be matched by the single endGroup, so every branch falls through to
        // it before returning.
        composerImpl.startReplaceableGroup(-1635067817);
        Object animationSpec;
        if (transition.isTransitioningFromTo(TextFieldFocusState.FOCUSED, TextFieldFocusState.NOT_FOCUSED)) {
            animationSpec = CollectionUtilsKt.tween(67, Easings.standard, 2);
        } else if (transition.isTransitioningFromTo(TextFieldFocusState.NOT_FOCUSED, TextFieldFocusState.FOCUSED) || transition.isTransitioningFromTo(TextFieldFocusState.INACTIVE, TextFieldFocusState.NOT_FOCUSED)) {
            animationSpec = new TweenConfig(83, 67, Easings.standard);
        } else {
            animationSpec = CollectionUtilsKt.spring(0.0f, null, 7);
        }
        composerImpl.endGroup(false);
        return animationSpec;
    }

}
