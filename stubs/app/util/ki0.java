// Stands in for Compose's MutableState under MainActivity's short name.
package app.util;

public interface ki0 extends androidx.compose.runtime.MutableState<Object> {
}
