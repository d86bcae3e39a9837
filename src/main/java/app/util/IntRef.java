package app.util;

import java.io.Serializable;

/**
 * 可变 int 引用，供 lambda 内外共享同一个 int 值
 */
public final class IntRef implements Serializable {
    /**
     * Starts at 0, and toString prints only the number.
     */
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
