/*
 * Wraps Rc4Cipher.rc4Crypt as text operations. encrypt turns the key and text into bytes in the
 * given charset and returns Base64. decrypt undoes the Base64, makes the same rc4Crypt call and
 * decodes the result strictly.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * RC4 for the Rc4 tool: key and text are taken as bytes in the named charset; the cipher text is
 * Base64, as in the app's own config protocol (Rc4Cipher).
 */
public abstract class Rc4Utils {

    public static String encrypt(String key, String text, String charsetName) throws UnsupportedEncodingException {
        // An unknown charset name throws UnsupportedEncodingException before any work is done.
        byte[] cipher = Rc4Cipher.rc4Crypt(key.getBytes(charsetName), text.getBytes(charsetName));
        // NO_WRAP keeps the output on one line with no line breaks.
        return Base64.encodeToString(cipher, Base64.NO_WRAP);
    }

    /** Fails when the text is not Base64 or the plain bytes are no text in the charset (a wrong key). */
    public static String decrypt(String key, String cipherText, String charsetName) throws UnsupportedEncodingException, CharacterCodingException {
        byte[] plain = Rc4Cipher.rc4Crypt(key.getBytes(charsetName), Base64.decode(cipherText, Base64.DEFAULT));
        // REPORT makes bad bytes throw CharacterCodingException instead of being replaced, so a
        // wrong key shows as an error and not as garbled text.
        return Charset.forName(charsetName).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(plain)).toString();
    }
}
