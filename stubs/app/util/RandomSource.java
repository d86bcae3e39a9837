// Stands in for kotlin.random.Random.Default (with asJavaRandom) under the name the app calls.
package app.util;

import java.util.Random;

import kotlin.random.PlatformRandomKt;

public final class RandomSource {
    public static final RandomSource shared = new RandomSource();

    public Random javaRandom() {
        return PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }

    public long nextLong(long until) {
        return kotlin.random.Random.Default.nextLong(until);
    }
}
