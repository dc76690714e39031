// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLWatermarkSetting: a drawable
// placed at a fraction of the frame with an alpha of 0..255.
package com.qiniu.pili.droid.shortvideo;

public class PLWatermarkSetting {
    int resourceId;
    float x;
    float y;
    int alpha = 255;

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
