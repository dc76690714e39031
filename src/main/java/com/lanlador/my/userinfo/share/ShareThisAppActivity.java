/*
 * Runs the share page shown after a new user registers. initView creates a SharePresenter and
 * starts fetching the share content once. The QQ Zone, Sina Weibo and WeChat Moments buttons each
 * pass a ShareSDK platform name to the presenter, and skip just goes back. The presenter reports
 * progress through the IShareView loading methods this activity implements.
 */
package com.lanlador.my.userinfo.share;

import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jaeger.library.StatusBarUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.userinfo.share.presenter.SharePresenter;
import com.lanlador.my.userinfo.share.view.IShareView;

/**
 * 新人注册成功之后-推荐分享页
 */
public class ShareThisAppActivity extends BaseActivity implements IShareView {

    private SharePresenter sharePresenter;

    @Override
    public int getContentViewId() {
        return R.layout.register_success_share_layout;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must exist before any click, since every share handler uses it. The fetch
        // returns later, and shareTo does nothing until it has delivered content.
        sharePresenter = new SharePresenter(this, context);
        sharePresenter.getShareInfo();
    }

    @OnClick(R.id.register_success_skip)
    void skip(){
        onBackPressed();
    }

    @OnClick(R.id.register_success_qzone)
    void shareToQzone(){
        sharePresenter.shareTo(QZone.NAME);
    }

    @OnClick(R.id.register_success_sina)
    void shareToSina(){
        sharePresenter.shareTo(SinaWeibo.NAME);
    }

    @OnClick(R.id.register_success_moment)
    void shareToMoment(){
        sharePresenter.shareTo(WechatMoments.NAME);
    }

    /**
     * Both loading methods are empty, so the presenter's loading calls change nothing on this
     * page.
     */
    @Override
    public void mShowLoading() {

    }

    @Override
    public void mHideLoading() {

    }

}
