/*
 * Lets a user pick a date, table type, start time and duration for a club reservation, then
 * fetches the price and opens the order submission screen. Requests go out through
 * SFactory.getClubService() with an integer tag, and each response comes back to success or
 * failure under that tag. The dates response (1) builds the date strip and then requests table
 * types (2). The table-types response picks a default type and requests time frames (7), which
 * getTimeFrames turns into parallel start-time, duration and entity lists, with initBeginTime
 * choosing the default. Confirming requests a price (8), and bindConfirmBundle then hands the
 * chosen window to ClubReserveSubmitOrderActivity.
 */
package com.lanlador.find.club.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.AnimationUtil;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubReserveDatesAdatper;
import com.lanlador.find.club.adapter.ClubTablesAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.club.entity.ClubPriceEntity;
import com.lanlador.find.club.entity.ClubReserveDateEntity;
import com.lanlador.find.club.entity.ClubReserveTimeEntity;
import com.lanlador.find.club.entity.ClubSupportDiscountTypeEntity;
import com.lanlador.find.club.entity.ClubTableTypeEntity;
import com.lanlador.find.club.entity.ClubTimeFramesEntity;
import com.lanlador.find.club.entity.ClubTimesEntity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.HorizontalListView;
import com.view.pickerview.OptionsPickerView;
import com.view.ratingbar.MyRatingBar;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Most selection state lives in plain fields shared by the response handlers, the click listeners
 * and the time calculations. They all run from the same activity, so the order in which responses
 * arrive decides which values are already set.
 */
