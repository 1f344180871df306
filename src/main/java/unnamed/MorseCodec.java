/*
 * Converts text to International Morse code and back using one fixed table, which is loaded into
 * two hash maps, one per direction, when a codec is constructed. encode and decode keep no state
 * between calls, so one instance can be reused for any number of conversions. Output from encode
 * is accepted by decode, which returns the uppercase form of the original, e.g. "sos" → "... ---
 * ..." → "SOS".
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * International Morse code: letters are separated by a space and words by " / ". Letters are
 * case-insensitive; a character or code outside the table is refused with an
 * IllegalArgumentException.
 */
public class MorseCodec {
    /**
     * Each row pairs a one-character string with its code. encode looks characters up by the first
     * column and decode by the second, so a code shared by two rows would decode to whichever row
     * comes later.
     */
    private static final String[][] TABLE = {
            {"A", ".-"}, {"B", "-..."}, {"C", "-.-."}, {"D", "-.."}, {"E", "."}, {"F", "..-."},
            {"G", "--."}, {"H", "...."}, {"I", ".."}, {"J", ".---"}, {"K", "-.-"}, {"L", ".-.."},
            {"M", "--"}, {"N", "-."}, {"O", "---"}, {"P", ".--."}, {"Q", "--.-"}, {"R", ".-."},
            {"S", "..."}, {"T", "-"}, {"U", "..-"}, {"V", "...-"}, {"W", ".--"}, {"X", "-..-"},
            {"Y", "-.--"}, {"Z", "--.."}, {"0", "-----"}, {"1", ".----"}, {"2", "..---"},
            {"3", "...--"}, {"4", "....-"}, {"5", "....."}, {"6", "-...."}, {"7", "--..."},
            {"8", "---.."}, {"9", "----."}, {".", ".-.-.-"}, {",", "--..--"}, {"?", "..--.."},
            {"'", ".----."}, {"!", "-.-.--"}, {"/", "-..-."}, {"(", "-.--."}, {")", "-.--.-"},
            {"&", ".-..."}, {":", "---..."}, {";", "-.-.-."}, {"=", "-...-"}, {"+", ".-.-."},
            {"-", "-....-"}, {"_", "..--.-"}, {"\"", ".-..-."}, {"$", "...-..-"}, {"@", ".--.-."}};

    /**
     * Filled only by the constructor and read only afterwards; keys are the uppercase characters.
     */
    private final Map<String, String> toCode = new HashMap<>();
    private final Map<String, String> toText = new HashMap<>();

    public MorseCodec() {
        for (String[] pair : TABLE) {
            toCode.put(pair[0], pair[1]);
            toText.put(pair[1], pair[0]);
        }
    }

    public String encode(String text) {
        StringBuilder out = new StringBuilder();
        // Trims, uppercases with Locale.ROOT so the result does not depend on the device language,
        // then splits on runs of whitespace. For example, "hi  k" becomes the words "HI" and "K",
        // and then ".... .. / -.-". Blank input gives one empty word and the result "".
        for (String word : text.trim().toUpperCase(Locale.ROOT).split("\\s+")) {
            if (out.length() > 0) {
                out.append(" / ");
            }
            for (int i = 0; i < word.length(); i++) {
                String code = toCode.get(String.valueOf(word.charAt(i)));
                if (code == null) {
                    throw new IllegalArgumentException("No Morse code for " + word.charAt(i));
                }
                // Letters inside a word are joined by a single space, with none before the first
                // letter.
                out.append(i > 0 ? " " : "").append(code);
            }
        }
        return out.toString();
    }

    public String decode(String code) {
        StringBuilder out = new StringBuilder();
        // Slashes may have any spacing around them, and a trailing slash leaves no extra word. For
        // example, ".... ..  /-.-" splits into ".... .." and "-.-", which decode to "HI K".
        for (String word : code.trim().split("\\s*/\\s*")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            // An empty word, from blank input or two slashes in a row, splits into one empty
            // letter, which is not in the table and is refused below.
            for (String letter : word.trim().split("\\s+")) {
                String text = toText.get(letter);
                if (text == null) {
                    throw new IllegalArgumentException("Not Morse code: " + letter);
                }
                out.append(text);
            }
        }
        return out.toString();
    }
}
