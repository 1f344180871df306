/*
 * An immutable pair of renderer id and display title. Equality is by reference, which is why
 * DeviceManager matches devices by comparing id.
 */
package unnamed;

import java.io.Serializable;

/** A media renderer found on the network: its name as shown, and the id DeviceManager knows it by. */
public class DeviceInfo implements Serializable {
    public final String id;
    public final String title;

    public DeviceInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
