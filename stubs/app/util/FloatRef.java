// Stands in for kotlin.jvm.internal.Ref.FloatRef (a float shared by a lambda and its caller).
package app.util;

public final class FloatRef {
    public float value;
}
