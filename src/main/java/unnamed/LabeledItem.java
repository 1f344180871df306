/*
 * An Item that also exposes a text label through getLabel.
 */
package unnamed;

public interface LabeledItem extends Item {
    String getLabel();
}
