/*
 * Builds a new M3U8VodOption on each call, with default address conversion on and Aria's own
 * merging turned off.
 */
package unnamed;

import com.arialyy.aria.core.download.m3u8.M3U8VodOption;

/**
 * Aria's options for an episode given as an m3u8 playlist: segment addresses are taken relative to
 * the playlist, and the segments are left for DownloadService (M3u8Merger) to join.
 */
public class M3u8Options {

    public M3U8VodOption build() {
        return new M3U8VodOption().setUseDefConvert(true).merge(false);
    }
}
