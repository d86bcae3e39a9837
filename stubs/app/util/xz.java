// Stands in for kotlin's Function1 under its shrunk name.
package app.util;

import kotlin.jvm.functions.Function1;

public interface xz extends Function1<Object, Object> {
}
