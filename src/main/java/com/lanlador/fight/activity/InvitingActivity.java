/*
 * Builds and sends a challenge invitation. The user picks a venue from another screen (returned
 * through onActivityResult), a time from a wheel picker, and a table type from a drop-down list,
 * and may type a message with a live 140-character counter. The send button opens a bottom sheet
 * with two options. One saves the entries as a local draft and opens the friends list. The other
 * posts them to the match service, and success then shares the returned id to WeChat. Venue id,
 * server date string, table-type flag and the one shared popupWindow field carry state between
 * these steps.
 */
package com.lanlador.fight.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.db.InviteDraftDbUtil;
import com.lanlador.fight.db.InviteDraftEntity;
import com.lanlador.find.main.activity.SportsPavilionActivity;
import com.lanlador.my.social.activity.FriendsActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.view.pickerview.TimePickerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 创建-编辑-添加战书
 */

public class InvitingActivity extends BaseActivity {
    /**
     * Set by InvitingActivity_ViewBinding when the layout is bound, and nulled again by its
     * unbind.
     */
    @BindView(R.id.invite_area)
    TextView inviteArea;
    @BindView(R.id.invite_date)
    TextView inviteDate;
    @BindView(R.id.invite_edit)
    EditText inviteEdit;
    @BindView(R.id.invite_count)
    TextView inviteCount;
    @BindView(R.id.invite_rule)
    TextView invite_rule;
    @BindView(R.id.invite_table_type)
    TextView invite_table_type;
    @BindView(R.id.invite_table_type_arrow)
    ImageView invite_table_type_arrow;
    @BindView(R.id.public_cover_view)
    View public_cover_view;
    //滚轮
    private TimePickerView timePickerView;
    //选择球房id
    private String clubId;
    //选择球房名称
    private String clubName;
    /**
     * Chosen time as "yyyy-MM-dd HH:mm:ss", sent to the server and stored in drafts; it stays null
     * until the picker callback runs.
     */
    private String upDateStr;
    /**
     * Last picked time, so reopening the picker starts from it instead of from one hour ahead.
     */
    private Date dateRocard;
    /**
     * Set only by the table-type list click and never cleared, so one pick satisfies the check in
     * saveInvite for the rest of the screen's life.
     */
    private boolean isSelectTableType = false; //是否选择了台球种类
    /**
     * Shared by both popups: the table-type drop-down and the send-mode sheet each replace it, so
     * a dismiss() call always acts on whichever was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Comes from the launching intent's "tempId" extra and is null if that extra is missing; it is
     * copied into drafts and the server request unchanged.
     */
    private String tempId;
    /**
     * Rebuilt each time the drop-down opens, and the click listener indexes it by list position.
     */
    private ArrayList<String> typeNames;

    /**
     * Tag 1 reads the integer "value" field of the JSON reply as the letter id and passes it to
     * the WeChat share. Any other tag gets only the base handling.
     */
    @Override
    protected void success(int tag, String result) {
        super.success(tag, result);
        switch (tag) {
            case 1:
                int letterId = GsonUtil.getInt(result, "value");
                shareToWX(letterId);
                break;
        }
    }

