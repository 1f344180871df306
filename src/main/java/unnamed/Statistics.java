/*
 * Holds eight numeric figures together with an execution ID, and folds later reports into itself
 * through merge. All fields are public and mutable, so a holder can change them directly; the
 * getters and toString only read them. merge treats zero and negative figures as not reported and
 * keeps the earlier value.
 */
package unnamed;

public class Statistics {
    public long executionId = 0L;     // 执行任务的 ID
    public int videoFrameNumber = 0; // 视频帧编号
    public float videoFps = 0.0F;       // 视频帧率
    public float videoQuality = 0.0F;  // 视频质量系数
    public long size = 0L;      // 视频文件大小
    public int time = 0;           // 时间
    public double bitrate = 0.0;        // 比特率
    public double speed = 0.0;          // 处理速度

    /**
     * 所有值初始化为零
     */
    public Statistics() {
        this.executionId = 0L;
        this.videoFrameNumber = 0;
        this.videoFps = 0.0F;
        this.videoQuality = 0.0F;
        this.size = 0L;
        this.time = 0;
        this.bitrate = 0.0;
        this.speed = 0.0;
    }


    /**
     * Stores values as given, with no range checks. Zero or negative values are kept here, but
     * merge would not copy them from this object into another.
     */
    public Statistics(long executionId, int videoFrameNumber, float videoFps, float videoQuality, long size, int time, double bitrate, double speed) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.videoQuality = videoQuality;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    public double getBitrate() {
        return bitrate;
    }

    public long getExecutionId() {
        return executionId;
    }

    public long getSize() {
        return size;
    }

    public double getSpeed() {
        return speed;
    }

    public int getTime() {
        return time;
    }

    public float getVideoFps() {
        return videoFps;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    public float getVideoQuality() {
        return videoQuality;
    }

    /**
     * 合并另一份统计：执行 ID 总是覆盖，其余值仅在大于零时覆盖
     */
    
    public void merge(Statistics statistics) {
        // A null argument leaves every field unchanged.
        if (statistics != null) {
            // Example: merging {executionId 7, size 0, speed 1.5} into {executionId 3, size 2048,
            // speed 0.9} gives executionId 7, size 2048 and speed 1.5.
            executionId = statistics.getExecutionId();
            // Because each test is > 0, an incoming value of zero never resets a field. A NaN fps,
            // quality, bitrate or speed also fails the test and is skipped.
            if (statistics.getVideoFrameNumber() > 0) this.videoFrameNumber = statistics.getVideoFrameNumber();
            if (statistics.getVideoFps() > 0) this.videoFps = statistics.getVideoFps();
            if (statistics.getVideoQuality() > 0) this.videoQuality = statistics.getVideoQuality();
            if (statistics.getSize() > 0) this.size = statistics.getSize();
            if (statistics.getTime() > 0) this.time = statistics.getTime();
            if (statistics.getBitrate() > 0) this.bitrate = statistics.getBitrate();
            if (statistics.getSpeed() > 0) this.speed = statistics.getSpeed();
        }
    }

    @Override
    public String toString() {
        return "Statistics{" +
                "executionId=" + executionId +
                ", videoFrameNumber=" + videoFrameNumber +
                ", videoFps=" + videoFps +
                ", videoQuality=" + videoQuality +
                ", size=" + size +
                ", time=" + time +
                ", bitrate=" + bitrate +
                ", speed=" + speed +
                '}';
    }
}
