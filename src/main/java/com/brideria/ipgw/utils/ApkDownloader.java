package com.brideria.ipgw.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * 下载新版本安装包
 */
public class ApkDownloader {

    /**
     * hands the url to the system download manager
     */
    public void download(Context context, String url) {
        DownloadManager manager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // No destination or title is set, so the download manager's defaults apply. The returned
        // download id is not kept.
        manager.enqueue(new DownloadManager.Request(Uri.parse(url)));
    }
}
