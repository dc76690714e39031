// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting: the SDK's
// defaults are used as they are.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
}
