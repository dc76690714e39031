/*
 * Shows one interview. initIntentData reads the info id and asks for its detail (request 4). That
 * reply fills in the author avatar, the like and comment counts, and loads the page URL into the
 * inherited web view. Once the page has loaded, related interviews are requested (request 11) and
 * the web view is stretched to full height. Every reply comes back through success with the
 * request id given to the service, and that id picks the branch. infoEntity and relationCode are
 * shared with the click handler: clicks do nothing until the detail reply sets infoEntity, and the
 * follow button picks its action from the last relation reply.
 */
package com.lanlador.find.interview.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.business.SFactory;
import com.lanlador.info.adapter.RecommanedNewAdapter;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 描述：采访
 */
public class InterviewDetailActivity extends PublicWebviewActivity {

    /**
     * Layout id handed to the base activity as this screen's content.
     */
    public int getContentViewId() {
        return R.layout.interview_detail;
    }

    @BindView(R.id.sid_header)
    ImageView sid_header;
    @BindView(R.id.interview_detail_like_rela)
    LinearLayout interview_detail_like_rela;
    @BindView(R.id.interview_detail_follow_linea)
    LinearLayout interview_detail_follow_linea;
    @BindView(R.id.info_detail_about_recommaned_layout)
    LinearLayout info_detail_about_recommaned_layout;
    @BindView(com.zalneto.android.core.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_follow)
    ImageView img_follow;
    @BindView(R.id.interview_detail_like_count)
    TextView interview_detail_like_count;
    @BindView(R.id.interview_detail_comment_count)
    TextView interview_detail_comment_count;
    @BindView(R.id.btn_attention)
    TextView btn_attention;
    @BindView(R.id.interview_detail_like)
    ImageView interview_detail_like;

    /**
     * Detail from request 4. It stays null until that reply arrives, and the like and unlike
     * replies (requests 5 and 6) change its count and liked flag in place.
     */
    private InfoEntity infoEntity;
    /**
     * Interview id from the launching intent. It is used for the detail request and again for the
     * related-interviews request after the page loads.
     */
    private String infoId;
    /**
     * Last relation code from request 1: 2 or 3 is treated as following, 0 or 1 as not following,
     * and 4 as the user's own account. The default 0 makes the follow button act as a follow until
     * the first reply.
     */
    private int relationCode = 0;

    public String getTitleStr() {
        return getString(R.string.interview);
    }

