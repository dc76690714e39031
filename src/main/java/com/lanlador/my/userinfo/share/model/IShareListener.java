package com.lanlador.my.userinfo.share.model;

import com.lanlador.publics.share.entity.ShareInfoEntity;

/**
 * 分享信息加载完成接口
 */
public interface IShareListener {

    /**
     * <p>分享信息--设置</p>
     * @param shareInfoEntity 分享信息
     */
    void setShareInfo(ShareInfoEntity shareInfoEntity);
}
