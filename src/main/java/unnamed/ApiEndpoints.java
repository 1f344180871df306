/*
 * Builds each service address by adding a fixed path to one shared base, so moving all the
 * services means changing BASE alone.
 */
package unnamed;

/**
 * The addresses of the random-text services that TextShareHelper shows. Each answers one random
 * entry: as plain text, as {"data": "..."} or as {"data": {"text": "..."}}, as TextShareHelper's
 * table says for its index.
 */
public abstract class ApiEndpoints {

    /**
     * Every method appends its path to this value; it ends with a slash, so no separator is added.
     */
    private static final String BASE = "https://api.example/text/";

    /**
     * The class is abstract and has only static members, so callers use these methods without an
     * instance; each call builds a new string.
     */
    public static String lickDogDiaryUrl() {
        return BASE + "lick-dog-diary";
    }

    public static String randomJokeUrl() {
        return BASE + "joke";
    }

    public static String fillerDaysUrl() {
        return BASE + "filler-days";
    }

    public static String oneSentenceUrl() {
        return BASE + "one-sentence";
    }

    public static String crazyThursdayUrl() {
        return BASE + "crazy-thursday";
    }

    public static String poisonSoupUrl() {
        return BASE + "poison-soup";
    }

    public static String momentsCopyUrl() {
        return BASE + "moments";
    }

    public static String flatteryUrl() {
        return BASE + "flattery";
    }

    public static String loveApartmentQuotesUrl() {
        return BASE + "love-apartment";
    }

    public static String brainTeaserUrl() {
        return BASE + "brain-teaser";
    }
}
