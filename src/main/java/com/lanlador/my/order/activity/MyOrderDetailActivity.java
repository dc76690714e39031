/*
 * Shows the details of one order and the actions that fit its type and state. On every resume it
 * requests the order, its card-share activity and whether it can be cancelled, and success()
 * routes each reply by its numeric request code. For the order reply, one switch on the order type
 * picks which sections are visible. A second switch on the status sets labels, colours and
 * buttons, and for an unpaid order it may start a countdown that holds a partial wake lock.
 * setData() then fills only the sections left visible. Button handlers either call a service with
 * a request code that comes back through success() or open another screen with a Bundle, and the
 * activity result reports the order status and its shown text.
 */
package com.lanlador.my.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.CancelPreordainBillActivity;
import com.lanlador.find.club.activity.ClubBuyOrderActivity;
import com.lanlador.find.club.activity.ClubReserveOrderActivity;
import com.lanlador.find.club.activity.RefundPreordainBillActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.adapter.MyMultiProductsAdapter;
import com.lanlador.my.order.entity.ExclusiveShareEntity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.view.listview.SocListView;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends BaseActivity {

	/**
	 * Views bound by ButterKnife from my_order_detail. The layout, lauyout and rela containers are
	 * shown or hidden per order type and status in success(), and setData() later reads that
	 * visibility back to decide which sections to fill.
	 */
	@BindView(R.id.product_order_num)
	TextView meodOrderNumber;
	@BindView(R.id.product_order_date)
	TextView meod_order_create_time;
	@BindView(R.id.product_order_postage)
	TextView meodpostage;

	@BindView(R.id.product_order_actual_payment)
	TextView meodActualPayment;

	@BindView(R.id.product_order_actual_payment_tv)
	TextView meod_actual_payment_text;

	@BindView(R.id.product_order_equipment_list)
	SocListView meod_products_listview;

	@BindView(R.id.club_vip_name)
	TextView club_vip_name;

	@BindView(R.id.equipment_actionbar_menu)
	ImageView equipment_actionbar_menu;

	@BindView(R.id.equipment_cancel)
	ImageView equipment_cancel;

	@BindView(R.id.product_order_table_fee)
	TextView product_order_table_fee;

	@BindView(R.id.product_order_table_fee_tv)
	TextView product_order_table_fee_tv;

	@BindView(R.id.product_order_drink)
	TextView product_order_drink;

	@BindView(R.id.product_order_drink_tv)
	TextView product_order_drink_tv;

	@BindView(R.id.product_order_reserve_date)
	TextView product_order_reserve_date;

	@BindView(R.id.product_order_reserve_type)
	TextView product_order_reserve_type;

	@BindView(R.id.product_order_pay_total)
	TextView product_order_pay_total;

	@BindView(R.id.product_order_club_info_name)
	TextView meod_club_name;

	@BindView(R.id.product_order_club_info_address)
	TextView meod_club_address;

	@BindView(R.id.product_order_gift_name)
	TextView product_order_gift_name;

	@BindView(R.id.product_order_gift_price)
	TextView product_order_gift_price;

	@BindView(R.id.product_order_pay_info_frist_order)
	TextView product_order_pay_info_frist_order;

	@BindView(R.id.product_order_pay_info_frist_order_layout)
	RelativeLayout product_order_pay_info_frist_order_layout;

	@BindView(R.id.product_order_pay_info_member_discount)
	TextView product_order_pay_info_member_discount;

	@BindView(R.id.product_order_pay_info_member_discount_layout)
	RelativeLayout product_order_pay_info_member_discount_layout;

	@BindView(R.id.product_order_pay_info_k_gold_discount)
	TextView product_order_pay_info_k_gold_discount;

	@BindView(R.id.product_order_pay_info_k_gold_discount_layout)
	RelativeLayout product_order_pay_info_k_gold_discount_layout;

	@BindView(R.id.product_order_pay_info_spell_luck_discount)
	TextView product_order_pay_info_spell_luck_discount;

	@BindView(R.id.product_order_pay_info_spell_luck_layout)
	RelativeLayout product_order_pay_info_spell_luck_layout;

	@BindView(R.id.product_order_pay_info_vip_card_discount)
	TextView product_order_pay_info_vip_card_discount;

	@BindView(R.id.product_order_pay_info_vip_card_discount_layout)
	RelativeLayout product_order_pay_info_vip_card_discount_layout;

	@BindView(R.id.product_order_pay_info_points_discount)
	TextView product_order_pay_info_points_discount;

	@BindView(R.id.product_order_pay_info_points_discount_layout)
	RelativeLayout product_order_pay_info_points_discount_layout;

	@BindView(R.id.product_order_pay_balance)
	TextView product_order_pay_balance;

	@BindView(R.id.product_order_pay_balance_layout)
	RelativeLayout product_order_pay_balance_layout;

	@BindView(R.id.product_order_pay_vip_card)
	TextView product_order_pay_vip_card;

	@BindView(R.id.product_order_pay_vip_card_layout)
	RelativeLayout product_order_pay_vip_card_layout;

	@BindView(R.id.product_order_pay_ailpay)
	TextView product_order_pay_ailpay;

	@BindView(R.id.product_order_pay_ailpay_layout)
	RelativeLayout product_order_pay_ailpay_layout;

	@BindView(R.id.product_order_ramark)
	TextView meod_remarks;

	@BindView(R.id.meod_cancel)
	Button meod_cancel;

	@BindView(R.id.meod_add_time)
	Button meod_add_time;

	@BindView(R.id.product_order_equipment_name)
	TextView product_order_equipment_name;

	@BindView(R.id.product_order_equipment_user_address)
	TextView product_order_equipment_user_address;

	@BindView(R.id.product_order_equipment_phone)
	TextView product_order_equipment_phone;

	@BindView(R.id.product_order_reserve_statue)
	TextView product_order_reserve_statue;

	@BindView(R.id.product_img)
	ImageView product_img;

	@BindView(R.id.product_order_pay_type_statue)
	TextView product_order_pay_type_statue;

	@BindView(R.id.product_order_club_info)
	LinearLayout meod_club_linea;

	@BindView(R.id.product_order_phone)
	LinearLayout product_order_phone;

	@BindView(R.id.product_order_reserve_lauyout)
	LinearLayout product_order_reserve_lauyout;

	@BindView(R.id.product_order_image_info_layout)
	RelativeLayout product_order_image_info_layout;

	@BindView(R.id.product_order_equipment_change_info_layout)
	RelativeLayout product_order_equipment_change_info_layout;

	@BindView(R.id.product_order_equipment_layout)
	LinearLayout product_order_equipment_layout;

	@BindView(R.id.product_order_gift_lauyout)
	LinearLayout product_order_gift_lauyout;

	@BindView(R.id.product_order_remark_lauyout)
	LinearLayout meod_remarks_layout;

	@BindView(R.id.product_order_pay_info_lauyout)
	LinearLayout product_order_pay_info_lauyout;

	@BindView(R.id.product_order_pay_type_lauyout)
	LinearLayout product_order_pay_type_lauyout;

	@BindView(R.id.product_order_postage_lauyout)
	LinearLayout meod_express_fee_rela;

	@BindView(R.id.meod_cancel_rela)
	RelativeLayout meod_cancel_rela;

	@BindView(R.id.meod_invite_rela)
	RelativeLayout meod_invite_rela;

	@BindView(R.id.meod_pay_rela)
	RelativeLayout meod_pay_rela;

	@BindView(R.id.meod_pay)
	Button meod_pay;

	@BindView(R.id.med_use_now)
	Button med_use_now;

	@BindView(R.id.med_check_refund)
	Button med_check_refund;

	@BindView(R.id.meod_pay_cancel_linea)
	LinearLayout meod_pay_cancel_linea;

	@BindView(R.id.product_order_reserve_tip)
	TextView meod_order_willing_line_up_tip;

	/**
	 * Divider shown only when the pay-type section ends up hidden, set at the end of setData().
	 */
	@BindView(R.id.product_order_actual_payment_line)
	View product_order_actual_payment_line;

	/**
	 * 是否跳转到支付完成之后的订单详情页面
	 */
	private boolean isFromPaySuccess;

	/**
	 * 分享活动实体，包含奖励金额等信息
	 */
	private ExclusiveShareEntity shareEntity;

	/**
	 * 分享奖励提示浮层
	 */
	private PopupWindow popupWindow;

	/**
	 * 传入的订单号
	 */
	private String orderNo;

	/**
	 * 传入的订单类型
	 */
	private int orderType;

	/**
	 * 订单详情实体（包含商品、赠送、邮费等信息）
	 */
	private OrderEntity orderEntity;

	/**
	 * Current label of the cancel button. The type and status switches and cancelOrder() rewrite
	 * it, and success() reuses it when it reveals the cancel row for status 4 and after the
	 * one-hour check.
	 */
	String mString_meod_cancel = "取消";

	/**
	 * 支付倒计时定时器
	 */
	private Timer timer = new Timer();

	/**
	 * 是否初始化了 支付订单的定时任务
	 */
	private boolean isInitTimeTask = false;

	/**
	 * 唤醒锁实体
	 */
	private PowerManager.WakeLock wakeLock;

	/**
	 * 定时任务实体
	 */
	private TimerTask task = new TimerTask() {

		// Runs once a second on the Timer's own thread and posts its work to the UI thread,
		// because it changes views and reads orderEntity, which each reload in success() replaces.
		@Override
		public void run() {
			MyOrderDetailActivity.this.runOnUiThread(() -> {
				// A reloaded order that is no longer unpaid ends the countdown without touching
				// the rows its status set.
				if (orderEntity.status != 0) {
					// A reload that shows the order is no longer unpaid stops the countdown here.
					// The lock is created without reference counting, so one release frees it.
					if (wakeLock != null && wakeLock.isHeld())
						wakeLock.release();
					timer.cancel();
					return;
				}
				/* 倒计时长，分钟 */

				orderEntity.validTime -= 1;
				// validTime counts seconds. For example, 125 becomes 124 on this tick, which gives
				// minute 2 and second 4.
				long minute = orderEntity.validTime / 60;
				long second = orderEntity.validTime % 60;
				/* 更新支付操作的状态 文字　可点击状态 */

				meod_pay.setEnabled(true);

				// Builds "支付（" followed by minutes, the minutes string, seconds padded to two
				// digits and the seconds string, then "）". With 124 left the seconds part reads
				// "04"; with 70 left it reads 1 and "10".
				meod_pay.setText(String.format(Locale.getDefault(), "%s%d%s%s%s%s", "支付（", minute, getString(R.string.minutes), second > 9 ? second : "0" + second, getString(R.string.seconds), "）"));

				// At zero or below the countdown stops, the pay button is disabled and the pay and
				// cancel row is hidden.
				if (orderEntity.validTime <= 0) {

					wakeLock.release();

					timer.cancel();

					meod_pay.setEnabled(false);

					meod_pay_cancel_linea.setVisibility(View.GONE);

					/* 是否首次进入　超时 */
					if (orderEntity.validTime == 0) {

						// Only the tick that lands exactly on 0 rewrites the labels to cancelled.
						// If a reload arrives with validTime 0 while the status is still 0, the
						// first tick reaches -1, so both these labels and the dialog below are
						// skipped.
						meod_actual_payment_text.setText(R.string.payables);

						product_order_reserve_statue.setText(R.string.canceled);

						product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));

						product_order_pay_type_statue.setText(R.string.canceled);

						product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
					}

					String strText = null;

					// Order types 1 and 4 use the table text when tableId is set and the
					// reservation text otherwise. Every other type gets the general timeout text.
					if (orderType == 1 || orderType == 4) {
						if (NullUtil.isNotNull(orderEntity.tableId)) {
							strText = getString(R.string.overtime_pay_order_rtable_dialog_title);
						} else {
							strText = getString(R.string.overtime_pay_order_reserve_dialog_title);
						}
					} else {
						strText = getString(R.string.overtime_pay_order_other_dialog_title);
					}

					// The dialog cannot be dismissed by tapping outside it. Its positive button
					// reopens this screen for the same order and finishes this one, so a fresh
					// instance loads the server's state.
					if (!isFinishing() && orderEntity.validTime != -1)
						DialogUtil.instanceMaterialDialog(context, false, R.string.overtime_pay_order_dialog_title_main, strText, R.string.close, (dialog, which) -> {
							if (which == DialogAction.POSITIVE) {
								Bundle bundle = new Bundle();

								bundle.putString("orderNo", orderNo);

								bundle.putInt("orderType", orderType);

								ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);

								finish();
							}
						});

				}

			});
		}

	};

	/**
	 * Handles every service reply by request code. 1 is order detail, 4 is share activity and 7 is
	 * the cancel check, all sent from onResume(). 2 is cancel, from oldCancelOrder(). 3 is the
	 * one-hour check, sent from status 5 below. 5 is extra-time frames, from addTime(). 6 is the
	 * share balance, from showDialog() or the action-bar icon.
	 */
	@Override
	protected void success(int apiType, String result) {
		super.success(apiType, result);
		switch (apiType) {
		case 1:// 订单详情接口
			// A reply that fails to parse leaves orderEntity null and skips every view update. The
			// click handlers check for that null before acting.
			orderEntity = GsonUtil.from(result, OrderEntity.class);
			if (orderEntity == null)
				return;
			// First pass: the order type decides which sections exist. Type 1 is table fee, type 2
			// is exclusive-card purchase, types 3, 5 and 7 are physical goods, and type 4 is
			// club-based without a reservation block.
			switch (orderEntity.type) {
			// 台费
			case 1:
				product_order_equipment_layout.setVisibility(View.GONE);
				product_order_image_info_layout.setVisibility(View.VISIBLE);
				product_order_reserve_lauyout.setVisibility(View.VISIBLE);
				meod_club_linea.setVisibility(View.VISIBLE);
				meod_express_fee_rela.setVisibility(View.GONE);
				product_order_pay_info_lauyout.setVisibility(View.VISIBLE);
				product_order_gift_lauyout.setVisibility(View.GONE);
				product_order_pay_type_statue.setVisibility(View.GONE);
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				// Table orders default to "取消预订". Unpaid orders (status 0) fall back to "取消", and
				// statuses 15 and 16 instead reveal the refund-check button.
				mString_meod_cancel = "取消预订";
				meod_cancel.setText(mString_meod_cancel);
				switch (orderEntity.status) {
				case 0:
					// 未支付
					mString_meod_cancel = "取消";
					meod_cancel.setText(mString_meod_cancel);
					break;
				case 15:
					btnCheckRefund();
					break;
				case 16:
					btnCheckRefund();
					break;
				default:
					mString_meod_cancel = "取消预订";
					meod_cancel.setText(mString_meod_cancel);
					break;
				}
				break;

			// 专享卡购买订单
			case 2:
				product_order_equipment_layout.setVisibility(View.GONE);
				product_order_image_info_layout.setVisibility(View.VISIBLE);
				product_order_reserve_lauyout.setVisibility(View.GONE);
				meod_club_linea.setVisibility(View.VISIBLE);
				meod_express_fee_rela.setVisibility(View.GONE);
				product_order_pay_info_lauyout.setVisibility(View.GONE);
				product_order_gift_lauyout.setVisibility(View.GONE);
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				mString_meod_cancel = "取消";
				meod_cancel.setText(mString_meod_cancel);
				break;

			// 实物商品购买订单
			case 3:
			case 5:
			case 7:
				product_order_equipment_layout.setVisibility(View.VISIBLE);
				product_order_image_info_layout.setVisibility(View.GONE);
				product_order_reserve_lauyout.setVisibility(View.GONE);
				meod_club_linea.setVisibility(View.GONE);
				meod_express_fee_rela.setVisibility(View.VISIBLE);
				product_order_pay_info_lauyout.setVisibility(View.VISIBLE);
				product_order_gift_lauyout.setVisibility(View.VISIBLE);
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				// Tests the orderType passed in, not the type in the reply. It copies the first
				// product's cover into imgUrl, so the product list must not be empty here.
				if (orderType == 7) {
					orderEntity.imgUrl = orderEntity.products.get(0).coverImgUrl;
				}
				mString_meod_cancel = "取消";
				meod_cancel.setText(mString_meod_cancel);
				break;

			case 4:
				product_order_equipment_layout.setVisibility(View.GONE);
				product_order_image_info_layout.setVisibility(View.VISIBLE);
				product_order_reserve_lauyout.setVisibility(View.GONE);
				meod_club_linea.setVisibility(View.VISIBLE);
				meod_express_fee_rela.setVisibility(View.GONE);
				product_order_pay_info_lauyout.setVisibility(View.VISIBLE);
				product_order_gift_lauyout.setVisibility(View.GONE);
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				mString_meod_cancel = "取消";
				meod_cancel.setText(mString_meod_cancel);
				break;
			}

			// Second pass: both status labels take the server's text first. Each status case then
			// sets the payment caption, the label colours and the action buttons.
			product_order_reserve_statue.setText(orderEntity.statusText);
			product_order_pay_type_statue.setText(orderEntity.statusText);
			switch (orderEntity.status) {

			// 已取消
			case -5:
			case -2:
			case -1:

				meod_actual_payment_text.setText(R.string.payables);
				// Cancelled types 2 to 5 swap both text labels for the cancel stamp image. Type 1
				// keeps its text in grey.
				if (orderEntity.type == 4 || orderEntity.type == 5 || orderEntity.type == 2
						|| orderEntity.type == 3) {
					product_order_reserve_statue.setVisibility(View.GONE);
					product_order_pay_type_statue.setVisibility(View.GONE);
					equipment_cancel.setVisibility(View.VISIBLE);
				}
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_lauyout.setVisibility(View.GONE);
				break;

			// 待付款
			case 0:

				meod_actual_payment_text.setText(R.string.payables);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));

				// Match orders, marked by a gameId, get no countdown. The cancel row is hidden and
				// only the pay and cancel container is shown.
				if (NullUtil.isNotNull(orderEntity.gameId)) {// 赛事

					meod_cancel_rela.setVisibility(View.GONE);
					meod_pay_cancel_linea.setVisibility(View.VISIBLE);
				} else {
					if (orderEntity.validTime > 0) {

						meod_pay.setVisibility(View.VISIBLE);

						// A TimerTask can be scheduled only once, and a second schedule throws
						// IllegalStateException. Because onResume() reloads the order many times,
						// later reloads only replace orderEntity, which the running task reads.
						if (!isInitTimeTask) {
							PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
							if (powerManager != null) {
								wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
								wakeLock.setReferenceCounted(false);
								// Caps the wake lock at 80 minutes (4,800,000 ms) in case the
								// countdown never releases it.
								wakeLock.acquire(80 * 60 * 1000L);
							}
							// First tick after one second, then one tick every second.
							timer.schedule(task, 1000, 1000);

							isInitTimeTask = true;
						}

						meod_pay_cancel_linea.setVisibility(View.VISIBLE);

					} else {
						meod_pay.setVisibility(View.GONE);

						meod_pay_cancel_linea.setVisibility(View.GONE);

					}
				}
				product_order_pay_type_lauyout.setVisibility(View.GONE);

				break;

			// 未消费
			case 1:

				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				// A paid exclusive card that is not yet used shows the share icon and the use-now
				// button. Its labels are turned grey again, overriding the orange set just above.
				if (orderEntity.type == 2) {
					equipment_actionbar_menu.setVisibility(View.VISIBLE);// 右上图标
					med_use_now.setVisibility(View.VISIBLE);// 立即使用
					product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
					product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				} else {
					product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
					product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				}

				break;

			// 待使用
			case 2:
			case 10:

				meod_actual_payment_text.setText(R.string.actual_payment);

				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				// Type 4 keeps the button hidden but labelled for customer service. Other types
				// show the re-book button when isPay is not 1. addTime() decides what to do from
				// this label.
				if (orderEntity.type == 4) {
					meod_add_time.setVisibility(View.GONE);
					meod_add_time.setText(R.string.connect_service);
				} else if (orderEntity.isPay != 1) {
					meod_add_time.setVisibility(View.VISIBLE);
					meod_add_time.setText(R.string.again_receive);
				} else {
					meod_add_time.setVisibility(View.GONE);
				}

				break;

			// 待发货/预订
			case 3:

				meod_actual_payment_text.setText(R.string.actual_payment);

				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				meod_add_time.setVisibility(View.GONE);
				// The label is set to the add-time text even though the button stays hidden.
				meod_add_time.setText(R.string.add_time);
				break;

			// 已付款待收货
			case 4:

				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				meod_pay_cancel_linea.setVisibility(View.VISIBLE);
				meod_pay_rela.setVisibility(View.GONE);
				meod_invite_rela.setVisibility(View.VISIBLE);
				meod_cancel.setText(mString_meod_cancel);

				break;

			// 交易结束
			case 5:

				meod_actual_payment_text.setText(R.string.actual_payment);


				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);

				/* 发送网络请求，判断订单是否在一小时之内 */
				String reserveTimeDate = orderEntity.beginTime;

				/* newDate        格式：yyyy-MM-dd HH:mm:ss */
				Date newDate = DateUtil.getParse(reserveTimeDate, "yyyy-MM-dd HH:mm:ss");
				/* newDate 为空时，用下单日期与开始时间拼接 */
				if (newDate == null) {
					// When beginTime is not a full timestamp, it is taken to be a time of day. For
					// example, "14:30" becomes createDate followed by " 14:30:00".
					reserveTimeDate = orderEntity.createDate + " " + orderEntity.beginTime + ":00";
				}

				// The reply comes back as request code 3 and reveals the cancel and invite rows.
				SFactory.getClubService().isNotEnoughAnHour(callback, 3, reserveTimeDate);
				break;

			case 6:
			case 11:
				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				// Statuses 6 and 11 show the re-book button only when isPay is not 1.
				if (orderEntity.isPay != 1) {
					meod_add_time.setVisibility(View.VISIBLE);
					meod_add_time.setText(R.string.again_receive);
				}
				break;

			case 7:
				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				break;

			// 退货中
			case 12:
				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				break;

			// 已消费
			case 14:

				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				break;
			// 已完成
			case 13:
				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.orange));
				break;

				// 已关闭
			case 8:
				meod_actual_payment_text.setText(R.string.actual_payment);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_lauyout.setVisibility(View.VISIBLE);
				break;

			default:
				meod_actual_payment_text.setText(R.string.payables);
				product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
				break;
			}

			// Hands the status and the label text actually shown back to whichever screen started
			// this one for a result.
			Intent orderStatusIntent = new Intent();

			orderStatusIntent.putExtra("orderStatus", orderEntity.status);

			orderStatusIntent.putExtra("orderStatusText", product_order_pay_type_statue.getText().toString());

			setResult(1, orderStatusIntent);

			// Must run after both switches, because setData() chooses sections by the visibility
			// they just set.
			setData();
			break;

		case 2:// 取消订单

			SingleIntResult cancelOrderResult = GsonUtil.from(result, new TypeToken<SingleIntResult>() {
			});
			// A parse failure or a non-zero status changes nothing on screen.
			if (cancelOrderResult == null || cancelOrderResult.status != 0)
				return;
			SToast.showString(context, R.string.cancel_success);

			meod_pay_cancel_linea.setVisibility(View.GONE);

			meod_actual_payment_text.setText(R.string.payables);

			product_order_reserve_statue.setText(R.string.canceled);

			product_order_reserve_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));

			product_order_pay_type_statue.setText(R.string.canceled);

			product_order_pay_type_statue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));

			// Unlike the load path, type 3 keeps its text labels here.
			if (orderEntity.type == 4 || orderEntity.type == 5 || orderEntity.type == 2) {
				product_order_reserve_statue.setVisibility(View.GONE);
				product_order_pay_type_statue.setVisibility(View.GONE);
				equipment_cancel.setVisibility(View.VISIBLE);
			}

			Intent orderStatusIntent1 = new Intent();

			// Reports -2, which the status switch treats as cancelled on the next load.
			orderStatusIntent1.putExtra("orderStatus", -2);

			orderStatusIntent1.putExtra("orderStatusText", product_order_pay_type_statue.getText().toString());

			setResult(1, orderStatusIntent1);
			break;

		case 3:// 是否不足一小时

			SingleIntResult notEnoughAnhourResult = GsonUtil.from(result, new TypeToken<SingleIntResult>() {
			});
			// Both outcomes show the cancel and invite rows and hide the pay row.
			if (notEnoughAnhourResult == null || notEnoughAnhourResult.status != -1) {

				meod_pay_cancel_linea.setVisibility(View.VISIBLE);

				meod_pay_rela.setVisibility(View.GONE);

				meod_cancel_rela.setVisibility(View.VISIBLE);

				meod_invite_rela.setVisibility(View.VISIBLE);

				meod_cancel.setText(mString_meod_cancel);

			} else {

				meod_pay_cancel_linea.setVisibility(View.VISIBLE);

				meod_pay_rela.setVisibility(View.GONE);

				meod_cancel_rela.setVisibility(View.VISIBLE);

				meod_invite_rela.setVisibility(View.VISIBLE);

				meod_cancel.setText(mString_meod_cancel);

			}
			break;

		case 4:// 专享卡分享活动信息

			// Only exclusive-card orders (orderType 2) whose share activity has status 0 get a
			// prompt. Arriving from a successful payment opens the dialog; otherwise a floating
			// tip is anchored to the phone row.
			shareEntity = GsonUtil.from(result, ExclusiveShareEntity.class);
			if (orderType == 2) {
				if (isFromPaySuccess) {
					if (shareEntity != null && shareEntity.status == 0)
						showDialog();
				} else {
					if (shareEntity != null && shareEntity.status == 0)
					    showSelect(product_order_phone);
				}
			}

			break;

		case 5:// 加时

			// Closes the progress indicator that addTime() opened before its request.
			dismissProgress();

			String value = GsonUtil.getString(result,"value");

			Bundle bundle = new Bundle();

			bundle.putString("clubName", orderEntity.clubName);

			bundle.putString("tableTypeName", orderEntity.tableTypeName);

			bundle.putString("reserveTimeDesc", orderEntity.timeframeDesc);

			bundle.putString("tableTypeId", orderEntity.tableTypeId);

			// The extra time starts where the current booking ends, so the order's end time is
			// passed as the new begin time.
			bundle.putString("beginTime", orderEntity.endTime);

			bundle.putString("clubId", String.valueOf(orderEntity.clubId));

			bundle.putString("parentOrderNo", orderEntity.orderNo);

			bundle.putString("value",value);

			// The extra-time screen also gets the server's value string and this order's number as
			// its parent order.
			ActivityUtil.startActivityNewTask(context, MyOrderExtraTimeActivity.class, bundle);
			break;

		case 6:
			/* 领取金额 */
			new Handler().postDelayed(()->{

				if (shareEntity.count != 1)
					DialogUtil.instanceMaterialDialog(context, true, "成功获得" + shareEntity.money + "元", R.string.make_sure,(dialog,which)->{});
			},5000);
			break;

		case 7:
			/* 查询订单是否可以取消 */

			SingleIntResult cancleCan = GsonUtil.from(result, new TypeToken<SingleIntResult>() {
			});

			// Status 0 reveals the cancel row. Any other status hides it, and a parse failure
			// leaves it unchanged.
			if (NullUtil.isNotNull(cancleCan)) {
				if (cancleCan.status == 0) {
					meod_pay_cancel_linea.setVisibility(View.VISIBLE);
					meod_cancel_rela.setVisibility(View.VISIBLE);
				} else {
					meod_cancel_rela.setVisibility(View.GONE);
				}
			}

			break;
		}
	}

	private void oldCancelOrder() {
		// Asks for confirmation first. Only the positive button posts the cancel request, which
		// returns as code 2.
		DialogUtil.instanceMaterialDialog(context, true, context.getString(R.string.cancel_order_hint), (dialog, which) ->{
			if (which == DialogAction.POSITIVE) {
				showProgress();
				SFactory.getMyAccountService().cancelOrder(callback, 2, orderNo, orderType);
			}
		});
	}


	private void btnCheckRefund() {
		// The listener is set again on every load. It opens the refund details screen with only
		// the order number.
		med_check_refund.setVisibility(View.VISIBLE);
		med_check_refund.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            ActivityUtil.startActivity(context, RefundPreordainBillActivity.class, bundle);
        });
	}

	/**
	 * 支付成功后展示分享奖励的对话框
	 */
	private void showDialog() {

		String content;

		// Count 1 offers only the friend-referral reward. Any other count also offers the Moments
		// share reward.
		switch (shareEntity.count) {
		case 1:
			content = "分享微信，好友通过优惠码成功购卡，双方额外获得" + shareEntity.giftAmount + "元\n";
			break;
		default:
			content = "1、分享朋友圈再获" + shareEntity.money + "元\n" + "2、好友通过优惠码成功购卡，双方额外获得" + shareEntity.giftAmount + "元\n";
		}

		com.lanlador.util.DialogUtil.instanceMaterialDialog(context, true, R.string.gift_for_share, content, R.string.share_now, R.string.cancel, (dialog, which) -> {
			if (which == DialogAction.POSITIVE) {
                // Shares to WeChat Moments and then asks for the share balance, whose reply
                // arrives as code 6.
                ShareUtil.shareExclusiveActivity(context, WechatMoments.NAME, shareEntity.shareUrl);
                SFactory.getMyAccountService().getMyOrdersDetailExclusiveBalance(callback, 6, orderNo);
            }
		});
	}

	/**
	 * 展示分享奖励的提示浮层
	 */
	private void showSelect(View view) {
		// Inflated against the root view so that layout parameters resolve, but not attached to
		// it; the popup owns it.
		TextView share_get_exclusive_gold_tip = (TextView) LayoutInflater.from(context).inflate(R.layout.share_get_exclusive_gold, (ViewGroup) view.getRootView(), false);

		// Vertical offset of 55 dp from the top of the window.
		int y = DipUtil.dip2px(context, 55f);

		int x;

		String content;

		// Each resume can trigger this again, so the previous tip is closed before a new one is
		// created.
		if (popupWindow != null)
			popupWindow.dismiss();

		switch (shareEntity.count) {
		case 1:
			content = "成功邀请获" + shareEntity.giftAmount + "元";
			popupWindow = new PopupWindow(share_get_exclusive_gold_tip, DipUtil.dip2px(context, 120), DipUtil.dip2px(context, 40));
			// Screen width minus 130 dp places the 120 dp wide tip with a 10 dp gap on its right.
			// The two-line variant below uses 55 dp of height instead of 40.
			x = ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 130);
			break;
		default:
			content = "点击分享，即得\n" + "专享卡金" + shareEntity.money + "元";
			popupWindow = new PopupWindow(share_get_exclusive_gold_tip, DipUtil.dip2px(context, 120), DipUtil.dip2px(context, 55));
			x = ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 130);
		}

		share_get_exclusive_gold_tip.setText(content);

		// Not focusable and not closed by outside touches, so the tip stays up without taking
		// input from the screen.
		popupWindow.setFocusable(false);

		popupWindow.setOutsideTouchable(false);

		popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));

		popupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);

		// NO_GRAVITY measures x and y from the window's top-left corner.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
	}

	/**
	 * Fills each section that the status and type switches left visible, and hides the discount,
	 * payment, postage, gift and remark blocks whose data is empty.
	 */
	private void setData() {
		if (product_order_equipment_layout.getVisibility() == View.VISIBLE) {
			product_order_equipment_name.setText(orderEntity.consigneeName);
			product_order_equipment_user_address.setText(orderEntity.shippingAddress);
			product_order_equipment_phone.setText(orderEntity.consigneeMobile);
			MyMultiProductsAdapter productsAdapter = new MyMultiProductsAdapter(context, orderEntity.products);
			meod_products_listview.setAdapter(productsAdapter);
		}

		if (product_order_image_info_layout.getVisibility() == View.VISIBLE) {
			if (orderEntity.type == 2) {
				// Exclusive cards show a local card image and the card fee in place of table and
				// drink amounts.
				product_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
				GlideUtil.displayMedium(product_img,null,R.drawable.img_card_exclusive);
				club_vip_name.setText(orderEntity.clubName);
				product_order_table_fee_tv.setText("卡费:");
				product_order_table_fee.setText(StringUtil.formatPriceStr(orderEntity.totalAmount));
				product_order_drink_tv.setVisibility(View.GONE);
				product_order_drink.setVisibility(View.GONE);
			} else {
				GlideUtil.displayMedium(product_img, orderEntity.clubImgUrl);
				product_order_table_fee.setText(StringUtil.formatPriceStr(orderEntity.tableAmount));
				product_order_drink.setText(StringUtil.formatPriceStr(orderEntity.drinksAmount));
			}

			if (NullUtil.isNotNull(orderEntity.orderNo)) {

				// Splits the last eight characters of the order number into two groups of four and
				// needs at least eight characters. For example, "AB1234567890" is shown as "AB12
				// 3456 7890".
				String s = orderEntity.orderNo.substring(orderEntity.orderNo.length() - 8, orderEntity.orderNo.length());

				StringBuilder sb = new StringBuilder(s);

				sb.insert(4, " ");

				sb.insert(0, " ");

				meodOrderNumber.setText(String.format("%s%s", orderEntity.orderNo.substring(0, orderEntity.orderNo.length() - 8), sb.toString()));
			}
			meod_order_create_time.setText(orderEntity.createDate);

			// When the lucky-draw amount is positive, the total reads as the total plus that
			// amount, followed by "(拼手气)".
			if (orderType != 3) {
				if (orderEntity.freeOrderPayAmount > 0) {
					product_order_pay_total.setText(StringUtil.formatPriceStr(orderEntity.totalAmount) + "+" + StringUtil.formatPriceStr(orderEntity.freeOrderPayAmount) + "(拼手气)");
				} else {
					product_order_pay_total.setText(StringUtil.formatPriceStr(orderEntity.totalAmount));
				}
			}
		}

		if (meod_club_linea.getVisibility() == View.VISIBLE) {
			meod_club_name.setText(orderEntity.clubName);
			meod_club_address.setText(orderEntity.clubAddress);
		}

		// The discount block is hidden only when all six amounts are zero or negative. Otherwise
		// each row appears only for a positive amount.
		if (orderEntity.firstOrderAmount <= 0 && orderEntity.snkDiscountAmount <= 0 && orderEntity.kgoldAmount <= 0 && orderEntity.freeOrderFreeAmount <= 0 && orderEntity.exclusiveCardDiscountAmount <= 0 && orderEntity.points <= 0) {
			product_order_pay_info_lauyout.setVisibility(View.GONE);
		} else {
			product_order_pay_info_lauyout.setVisibility(View.VISIBLE);
			if (orderEntity.firstOrderAmount > 0) {
				product_order_pay_info_frist_order_layout.setVisibility(View.VISIBLE);
				product_order_pay_info_frist_order.setText("-" + StringUtil.formatPriceStr(orderEntity.firstOrderAmount));
			} else {
				product_order_pay_info_frist_order_layout.setVisibility(View.GONE);
			}

			if (orderEntity.snkDiscountAmount > 0) {
				product_order_pay_info_member_discount_layout.setVisibility(View.VISIBLE);
				product_order_pay_info_member_discount.setText("-" + StringUtil.formatPriceStr(orderEntity.snkDiscountAmount));
			} else {
				product_order_pay_info_member_discount_layout.setVisibility(View.GONE);
			}

			if (orderEntity.kgoldAmount > 0) {
				product_order_pay_info_k_gold_discount_layout.setVisibility(View.VISIBLE);
				product_order_pay_info_k_gold_discount.setText("-" + StringUtil.formatPriceStr(orderEntity.kgoldAmount));
			} else {
				product_order_pay_info_k_gold_discount_layout.setVisibility(View.GONE);
			}

			if (orderEntity.freeOrderFreeAmount > 0) {
				product_order_pay_info_spell_luck_layout.setVisibility(View.VISIBLE);
				product_order_pay_info_spell_luck_discount.setText("-" + StringUtil.formatPriceStr(orderEntity.freeOrderFreeAmount));
			} else {
				product_order_pay_info_spell_luck_layout.setVisibility(View.GONE);
			}

			if (orderEntity.exclusiveCardDiscountAmount > 0) {
				product_order_pay_info_vip_card_discount_layout.setVisibility(View.VISIBLE);
				product_order_pay_info_vip_card_discount.setText("-" + StringUtil.formatPriceStr(orderEntity.exclusiveCardDiscountAmount));
			} else {
				product_order_pay_info_vip_card_discount_layout.setVisibility(View.GONE);
			}

			if (orderEntity.points > 0) {
				product_order_pay_info_points_discount_layout.setVisibility(View.VISIBLE);
				// Points are shown as a count with "积分", not formatted as a price.
				product_order_pay_info_points_discount.setText(orderEntity.points + "积分");
			} else {
				product_order_pay_info_points_discount_layout.setVisibility(View.GONE);
			}
		}

		if (product_order_pay_type_lauyout.getVisibility() == View.VISIBLE) {
			// The payment-method block appears only if the status switch kept it and at least one
			// of balance, card or third-party amount is positive.
			if (orderEntity.cashAmount <= 0 && orderEntity.exclusiveCardAmount <= 0 && orderEntity.escrowAmount <= 0) {
				product_order_pay_type_lauyout.setVisibility(View.GONE);
			} else {
				if (orderEntity.cashAmount > 0) {
					product_order_pay_balance_layout.setVisibility(View.VISIBLE);
					product_order_pay_balance.setText(StringUtil.formatPriceStr(orderEntity.cashAmount));
				} else {
					product_order_pay_balance_layout.setVisibility(View.GONE);
				}

				if (orderEntity.exclusiveCardAmount > 0) {
					product_order_pay_vip_card_layout.setVisibility(View.VISIBLE);
					product_order_pay_vip_card.setText(StringUtil.formatPriceStr(orderEntity.exclusiveCardAmount));
				} else {
					product_order_pay_vip_card_layout.setVisibility(View.GONE);
				}

				if (orderEntity.escrowAmount > 0) {
					product_order_pay_ailpay_layout.setVisibility(View.VISIBLE);
					product_order_pay_ailpay.setText(StringUtil.formatPriceStr(orderEntity.escrowAmount));
				} else {
					product_order_pay_ailpay_layout.setVisibility(View.GONE);
				}
			}
		}

		if (product_order_reserve_lauyout.getVisibility() == View.VISIBLE) {
			product_order_reserve_date.setText("预订时间：" + orderEntity.beginTime);
			product_order_reserve_type.setText(orderEntity.tableTypeName);

			// 是否支持排队
			if (orderEntity.isSupportQueue == 1) {
				meod_order_willing_line_up_tip.setVisibility(View.VISIBLE);
			} else {
				meod_order_willing_line_up_tip.setVisibility(View.GONE);
			}
		}

		if (meod_express_fee_rela.getVisibility() == View.VISIBLE) {
			// Postage of zero or less hides the postage row.
			if (orderEntity.postage <= 0) {
				meod_express_fee_rela.setVisibility(View.GONE);
			} else {
				meodpostage.setText(StringUtil.formatPriceStr(orderEntity.postage));

			}
		}

		if (product_order_gift_lauyout.getVisibility() == View.VISIBLE) {
			// Only the first giveaway product's name is shown.
			if (orderEntity.giveawayProducts == null || orderEntity.giveawayProducts.isEmpty()) {
				product_order_gift_lauyout.setVisibility(View.GONE);
			} else {
				product_order_gift_name.setText(orderEntity.giveawayProducts.get(0).name);
			}
		}

		// The remark row depends only on the remark text, whatever the order type.
		if (NullUtil.isNotNull(orderEntity.remark)) {
			meod_remarks_layout.setVisibility(View.VISIBLE);
			meod_remarks.setText(orderEntity.remark);
		} else {
			meod_remarks_layout.setVisibility(View.GONE);
		}

		if (product_order_pay_type_lauyout.getVisibility() == View.VISIBLE) {
			product_order_actual_payment_line.setVisibility(View.GONE);
		} else {
			product_order_actual_payment_line.setVisibility(View.VISIBLE);
		}


		// The actual payment is always written, whichever sections are hidden.
		meodActualPayment.setText(StringUtil.formatPriceStr(orderEntity.actualAmount));
	}

	/**
	 * 加时操作
	 */
	@OnClick(R.id.meod_add_time)
	void addTime() {
		// A club that no longer takes reservations only gets a toast. Otherwise the action follows
		// the button's current label, which the status switch set.
		if (orderEntity.isSupportReserve == 1) {
			String mString = meod_add_time.getText().toString();
			if (mString.equals(getString(R.string.add_time))) {
				showProgress();

				UmengUtil.onEvent(context, "reserve_overtime");

				// Sends request code 5; the reply opens the extra-time screen.
				SFactory.getClubService().getReserveOverTimeFrames(callback, 5, orderNo);

			} else if (mString.equals(getString(R.string.again_receive))) {


				UmengUtil.onEvent(context, "reserve_again");

				Bundle bundle = new Bundle();

				bundle.putString("clubId", String.valueOf(orderEntity.clubId));

				bundle.putString("clubName", orderEntity.clubName);

				// Re-booking starts a new reservation at the same club.
				ActivityUtil.startActivityNewTask(context, ClubReserveOrderActivity.class, bundle);

			} else if (mString.equals(getString(R.string.connect_service))) {// 呼叫客服
                DialogUtil.showCallServicePhone(context);
            }
		} else {
			SToast.showString(context, R.string.club_already_offline_hint);
		}

	}

	/**
	 * 订单跳转会所详情
	 */
	@OnClick(R.id.product_order_club_info)
	void checkClubInfo() {
		// 当页面加载数据出错没事情发生
		if (orderEntity == null)
			return;

		// 只有当指定订单类型，才会跳转至会所详情
		if (orderType != 2 && orderType != 1 && orderType != 4) {
			return;
		}
		// The club detail screen opens only while the club still takes reservations.
		if (orderEntity.isSupportReserve == 1) {
			ActivityUtil.startBuyClubDetailActivity(context, orderEntity.clubId, orderEntity.clubName);
		} else {
			SToast.showString(context, R.string.club_already_offline_hint);
		}

	}

	/**
	 * 取消订单操作
	 */
	@OnClick(R.id.meod_cancel)
	void cancelOrder() {
		// 当页面加载数据出错没事情发生
		if (orderEntity == null) {
            return;
        }

		// Unpaid table orders and every other type use the confirm-and-cancel request. Table
		// orders in any other status go through the reservation cancel screen.
		switch (orderEntity.type) {

			// 台费
			case 1:

				switch (orderEntity.status) {

					// 未支付
					case 0:
						mString_meod_cancel = "取消";
						meod_cancel.setText(mString_meod_cancel);
						oldCancelOrder();
						break;

					// 预订中
					default:
						mString_meod_cancel = "取消预订";
						meod_cancel.setText(mString_meod_cancel);
						cancelReserveOrder();
						break;
				}
				break;

			// 其他订单
			default:
				mString_meod_cancel = "取消";
				meod_cancel.setText(mString_meod_cancel);
				oldCancelOrder();
				break;
		}

	}

	/**
	 * 取消预定流程操作
	 */
	private void cancelReserveOrder() {

		// Hands the cancel screen what it displays: table type, status text, begin time, whether
		// queueing is supported and the amount paid.
		Bundle bundle = new Bundle();

		bundle.putString("orderNo", orderNo);

		bundle.putInt("orderType", orderType);

		bundle.putString("tableTypeName", orderEntity.tableTypeName);

		/* 订单状态描述 */
		bundle.putString("statusText", orderEntity.statusText);

		/* 订单预定时间 */
		bundle.putString("beginTime", orderEntity.beginTime);

		/* 是否支持排队等候 */
		bundle.putInt("isSupportQueue", orderEntity.isSupportQueue);

		/* 实付金额 */
		bundle.putDouble("actualpayAmount", orderEntity.actualAmount);

		ActivityUtil.startActivity(context, CancelPreordainBillActivity.class, bundle);

		// This screen closes; the cancel screen takes over the flow from here.
		finish();
	}

	@OnClick(R.id.meod_pay)
	void pay() {
		if (orderEntity == null)
			return;

		// Club-based types 1, 2 and 4 cannot be paid once the club stops taking reservations.
		if (orderType == 2 || orderType == 1 || orderType == 4) {
			if (orderEntity.isSupportReserve == 0) {
				SToast.showString(context, R.string.club_already_offline_hint);
				return;
			}
		}

		Bundle bundle = new Bundle();

		bundle.putInt("orderType", orderType);

		bundle.putString("orderNo", orderEntity.orderNo);

		bundle.putString("tableId", orderEntity.tableId);

		bundle.putString("recordId", orderEntity.userRatingRecordId);

		bundle.putDouble("price", orderEntity.actualAmount);

		// Passes the remaining seconds as the countdown has reduced them, so the pay screen
		// continues from the same point.
		bundle.putLong("payOrderValidTime",orderEntity.validTime);

		bundle.putBoolean("isFromOrderDetail", true);

		// Marks match orders, which are the ones with a gameId.
		bundle.putBoolean("isMatchRating", NullUtil.isNotNull(orderEntity.gameId));

		ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
	}

	/**
	 * 立即使用
	 */
	@OnClick(R.id.med_use_now)
	void useNow() {

		if (orderEntity == null || !NullUtil.isNotNull(orderEntity.clubId))
			return;

		// Asks ActivityStackUtil to pop the club purchase screen before opening the club detail.
		ActivityStackUtil.getInstanse().popActivity(ClubBuyOrderActivity.class);

		ActivityUtil.startBuyClubDetailActivity(context,orderEntity.clubId, orderEntity.clubName);

	}
	/**
	 * 订单邀请好友操作
	 */
	@OnClick(R.id.meod_invite_rela)
	void inviteFriends() {

		if (orderEntity == null)
			return;

		// Shares the order by its name and number.
		ShareUtil.shareOrder(context, orderEntity.orderName, orderEntity.orderNo);

	}
	/**
	 * 页面悬浮联系客服
	 */
	@OnClick(R.id.contact_service)
	void contentService() {

		DialogUtil.showCallServicePhone(context);
	}

	@OnClick(R.id.actionbar_menu_layout)
	void back() {
		finish();
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Reloads on every resume, so coming back from the pay, cancel or refund screens shows the
		// current state. Three requests go out, with codes 1, 4 and 7.
		showProgress();
		SFactory.getMyAccountService().getMyOrdersDetail(callback, 1, orderNo);
		SFactory.getMyAccountService().getMyOrdersDetailExclusivecardActivity(callback, 4, orderNo);
		SFactory.getMyAccountService().queryOrderCancelCan(callback, 7, orderNo);
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown, frees the wake lock and closes any tip so that no popup window
		// outlives the activity.
		timer.cancel();
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();
		if (popupWindow != null)
			popupWindow.dismiss();
		super.onDestroy();
	}

	@Override
	public void initData() {
		super.initData();
		// The action-bar share icon repeats the dialog's share action. It does nothing until the
		// share info has loaded.
		equipment_actionbar_menu.setOnClickListener(v -> {
            if (shareEntity != null) {
                ShareUtil.shareExclusiveActivity(context, WechatMoments.NAME, shareEntity.shareUrl);
                SFactory.getMyAccountService().getMyOrdersDetailExclusiveBalance(callback, 6, orderNo);
            }
        });
	}

	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		orderNo = intent.getStringExtra("orderNo");
		orderType = intent.getIntExtra("orderType", -1);
		// A missing orderType closes the screen. finish() does not return early, so the remaining
		// extras are still read.
		if (orderType == -1)
			finish();

		isFromPaySuccess = intent.getBooleanExtra("isFromPaySuccess", false);

	}

	@Override
	public String getTitleStr() {
		return getString(R.string.order_detail);
	}

	@Override
	public int getContentViewId() {
		return R.layout.my_order_detail;
	}

}
