// Stands in for kotlin's Function0 under its shrunk name.
package app.util;

import kotlin.jvm.functions.Function0;

public interface vz extends Function0<Object> {
}
