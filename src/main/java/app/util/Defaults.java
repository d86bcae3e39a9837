/*
 * Shared default animation specs: a spring built by spring(0.0F, null, 7) and a decay spec.
 */
package app.util;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
    public static final SpringConfig defaultSpring = CollectionUtilsKt.spring(0.0F, null, 7);
    public static final DecaySpec defaultDecay = new DecaySpec();

}
