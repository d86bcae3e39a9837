package app.util;

import kotlin.jvm.functions.Function1;

/** Formats a byte as two lowercase hex digits. */
public final class HexDigits {
    public static final Function1<Byte, CharSequence> byteFormatter = b -> String.format("%02x", b);
}
