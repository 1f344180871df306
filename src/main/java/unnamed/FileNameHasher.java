/*
 * Turns a URL into a fixed-length file name: MD5 of its UTF-8 bytes, written as 32 lowercase hex
 * characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A file name for a URL's cache file: the MD5 of the URL in hex. */
public class FileNameHasher {

    public static String hash(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                // %02x prints a negative byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
