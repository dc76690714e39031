package com.lanlador.my.userinfo.share.model;

import android.content.Context;

/**
 * 分享信息
 */
public interface IShare {

    /**
     * <p>调接口(获取分享数据)</p>
     */
    void getShareInfo(Context context,IShareListener iShareListener);
}