public class ClubReserveOrderActivity extends BaseActivity {
    @BindView(R.id.ci_label_card_layout) LinearLayout ci_label_card_layout;
    @BindView(R.id.membership_card) TextView membership_card;
    @BindView(R.id.exclusive_card) TextView exclusive_card;
    @BindView(R.id.discount_coupon) TextView discount_coupon;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.ll_description) LinearLayout ll_description;
    @BindView(R.id.working_time) TextView working_time;
    @BindView(R.id.rl_club_detailmsg) RelativeLayout rl_club_detailmsg;
    @BindView(R.id.common_club_root) LinearLayout common_club_root;
    @BindView(R.id.tag_topClubType) TextView tag_topClubType;
    @BindView(R.id.tag_ClubType) TextView tag_ClubType;
    @BindView(R.id.tma_title) TextView tma_title;
    @BindView(R.id.ci_img) ImageView ci_img;
    @BindView(R.id.ci_name) TextView ci_name;
    @BindView(R.id.ci_rating) MyRatingBar ci_rating;
    @BindView(R.id.ci_address) TextView ci_address;
    @BindView(R.id.ci_distance) TextView ci_distance;
    @BindView(R.id.ci_close_remark) TextView ci_close_remark;
    @BindView(R.id.ci_discount_price_hint) TextView ciDiscountPriceHint;

    @BindView(R.id.cdr_line_up_check) CheckBox cdr_line_up_check;
    @BindView(R.id.cr_dates) HorizontalListView crDates;
    @BindView(R.id.cr_date_bottom_line) View cr_date_bottom_line;
    @BindView(R.id.cr_table_third) TextView cr_table_third;
    @BindView(R.id.cr_table_second) TextView cr_table_second;
    @BindView(R.id.cr_table_first) TextView cr_table_first;
    @BindView(R.id.cr_no_period_hint) TextView cr_no_period_hint;
    @BindView(R.id.cr_begin_duration) TextView cr_begin_duration;
    @BindView(R.id.cr_begin_duration_layout) LinearLayout cr_begin_duration_layout;
    @BindView(R.id.cr_reserve_info_linea) RelativeLayout cr_reserve_info_linea;
    @BindView(R.id.cr_begin_time) TextView crBeginTime;
    @BindView(R.id.cr_confirm) Button cr_confirm;
    @BindView(R.id.cr_table_styles) HorizontalListView crTableStyles;
    @BindView(R.id.other_num_type_layout) RelativeLayout other_num_type_layout;
    @BindView(R.id.fourth_type_layout) LinearLayout fourth_type_layout;

    /**
     * Screen width in pixels, read in initData and used by the dates response to spread the date
     * labels across the strip.
     */
    private int screenWidth;
    private int imgWidth;
    private int imgHeight;
    /**
     * Remark of the date the user last tapped, looked up at the same position in
     * timeFramesEntities. isCanReserve shows it in place of the default no-period hint.
     */
    private String noPeriodRemark;
    private String clubId;//会所id
    /**
     * Drop-down list of sub-types for the selected table-type label. setView checks whether it is
     * showing to choose an up or down arrow and the background.
     */
    private PopupWindow popupWindow;
    //会所详情实体类
    private ClubEntity clubEntity;
    //台球类型
    private ArrayList<ClubTableTypeEntity> clubTableTypeEntities;
    //可预约时间段实体类
    private ArrayList<ClubTimeFramesEntity> timeFramesEntities;

    /**
     * Set only when there are three or fewer table types. Both a direct label click and a popup
     * dismissal report the chosen type through it, which triggers a tag 7 request.
     */
    private SCallBack<ClubTableTypeEntity> mTableCallBack;
    //是否有独家通行证
    private boolean isUserExclusive;
    //日期间隔
    private int space ;
    /**
     * 点击哪个台球类型
     */
    private int selectPosition = 0;
    /**
     * Index inside the selected group's tableTypes list. setView only uses it for the group at
     * selectPosition, and each label click resets it to 0.
     */
    private int selectChildPosition = 0;

    /**
     * Handles each response by tag: 1 dates, 2 table types, 3 club detail, 7 time frames, 8 price,
     * 11 discount types.
     */
    @Override
    public void success(int tag, String resultJson) {
        super.success(tag, resultJson);
        switch (tag){
            //获取可预约日期返回参数
            case 1: {
                // The first date becomes the default selectDate before any time frames arrive, so
                // getTimeFrames has a date to match.
                ArrayList<ClubReserveDateEntity> clubReserveDateEntities = GsonUtil.from(resultJson, new TypeToken<ArrayList<ClubReserveDateEntity>>(){});
                if (NullUtil.isNotNull(clubReserveDateEntities)) {
                    ClubReserveDateEntity entity = clubReserveDateEntities.get(0);
                    int listSize=clubReserveDateEntities.size();
                    selectDate = entity.date;
                    //底部小横线长度
                    int textWidth;
                    //日期间隔
                    int dateSpace;
                    int month,day;
                    // Builds the label from the first date only, padding the month and day to two
                    // digits. For example, March 7 becomes "<dateDesc>  03月07日".
                    Date parse = DateUtil.getParse(entity.date, "yyyy-MM-dd");
                    calendar.setTime(parse);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                    String name = String.format("%s  %s月%s日", entity.dateDesc, month >= 10 ? month : "0" + month, day >= 10 ? day : "0" + day);
                    TextView textView = new TextView(context);
                    textView.setTextSize(13);
                    textView.setText(name);
                    // The first label's measured width stands for every item, so the underline and
                    // the spacing assume all date labels are equally wide.
                    textWidth = ShowUtil.getTextWidth(name, textView.getPaint());
                    //屏幕宽度-日期左右padding-占用子项宽度
                    int dateResidueWidth=screenWidth - DipUtil.dip2px(context, 20) - textWidth * listSize;
                    //favourSpace为最优间隔
                    int favourSpace = listSize > 1 ? dateResidueWidth / (listSize - 1) : 0;
                    dateSpace = textWidth + favourSpace;
                    // Keeps the step so setView can offset the table-type labels by the same
                    // amount per column.
                    space=dateSpace;
                    // Pushes the begin-time/duration block one date step to the right.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cr_begin_duration_layout.getLayoutParams();
                    layoutParams.setMargins(dateSpace, 0, 0, 0);
                    cr_begin_duration_layout.setLayoutParams(layoutParams);
                    // A one-element array lets the anonymous callback remember the previously
                    // tapped position between calls.
                    final int[] old = {0};
                    crDates.setAdapter(new ClubReserveDatesAdatper(context, clubReserveDateEntities, new SCallBack<Integer>() {
                        @Override
                        public void onCallBack(Integer position) {
                            // Taps on the already selected date are ignored. The same position
                            // indexes both the date list and timeFramesEntities, so the remark
                            // lookup depends on both lists being in the same order and at least as
                            // long.
                            if (position!=old[0] && NullUtil.isNotNull(clubReserveDateEntities) && NullUtil.isNotNull(timeFramesEntities)) {
                                selectDate = clubReserveDateEntities.get(position).date;
                                noPeriodRemark = timeFramesEntities.get(position).remark;
                                getTimeFrames();
                                // The underline's target offset is position × (favourSpace +
                                // textWidth), and the duration grows by 100 for each date crossed.
                                // For example, going from 0 to 2 with a 273 px step moves it to
                                // 546 over 200.
                                AnimationUtil.translationX(cr_date_bottom_line, position * (favourSpace + textWidth), Math.abs(position-old[0]) * 100);
                                old[0] = position;
                            }
                        }
                    }));
                    LinearLayout.LayoutParams clubLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 30));
                    clubLayoutParams.setMargins(0, 0, 0, DipUtil.dip2px(context,15));
                    crDates.setLayoutParams(clubLayoutParams);
                    // The underline is as wide as one date label and half a dp tall.
                    LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(textWidth, DipUtil.dip2px(context, 0.5f));
                    dateParams.setMargins(0, DipUtil.dip2px(context, 2.5f), 0, 0);
                    cr_date_bottom_line.setLayoutParams(dateParams);

                }
                // Table types are requested only after dates are handled, even when the date list
                // is empty. That way selectDate is already set when the later time-frame response
                // arrives.
                SFactory.getClubService().getClubTableTypes(callback,2,clubId);
                break;
            }
            //台球类型
            case 2:{
                clubTableTypeEntities= GsonUtil.from(resultJson, new TypeToken<ArrayList<ClubTableTypeEntity>>(){});
                if (NullUtil.isNotNull(clubTableTypeEntities)) {
                    // The default selection is the first group's first sub-type if the group has
                    // any, otherwise the group itself.
                    ClubTableTypeEntity clubTableTypeEntity = clubTableTypeEntities.get(0);
                    if (NullUtil.isNotNull(clubTableTypeEntity.tableTypes)) {
                        selectTableTypeId = String.valueOf(clubTableTypeEntity.tableTypes.get(0).id);
                        selectTableTypeName = clubTableTypeEntity.tableTypes.get(0).typeName;
                    } else {
                        selectTableTypeId = String.valueOf(clubTableTypeEntity.id);
                        selectTableTypeName = clubTableTypeEntity.typeName;
                    }
                    //超过三种用ListView,否则用三个textView表示
                    if (clubTableTypeEntities.size()>3){
                        other_num_type_layout.setVisibility(View.GONE);
                        fourth_type_layout.setVisibility(View.VISIBLE);
                        // The adapter gets the id of the default type, computed the same way as
                        // selectTableTypeId above, so it can mark it as selected.
                        crTableStyles.setAdapter(new ClubTablesAdapter(context, NullUtil.isNotNull(clubTableTypeEntity.tableTypes) ? clubTableTypeEntity.tableTypes.get(0).id : clubTableTypeEntity.id, clubTableTypeEntities, new SCallBack<ClubTableTypeEntity>() {
                            @Override
                            public void onCallBack(ClubTableTypeEntity data) {
                                selectTableTypeId = String.valueOf(data.id);
                                selectTableTypeName = data.typeName;
                                SFactory.getClubService().getTimeFramesByTableTypeId(callback, 7, clubId, selectTableTypeId);
                            }
                        }));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 30));
                        crTableStyles.setLayoutParams(layoutParams);
                    }else{
                        other_num_type_layout.setVisibility(View.VISIBLE);
                        fourth_type_layout.setVisibility(View.GONE);
                        // Uses only as many fixed labels as there are types, from 1 to 3 here.
                        // tables must already be filled by initView when this response arrives.
                        tableList.addAll(Arrays.asList(tables).subList(0,clubTableTypeEntities.size()));
                        // Stores the selected type and requests that type's time frames. setView
                        // and the popup's dismiss listener call this later.
                        mTableCallBack=new SCallBack<ClubTableTypeEntity>() {
                            @Override
                            public void onCallBack(ClubTableTypeEntity data) {
                                selectTableTypeId = String.valueOf(data.id);
                                selectTableTypeName = data.typeName;
                                SFactory.getClubService().getTimeFramesByTableTypeId(callback, 7, clubId, selectTableTypeId);
                            }
                        };
                        setView();
                    }
                    // Loads time frames for the default type so the start-time picker has data
                    // without any user tap.
                    SFactory.getClubService().getTimeFramesByTableTypeId(callback, 7, clubId, selectTableTypeId);
                }
                break;
            }
            //会所详情
            case 3:{
                clubEntity = GsonUtil.from(resultJson,ClubEntity.class);
                initClubTitleData();
                break;
            }

            //会所某一天可预约时间段
            case 7:{
                // Replaces the frames for all days of the current table type, then recomputes the
                // selected day's bookable starts.
                timeFramesEntities = GsonUtil.from(resultJson, new TypeToken<ArrayList<ClubTimeFramesEntity>>(){});
                getTimeFrames();
                break;
            }
            case 8:
                // Closes the progress that onNextStep opened before requesting the price.
                dismissProgressIrrevocable();
                ClubPriceEntity clubPriceEntity = GsonUtil.from(resultJson, new TypeToken<ClubPriceEntity>() {});
                if (clubPriceEntity!=null){
                    // The response's discountPrice is forwarded as the privilegeAmount extra.
                    bindConfirmBundle(clubPriceEntity.price,clubPriceEntity.discountPrice);
                }
                break;
            case 11: {
                // The discount list is itself a JSON string stored under "value", so it is pulled
                // out first and then parsed as a list.
                String value = GsonUtil.getString(resultJson, "value");
                ArrayList<ClubSupportDiscountTypeEntity> discountTypeEntities = GsonUtil.from(value, new TypeToken<ArrayList<ClubSupportDiscountTypeEntity>>() {});
                if (NullUtil.isNotNull(discountTypeEntities)) {
                    ci_label_card_layout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < discountTypeEntities.size(); i++) {
                        // Codes 1, 2 and 3 each reveal one of the three labels with the entry's
                        // name. Any other code leaves the views unchanged, although the container
                        // is already visible.
                        switch (discountTypeEntities.get(i).clubDiscountType){
                            case 1:
                                membership_card.setVisibility(View.VISIBLE);
                                membership_card.setText(discountTypeEntities.get(i).name);
                                break;
                            case 2:
                                exclusive_card.setVisibility(View.VISIBLE);
                                exclusive_card.setText(discountTypeEntities.get(i).name);
                                // Only code 2 also shows the HTML-derived description row, which
                                // opens ExclusiveDetailActivity for this club.
                                description.setText(HtmlUtil.getTextFromHtml(discountTypeEntities.get(i).description));
                                ll_description.setVisibility(View.VISIBLE);
                                ll_description.setOnClickListener(v -> ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, "clubId", clubId));
                                break;
                            case 3:
                                discount_coupon.setVisibility(View.VISIBLE);
                                discount_coupon.setText(discountTypeEntities.get(i).name);
                                break;
                        }
                    }
                } else {
                    ci_label_card_layout.setVisibility(View.GONE);
                    ll_description.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
    /**
     * Fills the club header from clubEntity. It runs either with the entity passed in the intent
     * or after the tag 3 detail response, and does nothing while clubEntity is null.
     */
    private void initClubTitleData() {
        if (NullUtil.isNotNull(clubEntity)) {
            tma_title.setText(clubEntity.name);
            ci_name.setText(clubEntity.name);
            ci_address.setText(clubEntity.address);
            // A distance of exactly 0 hides the distance field.
            if (clubEntity.distance==0){
                ci_distance.setVisibility(View.GONE);
            } else {
                ci_distance.setVisibility(View.VISIBLE);
                double distance = clubEntity.distance;
                // Distances above 1000 are shown in km with one decimal, e.g. 2345 → "2.3 km".
                // Smaller values are passed through %s unchanged with an "m" suffix.
                if (distance > 1000) {
                    ci_distance.setText(String.format(Locale.getDefault(), "%s km", String.format(Locale.getDefault(), "%.1f", distance / 1000)));
                } else {
                    ci_distance.setText(String.format(Locale.getDefault(), "%s m", clubEntity.distance));
                }
            }
            if(clubEntity.topClubType != null){
                // Only the string "1" gives the first tag text. Any other non-null value gives the
                // second, and null hides the tag.
                if(clubEntity.topClubType.equals("1")){
                    tag_topClubType.setText("离我最近");
                }
                else{
                    tag_topClubType.setText("上次去过");
                }
                tag_topClubType.setVisibility(View.VISIBLE);
            }
            else {
                tag_topClubType.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(clubEntity.isSupportMatchRating+"")){
                // A value of 1 gets the orange tag, and any other value gets the normal-venue text
                // on a blue background.
                if(clubEntity.isSupportMatchRating == 1){
                    tag_ClubType.setText("K8竞技馆");
                    tag_ClubType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fill_orange_xml_2dc));
                }
                else {
                    tag_ClubType.setText("普通球馆");
                    tag_ClubType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_matrix_fill_blue));
                }
            }
            GlideUtil.displayMedium(ci_img, clubEntity.logoUrl, R.drawable.img_defalut_300_288);
            // An empty star string shows 0. Any other value goes through Float.parseFloat, which
            // throws NumberFormatException on non-numeric text.
            ci_rating.setRating(TextUtils.isEmpty(clubEntity.star) ? 0f : Float.parseFloat(clubEntity.star));
            ci_rating.setIsIndicator(true);
            working_time.setText(MessageFormat.format("营业时间：{0}-{1}",clubEntity.openTime,clubEntity.closeTime));
            rl_club_detailmsg.setOnClickListener(v -> ActivityUtil.startActivity(context, ClubIntroduceReserveActivity.class, "clubId", clubId));
            if (!TextUtils.isEmpty(clubEntity.priceDesc)) {
                ciDiscountPriceHint.setVisibility(View.VISIBLE);
                ciDiscountPriceHint.setText(MessageFormat.format("{0}", clubEntity.priceDesc));
            } else {
                ciDiscountPriceHint.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Failure handling per tag: a dates failure hides the strip, a table-types failure hides the
     * list, a time-frames failure shows the no-period hint, and a price failure closes the
     * progress.
     */
    @Override
    protected void failure(int tag, String resultJson) {
        super.failure(tag, resultJson);
        switch (tag) {
            case 1:
                crDates.setVisibility(View.GONE);
                break;
            case 2:
                crTableStyles.setVisibility(View.GONE);
                break;
            case 7:
                isCanReserve(false);
                break;
            case 8:
                dismissProgressIrrevocable();
                // Only status -2 in the failure body leads to the go-pay-order dialog. Other
                // statuses just close the progress.
                SingleStringResult stringResult = GsonUtil.from(resultJson, SingleStringResult.class);
                if (stringResult.status == -2) {
                    DialogUtil.showGoPayOrder(context);
                }
                break;
        }
    }



    /**
     * 设置台球类型联动
     */
    private void setView() {
        // Redraws every fixed label from the current selectPosition, selectChildPosition and popup
        // state. Clicks and popup changes call it again, so it must stay free of side effects
        // beyond view updates. Each label is offset by space × i, so label i lines up with date
        // column i.
        for (int i = 0; i < tableList.size(); i++) {
             TextView  table =tableList.get(i);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) table.getLayoutParams();
            //左间隔
            params.setMargins(space*i,0,0,0);
            int paddingLR=DipUtil.dip2px(context,10);
            params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
            table.setLayoutParams(params);
            table.setPadding(paddingLR,0,paddingLR,0);
            int index=i;
            //遍历ClubTableTypeEntities
            ClubTableTypeEntity data = clubTableTypeEntities.get(index);
            ArrayList<ClubTableTypeEntity> tableTypes = data.tableTypes;
            //当前的item是否被选中
            if (selectPosition == index) {
                table.setTextColor(ContextCompat.getColor(context,R.color.orange));
            }else{
                table.setTextColor(ContextCompat.getColor(context,R.color.textColorPrimaryDark));
            }
            //是否有子选项
            if (NullUtil.isNotNull(tableTypes)) {
                // The selected group shows its chosen child's name, and unselected groups with
                // children show their first child.
                if (selectPosition == index) {
                    table.setText(tableTypes.get(selectChildPosition).typeName);
                } else {
                    table.setText(tableTypes.get(0).typeName);
                }
            } else {
                table.setText(data.typeName);
            }
            // Only groups with sub-types get an arrow. On the selected group it points up and the
            // background is an orange frame while the popup is showing.
            if (tableTypes != null && tableTypes.size() > 0) {
                Drawable drawable;
                if (selectPosition == index) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.img_club_type_arrow_white_top);
                        table.setBackgroundResource(R.drawable.bg_frame_left_right_top_orange_xml);
                    } else {
                        drawable = ContextCompat.getDrawable(context, R.drawable.img_club_type_arrow_white_bottom);
                        table.setBackgroundResource(R.color.public_item_bg);
                    }
                } else {
                    table.setBackgroundResource(R.color.public_item_bg);
                    drawable = ContextCompat.getDrawable(context, R.drawable.img_club_type_arrow_gray_bottom);
                }
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its intrinsic minimum first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                table.setCompoundDrawables(null, null, drawable, null);
                table.setCompoundDrawablePadding(DipUtil.dip2px(context,5));
            }
            int finalI = index;
            // Tapping the selected group again while a popup exists toggles that popup. Tapping
            // another group with children opens a fresh popup. A group without children reports
            // itself straight away, which requests its time frames. In every case the tapped group
            // becomes selected and the labels are redrawn.
            table.setOnClickListener(v -> {
                selectChildPosition=0;
                if (tableTypes != null && tableTypes.size() > 0) {
                    if (selectPosition == finalI && popupWindow != null) {
                        dismissSelect(v);
                    } else {
                        showSelect(context, v, tableTypes, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Records the picked child and closes the popup. The dismiss
                                // listener then reports tableTypes.get(selectChildPosition) to
                                // mTableCallBack.
                                selectChildPosition=position;
                                setView();
                                dismissSelect(v);
                            }
                        });
                    }
                } else {
                    mTableCallBack.onCallBack(data);
                }
                selectPosition =finalI;
                setView();
            });
        }
    }
    /**
     * Toggles rather than only closing: a visible popup is dismissed, and a hidden one is shown
     * again under v.
     */
    private void dismissSelect(View v) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v, 0, 0);
            }
        }
    }

    /**
     * Builds a new sub-type list popup as wide as the tapped label, first closing any popup still
     * showing. Every dismissal, including a tap outside, reports the child at selectChildPosition
     * and redraws. Because a label click resets that index to 0, closing without picking requests
     * the first child's time frames. Example: children [A, B], pick B → index 1 → dismiss →
     * callback with B → tag 7 request.
     */
    private void showSelect(Context context, View v, ArrayList<ClubTableTypeEntity> tableTypes, AdapterView.OnItemClickListener onItemClickListener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.public_listview, (ViewGroup) v.getRootView(), false);
        listView.setSelector(R.drawable.bg_transparency);
        listView.setBackgroundResource(R.drawable.bg_frame_left_right_bottom_orange_xml);
        listView.setDividerHeight(0);
        popupWindow = new PopupWindow(listView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets a tap outside the
        // list close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);
        popupWindow.showAsDropDown(v, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            mTableCallBack.onCallBack(tableTypes.get(selectChildPosition));
            setView();
        });
        // The names are copied into a string list so a plain ArrayAdapter can show them in the
        // item layout's crstti_type_name view.
        ArrayList<String> clubTypeNames = new ArrayList<>(tableTypes.size());
        for (ClubTableTypeEntity entity : tableTypes) {
            clubTypeNames.add(entity.typeName);
        }
        ArrayAdapter<String> clubTableTypeAdapter = new ArrayAdapter<>(context, R.layout.club_reserve_select_table_type_item, R.id.crstti_type_name, clubTypeNames);
        listView.setAdapter(clubTableTypeAdapter);
        listView.setOnItemClickListener(onItemClickListener);
    }

    @OnClick({R.id.toolbar_back, R.id.cdr_about_line_up,R.id.cr_confirm})
    void collection(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back: {
                onBackPressed();
                break;
            }
            case R.id.cdr_about_line_up: {
                // Shows the line-up explanation in a dialog fragment whose close button dismisses
                // it.
                PublicDialogFragment aboutLineUpDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
                aboutLineUpDialog
                        .setLayoutRes(R.layout.club_reserve_submit_order_check_firstorder_rule)
                        .setViewListener(dialogView -> {
                            TextView text = (TextView) dialogView.findViewById(R.id.crsocfr_text);
                            TextView title = (TextView) dialogView.findViewById(R.id.crsocfr_title);
                            text.setText(R.string.about_line_up_text);
                            title.setText(R.string.about_line_up);
                            dialogView.findViewById(R.id.crsocfr_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    aboutLineUpDialog.dismiss();
                                }
                            });
                        })
                        .setTag("aboutLineUpDialog")
                        .show();
                break;
            }

            case R.id.cr_confirm:
                onNextStep();
                break;
        }
    }

    /**
     * Hours of the next day's run that continues straight on from the selected day's last merged
     * frame, or 0 when there is no such run.
     */
    private double hourGapTomorrow;
    /**
     * Start of that next-day run, or null when there is none. getReserveTimeEntity and
     * initBeginTime both check it.
     */
    private String beginTimeTomorrow;
    /**
     * The chosen window as "yyyy-MM-dd HH:mm:ss" strings. mEndTime is only written as a side
     * effect of getEndTimeStr.
     */
    private String mBeginTime;
    private String mEndTime;
    private String selectDate;
    private String selectTableTypeName;
    private String selectTableTypeId;
    /**
     * The selected day's frames with touching intervals merged into one.
     */
    private ArrayList<ClubTimesEntity> selectTimeFrames;
    /**
     * Display text "<date> HH:mm-HH:mm" forwarded to the submit screen.
     */
    private String selectTimeInfo;

    /**
     * Needs both a loaded clubEntity and a start time. It only continues when UserUtil.isBindPhone
     * returns true. The line-up checkbox state is saved for next time. If line-up is checked and
     * the user has not turned the reminder off, the price request waits for the dialog's positive
     * button. Otherwise the price is requested at once with the current window.
     */
    private void onNextStep() {
        if (clubEntity != null) {
            if (TextUtils.isEmpty(mBeginTime)) {
                Toast.makeText(context, R.string.club_reserve_select_begin_time_hint, Toast.LENGTH_SHORT).show();
            } else {
                if (UserUtil.isBindPhone(context)) {
                    SharedPreferenceUtil.set(context, "user_is_willing_line_up", cdr_line_up_check.isChecked());
                    boolean notRemindUserLineUp = SharedPreferenceUtil.get(context, "do_not_remind_user_line_up", false);
                    if (cdr_line_up_check.isChecked() && !notRemindUserLineUp) {
                        // An array so the checkbox listener can update the value the button
                        // callback reads later.
                        boolean[] mIsChecked = {true};
                        DialogUtil.showLineUpRemind(context, true,
                                new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        mIsChecked[0] = isChecked;
                                    }
                                },
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            // The dialog's checkbox decides whether the reminder
                                            // is skipped on later confirmations.
                                            SharedPreferenceUtil.set(context, "do_not_remind_user_line_up", mIsChecked[0]);
                                            showProgressIrrevocable();
                                            SFactory.getClubService().getPriceByReserveTime(callback, 8, clubId, selectTableTypeId, mBeginTime, mEndTime);
                                        }
                                    }
                                });
                    } else {
                        showProgressIrrevocable();
                        SFactory.getClubService().getPriceByReserveTime(callback, 8, clubId, selectTableTypeId, mBeginTime, mEndTime);
                    }
                }
            }
        }
    }

    /**
     * Collects the chosen club, type, date, window and price into the extras that
     * ClubReserveSubmitOrderActivity receives. The line-up choice goes as 1 or 0, and exclusive
     * support is true only when the club's flag is 1.
     */
    private void bindConfirmBundle(double price,double privilegeAmount) {
        UmengUtil.onEvent(context,"reserve_finish_period_selected");
        Bundle confirmBundle = new Bundle();
        confirmBundle.putString("clubId", clubId);
        confirmBundle.putString("tableTypeId", selectTableTypeId);
        confirmBundle.putString("tableTypeName", selectTableTypeName);
        confirmBundle.putString("selectDate", selectDate);
        confirmBundle.putString("beginTime", mBeginTime);
        confirmBundle.putString("endTime", mEndTime);
        confirmBundle.putDouble("price", price);
        confirmBundle.putDouble("privilegeAmount", privilegeAmount);
        confirmBundle.putString("clubName", clubEntity.name);
        confirmBundle.putString("selectTimeInfo", selectTimeInfo);
        confirmBundle.putBoolean("isSupportExclusive", clubEntity.isSupportExclusive == 1);
        confirmBundle.putInt("isSupportQueue", cdr_line_up_check.isChecked() ? 1 : 0);
        confirmBundle.putBoolean("isUserExclusive", isUserExclusive);

        ActivityUtil.startActivity(context, ClubReserveSubmitOrderActivity.class, confirmBundle);
    }
    /**
     * Finds the entry whose date string contains selectDate. If that day has no frames, the window
     * is cleared and the method returns before initBeginTime. Otherwise it merges the day's
     * frames, works out any continuation into the next day, and rebuilds the three parallel lists
     * clubReserveTimes, hours and durations.
     */
    private void getTimeFrames() {
        if (NullUtil.isNotNull(timeFramesEntities)) {
            //timeFramesEntities 为请求到的  每天的预约时间段的列表
            for (int i = 0; i < timeFramesEntities.size(); i++) {
                if (timeFramesEntities.get(i).date.contains(selectDate)) {
                    //选择的那一天可预约时间列表
                    if (timeFramesEntities.get(i).timeframes.size() != 0) {
                        isCanReserve(true);
                        ArrayList<ClubTimesEntity> mSelectDayTimeFrames = timeFramesEntities.get(i).timeframes;
                        //selectDayTimeFrames消去间隔合并时间段
                        getSelectTimeFrames(mSelectDayTimeFrames);
                        //存在下一天
                        if (timeFramesEntities.size() > i + 1) {
                            ArrayList<ClubTimesEntity> mTomorrowTimeFrames = timeFramesEntities.get(i + 1).timeframes;
                            //明天有时间段且与今天最后时间段相连
                            if (mTomorrowTimeFrames.size() != 0
                                    && DateUtil.getHourGap(selectTimeFrames.get(selectTimeFrames.size() - 1).endTime, mTomorrowTimeFrames.get(0).beginTime, "yyyy-MM-dd HH:mm:ss") == 0) {
                                // Example: next-day frames 00:00-02:00 and 02:00-03:30 give a run
                                // ending at 03:30, so hourGapTomorrow is 3.5.
                                String endTime = getEndTimeByFrames(mTomorrowTimeFrames);
                                beginTimeTomorrow = mTomorrowTimeFrames.get(0).beginTime;
                                hourGapTomorrow = DateUtil.getHourGap(beginTimeTomorrow, endTime, "yyyy-MM-dd HH:mm:ss");
                            } else {
                                beginTimeTomorrow = null;
                                hourGapTomorrow = 0;
                            }
                        } else {
                            beginTimeTomorrow = null;
                            hourGapTomorrow = 0;
                        }
                        // All three lists are cleared together so that index i in each still
                        // describes the same start time.
                        clubReserveTimes.clear();
                        hours.clear();
                        durations.clear();
                        for (int j = 0; j < selectTimeFrames.size(); j++) {
                            getCanReserveTimeFrame(selectTimeFrames.get(j).beginTime, selectTimeFrames.get(j).endTime);
                        }
                        break;
                    } else {
                        isCanReserve(false);
                        mBeginTime = null;
                        mEndTime = null;
                        return;
                    }
                }
            }
        }
        Calendar calendar = Calendar.getInstance();
        // Builds the "HH:mm" start labels in clubReserveTimes order, e.g. 9:05 → "09:05", plus
        // each start's duration list, so the picker's two columns stay linked by index.
        for (ClubReserveTimeEntity test : clubReserveTimes) {
            Date parse = DateUtil.getParse(test.beginTime, "yyyy-MM-dd HH:mm:ss");
            calendar.setTime(parse);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            hours.add((hour > 9 ? hour : "0" + hour) + ":" + (minute > 9 ? minute : "0" + minute));

            durations.add(test.duration);
        }
        initBeginTime();
    }

    /**
     * Merges each frame into the previous one when the previous frame ends exactly where it
     * begins. Example: 10:00-12:00, 12:00-13:00, 14:00-16:00 become 10:00-13:00 and 14:00-16:00.
     */
    private void getSelectTimeFrames(ArrayList<ClubTimesEntity> frames) {
        selectTimeFrames = new ArrayList<>();
        for (int k = 0; k < frames.size(); k++) {
            if (k == 0) {
                selectTimeFrames.add(frames.get(k));
            } else {
                if (DateUtil.getHourGap(frames.get(k - 1).endTime, frames.get(k).beginTime, "yyyy-MM-dd HH:mm:ss") == 0) {
                    ClubTimesEntity entity = new ClubTimesEntity(selectTimeFrames.get(selectTimeFrames.size() - 1).beginTime, frames.get(k).endTime);
                    selectTimeFrames.set(selectTimeFrames.size() - 1, entity);
                } else {
                    selectTimeFrames.add(frames.get(k));
                }
            }
        }
    }

    /**
     * Walks forward while each end string equals the next begin string and returns the end of that
     * first unbroken run. It returns null for an empty list. With 00:00-02:00, 02:00-03:30,
     * 05:00-06:00 it returns 03:30.
     */
    private String getEndTimeByFrames(ArrayList<ClubTimesEntity> frames) {
        String endTime = null;
        for (int k = 0; k < frames.size(); k++) {
            if (k == frames.size() - 1) {
                endTime = frames.get(k).endTime;
                break;
            } else {
                if (!frames.get(k).endTime.equals(frames.get(k + 1).beginTime)) {
                    endTime = frames.get(k).endTime;
                    break;
                } else {
                    endTime = frames.get(k + 1).endTime;
                }
            }
        }
        return endTime;
    }
    /**
     * 计算可预约的最小时间段
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    private void getCanReserveTimeFrame(String start, String end) {
        // Rounds the frame length up to whole hours, e.g. 10:20-13:00 is 2.67 h → i = 3. It adds
        // the frame start and then quarter-hour starts for each hour walked. Every candidate goes
        // through addReserveTimeEntity, which drops any start with less than an hour left.
        double hourGap = DateUtil.getHourGap(start, end, "yyyy-MM-dd HH:mm:ss");
        double decimalhourGap = StringUtil.getDecimalPart(hourGap);
        int i = (int) (hourGap - decimalhourGap);
        if (decimalhourGap > 0) {
            i++;
        }
        Calendar calendar = Calendar.getInstance();
        if (i > 1) {
            int j = 0;
            // When the day runs into the next day's frames, the last partial hour is walked too,
            // since starts near the end can still book past midnight. Otherwise one hour less is
            // walked.
            int k = hourGapTomorrow > 0 ? i : i - 1;
            addReserveTimeEntity(start, end);
            for (; j < k; j++) {
                if (j == 0) {
                    calendar.setTime(DateUtil.getParse(start, "yyyy-MM-dd HH:mm:ss"));
                } else {
                    calendar.setTime(DateUtil.getParse(DateUtil.addHoursWithoutMinutes(start, j, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                }
                int minute = calendar.get(Calendar.MINUTE);
                if (minute > 0) {
                    // The minute is rounded up to a quarter. For start 10:20 it becomes 30, so m
                    // runs 3..4 and adds 10:45 and 11:00. Minute 60 rolls the lenient Calendar
                    // over to the next hour's :00.
                    minute = (int) Math.ceil(minute / 15.0) * 15;
                } else {
                    minute = 0;
                }
                for (int m = minute / 15 + 1; m <= 4; m++) {
                    calendar.set(Calendar.MINUTE, 15 * m);
                    String beginTime = DateUtil.getFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                    addReserveTimeEntity(beginTime, end);
                }
            }
        } else if (i == 1) {
            // For a frame of one hour or less after rounding, only the first hour's quarter starts
            // are tried. A zero-length frame (i = 0) adds nothing.
            int n;
            addReserveTimeEntity(start, end);
            calendar.setTime(DateUtil.getParse(start, "yyyy-MM-dd HH:mm:ss"));
            int minute = calendar.get(Calendar.MINUTE);
            if (minute > 0) {
                minute = (int) Math.ceil(minute / 15.0) * 15;
            } else {
                minute = 0;
            }
            for (n = minute / 15 + 1; n <= 4; n++) {
                calendar.set(Calendar.MINUTE, 15 * n);
                String beginTime = DateUtil.getFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                addReserveTimeEntity(beginTime, end);
            }
        }
    }

    /**
     * Picker row of the current start time, used to preset the picker. initBeginTime sets it to 0
     * or 4.
     */
    private int beginHourIndex = 0;
    private ArrayList<String> hours = new ArrayList<>();
    private ArrayList<ArrayList<String>> durations = new ArrayList<>();
    private ArrayList<ClubReserveTimeEntity> clubReserveTimes = new ArrayList<>();
    /**
     * Reused by the dates response to read the month and day of the first date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Chooses the default start and duration for the selected day from the first merged frame and
     * fills selectTimeInfo. It also sets mEndTime through getEndTimeStr.
     */
    private void initBeginTime() {
        for (ClubTimeFramesEntity entity : timeFramesEntities) {
            if (entity.date.contains(selectDate) && NullUtil.isNotNull(selectTimeFrames)) {
                ClubTimesEntity timesEntity = selectTimeFrames.get(0);
                String start = timesEntity.beginTime;
                String end = timesEntity.endTime;
                double hourGap = DateUtil.getHourGap(start, end, "yyyy-MM-dd HH:mm:ss");
                // When the first merged run is shorter than an hour, it can't be booked on its
                // own. The default then falls to the first bookable start, or stays on the
                // first if the next day's run makes it reach one hour.
                if (hourGap < 1) {
                    if (selectTimeFrames.size() > 1) {
                        // With more runs later in the day, the default becomes the first start
                        // that had at least an hour available.
                        mBeginTime = clubReserveTimes.get(0).beginTime;
                    } else {
                        if (hourGap + hourGapTomorrow >= 1) {
                            // A single short run can still be booked when the next day's
                            // continuation adds up to an hour. Its first frame start is then the
                            // default.
                            mBeginTime = entity.timeframes.get(0).beginTime;
                        } else {
                            isCanReserve(false);
                            mBeginTime = null;
                            return;
                        }
                    }
                } else {
                    mBeginTime = start;
                }
                // The default duration is the first start's beginDurationIndex label. For a run of
                // 2 hours or more that is "2小时".
                beginHourIndex = 0;
                String selectHour = hours.get(beginHourIndex);
                String selectDuration = durations.get(beginHourIndex).get(clubReserveTimes.get(beginHourIndex).beginDurationIndex);

                // For today only: if at least 2 hours remain from one hour after the default start
                // to the run's end, the default moves one hour later. The run's end is the next
                // day's start when the run continues. Row 4 is used because for a start on the
                // hour, e.g. 10:00, the rows are 10:00, 10:15, 10:30, 10:45, 11:00. Example: a run
                // 10:00-14:00 today gives 11:00 to 14:00 = 3 h, so the default becomes 11:00.
                String nextHourBeginTime = DateUtil.addHours(mBeginTime, 1, "yyyy-MM-dd HH:mm:ss");
                String nextHourEndTime = beginTimeTomorrow != null ? beginTimeTomorrow : end;
                if (DateUtil.getHourGap(nextHourBeginTime, nextHourEndTime, "yyyy-MM-dd HH:mm:ss") >= 2
                        && DateUtil.selectDayIsToday(selectDate)) {
                    beginHourIndex = 4;
                    mBeginTime = nextHourBeginTime;
                    selectHour = DateUtil.getHourToMinute(nextHourBeginTime);
                    selectTimeInfo = String.format("%s %s-%s", DateUtil.getYearToDayChina(selectDate), selectHour, getEndTimeStr(nextHourBeginTime,selectDuration));
                } else {
                    selectTimeInfo=String.format("%s %s-%s", DateUtil.getYearToDayChina(selectDate), selectHour, getEndTimeStr(mBeginTime,selectDuration));
                }
                crBeginTime.setText(selectHour);
                cr_begin_duration.setText(selectDuration);
                break;
            }
        }
    }

    /**
     * Skips starts that getReserveTimeEntity rejects, so every kept entry offers at least one
     * duration.
     */
    private void addReserveTimeEntity(String beginTime, String endTime) {
        ClubReserveTimeEntity entity = getReserveTimeEntity(beginTime, endTime);
        if (entity != null) {
            clubReserveTimes.add(entity);
        }
    }

    /**
     * Parses a duration label back into time: "2小时30分钟" splits into ["2","30"] and adds 2 h 30
     * min, while "3小时" adds 3 h. The result is also stored in mEndTime, so the window sent to the
     * price request is always the last one formatted. Midnight is shown as "24:00", e.g. 22:00 +
     * "2小时".
     */
    private String getEndTimeStr(String beginTime, String duration) {
        Calendar calendar = Calendar.getInstance();
        Date parse = DateUtil.getParse(beginTime, "yyyy-MM-dd HH:mm:ss");
        calendar.setTime(parse);
        if (duration.contains("分钟")) {
            String[] durationArr = duration.replace("分钟", "").split("小时");
            calendar.add(Calendar.HOUR, Integer.valueOf(durationArr[0]));
            calendar.add(Calendar.MINUTE, Integer.valueOf(durationArr[1]));
        } else {
            String[] durationArr = duration.split("小时");
            calendar.add(Calendar.HOUR, Integer.valueOf(durationArr[0]));
        }
        mEndTime = DateUtil.getFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour == 0 && minute == 0 ? "24:00" : (hour > 9 ? hour : "0" + hour) + ":" + (minute > 9 ? minute : "0" + minute);
    }

    /**
     * Returns null when the start has no time left or less than one hour. The length is capped at
     * 12 hours, and when the frame ends where the next day's run begins, those hours are added
     * within the same cap.
     */
    private ClubReserveTimeEntity getReserveTimeEntity(String startDate,String endDate) {
        ArrayList<String> duration;
        double hourGap = DateUtil.getHourGap(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
        if (hourGap == 0) {
            return null;
        } else {
            if (hourGap < 12) {
                if (NullUtil.isNotNull(beginTimeTomorrow)) {
                    if (DateUtil.getHourGap(endDate, beginTimeTomorrow, "yyyy-MM-dd HH:mm:ss") == 0) {
                        hourGap = hourGap + hourGapTomorrow > 12 ? 12 : (hourGap + hourGapTomorrow);
                    }
                }
            } else {
                hourGap = 12;
            }
            final int selectBeginDurationIndex;
            // Default row in the duration list, whose rows are 1 h, 1 h 15, 1 h 30, 1 h 45, 2 h
            // and so on. Two hours or more selects row 4 (2 h). Between 1 and 2 hours it selects
            // the largest row that fits, e.g. 1.6 h → (0.6 / 0.25) = 2 → "1小时30分钟".
            if (hourGap >= 2) {
                selectBeginDurationIndex = 4;
            } else if (hourGap >= 1) {
                selectBeginDurationIndex = (int) ((hourGap - 1) / 0.25d);
            } else {
                selectBeginDurationIndex = (int) (hourGap / 0.25d);
            }
            if (hourGap < 1) {
                return null;
            } else {

                duration = new ArrayList<>();
                // Quarter-hour labels from 1 h up to the length. For example, 1.6 h gives 1小时,
                // 1小时15分钟 and 1小时30分钟, and 12 h gives 45 labels. The fraction × 60 turns 0.25, 0.5
                // and 0.75 into 15, 30 and 45.
                for (double k = 1; k <= hourGap; k = k + 0.25d) {
                    int index = (int) k;
                    double decimalPart = k - index;
                    String durate;
                    if (decimalPart > 0) {
                        durate = index + "小时" + (int) (decimalPart * 60) + "分钟";
                    } else {
                        durate = index + "小时";
                    }
                    duration.add(durate);
                }
            }
            return new ClubReserveTimeEntity(startDate, duration,selectBeginDurationIndex);
        }
    }



    /**
     * 点击开始时间，选择联动
     */
    @OnClick(R.id.cr_select_begin_time)
    void selectBeginTime() {
        // Opens a two-column picker where the durations shown depend on the chosen start row,
        // preset to the current row and its default duration. A selection updates the labels,
        // mBeginTime and beginHourIndex. Through getEndTimeStr it also updates mEndTime and
        // selectTimeInfo.
        if (NullUtil.isNotNull(hours) && NullUtil.isNotNull(durations)) {
            OptionsPickerView<String> optionsPickerView = new OptionsPickerView<>(context);
            optionsPickerView.setPicker(hours, durations, true);
            optionsPickerView.setTitle("开始时间", "预订时长",null);
            optionsPickerView.setCyclic(false,false,false);
            optionsPickerView.setSelectOptions(beginHourIndex, clubReserveTimes.get(beginHourIndex).beginDurationIndex);
            optionsPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
                String time = hours.get(options1);
                String duration = durations.get(options1).get(option2);
                crBeginTime.setText(time);
                cr_begin_duration.setText(duration);
                mBeginTime = clubReserveTimes.get(options1).beginTime;
                beginHourIndex = options1;
                selectTimeInfo = String.format("%s %s-%s", DateUtil.getYearToDayChina(selectDate), hours.get(options1), getEndTimeStr(mBeginTime,duration));
            });
            optionsPickerView.show();
        }
    }

    /**
     * Shows the time pickers when booking is possible, otherwise the hint. The hint uses the
     * tapped date's remark if present, or else a default text plus a grey confirm button.
     */
    private void isCanReserve(boolean canReserve) {
        if (canReserve) {
            cr_reserve_info_linea.setVisibility(View.VISIBLE);
            cr_no_period_hint.setVisibility(View.GONE);
        } else {
            cr_reserve_info_linea.setVisibility(View.GONE);
            if (NullUtil.isNotNull(noPeriodRemark)) {
                cr_no_period_hint.setText(noPeriodRemark);
            } else {
                cr_no_period_hint.setText(R.string.club_reserve_no_period_hint);
                cr_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd));
                cr_confirm.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            cr_no_period_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing 0 and 0 removes the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The fixed labels actually in use, taken from tables by the table-types response.
     */
    private ArrayList<TextView> tableList = new ArrayList<>();
    private TextView[] tables;
    @Override
    public void initView() {
        super.initView();
        showProgress();
        cdr_line_up_check.setChecked(SharedPreferenceUtil.get(context, "user_is_willing_line_up", true));
        tables=new TextView[]{
                cr_table_first,cr_table_second,cr_table_third
        };
    }

    @Override
    public void initData() {
        super.initData();
        // Dates and discount types are requested together. The dates response then chains into
        // table types and time frames.
        SFactory.getClubService().getReserveDates(callback, 1, clubId);
        SFactory.getClubService().getClubSupportDiscounttype(callback, 11, clubId);
        screenWidth = ScreenUtil.getScreenWidth(context);
        imgWidth = (int) (screenWidth * 0.494);
        imgHeight = (int) (imgWidth * 0.715);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        clubId = intent.getStringExtra("clubId");
        isUserExclusive = intent.getBooleanExtra("isUserExclusive", false);
        clubEntity = intent.getParcelableExtra("clubEntity");
        if (NullUtil.isNotNull(clubEntity)) {
            initClubTitleData();
        } else {
            SFactory.getClubService().getClubDetail(callback, 3, clubId);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.act_club_reserve_detail;
    }
}
