// Stand-in for Aliyun's com.aliyun.vodplayer.downloader.AliyunDownloadConfig (Aliyun VOD player SDK).
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    String secretImagePath;
    String downloadDir;
    int maxNums = 1;

    public void setSecretImagePath(String path) {
        this.secretImagePath = path;
    }

    public void setDownloadDir(String dir) {
        this.downloadDir = dir;
    }

    /**
     * Only stored; no download here reads maxNums, while the Aliyun SDK caps simultaneous
     * downloads by it.
     */
    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }
}
