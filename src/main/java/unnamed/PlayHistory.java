/*
 * Adds database rows for a downloaded video on the calling thread. It first finds or creates the
 * Video row by title, then creates its Download row only when none is linked to that video's id.
 * Both rows get random UUID ids.
 */
package unnamed;

import com.app.htgjx2026.Download.AppDatabase;

import java.util.UUID;

/**
 * Records a video whose episodes are being downloaded: its TVideo row (by title) and its TDownload
 * row with the cover and the address it was downloaded from; the first record of a title stays.
 */
public class PlayHistory {

    public static void save(String title, String cover, String videoUrl) {
        AppDatabase db = AppDatabase.getInstance(AppUtils.getAppContext());
        Video video = db.videoDao().findByTitle(title);
        if (video == null) {
            video = new Video();
            video.setVideoId(UUID.randomUUID().toString());
            video.setVideoTitle(title);
            db.videoDao().insert(video);
        }
        // The link id ties the Download to its Video. If save("A", "c1", "u1") is followed by
        // save("A", "c2", "u2"), the second call finds both rows and writes nothing, so the cover
        // stays c1.
        if (db.downloadDao().findByLinkId(video.getVideoId()) == null) {
            // The current time in milliseconds, stored as text and used for both the creation and
            // the update time, so a new row starts with the two equal.
            String now = String.valueOf(System.currentTimeMillis());
            Download download = new Download();
            download.setDownloadId(UUID.randomUUID().toString());
            download.setLinkId(video.getVideoId());
            download.setVideoImgUrl(cover);
            download.setVideoDescUrl(videoUrl);
            download.setCreateTime(now);
            download.setUpdateTime(now);
            db.downloadDao().insert(download);
        }
    }
}
