/*
 * Shows a news item made of several pictures as swipeable pages, with a caption and bars for
 * likes, comments, collecting and sharing. initIntentData stores the item id and preliminary
 * counts, and initData uses that id to request the details with key 5. success routes each server
 * result by its key. For key 5 it parses infoEntity and calls initViewData, which builds one page
 * per picture into views for the pager adapter. The like, collect and comment actions send
 * requests with keys 8/9, 7 and 2, whose results come back through success and update the shared
 * infoEntity and the like label. A comment draft is kept in mCommentContent between openings of
 * the dialog.
 */
package com.lanlador.info.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.keyboard.KeyboardLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 多图资讯详情
 */
public class InfoNewsMultiplePatternsDetailActivity extends BaseActivity {
    /**
     * Toolbar container that setStatusBar passes to StatusBarUtil so it sits under a translucent
     * status bar.
     */
    @BindView(R.id.news_multiple_detail_toolbar_layout)
    RelativeLayout newsMultipleDetailToolbarLayout;
    /**
     * Pager whose pages are the views list, filled by initViewData.
     */
    @BindView(R.id.news_multiple_detail_vp)
    ViewPager newsMultipleDetailVp;
    /**
     * Like counter; its left drawable shows whether the item is liked.
     */
    @BindView(R.id.comment_layout_like)
    TextView commentLayoutLike;
    @BindView(R.id.comment_layout_count)
    TextView comment_layout_count;
    /**
     * Caption of the form "current/total" followed by the content; initView gives it a fixed
     * height.
     */
    @BindView(R.id.item_multiple_detail_text)
    TextView item_multiple_detail_text;
    @BindView(R.id.public_comments_bottom_layout)
    RelativeLayout publicCommentsBottomLayout;
    /**
     * Reports soft-keyboard state to the emoji toggle inside the comment dialog.
     */
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * 资讯ID
     */
    private String infoId;
    /**
     * Replaced on every showCommentDialog call; the send handler dismisses the latest one.
     */
    private CommentDialog commentDialog;
    /**
     * Starts as the Intent extra and is overwritten from infoEntity once the details load.
     */
    private String commentCount;
    private String likeCount;
    /**
     * Input field of the most recently bound dialog; null until a dialog is first shown, and read
     * by dialogIsDismiss.
     */
    private EditText dialog_comment_content;
    /**
     * Pages built by initViewData and indexed by position in the adapter; items are only ever
     * appended.
     */
    ArrayList<View> views = new ArrayList<>();
    /**
     * Null until the key-5 result arrives, so the click handlers check it before use.
     */
    private InfoEntity infoEntity;
    /**
     * Draft text saved when the dialog is dismissed and put back into the next dialog.
     */
    private String mCommentContent;

