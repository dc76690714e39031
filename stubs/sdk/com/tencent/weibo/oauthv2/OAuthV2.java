// Stand-in for Tencent Weibo SDK's com.tencent.weibo.oauthv2.OAuthV2 (vendor jar): the OAuth state
// an authorize screen hands back in an Intent. The app only passes it on.
package com.tencent.weibo.oauthv2;

import java.io.Serializable;

public class OAuthV2 implements Serializable {
    private static final long serialVersionUID = 1L;
}
