package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept per Aria download task id; item 0 is the id of the video the task downloads. */
public abstract class DownloadTaskManager {
    private static final Map<Long, List<Object>> TASK_ITEMS = new ConcurrentHashMap<>();

    public static List<Object> getTaskItems(long taskId) {
        List<Object> items = TASK_ITEMS.get(taskId);
        return items == null ? new ArrayList<>() : items;
    }
}
