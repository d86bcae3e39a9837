/*
 * Coroutine-context element that exposes a float held in a FloatStateHolder. Combining, removing
 * and looking up context keys are delegated to shared helper functions.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class ReactiveFloat implements FloatContextElement {

    public final FloatStateHolder state;

    public ReactiveFloat() {
        // Starts at 1.0f, and getValue reads the holder on each call, so later writes to state are
        // seen.
        this.state = new FloatStateHolder(1.0f);
    }

    @Override
    public final float getValue() {
        return this.state.getFloatValue();
    }

    @Override
    public final ContextChain plus(ContextChain coroutineContext) {
        // A null context throws before anything is combined.
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoreHelpers.plusContext(this, coroutineContext);
    }

    @Override
    public final ContextChain minusKey(Listable listable) {
        return SupportHelpers.minusContextKey(this, listable);
    }

    @Override
    public final ContextEntry get(Listable listable) {
        return SupportHelpers.getContextElement(this, listable);
    }

    @Override
    public final Object fold(Object obj, ContentBuilder contentBuilder) {
        // Applies the builder once, to the accumulator and this element.
        return contentBuilder.invoke(obj, this);
    }
}
