// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting: beauty
// filter strengths (0..1).
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    final float beautyLevel;
    final float whiten;
    final float redden;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        this.beautyLevel = beautyLevel;
        this.whiten = whiten;
        this.redden = redden;
    }
}
