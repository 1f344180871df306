/*
 * Receives the sniffer's result for one parser request. On success it closes the loading dialog
 * and plays the found address through the fragment; on failure it closes the dialog and shows a
 * message with the page url, so the page can be opened elsewhere.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import com.app.htgjx2026.SniffWebkit.sniff.SniffingVideo;

import unnamed.AppUtils;
import unnamed.Sniffer;

public class SniffCallback implements Sniffer.Listener {

    // 持有 MoviePlayerList 的引用
    private final MoviePlayerList playerList;
    private final String url;

    public SniffCallback(MoviePlayerList playerList, String url) {
        this.playerList = playerList;
        this.url = url;
    }

    @Override
    public void onFailure(int errorCode) {
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(playerList.requireActivity(), "提示", "解析失败，请尝试其他接口！\n或者复制链接到浏览器打开\n" + url, 3);
    }

    @Override
    public void onSuccess(SniffingVideo video) {
        new StringBuilder().append("视频抓取成功: ").append(video.getUrl());
        AppUtils.dismissCurrentDialog();
        playerList.playUrl(video.getUrl());
    }
}
