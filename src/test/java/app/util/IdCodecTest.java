package app.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IdCodecTest {
    @Test
    public void malformedCodeIsRejected() {
        assertNull(IdCodec.decode("ABCD-EFGH"));
        assertNull(IdCodec.decode("UUUU-0000-0000-0000-0000"));
    }

    @Test
    public void wrongChecksumIsRejected() {
        assertNull(IdCodec.decode("0000-0000-0000-0000-0000"));
    }
}
