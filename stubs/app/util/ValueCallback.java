// Stands in for kotlin's Function1 under its readable name.
package app.util;

public interface ValueCallback extends xz {
}
