/*
 * Shows a paged comment list for one information item and lets the user comment, reply, like,
 * share and collect it. Every request goes through SFactory's info service with the shared
 * callback and an integer flag, and success dispatches on that flag. Flag 5 loads the item into
 * infoEntity, 2 refreshes after a comment is sent, 7 flips the collected state, and 8 and 9 add or
 * remove a like. The like, share and collect actions read infoEntity, so they do nothing until the
 * flag 5 reply has set it. The comment dialog is rebuilt on each open and restores any unsent
 * draft saved by dialogIsDismiss.
 */
package com.lanlador.info.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.info.adapter.InfoCommentsAdapter;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.keyboard.KeyboardLayout;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class InfoNewsMultiplePatternsCommetListActivity extends BaseRecyclerActivity<InfoCommentEntity> {

  /**
   * Replaced on every showCommentDialog call; the send button dismisses whichever dialog is
   * current.
   */
  private CommentDialog commentDialog;

  private InformationDetailHolder holder;

  private InfoEntity infoEntity;

  private InfoCommentsAdapter commentAdapter;

  /**
   * Draft text saved when the dialog closes, then written back into the input the next time a
   * dialog is bound.
   */
  private String mCommentContent;

  private String infoId;

  /**
   * Points at the input of the most recently bound dialog; dialogIsDismiss reads it.
   */
  private EditText dialog_comment_content;

  @BindView(R.id.public_comments_bottom_layout) RelativeLayout publicCommentsBottomLayout;

  @BindView(R.id.comment_layout_count) TextView comment_layout_count;

  @BindView(R.id.comment_layout_like) TextView commentLayoutLike;

  @BindView(R.id.keyboard_layout) KeyboardLayout keyboard_layout;

  @BindView(R.id.news_multiple_detail_toolbar_layout) RelativeLayout newsMultipleDetailToolbarLayout;

  @BindView(R.id.toolbar_title) TextView toolbarTitle;

  /**
   * Raw extras from the starting Intent; likeCount is shown only until the item itself loads.
   */
  private String likeCount;

  private String commentCount;

  @Override protected void setStatusBar() {
    // Makes the status bar fully transparent (alpha 0) and offsets the toolbar layout so its
    // content sits below the status bar.
    StatusBarUtil.setTranslucentForImageView(this, 0, newsMultipleDetailToolbarLayout);
  }

  @Override public int getContentViewId() {
    return R.layout.info_news_multiple_patterns_comment_list;
  }

  @Override public int getHeadViewLayoutId() {
    return R.layout.header_comment;
  }

  @Override public void initHeadView(View headview) {
    // getList uses this holder to reach the header's total comment count text.
    holder = new InformationDetailHolder(headview);
  }

  @Override public BaseRecyclerAdapter<InfoCommentEntity> getAdapter() {
    // Tapping reply on a comment opens the dialog with that comment's nickname as the @ name;
    // plain item clicks do nothing.
    commentAdapter = new InfoCommentsAdapter(context, new SCallBackComments<InfoCommentEntity>() {
      @Override public void onItemClicked(boolean isReplayComment) {
      }

      @Override public void onCallBack(InfoCommentEntity commentInfoEntity) {
        showCommentDialog(commentInfoEntity.nickname);
      }
    });
    return commentAdapter;
  }

  @Override public void getData(int downType) {
    String firstID = "";
    // For downType 48 with a non-empty list, the id of the current first comment is sent as
    // firstID; in every other case firstID stays empty. pageNo is inherited from the base class.
    if (downType == 48 && NullUtil.isNotNull(getList())) {
      firstID = getListItem(0).id;
    }
    SFactory.getInfoService().getInfoComments(callback, downType, infoId, pageNo, firstID);
  }

  @Override public int getEmptyTextId() {
    return R.string.comment_no_person;
  }

  @Override public ArrayList<InfoCommentEntity> getList(int downType, String json) {
    Pagination<InfoCommentEntity> commentPagingResultJson =
        GsonUtil.from(json, new TypeToken<Pagination<InfoCommentEntity>>() {
        });

    ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;

    // The header total is rewritten only for downType 24, so other loads keep the previous text.
    // For example, a totalCount of 12 shows 评论（12条）.
    if (downType == 24) {
      holder.info_detail_comment_count.setText(String.format(Locale.getDefault(),
          "评论（%d条）", commentPagingResultJson.totalCount));
    }


    return commentEntityList;
  }

  @Override public void success(int flag, String jsonString) {
    super.success(flag, jsonString);
    switch (flag) {
      // Flag 2 is the reply to sendInfoComment; the list reloads so the new comment appears.
      case 2://发评论
        refresh();
        SToast.showString(context, R.string.comment_success);
        break;
      case 5:
        // Flag 5 answers initData's getInformationById. From here on infoEntity is non-null, and
        // the like, share and collect actions start working.
        infoEntity = GsonUtil.from(jsonString, InfoEntity.class);
        initViewData();
        break;
      case 7://收藏状态切换
        // addCollect and cancelCollect both reply with flag 7, so the new state comes from
        // flipping the local one. A value of 1 becomes 0 with the cancel toast, and any other
        // value becomes 1.
        if (infoEntity.isCollected == 1) {
          infoEntity.isCollected = 0;
          SToast.showShort(context, getString(R.string.collection_cancel));
        } else {
          infoEntity.isCollected = 1;
          SToast.showShort(context, getString(R.string.collection_success));
        }
        break;
      case 8://添加点赞
        // The count is adjusted locally rather than reloaded: for example, likeCount 4 becomes 5
        // and the icon switches to the selected drawable.
        infoEntity.isLiked = 1;
        infoEntity.likeCount = infoEntity.likeCount + 1;
        commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.like_selected), null, null, null);
        setLikeCount();
        break;
      case 9://取消点赞
        infoEntity.isLiked = 0;
        infoEntity.likeCount = infoEntity.likeCount - 1;
        commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.like_un_selected), null, null, null);
        setLikeCount();
        break;
    }
  }
  /**
   * Fills the toolbar title and the like button from infoEntity. isLiked 0 shows the unselected
   * icon and any other value shows the selected one.
   */
  private void initViewData() {
    toolbarTitle.setText(infoEntity.title);
    setLikeCount();
    if (infoEntity.isLiked == 0) {
      commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(
          ContextCompat.getDrawable(context, R.drawable.like_un_selected), null, null, null);
    } else {
      commentLayoutLike.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(context,R.drawable.like_selected), null, null, null);
    }
  }

  private void setLikeCount() {
    // Any count of zero or below shows "0"; for example, a likeCount of -1 displays 0.
    if (infoEntity.likeCount > 0) {
      commentLayoutLike.setText(String.format("%s", infoEntity.likeCount));
    } else {
      commentLayoutLike.setText(String.format("%s", "0"));
    }
  }

  @Override public void initData() {
    super.initData();
    // Flag 5 routes the reply to success, which stores infoEntity and calls initViewData.
    SFactory.getInfoService().getInformationById(callback, 5, infoId);
  }

  @Override public void initIntentData(Intent intent) {
    super.initIntentData(intent);
    infoId = intent.getStringExtra("infoId");
    likeCount = intent.getStringExtra("likeCount");
    commentCount = intent.getStringExtra("commentCount");
  }

  @Override public void initView() {
    super.initView();
    // Shows the passed-in like count at once, and initViewData overwrites it once the item loads.
    // The count view's text is cleared here.
    commentLayoutLike.setText(likeCount);
    comment_layout_count.setText("");
  }

  /**
   * Header holder whose TextView is filled by
   * InfoNewsMultiplePatternsCommetListActivity$InformationDetailHolder_ViewBinding from the header
   * view.
   */
  class InformationDetailHolder extends ViewHolder {
    @BindView(R.id.info_detail_comment_count) TextView info_detail_comment_count;

    public InformationDetailHolder(View view) {
      super(view);
    }
  }


  /**
   * 评论
   */
  private void showCommentDialog(final String atName) {
    // A new dialog is created on every call. bindView hands the dialog's layout view, together
    // with the @ name, to bindCommentView.
    commentDialog = CommentDialog.create(getSupportFragmentManager());
    commentDialog.setLayoutRes(R.layout.dialog_comment_view).setViewListener(new CommentDialog.ViewListener() {
      @Override public void bindView(View v) {
        bindCommentView(v, atName);
      }
    })
        .setCancelOutside(true)
        .setTag("comment")
        .show();
  }

  private void bindCommentView(View convertView, String atName) {
    dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
    final ExpressionView expressin_view =
        (ExpressionView) convertView.findViewById(R.id.expressin_view);
    final ImageView dialog_comment_emoji =
        (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
    ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
    final TextView dialog_comment_send =
        (TextView) convertView.findViewById(R.id.dialog_comment_send);

    // The saved draft is restored first with the cursor at its end, and then the @ name for a
    // reply is applied to the same input.
    if (NullUtil.isNotNull(mCommentContent)) {
      dialog_comment_content.setText(mCommentContent);
      dialog_comment_content.setSelection(mCommentContent.length());
    }
    expressin_view.setEditView(dialog_comment_content);
    if (NullUtil.isNotNull(atName)) {
      ShowUtil.setEditTextAt(context, dialog_comment_content, atName);
    }
    // Showing the keyboard is deferred with post so that it runs after the dialog view is attached
    // and can take input.
    dialog_comment_content.post(new Runnable() {
      public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(dialog_comment_content, InputMethodManager.SHOW_FORCED);
      }
    });
    dialog_comment_content.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // The send button's enabled state follows NullUtil.isNotNull on the current text.
        if (NullUtil.isNotNull(s)) {
          dialog_comment_send.setEnabled(true);
        } else {
          dialog_comment_send.setEnabled(false);
        }
      }
    });

    dialog_comment_content.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the input returns to keyboard mode: emoji deselected, panel hidden, and the
        // window resizing for the keyboard again.
        dialog_comment_emoji.setSelected(false);
        expressin_view.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      }
    });
    dialog_comment_emoji.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog_comment_emoji.setSelected(! dialog_comment_emoji.isSelected());
        // Opening the panel sets ADJUST_NOTHING before hiding the keyboard, so the window is not
        // resized while the keyboard leaves and the panel takes its place. Closing hides the panel
        // first and restores ADJUST_RESIZE last.
        if (keyboard_layout.isKeyboardActive()) {
          if (dialog_comment_emoji.isSelected()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
            expressin_view.setVisibility(View.VISIBLE);
          } else {
            expressin_view.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
          }
        } else {
          // With no active keyboard, only the panel's visibility and the resize mode change.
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
    keyboard_layout.setKeyboardListener((isActive, keyboardHeight) -> {
      // If the keyboard appears while the emoji panel is open, the panel closes and the button is
      // deselected, so the two never show together.
      if (isActive && dialog_comment_emoji.isSelected()) {
        expressin_view.setVisibility(View.GONE);
        dialog_comment_emoji.setSelected(false);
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
        // Nothing happens when the user is not logged in. Blank or whitespace-only text shows an
        // error and keeps the dialog open.
        if (UserUtil.isLogin(context)) {
          String sendComment = dialog_comment_content.getText().toString();
          if (sendComment.trim().length() == 0) {
            SToast.showString(context, R.string.error_input_not_null);
            return;
          }
          if (commentDialog != null) {
            // The input is emptied before dismiss, so a draft saved by dialogIsDismiss after
            // sending is empty and the sent text is not restored next time.
            dialog_comment_content.setText("");
            commentDialog.dismiss();
          }
          showProgress();
          // Flag 2 brings the reply to success, which refreshes the list.
          SFactory.getInfoService().sendInfoComment(callback, 2, infoId, sendComment);
        }
      }
    });
  }

  @OnClick({
      R.id.toolbar_back, R.id.comment_layout_count, R.id.comment_layout_like,
      R.id.comment_layout_comment, R.id.toolbar_more
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The comment button opens the dialog with an empty @ name, so no reply mention is added.
      case R.id.comment_layout_comment://评论
        showCommentDialog("");
        break;
      case R.id.comment_layout_like:
        // Ignored until infoEntity has loaded or while logged out. isLiked 0 sends addLike with
        // flag 8, and any other value sends cancelLike with flag 9.
        if (infoEntity != null && UserUtil.isLogin(context)) {
          showProgress();
          if (infoEntity.isLiked == 0) {
            SFactory.getInfoService()
                .addLike(callback, 8, infoEntity.infoId);
          } else {
            SFactory.getInfoService()
                .cancelLike(callback, 9, infoEntity.infoId);
          }
        }
        break;
      case R.id.comment_layout_count:
        if (infoEntity != null) {
          // Clicking comment_layout_count shares the item; infoType 1 passes true to
          // shareInformation and every other type passes false.
          if (infoEntity.infoType == 1) {
            ShareUtil.shareInformation(context, infoEntity, true);
          } else {
            ShareUtil.shareInformation(context, infoEntity, false);
          }
        }
        break;
      case R.id.toolbar_more:
        if (infoEntity != null) {
          // The collect toggle runs only when the share panel invokes this callback, and it checks
          // login at that moment. Both requests use flag 7, which success resolves by flipping
          // isCollected.
          SCallBackNoParams callBackNoParams = () -> {
            if (UserUtil.isLogin(context)) {
              if (infoEntity.isCollected == 1) {
                SFactory.getInfoService()
                    .cancelCollect(callback, 7, infoId);
              } else {
                SFactory.getInfoService()
                    .addCollect(callback, 7, infoId);
              }
            }
          };
          // Passes whether the item is collected right now, along with the toggle callback.
          ShareUtil.shareInformationOnDetail(context, infoEntity, false, infoEntity.isCollected == 1, callBackNoParams);
        }
        break;
      case R.id.toolbar_back:
        finish();
        break;
    }
  }

  /**
   * 评论对话框关闭时，保存输入框中未发送的内容
   */
  @Subscribe public void dialogIsDismiss(CommentDialogDismissEvent event) {
    // Saves the input text as a draft when the event reports isDismiss; bindCommentView restores
    // it on the next open.
    if (event.isDismiss) {
      mCommentContent = dialog_comment_content.getText().toString();
    }
  }
}
