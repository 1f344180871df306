/*
 * Holds one lyric line as a mutable pair: a start time in milliseconds and its text. Tapping a
 * line in the lyrics view seeks the player to that start time.
 */
package com.app.htgjx2026.music.Model;

// 歌词行模型：保存每一行歌词的内容和对应的开始时间。
public class LyricLine {

    // 歌词显示的时间（单位毫秒）
    private long startTime;

    // 歌词文本内容。
    private String content;

    /**
     * The no-argument constructor leaves startTime at 0 and content null until the setters run.
     */
    public LyricLine() {
    }

    public String getContent() {
        return content;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "LyricLine{" +
                "startTime=" + startTime +
                ", content='" + content + '\'' +
                '}';
    }

    public LyricLine(long startTime, String content) {
        this.startTime = startTime;
        this.content = content;
    }
}
