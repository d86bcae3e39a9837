package app.util;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

/**
 * Makes the activation-code HMAC key for IdCodec. The product's secret is not part of this source,
 * so the key is random bytes made once per process: no code made elsewhere validates against it.
 */
public final class HmacKeyInitializer implements Function0<byte[]> {
    public static final HmacKeyInitializer INSTANCE = new HmacKeyInitializer();

    @Override
    public byte[] invoke() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }
}