    /**
     * Dispatches results by request key. Keys 7, 8 and 9 read infoEntity without a null check, but
     * they are only sent from handlers that have already checked it.
     */
    @Override
    protected void success(int key, String obj) {
        super.success(key, obj);
        switch (key) {
            case 2://添加评论
                SToast.showString(context, R.string.comment_success);
                break;
            case 7://添加取消收藏
                // Both add and cancel use key 7, so the current flag tells which one succeeded;
                // for example, 1 means the cancel went through, so the flag becomes 0 and the
                // cancel message is shown.
                if (infoEntity.isCollected == 1) {
                    infoEntity.isCollected = 0;
                    SToast.showShort(context,getString(R.string.collection_cancel));
                } else {
                    infoEntity.isCollected = 1;
                    SToast.showShort(context, getString(R.string.collection_success));
                }
                break;
            case 8://点赞
                // Applied only after the server confirms; for example, a likeCount of 4 becomes 5
                // and the string field becomes "5".
                infoEntity.isLiked = 1;
                infoEntity.likeCount += 1;
                likeCount = infoEntity.likeCount + "";
                commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.like_selected), null, null, null);
                setLikeCount();
                break;
            case 9://取消点赞
                infoEntity.isLiked = 0;
                // For example, 5 becomes 4; setLikeCount shows 0 for any result below 1.
                infoEntity.likeCount -= 1;
                likeCount = infoEntity.likeCount + "";
                commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.like_un_selected), null, null, null);
                setLikeCount();
                break;
            case 5://getInformationById 获取资讯详情
                // The full entity replaces any earlier value, and initViewData then builds the
                // screen from it.
                infoEntity = GsonUtil.from(obj, InfoEntity.class);
                initViewData();
                break;
        }
    }

    private void initViewData() {
        // picsList may be null; the caption then shows "1/0". With three pictures it starts as
        // "1/3    " plus the content.
        ArrayList<InfoPicsEntity> picsList = infoEntity.infoPictures;
        // 资讯详情文字描述
        item_multiple_detail_text.setText("1/" + (NullUtil.isNotNull(picsList) ? picsList.size() : 0) + "    " + infoEntity.content);
        // 评论
        commentCount = infoEntity.commentCount + "";
        comment_layout_count.setText(commentCount);
        // title
        toolbarTitle.setText(infoEntity.title);
        if (NullUtil.isNotNull(picsList)) {
            for (int i = 0; i < picsList.size(); i++) {
                InfoPicsEntity infoPicsEntity = picsList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_news_multiple_patterns, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.item_multiple_detail_img);
                // Full screen width, with the height scaled to keep the picture's aspect ratio: a
                // 750x500 picture on a 1080-wide screen gives 1080*500/750 = 720. Integer
                // arithmetic, so width must be nonzero or this throws ArithmeticException.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(context) * infoPicsEntity.height / infoPicsEntity.width);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(params);
                // The placeholder shows until Glide finishes loading the large image.
                GlideUtil.displayLarge(imageView, infoPicsEntity.url, R.drawable.img_defalut_750_494);
                views.add(view);
            }
            // Created only after views is filled, so getCount already covers every picture.
            MultiplePatternsPagerAdapter adapter = new MultiplePatternsPagerAdapter();
            newsMultipleDetailVp.setAdapter(adapter);
            newsMultipleDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based; the second page reads "2/3" when there are three
                    // pictures.
                    item_multiple_detail_text.setText((position + 1) + "/" + infoEntity.infoPictures.size() + "    " + infoEntity.content);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Refreshes the label from the entity, replacing the preliminary count shown by initView.
        setLikeCount();
        if (infoEntity.isLiked == 0) {
            commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.like_un_selected), null, null, null);
        } else {
            commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.like_selected), null, null, null);
        }
        SFactory.getInfoService().postInfoReadQuantity(callback, infoEntity.infoId);

    }

    /**
     * Shows the entity's like count as decimal text, showing 0 for zero or negative values.
     */
    private void setLikeCount() {
        if (infoEntity.likeCount > 0) {
            commentLayoutLike.setText(String.format("%s", infoEntity.likeCount));
        } else {
            commentLayoutLike.setText(String.format("%s", 0));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_news_multiple_patterns_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Key 5 makes success parse the result and call initViewData.
        SFactory.getInfoService().getInformationById(callback, 5, infoId);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing extra yields null; initView then shows an empty like or comment label until
        // the details arrive.
        infoId = intent.getStringExtra("infoId");
        likeCount = intent.getStringExtra("likeCount");
        commentCount = intent.getStringExtra("commentCount");
    }

    @Override
    public void initView() {
        super.initView();
        // Shows the counts passed in by the caller while the details request is still pending.
        commentLayoutLike.setText(likeCount);
        comment_layout_count.setText(commentCount);
        // The caption takes 280/1334 of the screen height; a 1920-pixel screen gives 1920*280/1334
        // = 402 after integer division.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) * 280 / 1334);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.public_comments_bottom_layout);
        item_multiple_detail_text.setLayoutParams(layoutParams);
        // With a fixed height, the scrolling movement method lets long content scroll inside the
        // caption.
        item_multiple_detail_text.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * A non-empty nickName is inserted as a mention by ShowUtil; the comment button passes "".
     */
    private void showCommentDialog(final String nickName) {
        commentDialog = CommentDialog.create(getSupportFragmentManager());
        commentDialog
                .setLayoutRes(R.layout.dialog_comment_view)
                .setViewListener(v -> bindCommentView(v, nickName))
                .setCancelOutside(true)
                .setTag("comment")
                .show();
    }

    private void bindCommentView(View convertView, final String nickName) {
        // Stored in a field so dialogIsDismiss can read the draft after the dialog closes.
        dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
        final ExpressionView expressin_view = (ExpressionView) convertView.findViewById(R.id.expressin_view);
        final ImageView dialog_comment_emoji = (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
        final ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
        final TextView dialog_comment_send = (TextView) convertView.findViewById(R.id.dialog_comment_send);
        // Restores the saved draft and puts the cursor at its end.
        if (NullUtil.isNotNull(mCommentContent)) {
            dialog_comment_content.setText(mCommentContent);
            dialog_comment_content.setSelection(mCommentContent.length());
        }
        expressin_view.setEditView(dialog_comment_content);
        if (NullUtil.isNotNull(nickName)) {
            ShowUtil.setEditTextAt(context, dialog_comment_content, nickName);
        }
        //延时打开输入框
        dialog_comment_content.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(dialog_comment_content, InputMethodManager.SHOW_FORCED);
        });
        dialog_comment_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables send based on NullUtil's check; whitespace-only text is still rejected
                // when send is clicked.
                if (NullUtil.isNotNull(s)) {
                    dialog_comment_send.setEnabled(true);
                } else {
                    dialog_comment_send.setEnabled(false);
                }
            }
        });

        // Tapping the field hides the emoji panel and returns to resize mode, so the keyboard
        // pushes the layout up again.
        dialog_comment_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_comment_emoji.setSelected(false);
                expressin_view.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
        // Toggles the emoji panel. With the keyboard up, the mode is switched to ADJUST_NOTHING
        // before the keyboard is hidden so the window is not resized while the panel takes the
        // keyboard's place; deselecting goes back to resize mode.
        dialog_comment_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_comment_emoji.setSelected(!dialog_comment_emoji.isSelected());
                if (keyboard_layout.isKeyboardActive()) {
                    if (dialog_comment_emoji.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                        expressin_view.setVisibility(View.VISIBLE);
                    } else {
                        expressin_view.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    }
                } else {
                    if (dialog_comment_emoji.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        expressin_view.setVisibility(View.VISIBLE);
                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        expressin_view.setVisibility(View.GONE);
                    }
                }
            }
        });
        // If the keyboard appears while the panel is selected, the panel is hidden and the toggle
        // cleared, so panel and keyboard are never shown together. Each binding replaces the
        // listener.
        keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, final int keyboardHeight) {
                if (isActive && dialog_comment_emoji.isSelected()) {
                    expressin_view.setVisibility(View.GONE);
                    dialog_comment_emoji.setSelected(false);
                }
            }
        });

        dialog_comment_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startAtActivity(context, 1);
            }
        });

        dialog_comment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the click does nothing here.
                if (UserUtil.isLogin(context)) {
                    String content = dialog_comment_content.getText().toString();
                    // Text that is empty after trimming gets an error toast and is not sent.
                    if (content.trim().length() == 0) {
                        SToast.showString(context, R.string.error_input_not_null);
                    } else {
                        // The field is cleared before dismissal, so a draft that dialogIsDismiss
                        // saves afterwards is empty.
                        if (commentDialog != null) {
                            dialog_comment_content.setText("");
                            commentDialog.dismiss();
                        }
                        showProgress();
                        // Key 2 makes success show the comment-success toast; the untrimmed text
                        // is sent.
                        SFactory.getInfoService().sendInfoComment(callback, 2, infoId, content);
                    }
                }
            }
        });
    }

    /**
     * EventBus subscriber that keeps the draft when the dialog reports it was dismissed; this
     * needs dialog_comment_content to have been bound already.
     */
    @Subscribe
    public void dialogIsDismiss(CommentDialogDismissEvent event) {
        if (event.isDismiss) {
            mCommentContent = dialog_comment_content.getText().toString();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, newsMultipleDetailToolbarLayout);
    }

    /**
     * Like, comments and more all wait for infoEntity; the comment button opens the dialog even
     * before the details load.
     */
    @OnClick({R.id.toolbar_back, R.id.comment_layout_like, R.id.comment_layout_comment, R.id.comment_layout_count, R.id.toolbar_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.comment_layout_count://评论
                // Passes the current entity counts under the same extra keys that initIntentData
                // reads.
                if (infoEntity != null) {
                    Intent intent = new Intent(context, InfoNewsMultiplePatternsCommetListActivity.class);
                    intent.putExtra("infoId", infoEntity.infoId);
                    intent.putExtra("likeCount", infoEntity.likeCount + "");
                    intent.putExtra("commentCount", infoEntity.commentCount + "");
                    startActivity(intent);
                }
                break;
            case R.id.comment_layout_like:
                // Picks add or cancel from isLiked; success then updates the flag, count and
                // drawable for key 8 or 9.
                if (infoEntity != null && UserUtil.isLogin(context)) {
                    showProgress();
                    if (infoEntity.isLiked == 0) {
                        SFactory.getInfoService().addLike(callback, 8, infoEntity.infoId);
                    } else {
                        SFactory.getInfoService().cancelLike(callback, 9, infoEntity.infoId);
                    }
                }
                break;
            case R.id.comment_layout_comment:
                showCommentDialog("");
                break;
            case R.id.toolbar_more:
                if (infoEntity != null) {
                    // Invoked from the share sheet for collecting; both branches use key 7, so
                    // success flips isCollected.
                    SCallBackNoParams callBackNoParams = new SCallBackNoParams() {
                        @Override
                        public void onCallBack() {
                            if (UserUtil.isLogin(context)) {
                                if (infoEntity.isCollected == 1) {
                                    SFactory.getInfoService()
                                            .cancelCollect(callback, 7, infoId);
                                } else {
                                    SFactory.getInfoService()
                                            .addCollect(callback, 7, infoId);
                                }
                            }

                        }
                    };

                    // Passes the current collected state so the share sheet can show it.
                    ShareUtil.shareInformationOnDetail(context, infoEntity, false, infoEntity.isCollected == 1, callBackNoParams);
                }
                break;
        }
    }

    /**
     * Serves the prebuilt page views; each item object is the view itself, which is why
     * isViewFromObject compares identity.
     */
    class MultiplePatternsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // The default returns POSITION_UNCHANGED, so existing pages are kept when the adapter
            // is notified of changes.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View instance is reused at each position; destroyItem removes it first, so
            // it has no parent when added again.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page without discarding it, so it can be added again when the user
            // swipes back.
            container.removeView(views.get(position));
        }
    }
}
