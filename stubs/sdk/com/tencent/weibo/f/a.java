// Stand-in for Tencent Weibo SDK's obfuscated com.tencent.weibo.f.a, the same OAuth object as
// OAuthV2 under its shrunk name in another build of the SDK.
package com.tencent.weibo.f;

import com.tencent.weibo.oauthv2.OAuthV2;

public class a extends OAuthV2 {
    private static final long serialVersionUID = 1L;
}
