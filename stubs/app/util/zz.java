// Stands in for kotlin's Function2 under its shrunk name.
package app.util;

import kotlin.jvm.functions.Function2;

public interface zz extends Function2<Object, Object, Object> {
}
