// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a value shared with a lambda).
package app.util;

public final class ObjectRef {
    public Object element;
}
