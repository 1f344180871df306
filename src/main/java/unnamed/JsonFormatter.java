/*
 * Pretty-prints JSON purely at the text level, without building an object tree. parse scans the
 * text once into a flat token list, and indent walks that list keeping only a depth counter to
 * decide where lines break and how many copies of unit start each line. Callers chain them as
 * indent(parse(text), unit); neither method keeps state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-level JSON formatter for the JSON tool: parse splits the text into tokens (strings with
 * their escapes, brackets, commas, colons and literals; whitespace outside strings dropped) and
 * indent lays them out one member per line. Malformed JSON is laid out as far as it goes.
 */
public abstract class JsonFormatter {

    /**
     * Every branch moves i forward by at least one, so the scan always ends; the literal branch
     * can't stall because c is known not to be whitespace, a quote or a structural character.
     */
    public static List<String> parse(String text) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if ("{}[],:".indexOf(c) >= 0) {
                tokens.add(String.valueOf(c));
                i++;
            } else if (c == '"') {
                int end = i + 1;
                while (end < text.length() && text.charAt(end) != '"') {
                    // A backslash jumps over the next character, so an escaped quote inside a
                    // string does not end the token.
                    end += text.charAt(end) == '\\' ? 2 : 1;
                }
                // Takes the closing quote into the token, clamped to the text length for an
                // unterminated string; for the four characters "ab\ the backslash pushes end to 5,
                // and min(6, 4) gives 4.
                end = Math.min(end + 1, text.length());
                tokens.add(text.substring(i, end));
                i = end;
            } else {
                int end = i;
                while (end < text.length() && "{}[],:\"".indexOf(text.charAt(end)) < 0
                        && !Character.isWhitespace(text.charAt(end))) {
                    end++;
                }
                tokens.add(text.substring(i, end));
                i = end;
            }
        }
        return tokens;
    }

    public static String indent(List<String> tokens, String unit) {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < tokens.size(); i++) {
            String token = tokens.get(i);
            // An empty string stands in past the last token, so the lookahead never indexes beyond
            // the list.
            String next = i + 1 < tokens.size() ? tokens.get(i + 1) : "";
            switch (token) {
                case "{":
                case "[":
                    out.append(token);
                    // An opener directly followed by a closer prints as one pair on the same line;
                    // consuming the closer here also leaves depth untouched.
                    if (next.equals("}") || next.equals("]")) {
                        out.append(next);
                        i++;
                    } else {
                        newLine(out, unit, ++depth);
                    }
                    break;
                case "}":
                case "]":
                    // Depth is clamped at zero, so surplus closers in malformed input never make
                    // it negative for later lines.
                    newLine(out, unit, depth = Math.max(depth - 1, 0));
                    out.append(token);
                    break;
                case ",":
                    out.append(token);
                    newLine(out, unit, depth);
                    break;
                case ":":
                    out.append(": ");
                    break;
                default:
                    out.append(token);
            }
        }
        return out.toString();
    }

    private static void newLine(StringBuilder out, String unit, int depth) {
        out.append('\n');
        for (int d = 0; d < depth; d++) {
            out.append(unit);
        }
    }
}
