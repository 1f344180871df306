/*
 * Result interface with two outcomes: implementers receive a time string or an exception.
 */
package unnamed;

/**
 * Outcome of the start-up configuration chain in AppConfig: onSuccess gets the splash time from
 * app.json.
 */
public interface ConfigCallback {
    void onSuccess(String time);

    void onFailure(Exception e);
}
