// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener.
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {
    void onFrameCaptured(PLVideoFrame frame);
}
