// Stands in for kotlin's Function2 under its readable name.
package app.util;

public interface BiCallback extends zz {
}
