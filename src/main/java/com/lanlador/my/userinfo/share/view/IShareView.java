package com.lanlador.my.userinfo.share.view;

/**
 * 分享信息展示视图
 */
public interface IShareView {

    /**
     * <p>显示load过程</p>
     */
    void mShowLoading();

    /**
     * <p>隐藏load过程</p>
     */
    void mHideLoading();

}
