package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class MutableValueMap extends ValueMap {
    public MutableValueMap(Map<String, Object> map) {
        super(map);
    }
    public static MutableValueMap create() {
        return new MutableValueMap(new ArrayMap<>());
    }
    public static MutableValueMap copyOf(ValueMap existingMap) {
        // New backing map, so later puts on the copy leave existingMap unchanged; the values
        // themselves are shared, not copied.
        Map<String, Object> newMap = new ArrayMap<>();
        for (String key : (Set<String>) existingMap.keySet()) {
            newMap.put(key, existingMap.get(key));
        }
        return new MutableValueMap(newMap);
    }
    /**
     * 将另一个 ValueMap 的所有键值对添加到当前 ValueMap 中。
     *
     * @param valueMap 要添加到当前 ValueMap 中的另一个 ValueMap
     */
    public void putAll(ValueMap valueMap) {
        // Does nothing if either backing map is null; keys in both take valueMap's values.
        if (map != null && valueMap.map != null) {
            map.putAll(valueMap.map);
        }
    }

    /**
     * 将指定键和值添加到当前 ValueMap 中。
     *
     * @param key 要添加的键
     * @param value 要添加的值
     */
    public void put(String key, Object value) {
        map.put(key, value);
    }
}
