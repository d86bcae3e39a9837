// Stands in for kotlin's Function0 under its readable name.
package app.util;

public interface Callback extends vz {
}
