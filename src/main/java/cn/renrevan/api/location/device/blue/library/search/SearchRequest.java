/*
 * Ordered list of search tasks, each an int pair of type and duration, built by appending repeated
 * entries through the builder.
 */
package cn.renrevan.api.location.device.blue.library.search;

import java.util.ArrayList;
import java.util.List;

/**
 * 依次执行的搜索任务：经典蓝牙或BLE，各自的时长(毫秒)
 */
public class SearchRequest {
    /**
     * Type codes stored in the first slot of each task pair.
     */
    public static final int TYPE_CLASSIC = 1, TYPE_BLE = 2;

    final List<int[]> tasks;

    private SearchRequest(List<int[]> tasks) {
        this.tasks = tasks;
    }

    /**
     * 每项为 {类型, 时长}
     */
    public List<int[]> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final List<int[]> tasks = new ArrayList<>();

        public Builder searchBluetoothClassicDevice(int duration, int times) {
            // Appends times identical entries, and zero or negative times adds nothing. Example:
            // duration 5000 with times 2 adds two {1, 5000} entries.
            for (int i = 0; i < times; i++) tasks.add(new int[]{TYPE_CLASSIC, duration});
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) tasks.add(new int[]{TYPE_BLE, duration});
            return this;
        }

        /**
         * The built request holds the builder's own list, so later builder calls also change
         * requests already built and the lists returned by getTasks.
         */
        public SearchRequest build() {
            return new SearchRequest(tasks);
        }
    }
}