    /**
     * The base class handles the reply first, then the request id selects the branch: 11 is the
     * related list, 1 the relation, 2 and 3 the follow toggle, 4 the detail, and 5 and 6 like and
     * unlike.
     */
    @Override
    public void success(int id, String result) {
        super.success(id, result);
        switch (id) {
            case 11:
                // Related interviews arrive as a page, and only its list is kept.
                ArrayList<InfoEntity> recommanedlist = GsonUtil.from(result, new TypeToken<Pagination<InfoEntity>>() {
                }).list;
                // The list is passed through HadReadNewInfoIdDbUtil before display. The related
                // block is shown only when the result passes NullUtil.isNotNull; otherwise the
                // whole block is hidden.
                ArrayList<InfoEntity> infoEntities = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(recommanedlist);
                if (NullUtil.isNotNull(infoEntities)) {
                    info_detail_about_recommaned_layout.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(layoutManager);
                    recyclerview.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    recyclerview.setAdapter(new RecommanedNewAdapter(context, infoEntities));
                } else {
                    info_detail_about_recommaned_layout.setVisibility(View.GONE);
                }
                break;
            case 1://查询与目标用户的关系
                SingleIntResult relationResult = GsonUtil.from(result, new TypeToken<SingleIntResult>() {
                });
                relationCode = relationResult.value;
                // Both following codes show the grey cancel icon with 取消, and both not-following
                // codes show the add icon with 关注. Code 4 hides the button. Any other code leaves
                // the button as it was.
                if (relationCode == 2 || relationCode == 3) {//关注
                    img_follow.setImageResource(R.drawable.icon_cancel_attention_grey);
                    btn_attention.setText("取消");
                    interview_detail_follow_linea.setVisibility(View.VISIBLE);
                } else if (relationCode == 0 || relationCode == 1) {
                    img_follow.setImageResource(R.drawable.icon_add_attention_grey);
                    btn_attention.setText("关注");
                    interview_detail_follow_linea.setVisibility(View.VISIBLE);
                } else if (relationCode == 4) { //自己
                    interview_detail_follow_linea.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 3:
                // relationCode still holds the state from before the toggle. A previous 2
                // therefore gets the cancel toast, and a previous 0 gets the follow toast.
                if (relationCode == 2 || relationCode == 3) {//关注
                    SToast.showString(context, R.string.follow_cancel_success);
                } else if (relationCode == 0 || relationCode == 1) {//未关注
                    SToast.showString(context, R.string.follow_success);
                }
                // The relation is fetched again (request 1) rather than flipped locally, so the
                // button and the next toggle direction follow the server's answer.
                SFactory.getMyRelationService().getRelation(callback, 1, infoEntity.userId);
                break;
            case 4:
                // If the parse gives null, infoEntity stays null and every click keeps being
                // ignored.
                infoEntity = GsonUtil.from(result, InfoEntity.class);
                if (infoEntity != null) {
                    GlideUtil.displayCircleHeader(sid_header, infoEntity.avatar);
                    // The follow button is shown only for another known user. For your own
                    // interview, or one with no userId, it is hidden and no relation request is
                    // sent.
                    if (NullUtil.isNotNull(infoEntity.userId)) {
                        if (!UserUtil.getUserId().equals(infoEntity.userId)) {
                            SFactory.getMyRelationService().getRelation(callback, 1, infoEntity.userId);
                            interview_detail_follow_linea.setVisibility(View.VISIBLE);
                        } else {
                            interview_detail_follow_linea.setVisibility(View.GONE);
                        }
                    } else {
                        interview_detail_follow_linea.setVisibility(View.GONE);
                    }
                    // Loading the page here later triggers onLoadFinished, which fires the related
                    // request.
                    loadUrl(infoEntity.url);
                    setLikeCount((int) infoEntity.likeCount);
                    setCommentCount((int) infoEntity.commentCount);
                    // Only 1 shows the selected icon. The like click sends addLike only when the
                    // flag is 0 and cancelLike for any other value.
                    if (infoEntity.isLiked == 1) {
                        interview_detail_like.setBackgroundResource(R.drawable.like_selected);
                    } else {
                        interview_detail_like.setBackgroundResource(R.drawable.like_un_selected);
                    }
                }
                break;
            case 5:
                // After a like the count is adjusted locally instead of reloading the detail: 7
                // becomes 8 and the label shows "8".
                interview_detail_like.setBackgroundResource(R.drawable.like_selected);
                infoEntity.isLiked = 1;
                infoEntity.likeCount++;
                setLikeCount((int) infoEntity.likeCount);
                break;
            case 6:
                // After an unlike the count drops by one. From 1 it goes to 0, and setLikeCount
                // switches back to the plain like label.
                interview_detail_like.setBackgroundResource(R.drawable.like_un_selected);
                infoEntity.isLiked = 0;
                infoEntity.likeCount--;
                setLikeCount((int) infoEntity.likeCount);
                break;
        }
    }

    /**
     * Shared handler for five views, wired up by the binding class. It does nothing until the
     * detail reply has set infoEntity.
     */
    @OnClick({R.id.sid_header, R.id.interview_detail_follow_linea, R.id.rl_interview_share, R.id.interview_detail_comment_rela, R.id.interview_detail_like_rela})
    void onClick(View view) {
        if (infoEntity != null) {
            switch (view.getId()) {
                case R.id.interview_detail_comment_rela://评论
                    // Comments need login. The comments screen receives the author id and the
                    // interview id as extras.
                    if (UserUtil.isLogin(context)) {
                        Intent intent = new Intent();
                        intent.putExtra("publishUserId", infoEntity.userId);
                        intent.putExtra("infoId", infoEntity.infoId);
                        intent.setClass(this, InterviewCommentsActivity.class);
                        this.startActivity(intent);
                    }
                    break;
                case R.id.interview_detail_like_rela://点赞
                    if (UserUtil.isLogin(context)) {
                        // Progress is shown before the request. Request id 5 or 6 routes the reply
                        // to the matching success branch.
                        showProgress();
                        if (infoEntity.isLiked == 0) {
                            SFactory.getInfoService().addLike(callback, 5, infoEntity.infoId);
                        } else {
                            SFactory.getInfoService().cancelLike(callback, 6, infoEntity.infoId);
                        }
                    }
                    break;
                case R.id.rl_interview_share://分享
                    ShareUtil.shareInterview(context, infoEntity, null);
                    break;
                case R.id.interview_detail_follow_linea://关注或取消
                    // Repeats the own-account check from the detail reply. toggleFollow gets true
                    // when relationCode says following and false when it says not following. Both
                    // use request id 2, handled by the toast-and-refresh branch. Codes outside 0
                    // to 3 send no request.
                    if (!UserUtil.getUserId().equals(infoEntity.userId)) {
                        showProgress();
                        if (relationCode == 2 || relationCode == 3) {
                            SFactory.getMyOperateService().toggleFollow(callback, 2, infoEntity.userId, true);
                        } else if (relationCode == 0 || relationCode == 1) {
                            SFactory.getMyOperateService().toggleFollow(callback, 2, infoEntity.userId, false);
                        }
                    }
                    break;
                case R.id.sid_header:
                    // Opening the author's profile needs a user id and a login. The interview
                    // title is passed as the userName extra.
                    if (NullUtil.isNotNull(infoEntity.userId) && UserUtil.isLogin(context)) {
                        Intent intentPerson = new Intent(context, HomeCharacterDataActivity.class);
                        intentPerson.putExtra("userId", infoEntity.userId);
                        intentPerson.putExtra("userName", infoEntity.title);
                        context.startActivity(intentPerson);
                    }
                    break;
            }
        }
    }

    /**
     * Positive counts show as numbers, and zero or below shows the like label: 12 gives "12", 0
     * gives the label.
     */
    private void setLikeCount(int like) {
        if (like > 0) {
            interview_detail_like_count.setText(String.valueOf(like));
        } else {
            interview_detail_like_count.setText(R.string.like);
        }
    }

    /**
     * Same rule for comments: 3 shows "3", 0 shows the comment label.
     */
    private void setCommentCount(int count) {
        if (count > 0) {
            interview_detail_comment_count.setText(String.valueOf(count));
        } else {
            interview_detail_comment_count.setText(R.string.comment);
        }
    }


    /**
     * Related interviews are requested only after the page has loaded. The web view, shortened in
     * initView, then takes the full parent height.
     */
    @Override
    protected void onLoadFinished() {
        super.onLoadFinished();
        //加载相关采访
        SFactory.getInfoService().getInfoRecommendRelevance(callback, 11, infoId);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webview.setLayoutParams(lp);
    }

    @Override
    public void initView() {
        super.initView();
        // Until the page loads, the web view is the screen height minus 110 dp. For example, if
        // 110 dp converts to 330 px on a 1920 px tall screen, the height is 1590 px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) - DipUtil.dip2px(context, 110));
        webview.setLayoutParams(lp);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // getStringExtra gives null when the extra is absent, and that value goes unchanged into
        // the detail request.
        infoId = intent.getStringExtra("infoId");
        // The detail reply (id 4) drives the rest of the screen.
        SFactory.getInfoService().getInformationById(callback, 4, infoId);
    }

}
