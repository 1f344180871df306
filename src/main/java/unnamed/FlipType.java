/*
 * Names the hour, minute or second field that a FlipLayout is set to show.
 */
package unnamed;

/** Which clock field a FlipLayout shows: it decides how the number is written. */
public enum FlipType {
    HOUR, MINUTE, SECOND
}
