package app.util;

import java.time.LocalDate;

/**
 * A parsed activation code. days is the 12-bit field and serial the 24-bit one; expiryDay is the
 * last valid day (days since 2026-01-01) of a type-2 code, -1 for type 1.
 */
public final class LicenseInfo {
    public final int days;
    public final int serial;
    public final int type;
    public final int expiryDay;

    public LicenseInfo(int days, int serial, int type, int expiryDay) {
        this.days = days;
        this.serial = serial;
        this.type = type;
        this.expiryDay = expiryDay;
    }

    public boolean isExpired() {
        LocalDate today = LocalDate.now();
        return expiryDay >= 0 && IdCodec.dayIndex(today.getYear(), today.getMonthValue(), today.getDayOfMonth()) > expiryDay;
    }
}
