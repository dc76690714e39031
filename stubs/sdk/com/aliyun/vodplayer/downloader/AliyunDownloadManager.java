// Stand-in for Aliyun's com.aliyun.vodplayer.downloader.AliyunDownloadManager (Aliyun VOD player
// SDK): holds the download settings and makes the download folder.
package com.aliyun.vodplayer.downloader;

import android.content.Context;

import java.io.File;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;
    private AliyunDownloadConfig config;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        this.config = config;
        if (config.downloadDir != null) {
            new File(config.downloadDir).mkdirs();
        }
    }
}