    /**
     * The id goes to the share call as a string, so 42 becomes "42". Completion and cancel show a
     * toast, while an error is only logged and the user sees nothing.
     */
    public void shareToWX(int letterId) {
        ShareUtil.shareWXSmallProject("" + letterId, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                SToast.showShort(context, "邀请发送成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                SLog.d("分享错误");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                SToast.showShort(context, "邀请发送取消");
            }
        });
    }

    /**
     * Adds nothing to the base failure handling.
     */
    @Override
    protected void failure(int tag, String result) {
        super.failure(tag, result);
    }


    @OnClick({R.id.invite_area_layout, R.id.invite_date_layout, R.id.invite_go, R.id.invite_table_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the venue list with request code 1 and the "IsFromInvite" flag; the chosen
            // venue comes back in onActivityResult.
            case R.id.invite_area_layout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsFromInvite", true);
                ActivityUtil.startActivityForResult(context, SportsPavilionActivity.class, 1, bundle);
                break;
            case R.id.invite_date_layout:
                // The wheel starts at the previous choice, or at one hour from now when nothing
                // has been picked yet.
                Calendar selectDate = Calendar.getInstance();
                if (NullUtil.isNotNull(dateRocard)) {
                    selectDate.setTime(dateRocard);
                } else {
                    selectDate.add(Calendar.HOUR, 1);
                }
                // Allowed range runs from one hour ahead to three months ahead. Opened at 10:20,
                // the earliest selectable time is 11:20 that day.
                Calendar startDate = Calendar.getInstance();
                startDate.add(Calendar.HOUR, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.MONTH, 3);

                // Picking a time stores the Date, shows it as month-day, weekday and "HH:mm" (for
                // example 14:30), and builds the server string. All three must be set together,
                // because saveInvite checks only the shown text.
                timePickerView = new TimePickerView.Builder(context, (date, v) -> {
                    dateRocard = date;
                    inviteDate.setText(MessageFormat.format("{0} {1} {2}", DateUtil.getFormat(date, "MM-dd")
                            , DateUtil.getWeekOfDate(date), DateUtil.getFormat(date, "HH:mm")));
                    upDateStr = DateUtil.getFormat(date, "yyyy-MM-dd HH:mm:ss");
                })
                        .setTitleText(getString(R.string.choice_time))
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .isCyclic(false)
                        .setDate(selectDate)
                        .setRangDate(startDate, endDate)
                        .build();
                timePickerView.show();
                break;
            case R.id.invite_table_type_layout: //选择挑战的球台类型
                // The listener marks a type as chosen, shows its name, closes the drop-down and
                // hides the arrow. Once hidden, the arrow is never shown again.
                showSelect(view, (parent, view1, position, id) -> {
                    isSelectTableType = true;
                    invite_table_type.setText(typeNames.get(position));
                    popupWindow.dismiss();
                    invite_table_type_arrow.setVisibility(View.GONE);
                });
                break;
            case R.id.invite_go:
                // Validation waits until an option in the sheet is tapped, so the sheet opens even
                // while fields are still empty.
                showInviteMode(view);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1 with result code 1 is handled, and data is read without a null check in
        // that case. Any other result leaves the current venue unchanged.
        switch (requestCode) {
            case 1://获取场馆
                switch (resultCode) {
                    case 1:
                        clubId = data.getStringExtra("clubId");
                        clubName = data.getStringExtra("name");
                        inviteArea.setText(clubName);
                        break;
                    default:
                }
                break;
            default:
        }
    }

    public void showInviteMode(View view1) {
        // Dims the cover view to 0.8 alpha while the sheet is open; the dismiss listener set below
        // puts it back to 1.0.
        ScreenUtil.setCoverViewAlpha(public_cover_view, 0.8f);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_invite, null);
        // Each option runs saveInvite first and then dismisses. If validation fails, the toast
        // shows and the sheet still closes.
        contentView.findViewById(R.id.pop_table_friends).setOnClickListener(view -> {
            saveInvite(0);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.pop_weChat).setOnClickListener(view -> {
            saveInvite(1);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.pop_cancel).setOnClickListener(view -> popupWindow.dismiss());
        // A new sheet is built on every tap and replaces the popupWindow field, so an earlier
        // drop-down reference is lost.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.screen_background_dark_transparent));
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> ScreenUtil.setCoverViewAlpha(public_cover_view, 1.0f));
    }

    /**
     * Checks run in order (venue, then shown date text, then table type), and only the first
     * missing item is reported before returning. type 0 saves a draft, 1 posts to the server; any
     * other value does nothing after validation.
     */
    private void saveInvite(int type) {
        if (!NullUtil.isNotNull(clubId)) {
            SToast.showShort(context, "请选择球馆");
        } else if (!NullUtil.isNotNull(inviteDate.getText().toString())) {
            SToast.showShort(context, "请选择时间");
        } else if (!isSelectTableType) {
            SToast.showShort(context, "请选择挑战的球台类型");
        } else {
            switch (type) {
                case 0://保存草稿
                    // Copies the current form into a draft entity, saves it locally, and then
                    // opens FriendsActivity with "isFromInvite" set to 1.
                    InviteDraftEntity inviteDraftEntity = new InviteDraftEntity();
                    inviteDraftEntity.clubId = clubId;
                    inviteDraftEntity.clubName = clubName;
                    inviteDraftEntity.tableName = invite_rule.getText().toString();
                    inviteDraftEntity.tableType = invite_table_type.getText().toString();
                    inviteDraftEntity.content = inviteEdit.getText().toString();
                    inviteDraftEntity.dateStr = inviteDate.getText().toString();
                    inviteDraftEntity.tempId = tempId;
                    inviteDraftEntity.serviceDate = upDateStr;
                    InviteDraftDbUtil.getInstance().saveInviteDraft(inviteDraftEntity);
                    ActivityUtil.startActivity(context, FriendsActivity.class, "isFromInvite", 1);
                    break;
                case 1://微信
                    // The description sent is the rule text with the type name appended directly,
                    // so rule "R" and "中式台" give "R中式台".
                    SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 1, 2, tempId, clubId, upDateStr, inviteEdit.getText().toString(),
                            invite_rule.getText().toString() + invite_table_type.getText().toString());
                    break;
            }
        }
    }

    private void showSelect(View targetView, AdapterView.OnItemClickListener listener) {
        // Closes any popup still showing before the field is reassigned to the new drop-down.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // The root view is passed only for layout parameters; attachToRoot false keeps the list
        // detached so the popup can own it.
        ListView lv = (ListView) LayoutInflater.from(context).inflate(R.layout.public_listview, (ViewGroup) targetView.getRootView(), false);
        lv.setSelector(R.drawable.bg_transparency);
        lv.setBackgroundResource(R.drawable.bg_frame_left_right_bottom_orange_xml);
        lv.setDividerHeight(0);

        // Width matches the clicked row, and showAsDropDown places the list directly under it.
        popupWindow = new PopupWindow(lv, targetView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);
        popupWindow.showAsDropDown(targetView, 0, 0);
        popupWindow.setOnDismissListener(() -> {

        });
        // Two fixed entries in a new list each time, so position 0 is "中式台" and 1 is "美式台"; the
        // listener set afterwards reads these positions.
        typeNames = new ArrayList<>();
        typeNames.add("中式台");
        typeNames.add("美式台");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.invite_table_type_item, R.id.invite_type_name, typeNames);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(listener);
    }


    @Override
    public String getTitleStr() {
        return "编辑战书";
    }

    @Override
    public int getContentViewId() {
        return R.layout.inviting;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Attaches the counter watcher to the message box once the views are bound.
     */
    @Override
    public void initView() {
        super.initView();
        inviteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows length over 140, so 25 characters give "25/140" and an empty box gives
                // "0/140". The limit is only displayed here, not enforced.
                String itemDesc = editable.toString();
                if (NullUtil.isNotNull(itemDesc)) {
                    inviteCount.setText(MessageFormat.format("{0}/140", itemDesc.length()));
                } else {
                    inviteCount.setText("0/140");
                }
            }
        });
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Read before the user acts, and stays null when the caller sends no "tempId".
        tempId = intent.getStringExtra("tempId");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open time picker, and only leaves the screen when no picker is
        // showing.
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
