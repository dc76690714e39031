/*
 * Shows one interview as a web page, with the author's avatar, a vote button and a follow button.
 * The InterviewEntity read from the intent in initView is shared by the web view setup, the click
 * handlers and the success branches. relationCode caches the follow state reported by the server.
 * Requests go through SFactory services with a request code, and success and failure switch on it:
 * 1 is the relation query, 2 the follow toggle, 4 a vote and 5 removing a vote. After a follow
 * toggle succeeds, the relation is fetched again, so the button follows the server value rather
 * than a local guess.
 */
package com.lanlador.find.spokenman.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.Url;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 * The lint warning is suppressed because setWebView turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
public class InterviewDetailActivity extends BaseActivity {

    @Bind(R.id.sid_header)
    ImageView sid_header;

    // 投票
    @Bind(R.id.btn_add_vote)
    RelativeLayout btn_add_vote;
    @Bind(R.id.img_vote)
    ImageView img_vote;
    @Bind(R.id.tv_vote_number)
    TextView btn_vote;

    // 关注
    @Bind(R.id.interview_detail_follow_linea)
    RelativeLayout interview_detail_follow_linea;
    @Bind(R.id.img_follow)
    ImageView img_follow;
    @Bind(R.id.btn_attention)
    TextView btn_attention;

    /**
     * Assigned in setWebView during initView. The lifecycle methods and onKeyDown all use it.
     */
    private WebView baseWebView;
    /**
     * Read from the launching intent in initView. Every click handler and success branch reads or
     * changes it.
     */
    private InterviewEntity interviewEntity;

