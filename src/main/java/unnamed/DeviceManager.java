// Stand-in for the DLNA/UPnP control point (renderer discovery and AVTransport control): there is
// no network discovery here; search() finds the renderers of this stand-in's own table, and each
// renderer keeps what it was sent (the media URL and title) and whether it is playing.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager {
    /**
     * The single shared instance. All state below lasts as long as the process and is shared by
     * every caller of getInstance.
     */
    private static final DeviceManager INSTANCE = new DeviceManager();
    /** The renderers this stand-in "finds" on the network: id and name. */
    private static final String[][] RENDERERS = {{"uuid:renderer-living-room", "客厅的电视"}, {"uuid:renderer-bedroom", "卧室投影仪"}};

    /** The renderers found so far, in the order they were found. */
    public final List<DeviceInfo> devices = new ArrayList<>();
    /**
     * Playback state keyed by renderer id and filled only by init. getRenderer returns null for
     * any id that init has not added.
     */
    private final Map<String, Renderer> renderers = new HashMap<>();
    /**
     * Holds one listener at a time. setListener replaces the previous one, and null stops reports.
     */
    private DeviceListener listener;

    /** What a renderer is playing. */
    public static class Renderer {
        public String url;
        public String title;
        public boolean playing;
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds an empty Renderer for each table entry and keeps existing ones, so calling it again
     * does not reset playback state. play and setPlaying use the looked-up Renderer directly, so
     * init must run before them.
     */
    public void init() {
        for (String[] renderer : RENDERERS) {
            if (!renderers.containsKey(renderer[0])) {
                renderers.put(renderer[0], new Renderer());
            }
        }
    }

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    /** Looks for renderers; each one not yet in devices is added and reported to the listener. */
    public void search() {
        // The background thread only builds DeviceInfo objects. Each found call is posted to the
        // main looper, so devices and the listener are touched only on the main thread.
        new Thread(() -> {
            for (String[] renderer : RENDERERS) {
                DeviceInfo device = new DeviceInfo(renderer[0], renderer[1]);
                new Handler(Looper.getMainLooper()).post(() -> found(device));
            }
        }).start();
    }

    /**
     * Checks ids with a linear scan so each renderer is reported once. For example, a second
     * search finds both table ids already in devices and adds nothing.
     */
    private void found(DeviceInfo device) {
        for (DeviceInfo known : devices) {
            if (known.id.equals(device.id)) {
                return;
            }
        }
        devices.add(device);
        if (listener != null) {
            listener.onDeviceFound(device);
        }
    }

    public Renderer getRenderer(DeviceInfo device) {
        return renderers.get(device.id);
    }

    /** Sends the media to the renderer and starts it playing. */
    public void play(DeviceInfo device, String url, String title) {
        Renderer renderer = getRenderer(device);
        renderer.url = url;
        renderer.title = title;
        renderer.playing = true;
    }

    /**
     * Changes only the playing flag and leaves the url and title set by play untouched.
     */
    public void setPlaying(DeviceInfo device, boolean playing) {
        getRenderer(device).playing = playing;
    }
}
