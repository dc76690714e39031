/*
 * Builds a confirm-order screen for extending an existing reservation. It reads the club, table
 * type, start time and a JSON price schedule from the launching Intent, then expands the schedule
 * into a list of cumulative 5-minute extension options and shows the price of the chosen option.
 * Picking a duration reruns initOverTimeInfo, which recomputes the end time and the amounts and
 * pushes them into the pay-type view. Confirming builds an OrderEntity and sends it as request 2.
 * On success the screen opens either the payment screen or the order detail, depending on the
 * returned status.
 */
package com.lanlador.my.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.ClubPriceEntity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.entity.MyOrderOverTimeEntity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.PublicDiscountPayTypeView;
import com.view.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class MyOrderExtraTimeActivity extends BaseActivity {

  @BindView(R.id.etol_club_name) TextView etol_club_name;
  @BindView(R.id.etol_table_type) TextView etol_table_type;
  @BindView(R.id.etol_reserve_time) TextView etol_reserve_time;
  @BindView(R.id.etol_add_duration) TextView etol_add_duration;
  @BindView(R.id.etol_order_original_price) TextView etol_order_original_price;
  @BindView(R.id.etol_17snk_price) TextView etol_17snk_price;
  @BindView(R.id.etol_have_discount) TextView etol_have_discount;
  @BindView(R.id.etol_total_price) TextView etol_total_price;
  @BindView(R.id.etol_confirm) Button etol_confirm;
  @BindView(R.id.etol_total_price_str) TextView etol_total_price_str;
  @BindView(R.id.public_discount_paytype_view) PublicDiscountPayTypeView mPayTypeView;

  /**
   * These are copied from the Intent in initIntentData. goodsName is the club name, the
   * reservation description and the table type name joined with no separator.
   */
  private String tableTypeId, tableTypeName, goodsName;
  private String mBeginTime, mEndTime;
  private String clubName, clubId, parentOrderNo;
  /**
   * These are parallel lists: durations.get(i) is the picker label for overTimeEntities.get(i), so
   * one picker index addresses both.
   */
  private ArrayList<String> durations = new ArrayList<>();
  private ArrayList<MyOrderOverTimeEntity> overTimeEntities = new ArrayList<>();
  /**
   * Reused for every end-time calculation; it is reset to the begin time before each addition.
   */
  private Calendar calendar = Calendar.getInstance();
  /**
   * Set in initOverTimeInfo. actualAmount is the undiscounted price of the chosen option, and
   * official17snkDiscount is that price minus its discountPrice.
   */
  private double actualAmount, official17snkDiscount;
  /**
   * Set when the user confirms, then passed to the payment screen as the amount to pay.
   */
  private double needToPayAfterCreate;
  /**
   * The order number returned by request 2, read by skipToPay and by the order-detail branch.
   */
  private String orderNo;

  @Override public int getTitleRes() {
    return R.string.confirm_order;
  }

  @Override public int getContentViewId() {
    return R.layout.extra_time_order_layout;
  }

  @Override public void initData() {
    super.initData();
  }

  /**
   * Writes to the bound TextViews, so the views must already be bound when this runs. Without a
   * "value" extra no options are built and the price fields stay unset.
   */
  @Override public void initIntentData(Intent intent) {
    super.initIntentData(intent);
    clubName = intent.getStringExtra("clubName");
    tableTypeName = intent.getStringExtra("tableTypeName");
    String reserveTimeDesc =
        intent.getStringExtra("reserveTimeDesc");
    tableTypeId = intent.getStringExtra("tableTypeId");
    mBeginTime = intent.getStringExtra("beginTime");
    clubId = intent.getStringExtra("clubId");
    parentOrderNo = intent.getStringExtra("parentOrderNo");

    String valueJson = intent.getStringExtra("value");
    etol_club_name.setText(clubName);
    etol_table_type.setText(tableTypeName);
    etol_reserve_time.setText(reserveTimeDesc);
    goodsName = new StringBuilder().append(clubName)
        .append(reserveTimeDesc)
        .append(tableTypeName)
        .toString();
    if (valueJson != null) {
      ClubPriceEntity clubPriceEntity = GsonUtil.from(valueJson, new TypeToken<ClubPriceEntity>() {
      });
      if (clubPriceEntity.timeFramePrices != null) {
        // 按5分钟拆分各时段价格，逐档累加出可选的加时时长与价格
        for (ClubPriceEntity timeFramePrice : clubPriceEntity.timeFramePrices) {
          double hourGap = DateUtil.getHourGap(timeFramePrice.beginTime, timeFramePrice.endTime,
              "yyyy-MM-dd HH:mm:ss");
          // The int cast drops a partial last step. For example, a frame from 10:00 to 11:00
          // priced 60 gives hourGap 1.0, repeatNum 12 and singlePrice 5, so twelve steps are
          // appended.
          int repeatNum = (int) (hourGap * 60 / 5);
          double singlePrice = timeFramePrice.price / repeatNum;
          double singleDiscountPrice = timeFramePrice.discountPrice / repeatNum;
          for (int i = 0; i < repeatNum; i++) {
            MyOrderOverTimeEntity overTimeEntity = new MyOrderOverTimeEntity();
            // Each entry stores a running total, not a step price. Twelve steps of 5 give entries
            // of 5 minutes/5, 10/10 … 60/60, and a following frame keeps counting from the last
            // entry, so durations and prices accumulate across all frames.
            if (overTimeEntities.size() == 0) {
              overTimeEntity.duration = 5;
              overTimeEntity.price = singlePrice;
              overTimeEntity.discountPrice = singleDiscountPrice;
              overTimeEntities.add(overTimeEntity);
            } else {
              overTimeEntity.duration = (overTimeEntities.size() + 1) * 5;
              overTimeEntity.price = overTimeEntities.get(overTimeEntities.size() - 1).price + singlePrice;
              overTimeEntity.discountPrice = overTimeEntities.get(overTimeEntities.size() - 1).discountPrice + singleDiscountPrice;
              overTimeEntities.add(overTimeEntity);
            }
          }
        }
      }
      for (MyOrderOverTimeEntity entity : overTimeEntities) {
        durations.add(entity.duration + "分钟");
      }
      // Preselects the first, shortest option so prices show before the user opens the picker.
      initOverTimeInfo(0);
    }
  }

  /**
   * option1 indexes both parallel lists. For example, a begin time of 21:30 with the 30-minute
   * option gives an end time of 22:00. If that option's price is 30 and its discountPrice 24, the
   * official discount is 6.00 and 24 is passed to the pay-type view.
   */
  private void initOverTimeInfo(int option1) {
    if (NullUtil.isNotNull(durations) && NullUtil.isNotNull(overTimeEntities)) {
      calendar.setTime(DateUtil.getParse(mBeginTime, "yyyy-MM-dd HH:mm:ss"));
      calendar.add(Calendar.MINUTE, overTimeEntities.get(option1).duration);
      mEndTime = DateUtil.getFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
      etol_add_duration.setText(durations.get(option1));
      actualAmount = overTimeEntities.get(option1).price;
      official17snkDiscount = StringUtil.keep2Decimal(
          actualAmount - overTimeEntities.get(option1).discountPrice);
      etol_order_original_price.setText(StringUtil.formatPriceStr(actualAmount));
      etol_17snk_price.setText(
          String.format("-%s", StringUtil.formatPriceStr(official17snkDiscount)));
      // Every option change pushes the new totals into the pay-type view, so its figures follow
      // the latest selection.
      mPayTypeView.setTotalAmount(actualAmount);
      mPayTypeView.setSnkDiscount(official17snkDiscount);
      mPayTypeView.setShowDiscountExplain(true);
      mPayTypeView.setBottomLayoutDiscountView(etol_have_discount);
      mPayTypeView.setBottomLayoutPriceView(etol_total_price);
      mPayTypeView.initDate(overTimeEntities.get(option1).discountPrice, 1, clubId,
          tableTypeId, null);
    }
  }

  /**
   * Only request 2, the order creation sent by confirmOrder, is handled. The button is re-enabled
   * and the progress dismissed before parsing, so both are restored whatever the status. Status 1
   * goes to payment, status 2 opens the order detail and closes this screen, and any other status
   * leaves the user here.
   */
  @Override protected void success(int requestCode, String result) {
    super.success(requestCode, result);
    switch (requestCode) {
      case 2:
        etol_confirm.setEnabled(true);
        dismissProgressIrrevocable();
        SingleStringResult orderResult = GsonUtil.from(result, SingleStringResult.class);
        // Stored before the status check, so both branches use the returned number.
        orderNo = orderResult.value;
        if (orderResult.status == 1) {
          skipToPay();
        } else if (orderResult.status == 2) {
          UmengUtil.onEvent(context, "reserve_pay_order_by_exclusivecard", UserUtil.getNickName());
          Bundle bundle = new Bundle();
          bundle.putString("orderNo", orderNo);
          bundle.putInt("orderType", 1);
          ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);
          //关闭当前加时页面
          ActivityStackUtil.getInstanse().popActivity(MyOrderExtraTimeActivity.class);
        }
        break;
    }
  }

  /**
   * For a failed request 2, restores the confirm button and dismisses the progress, matching what
   * success does.
   */
  @Override protected void failure(int requestCode, String errorMsg) {
    super.failure(requestCode, errorMsg);
    switch (requestCode) {
      case 2:
        etol_confirm.setEnabled(true);
        dismissProgressIrrevocable();
        break;
    }
  }

  /**
   * Passes needToPayAfterCreate, which is computed at confirmation, rather than the displayed
   * price, and launches the payment screen as a new task.
   */
  private void skipToPay() {
    Bundle bundle = new Bundle();
    bundle.putDouble("price", needToPayAfterCreate);//实际要支付的费用
    bundle.putString("orderNo", orderNo);
    bundle.putInt("orderType", 1);
    bundle.putString("goodsName", goodsName);
    ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
  }

  /**
   * The picker always opens at the first option, whatever the current choice. A selection reruns
   * initOverTimeInfo with its index, which refreshes the end time and all amounts.
   */
  @OnClick(R.id.select_extra_time_duration) void selectExtraTimeDuration() {
    if (NullUtil.isNotNull(durations)) {
      OptionsPickerView<String> pickerView = new OptionsPickerView<>(context);
      pickerView.setPicker(durations);
      pickerView.setTitle(null, null, "选择时间");
      pickerView.setCyclic(false);
      pickerView.setSelectOptions(0);
      pickerView.setOnoptionsSelectListener((options1, option2, options3) -> initOverTimeInfo(options1));
      pickerView.show();
    }
  }

  /**
   * Nothing is sent until the dialog's positive action.
   */
  @OnClick(R.id.etol_confirm) void confirmOrder() {
    DialogUtil.instanceMaterialDialog(context, true,
        getString(R.string.add_extra_time_confirm_tip), (dialog, which) -> {
          if (which == DialogAction.POSITIVE) {
            // The amount to pay is the undiscounted price minus the official discount minus the
            // pay-type view's other discounts, rounded to two decimals; for example, 30 - 6 - 4 =
            // 20.00.
            needToPayAfterCreate =
                StringUtil.keep2Decimal(actualAmount - official17snkDiscount - mPayTypeView.getOtherDiscountSum());
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.userId = UserUtil.getUserId();
            orderEntity.mobile = UserUtil.getMobile();
            orderEntity.clubId = clubId;
            orderEntity.clubName = clubName;
            orderEntity.tableTypeId = tableTypeId;
            orderEntity.tableTypeName = tableTypeName;
            orderEntity.beginTime = mBeginTime;
            orderEntity.endTime = mEndTime;
            // An extension ending exactly at midnight has an end time of 00:00 on the next day.
            // Writing 24:00 keeps the description within the begin day, so it reads 23:30-24:00
            // instead of 23:30-00:00.
            if (DateUtil.getHourToMinute(mEndTime).equals("00:00")) {
              orderEntity.timeframeDesc =
                  DateUtil.getYearToDayChina(mBeginTime) + DateUtil.getHourToMinute(mBeginTime)
                      + "-24:00";
            } else {
              orderEntity.timeframeDesc =
                  DateUtil.getYearToDayChina(mBeginTime) + DateUtil.getHourToMinute(mBeginTime)
                      + "-" + DateUtil.getHourToMinute(mEndTime);
            }
            // Only the official discount is subtracted in this field. The entity returned by
            // addDiscountValue replaces the local one and is what gets sent.
            orderEntity.actualAmount = actualAmount - official17snkDiscount;
            orderEntity.parentOrderNo = parentOrderNo;
            orderEntity = mPayTypeView.addDiscountValue(orderEntity);

            // The button stays disabled until success or failure for request 2 re-enables it, so
            // repeated taps do not send a second order.
            etol_confirm.setEnabled(false);
            showProgress();
            UmengUtil.onEvent(context, "reserve_confirm_overtime_order");
            showProgressIrrevocable();
            SFactory.getClubService().createReserveOrder(callback, 2, orderEntity);
          }
        });
  }
}
