/*
 * Shows a grading certificate for a rating record and lets the user share it through two share
 * platforms. initIntentData reads the record id and share URL. initData requests the record, and
 * success, matching request code 1, fills in the description and one avatar per rater. initView
 * sizes and places the certificate parts as fractions of the screen size. Sharing waits until the
 * record has loaded.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.entity.LevelEntity;
import com.lanlador.publics.share.business.ShareUtil;

public class GetLevelActivity extends BaseActivity {

    @BindView(R.id.grade_certificate_layout)
    RelativeLayout gradeCertificateLayout;
    @BindView(R.id.grade_seal)
    ImageView gradeSeal;
    @BindView(R.id.grade_desc)
    TextView gradeDesc;
    @BindView(R.id.signture_layout)
    LinearLayout signtureLayout;

    /**
     * Sent in the record query; it comes from the "ratingRecordId" extra.
     */
    private String ratingRecordId;

    /**
     * The link passed to every share call.
     */
    private String shareUrl;

    /**
     * Null until the record response arrives, and onViewClicked checks it before sharing.
     */
    private LevelEntity entity;

    private int screenHeight;

    private int screenWidth;

    @Override
    protected void success(int urlType, String result) {
        super.success(urlType, result);
        switch (urlType) {
            case 1:
                // Case 1 pairs with the request code 1 passed in initData.
                entity = GsonUtil.from(result, LevelEntity.class);
                // Adds one ImageView per avatar URL, each 32dp wide with its height wrapped, into
                // the centred signature row.
                for (String avatar : entity.ratingPersonPic) {
                    ImageView iv = new ImageView(context);
                    signtureLayout.addView(iv, new LinearLayout.LayoutParams(DipUtil.dip2px(context, 32), ViewGroup.LayoutParams.WRAP_CONTENT));
                    signtureLayout.setGravity(Gravity.CENTER);
                    GlideUtil.displayLarge(iv, avatar);
                }
                // For example, a billiardTypeName of "Nine-ball" with level 3 shows "Nine-ball
                // Level.3".
                gradeDesc.setText(entity.billiardTypeName + "    Level." + entity.billiardSkillLevel);
                break;
        }
    }

    @Override
    protected void failure(int urlType, String result) {
        super.failure(urlType, result);
    }

    @Override
    public int getTitleRes() {
        return R.string.get_level_success;
    }

    @Override
    public int getContentViewId() {
        return R.layout.get_level;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        shareUrl = intent.getStringExtra("shareUrl");
        ratingRecordId = intent.getStringExtra("ratingRecordId");
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMatchService().queryUserRecord(callback, 1, ratingRecordId);
    }

    @Override
    public void initView() {
        super.initView();

        // Example for a 1080x1920 screen: the certificate height is 768, the description's top
        // margin is 364, the avatar row's margins are 324 on the left and 489 on top, and the
        // seal's right margin is 197. Casts to int truncate, so 0.19*1920=364.8 becomes 364.
        screenWidth = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context);
        RelativeLayout.LayoutParams gradeCertificateLayoutParam = (RelativeLayout.LayoutParams) gradeCertificateLayout.getLayoutParams();
        gradeCertificateLayoutParam.height = (int) (screenHeight * 0.4);
        gradeCertificateLayout.setLayoutParams(gradeCertificateLayoutParam);
        // 水平居中，按屏幕高度设置距顶部距离
        RelativeLayout.LayoutParams gradeDescLayoutParam = (RelativeLayout.LayoutParams) gradeDesc.getLayoutParams();
        gradeDescLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gradeDescLayoutParam.setMargins(0, (int) (0.19 * screenHeight), 0, 0);
        gradeDesc.setLayoutParams(gradeDescLayoutParam);
        // 头像按屏幕比例设置左边距和上边距
        RelativeLayout.LayoutParams signtureLayoutParam = (RelativeLayout.LayoutParams) signtureLayout.getLayoutParams();
        signtureLayoutParam.setMargins((int) (0.3 * screenWidth), (int) (0.255 * screenHeight), 0, 0);
        signtureLayout.setLayoutParams(signtureLayoutParam);
        // 印章位于右下
        RelativeLayout.LayoutParams gradeSealLayoutParam = (RelativeLayout.LayoutParams) gradeSeal.getLayoutParams();
        // The seal is pinned to the parent's bottom-right corner. Its right margin scales with the
        // screen width, while its bottom margin is a fixed 20dp.
        gradeSealLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        gradeSealLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gradeSealLayoutParam.setMargins(0, 0, (int) (0.183 * screenWidth), DipUtil.dip2px(context, 20));
        gradeSeal.setLayoutParams(gradeSealLayoutParam);
    }

    @OnClick({R.id.grade_certificate_share_monents, R.id.grade_certificate_share_wechat})
    public void onViewClicked(View view) {
        // Taps before the record loads are ignored, because shareTitle comes from entity.
        if (entity != null) {
            String content = entity.shareTitle;
            String title = "17SNK台球评级";
            switch (view.getId()) {
                case R.id.grade_certificate_share_monents:
                    // Both buttons share the same URL, content and title, and differ only in the
                    // platform name.
                    ShareUtil.shareGetLevel(context, WechatMoments.NAME, shareUrl, content, title);
                    break;
                case R.id.grade_certificate_share_wechat:
                    ShareUtil.shareGetLevel(context, Wechat.NAME, shareUrl, content, title);
                    break;
            }
        }
    }
}
