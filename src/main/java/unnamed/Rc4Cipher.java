/*
 * Decrypts Base64 text with RC4. decryptBase64 decodes the input, runs rc4Crypt with the key's
 * bytes and turns the result into a String; decrypt forwards to it.
 */
package unnamed;

import android.util.Base64;

public abstract class Rc4Cipher {
    /** RC4 keystream XOR over data with the given key. */
    public static byte[] rc4Crypt(byte[] key, byte[] data) {
        int[] sBox = new int[256];
        byte[] cipherText = new byte[data.length];

        int i;
        for (i = 0; i < 256; ++i) {
            sBox[i] = i;
        }

        // Key schedule. An empty key throws ArithmeticException from i % key.length.
        int mixed = 0;
        for (i = 0; i < 256; ++i) {
            int temp = sBox[i];
            mixed = (mixed + temp + (key[i % key.length] & 0xFF)) % 256;
            sBox[i] = sBox[mixed];
            sBox[mixed] = temp;
        }

        int outputState = 0;
        mixed = 0;

        int temp;
        // Output is data XOR keystream, so the same routine encrypts and decrypts, and the output
        // length always equals the input length.
        for (i = 0; i < data.length; ++i) {
            outputState = (outputState + 1) % 256;
            temp = sBox[outputState];
            mixed = (mixed + temp) % 256;
            sBox[outputState] = sBox[mixed];
            sBox[mixed] = temp;
            cipherText[i] = (byte) (sBox[(sBox[outputState] + temp) % 256] ^ data[i]);
        }

        return cipherText;
    }

    public static String decryptBase64(String key, String encoded) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] content = Base64.decode(encoded, 0);
        // getBytes() and new String both use the platform default charset.
        return new String(rc4Crypt(key.getBytes(), content));
    }

    /** Decrypts a Base64 RC4 text, as decryptBase64 does (the music config). */
    public static String decrypt(String key, String encoded) {
        return decryptBase64(key, encoded);
    }
}
