// Stands in for kotlin-stdlib's ByteArray.joinToString("", transform).
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class HexUtils {
    public static String joinToHex(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "", transform);
    }
}
