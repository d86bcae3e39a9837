// Stands in for kotlin.jvm.functions.Function0 under the shrunk name Callback.
package app.util;

public interface Callback extends vz {
    Object invoke();
}
