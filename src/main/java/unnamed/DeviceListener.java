/*
 * DeviceManager calls this on the main thread, once per renderer id not seen before.
 */
package unnamed;

/** Told of each renderer a DeviceManager search finds. */
public interface DeviceListener {
    void onDeviceFound(DeviceInfo device);
}
