/*
 * Builds and checks 20-symbol ids made of a 40-bit payload (serial, day count, type) followed by a
 * keyed checksum. formatId encodes the payload as 8 base-32 symbols and the checksum as 12, then
 * groups them with dashes. parseId normalizes the input, decodes both parts, recomputes the
 * checksum with the same lazily loaded HMAC key, and unpacks the fields into a LicenseInfo.
 */
package app.util;

import java.time.LocalDate;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class IdCodec {

    public static final LazyHolder hmacKey;

    static {
        HmacKeyInitializer initializer = HmacKeyInitializer.INSTANCE;
        hmacKey = new LazyHolder(initializer);
    }

    /**
     * Writes the low len*5 bits of value, most significant 5-bit group first; for len 8 the shifts
     * run 35, 30, down to 0. Bits above len*5 are dropped.
     */
    public static String encodeBase32(long value, int len) {
        StringBuilder builder = new StringBuilder(len);
        for (int index = 0; index < len; index++) {
            builder.append("0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt((int) (value >>> (len - 1 - index) * 5 & 0x1fL)));
        }
        String result = builder.toString();
        return result;
    }

    public static String formatId(long serial, int days, int type) {
        // Serial occupies bits 0-11, days bits 12-35 and type bits 36-39. Wider inputs are masked,
        // so serial 4097 is stored as 1.
        long payload = serial & 0xfffL | (days & 0xffffffL) << 12 | (type & 0xfL) << 36;
        return CollectionHelpers.joinToString(
            TextGroups.chunkGroups(encodeBase32(payload, 8).concat(encodeBase32(computeChecksum(payload), 12))),
            "-", null, null, null, 62);
    }

    public static String encode(long serial, int days, int type) {
        return formatId(serial, days, type);
    }

    public static LicenseInfo decode(String raw) {
        return parseId(raw);
    }

    public static int dayIndex(int year, int month, int day) {
        return daysSinceEpoch(year, month, day);
    }

    /**
     * Counts days from a fixed epoch date. Earlier dates give negative values, which formatId
     * masks to 24 bits, so day -1 is stored as 16777215.
     */
    public static int daysSinceEpoch(int year, int month, int day) {
        LocalDate epoch = LocalDate.of(2026, 1, 1);
        return (int) LocalDate.of(year, month, day).toEpochDay() - (int) epoch.toEpochDay();
    }

    public static String normalizeId(String raw) {
        String trimmed = StringHelpers.trim(raw).toString();
        Locale locale = Locale.US;
        String upper = trimmed.toUpperCase(locale);
        return StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(
            StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(
            StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(upper, "-", ""), " ", ""),
            "\t", ""), "\n", ""), "\r", ""), "\u2014", ""), "\uff0d", ""), "_", ""), "I", "1"), "L", "1"), "O", "0");
    }

    // Truncated HMAC-SHA256 over the low 40 bits of the payload.
    public static long computeChecksum(long value) {
        try {
            // Only the low 5 bytes of value, least significant first, go into the MAC.
            byte[] input = new byte[5];
            int index = 0;
            for (int position = 0; position < 5; position++) {
                input[position] = (byte) (int) (0xffL & value >>> position * 8);
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((byte[]) hmacKey.getValue(), "HmacSHA256"));
            byte[] digest = mac.doFinal(input);
            long checksum = 0L;
            // The first 8 digest bytes form a big-endian long; the mask keeps its low 60 bits,
            // which fill exactly 12 base-32 symbols.
            for (; index < 8; index++) {
                checksum = checksum << 8 | digest[index] & 0xffL;
            }
            return 0xfffffffffffffffL & checksum;
        } catch (Throwable thrown) {
            // Any checked exception from the crypto API is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Returns null when the id is malformed or its checksum does not match.
    public static LicenseInfo parseId(String raw) {
        String normalized = normalizeId(raw);
        int length = normalized.length();
        LicenseInfo info = null;
        // Anything other than exactly 20 symbols after normalization is rejected, for example an
        // id missing a group.
        if (length != 20) {
            return null;
        }
        long checksum = 0L;
        long payload = 0L;
        for (int index = 0; index < 8; index++) {
            int digit = StringHelpers.indexOf("0123456789ABCDEFGHJKMNPQRSTVWXYZ", normalized.charAt(index), 0, false, 6);
            if (digit < 0) {
                return null;
            }
            payload = payload << 5 | digit;
        }
        for (int index = 8; index < 20; index++) {
            int digit = StringHelpers.indexOf("0123456789ABCDEFGHJKMNPQRSTVWXYZ", normalized.charAt(index), 0, false, 6);
            if (digit < 0) {
                return null;
            }
            checksum = checksum << 5 | digit;
        }
        // Recomputes the 60-bit checksum from the decoded payload and rejects the id on any
        // difference.
        if (computeChecksum(payload) != checksum) {
            return null;
        }
        int type = (int) (payload >>> 36 & 0xfL);
        int serial = (int) (0xfffL & payload);
        int days = (int) (payload >>> 12 & 0xffffffL);
        // Only types 1 and 2 produce a result. Type 1 puts the serial first and -1 last; type 2
        // puts 0 first and the serial last. Any other type returns null even with a valid
        // checksum.
        if (type != 1) {
            if (type == 2) {
                info = new LicenseInfo(0, days, type, serial);
            }
        } else {
            info = new LicenseInfo(serial, days, type, -1);
        }
        return info;
    }

    /**
     * The cast to T is unchecked under erasure, so a checked throwable escapes without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
