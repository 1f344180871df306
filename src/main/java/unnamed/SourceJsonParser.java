/*
 * Converts between SourceConfig objects and JSON using the shared Gson from GsonHolder. The parse
 * methods turn malformed text into null instead of throwing.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.util.Arrays;
import java.util.List;

/**
 * Reads book sources from the JSON the user imports or edits, and writes the rule set that
 * BookSourceEntity.ruleJson keeps.
 */
public final class SourceJsonParser {

    private SourceJsonParser() {
    }

    /** The sources of a JSON array, or null when the text is not one. */
    public static List<SourceConfig> parseList(String json) {
        try {
            SourceConfig[] configs = GsonHolder.getGson().fromJson(json, SourceConfig[].class);
            // A JSON null gives null here, and an empty array gives an empty list. The list is
            // backed by the array and fixed in size, so add or remove throws.
            return configs == null ? null : Arrays.asList(configs);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The source of a JSON object, or null when the text is not one. */
    public static SourceConfig parseSingle(String json) {
        try {
            // Text that is a JSON array rather than an object raises a JsonParseException, so it
            // also returns null.
            return GsonHolder.getGson().fromJson(json, SourceConfig.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The whole rule set as JSON, as stored in BookSourceEntity.ruleJson. */
    public static String extraOf(SourceConfig config) {
        // Writes every field of config, so the stored rule set round-trips through parseSingle.
        return GsonHolder.getGson().toJson(config);
    }
}
