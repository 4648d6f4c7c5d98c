/*
 * Tests the entry point by capturing what it prints, and calls Encryptor and Decryptor directly
 * for round trips and failures. run restores System.out in finally, so an exception from main
 * cannot leave later output stuck in the buffer.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;

import org.junit.Test;

public class MainTest {
    private static final String KEY = "1234567890123456";
    /**
     * Expected Base64 output for hello under KEY in ECB mode; decryptPrintsMessage feeds it back,
     * so both tests change together.
     */
    private static final String SECRET = "67gOT+U84c6afjFSXGkQMQ==";

    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        // trim drops the line separator that println appends.
        return buffer.toString().trim();
    }

    @Test
    public void encryptPrintsBase64() throws Exception {
        assertEquals(SECRET, run("encrypt", "hello", KEY, "AES", "AES/ECB/PKCS5Padding"));
    }

    @Test
    public void decryptPrintsMessage() throws Exception {
        assertEquals("hello", run("decrypt", SECRET, KEY, "AES", "AES/ECB/PKCS5Padding"));
    }

    @Test
    public void modesWithIvRoundTrip() throws Exception {
        for (String mode : new String[] {"AES/CBC/PKCS5Padding", "AES/GCM/NoPadding"}) {
            // Only the round trip is checked here, so the test holds whatever the encrypted text
            // looks like.
            assertEquals("hello", Decryptor.decrypt(Encryptor.encrypt("hello", KEY, "AES", mode), KEY, "AES", mode));
        }
    }

    @Test(expected = InvalidKeyException.class)
    public void shortKeyIsRefused() throws Exception {
        Encryptor.encrypt("hello", "12345", "AES", "AES/ECB/PKCS5Padding");
    }

    @Test(expected = BadPaddingException.class)
    public void wrongKeyFailsToDecrypt() throws Exception {
        Decryptor.decrypt(SECRET, "6543210987654321", "AES", "AES/ECB/PKCS5Padding");
    }
}
