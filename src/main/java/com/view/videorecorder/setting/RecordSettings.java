/*
 * Holds fixed option tables for short-video recording as public static arrays of camera preview
 * ratios, preview size levels and encoding bit rates. The bit rate table has three entries: 500
 * 000, 1 000 000 and 2 000 000 bits per second.
 */
package com.view.videorecorder.setting;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO;

/**
 * 短视频录制可选的预览比例、预览尺寸和编码码率，由低到高排列
 */
public class RecordSettings {

    /**
     * Two preview ratios, so the valid indexes are 0 (4:3) and 1 (16:9).
     */
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY = {
            CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3,
            CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
    };

    /**
     * Two preview size levels: index 0 is 480p and index 1 is 720p.
     */
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL[] PREVIEW_SIZE_LEVEL_ARRAY = {
            CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P,
            CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P
    };

    /** bits per second */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000,
            1000 * 1000,
            2000 * 1000
    };
}