    /**
     * Follow state as used by initRelationView: 0 or 1 means not following, 2 or 3 means
     * following, and 4 means self. It stays 0 until a code 1 reply arrives.
     */
    private int relationCode = 0;

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_spokenman_interview);
    }

    @Override
    public int getContentViewId() {
        return R.layout.spokesman_interview_detail;
    }

    @Override
    public void success(int code, String result) {
        super.success(code, result);
        switch (code) {
            case 1: {
                // The relation reply is a SingleResult whose integer value becomes the new
                // relationCode and redraws the follow button.
                SingleResult<Integer> relationResult = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
                });
                relationCode = relationResult.value;
                initRelationView(relationCode);
                break;
            }
            case 2:
            case 3: {
                // The toast is chosen from relationCode as it was before the toggle. For example,
                // 2 shows "cancel success", and the re-query with code 1 then updates the field.
                if (relationCode == 2 || relationCode == 3) {
                    SToast.showString(context, R.string.follow_cancel_success);
                } else if (relationCode == 0 || relationCode == 1) {
                    SToast.showString(context, R.string.follow_success);
                }
                SFactory.getMyRelationService().getRelation(callback, 1, "" + interviewEntity.userId);
                break;
            }
            case 4: {
                // The vote is applied locally without re-fetching. For example, a count of 7
                // becomes 8 and the icon switches to cancel.
                interviewEntity.vote = interviewEntity.vote + 1;
                interviewEntity.isVote = 1;
                setVoteView(interviewEntity);
                SToast.showString(context, R.string.vote_success);
                break;
            }
            case 5: {
                // Undoes a vote locally, lowering the count by one and restoring the plain vote
                // label.
                interviewEntity.isVote = 0;
                interviewEntity.vote = interviewEntity.vote - 1;
                setVoteView(interviewEntity);
                SToast.showString(context, R.string.vote_cancel);
                break;
            }
        }
    }

    @Override
    public void failure(int code, String result) {
        super.failure(code, result);
        // Failures of the follow and vote requests show a toast. A failed code 1 relation query
        // only gets the base handling.
        switch (code) {
            case 2:
            case 3:
            case 4:
            case 5:
                SToast.operateFailure(context);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The entity must be loaded before setWebView and setVoteView, since both read it.
        interviewEntity = ActivityUtil.getParcelableEntity(this, InterviewEntity.class);
        GlideUtil.displayCircleHeader(sid_header, interviewEntity.icon);
        // Only a spokesman interview (isSpkman == 1) shows the vote button. INVISIBLE still keeps
        // its space in the layout.
        if (interviewEntity.isSpkman == 1) {
            btn_add_vote.setVisibility(View.VISIBLE);
        }else{
            btn_add_vote.setVisibility(View.INVISIBLE);
        }

        setWebView();

        //投票
        setVoteView(interviewEntity);

        // When the viewer is the author, no relation request is made and the button shows the self
        // marker.
        if(!UserUtil.getUserId().equals(String.valueOf(interviewEntity.userId))){
            SFactory.getMyRelationService().getRelation(callback, 1, "" + interviewEntity.userId);
        }else{
            img_follow.setImageResource(R.drawable.follow_self);
            btn_attention.setText("自己");
        }
    }

    private void setWebView() {
        baseWebView = (WebView) findViewById(R.id.loadWeb);
        baseWebView.setClickable(true);
        baseWebView.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        baseWebView.getSettings().setSupportZoom(true); //设置webview是否支持缩放，默认是true，若不支持缩放，下面的属性全部无用。
        baseWebView.getSettings().setBuiltInZoomControls(true); //设置显示缩放按钮
        baseWebView.getSettings().setJavaScriptEnabled(true);//设置WebView是否使用Javascript脚本。
        baseWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，每次都从网络加载
        baseWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress indicator is shown for each page start and dismissed on finish or on
                // error.
                showProgress();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();

                // After each page finishes, a JavaScript snippet calls play() on every video
                // element in the page.
                baseWebView.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementsByTagName('video'); " +
                        "for(var i=0;i<videos.length;i++){" +
                        "videos[i].play();}})()");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The progress indicator is dismissed here too, so a failed load does not leave it
                // showing.
                dismissProgress();
            }
        });


        // The address is Url.IP, then the entity's url, then "?topHidden=true". For example, a url
        // of "/a/1.html" loads Url.IP + "/a/1.html?topHidden=true".
        baseWebView.loadUrl(Url.IP + interviewEntity.url + "?topHidden=true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed and paused with the activity, so page media and timers follow the
        // activity's lifecycle.
        baseWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baseWebView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard is closed through the destroyed WebView's window token after destroy has
        // run.
        baseWebView.destroy();
        KeyBoardUtil.closeKeybord(baseWebView,context);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's history when it can go back. When getUrl equals "", the key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && baseWebView.canGoBack()) {
            if (baseWebView.getUrl().equals("")) {
                return super.onKeyDown(keyCode, event);
            }
            baseWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.btn_add_vote, R.id.interview_detail_follow_linea, R.id.interview_detail_comment_rela, R.id.sid_header})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.sid_header: {
                // Opening the profile requires a logged-in user. The user id is passed as a string
                // together with the nickname.
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("userId", String.valueOf(interviewEntity.userId));
                    intent.putExtra("userName", interviewEntity.nickName);
                    context.startActivity(intent);
                }
                break;
            }
            case R.id.btn_add_vote: {
                // isVote 0 sends a vote with code 4, and 1 sends a removal with code 5. Any other
                // value sends nothing.
                switch (interviewEntity.isVote) {
                    case 0: {
                        SFactory.getSpokenService().toggleVote(callback, 4, "" + interviewEntity.spkmanId, false, false);
                        break;
                    }
                    case 1: {
                        SFactory.getSpokenService().toggleVote(callback, 5, "" + interviewEntity.spkmanId, true, false);
                        break;
                    }
                }
                break;
            }
            case R.id.interview_detail_comment_rela: {
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent();
                    // These keys match the extras InterviewCommentsActivity reads: publishUserId
                    // comes from userId, and id comes from spkmanId, both as long.
                    intent.putExtra("publishUserId", interviewEntity.userId);
                    intent.putExtra("id", interviewEntity.spkmanId);
                    intent.setClass(InterviewDetailActivity.this, InterviewCommentsActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.interview_detail_follow_linea: {
                // Nothing is sent for the viewer's own interview. Both branches use request code
                // 2, passing true when currently following and false when not.
                if(!UserUtil.getUserId().equals(String.valueOf(interviewEntity.userId))){
                    if (relationCode == 2 || relationCode == 3) {
                        SFactory.getMyOperateService().toggleFollow(callback, 2, "" + interviewEntity.userId, true);
                    } else if (relationCode == 0 || relationCode == 1) {
                        SFactory.getMyOperateService().toggleFollow(callback, 2, "" + interviewEntity.userId, false);
                    }
                }

                break;
            }
        }
    }

    private void setVoteView(InterviewEntity interviewEntity) {
        // isVote 0 shows the vote icon with the label, and 1 shows the cancel icon with the count.
        // Other values leave both views unchanged.
        switch (interviewEntity.isVote) {
            case 0: {//未投票
                img_vote.setImageResource(R.drawable.vote);
                btn_vote.setText("投票");
                break;
            }
            case 1: {//已投票
                img_vote.setImageResource(R.drawable.vote_cancel);
                btn_vote.setText("" + interviewEntity.vote);
                break;
            }
        }
    }

    private void initRelationView(int relationCode) {
        // A relationCode outside 0 to 4 leaves the follow icon and text unchanged.
        if (relationCode == 2 || relationCode == 3) {//关注
            img_follow.setImageResource(R.drawable.follow);
            btn_attention.setText("取消");
        } else if (relationCode == 0 || relationCode == 1) {//未关注
            img_follow.setImageResource(R.drawable.follow_add);
            btn_attention.setText("关注");
        } else if (relationCode == 4) {//自己
            img_follow.setImageResource(R.drawable.follow_self);
            btn_attention.setText("自己");
        }
    }
    @Override
    public void rightBtnOnclick(View v) {
        super.rightBtnOnclick(v);
        // 分享
        ShareContentManager.shareInterview(context, interviewEntity, null);
    }

}
