/*
 * String key-value store contract, plus a factory that creates a store from a Context.
 */
package unnamed;

import android.content.Context;

public interface KeyValueStore {

    public interface KeyValueStoreFactory {
        KeyValueStore create(Context context);
    }

    String get(String key, String defaultValue);

    void put(String key, String value);
}
