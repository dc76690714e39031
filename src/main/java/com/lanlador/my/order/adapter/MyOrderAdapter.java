/*
 * Fills one recycler row per order and wires its buttons to paying, reordering, calling customer
 * service, viewing logistics and deleting. getContentViewId and getHolder give BaseRecyclerAdapter
 * the row layout and the holder type, and setView fills a holder for one order. setView works in
 * three stages: it picks a layout by order type, then sets up a payment countdown from validTime,
 * then adjusts status colours and button visibility by status. After that it attaches click
 * listeners that capture the row's data and position. State shared across rows includes the
 * optional CountDownTask set from outside, the image size and hint colour computed in the
 * constructor, and the position fields read by the single request callback. Delete requests go
 * through that callback, which shows the server message and posts MyOrderListEvent.
 */
package com.lanlador.my.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.ProductLogisticsActivity;
import com.lanlador.find.activities.adapter.MultipleProductImgAdapter;
import com.lanlador.find.club.activity.ClubReserveOrderActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.integral.util.IntegralUtil;
import com.lanlador.my.order.activity.MyOrderExtraTimeActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.order.event.MyOrderListEvent;
import com.lanlador.util.ActivityUtil;
import com.view.listview.HorizontalListView;

import io.github.erehmi.countdown.CountDownTask;
import io.github.erehmi.countdown.CountDownTimers;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends BaseRecyclerAdapter<OrderEntity> {

    /**
     * These button labels double as action keys. The click listener decides what to do by
     * comparing the button's current text with these constants, so changing one changes both what
     * is displayed and what a tap does.
     */
    private final String OPRATION_BUTTON_TEXT_PAY="支付";
    private final String OPRATION_BUTTON_TEXT_RESERVE="再次下单";
    private final String OPRATION_BUTTON_TEXT_CONNECT_SERVICE="联系客服";
    private final String OPRATION_BUTTON_TEXT_CCHECK_LOGISTICS="查看物流";
    /**
     * Fixed 4:3 image box computed once in the constructor. On a 1080 px wide screen it is 1080 /
     * 3 = 360 by 1080 / 4 = 270, and it is applied to both the background image and the
     * single-product image.
     */
    private int imgWidth;
    private int imgHeight;
    /**
     * Hint text colour, resolved once so that setView does not look it up for every row.
     */
    private int color666;
    private Button clickBtn;
    /**
     * Position of the row whose delete was last confirmed. Both delete dialogs write it just
     * before sending the request.
     */
    private int deletePosition;
    /**
     * Read by callback case 1 to choose which order's details are passed to
     * MyOrderExtraTimeActivity.
     */
    private int itemClickPosition;
    public MyOrderAdapter(Context context) {
        super(context);
        // Integer division truncates: a 1081 px screen still gives 360 by 270.
        imgWidth = ScreenUtil.getScreenWidth(context) / 3;
        imgHeight = ScreenUtil.getScreenWidth(context) / 4;
        color666 = ContextCompat.getColor(context, R.color.textColorHint);
    }

    @Override
    public int getContentViewId() {
        // Uses the app module's R explicitly. The imported R is the core library's, which supplies
        // only colours in this class.
        return com.lanlador.activity.R.layout.my_reserve_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MyReserveHolder(view);
    }

    /**
     * One timer driver shared by all rows, each timer keyed by its button view. While this is null
     * no countdown is started, and cancelCountDown does nothing.
     */
    private CountDownTask mCountDownTask;

    /**
     * Rebinding only happens when a different instance arrives, so passing the same task again
     * costs nothing. Passing null triggers a rebind in which no timers are started.
     */
    public void setCountDownTask(CountDownTask countDownTask) {
        if (mCountDownTask != countDownTask) {
            mCountDownTask = countDownTask;
            notifyDataSetChanged();
        }
    }

    /**
     * Its fields are assigned by MyOrderAdapter$MyReserveHolder_ViewBinding, which looks them up
     * by these same ids. Every id therefore has to exist in my_reserve_item.
     */
    class MyReserveHolder extends RecyclerViewHolder {
        @BindView(com.lanlador.activity.R.id.tv_order_title_reserve) TextView tv_order_title_reserve;
        @BindView(com.lanlador.activity.R.id.tv_order_status) TextView tv_order_status;
        @BindView(com.lanlador.activity.R.id.tv_order_title_image) ImageView tv_order_title_image;
        @BindView(com.lanlador.activity.R.id.img_order_background) ImageView img_order_background;
        @BindView(com.lanlador.activity.R.id.tv_order_time_reserve) TextView tv_order_time_reserve;
        @BindView(com.lanlador.activity.R.id.tv_order_price) TextView tv_order_price;
        @BindView(com.lanlador.activity.R.id.ll_reserve_order_operation_layout) LinearLayout ll_reserve_order_operation_layout;
        @BindView(com.lanlador.activity.R.id.btn_reserve_order_logistics) Button btn_reserve_order_logistics;
        @BindView(com.lanlador.activity.R.id.btn_reserve_order_operation) Button btn_reserve_order_operation;
        @BindView(com.lanlador.activity.R.id.img_order_extra_time_icon) ImageView img_order_extra_time_icon;
        @BindView(com.lanlador.activity.R.id.tv_order_sub_title) TextView tv_order_sub_title;
        @BindView(com.lanlador.activity.R.id.img_order_delete_reserve) ImageView img_order_delete_reserve;
        @BindView(com.lanlador.activity.R.id.reserve_order_header_layout) LinearLayout reserve_order_header_layout;
        @BindView(com.lanlador.activity.R.id.tv_order_title_no_reserve) TextView tv_order_title_no_reserve;
        @BindView(com.lanlador.activity.R.id.img_order_delete_no_reserve) ImageView img_order_delete_no_reserve;
        @BindView(com.lanlador.activity.R.id.tv_order_title_no_reserve_layout) RelativeLayout tv_order_title_no_reserve_layout;
        @BindView(com.lanlador.activity.R.id.order_other_detail_layout) RelativeLayout order_other_detail_layout;
        @BindView(com.lanlador.activity.R.id.order_product_detail_layout) LinearLayout order_product_detail_layout;
        @BindView(com.lanlador.activity.R.id.order_singleproduct_layout) RelativeLayout order_singleproduct_layout;
        @BindView(com.lanlador.activity.R.id.order_product_img) ImageView order_product_img;
        @BindView(com.lanlador.activity.R.id.order_product_title) TextView order_product_title;
        @BindView(com.lanlador.activity.R.id.order_product_category) TextView order_product_category;
        @BindView(com.lanlador.activity.R.id.order_product_num) TextView order_product_num;
        @BindView(com.lanlador.activity.R.id.order_product_momey) TextView order_product_momey;
        @BindView(com.lanlador.activity.R.id.order_product_status) TextView order_product_status;
        @BindView(com.lanlador.activity.R.id.order_multipleproduct_layout) RelativeLayout order_multipleproduct_layout;
        @BindView(com.lanlador.activity.R.id.order_multipleproduct_img_listview) HorizontalListView order_multipleproduct_img_listview;
        @BindView(com.lanlador.activity.R.id.order_multipleproduct_count) TextView order_multipleproduct_count;
        @BindView(com.lanlador.activity.R.id.order_multipleproduct_money) TextView order_multipleproduct_money;
        @BindView(com.lanlador.activity.R.id.order_multipleproduct_statue) TextView order_multipleproduct_statue;

        MyReserveHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holders are recycled, so any view state a branch relies on has to be set during this bind.
     * The first lines restore defaults that the type branches and the status switch then override:
     * the other-detail layout shown, the product layout hidden and the logistics button hidden.
     */
    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder baseHolder, final int position, final OrderEntity data) {
        final MyReserveHolder holder = (MyReserveHolder) baseHolder;
        holder.order_other_detail_layout.setVisibility(View.VISIBLE);
        holder.order_product_detail_layout.setVisibility(View.GONE);
        holder.btn_reserve_order_logistics.setVisibility(View.GONE);
        // The logistics listener is attached for every row, but the button only becomes visible
        // under status 1 with type 5, or under status 13. A tap opens ProductLogisticsActivity
        // with this row's orderNo.
        holder.btn_reserve_order_logistics.setOnClickListener(view->ActivityUtil.startActivity(context, ProductLogisticsActivity.class,"orderNo",data.orderNo));
        // A fresh RelativeLayout.LayoutParams replaces whatever params the layout file gave this
        // image, so only the 4:3 size computed in the constructor applies.
        holder.img_order_background.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
        // Type 1 uses the reservation header, the club image, the time line and the table type as
        // subtitle.
        if (data.type == 1) {//约桌
            GlideUtil.displayMedium(holder.img_order_background, data.clubImgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
            holder.reserve_order_header_layout.setVisibility(View.VISIBLE);
            holder.tv_order_title_image.setVisibility(View.VISIBLE);
            if (NullUtil.isNotNull(data.createDate)) {
                // Paid orders (isPay == 1) show the creation date. Unpaid ones prefer
                // timeframeDesc and fall back to a date built from createDate plus beginTime and
                // endTime.
                if (data.isPay == 1) {
                    holder.tv_order_time_reserve.setText(DateUtil.getYearToDayChina(data.createDate));
                } else {
                    if (NullUtil.isNotNull(data.timeframeDesc)) {
                        holder.tv_order_time_reserve.setText(data.timeframeDesc);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        Date date = DateUtil.getParse(data.createDate, "yyyy-MM-dd");
                        if (null == date) {
                            date = DateUtil.getParse(data.createDate, "yyyy-MM-dd");
                        }
                        // If createDate cannot be parsed, it is shown as raw text rather than
                        // leaving the field empty.
                        if (null == date) {
                            holder.tv_order_time_reserve.setText(data.createDate);
                        } else {
                            // Calendar.MONTH is zero-based. A parsed date in the third month gives
                            // 2 + 1 = 3, followed by the month label, the day of month, the day
                            // label, a space, beginTime, the minus label and endTime.
                            calendar.setTime(date);
                            holder.tv_order_time_reserve.setText(
                                    String.format(Locale.getDefault(), "%s%s%s%s%s%s%s%s", calendar.get(Calendar.MONTH) + 1, context.getString(com.lanlador.activity.R.string.month), calendar.get(Calendar.DATE), context.getString(com.lanlador.activity.R.string.day), " ", data.beginTime, context.getString(com.lanlador.activity.R.string.minus), data.endTime));
                        }
                    }
                }
            }
            holder.tv_order_title_reserve.setText(data.clubName);
            holder.tv_order_sub_title.setText(data.tableTypeName);
            holder.tv_order_price.setText(StringUtil.formatPriceStr(data.actualAmount));
            holder.tv_order_title_no_reserve_layout.setVisibility(View.GONE);
            // For statuses 0, 3, 4, 5 and 7 the delete icon is made INVISIBLE, which hides it but
            // keeps its space in the header. Statuses 12 and 13 in the switch below later set it
            // to GONE instead.
            if (data.status == 0 || data.status == 4 || data.status == 5 || data.status == 3||data.status==7) {
                holder.img_order_delete_reserve.setVisibility(View.INVISIBLE);
            } else {
                holder.img_order_delete_reserve.setVisibility(View.VISIBLE);
            }
        } else if(data.type==5){
            holder.order_other_detail_layout.setVisibility(View.GONE);
            holder.order_product_detail_layout.setVisibility(View.VISIBLE);
            holder.reserve_order_header_layout.setVisibility(View.VISIBLE);
            holder.tv_order_title_no_reserve_layout.setVisibility(View.GONE);
            holder.tv_order_title_image.setVisibility(View.GONE);
            holder.tv_order_title_reserve.setText(data.orderName);
            if (NullUtil.isNotNull(data.products)) {
                if (data.products.size() > 1) {
                    holder.order_singleproduct_layout.setVisibility(View.GONE);
                    holder.order_multipleproduct_layout.setVisibility(View.VISIBLE);
                    // The count is the list size, so three products give a count of 3 in the
                    // summary text.
                    holder.order_multipleproduct_count.setText(String.format("共计%s件商品", data.products.size()));
                    holder.order_multipleproduct_money.setText(String.format("实付款:%s", StringUtil.formatPriceStr(data.actualAmount)));
                    holder.order_multipleproduct_statue.setText(data.statusText);
                    // A new MultipleProductImgAdapter is built on every bind, so the thumbnail
                    // strip never shows a recycled row's products.
                    MultipleProductImgAdapter adapter = new MultipleProductImgAdapter(this.context);
                    adapter.setList(data.products);
                    holder.order_multipleproduct_img_listview.setAdapter(adapter);
                    // Strip height is the screen width times 0.178 times 0.746, truncated to an
                    // int. For 1080 px that is 1080 * 0.178 = 192.24, then 192.24 * 0.746 ≈ 143.4,
                    // so 143 px.
                    RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(ScreenUtil.getScreenWidth(this.context)*0.178*0.746));
                    holder.order_multipleproduct_img_listview.setLayoutParams(layoutParams);
                    // Returning false leaves each touch unconsumed, so the list view's own touch
                    // handling still runs.
                    holder.order_multipleproduct_img_listview.setOnTouchListener((view,motionEvent)-> false);
                } else {
                    // Exactly one product (or a size of 0 or 1) takes this branch. The product
                    // fields are read from element 0.
                    holder.order_singleproduct_layout.setVisibility(View.VISIBLE);
                    holder.order_multipleproduct_layout.setVisibility(View.GONE);
                    holder.order_product_img.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
                    GlideUtil.displaySmall(holder.order_product_img, data.products.get(0).coverImgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
                    holder.order_product_title.setText(data.products.get(0).name);
                    holder.order_product_category.setText(String.format("型号:%s", data.products.get(0).styleName));
                    holder.order_product_num.setText(String.format("数量:%s",data.products.get(0).count+"" ));
                    holder.order_product_momey.setText(StringUtil.formatPriceStr(data.products.get(0).price));
                    holder.order_product_status.setText(data.statusText);
                }
            }
        } else if(data.type== 7){
            holder.reserve_order_header_layout.setVisibility(View.GONE);
            holder.tv_order_title_no_reserve_layout.setVisibility(View.VISIBLE);
            holder.img_order_extra_time_icon.setVisibility(View.GONE);
            // The time line is cleared because a recycled holder may still show the time text of a
            // type 1 row.
            holder.tv_order_time_reserve.setText("");
            if (NullUtil.isNotNull(data.products)) {
                GlideUtil.displayMedium(holder.img_order_background, data.products.get(0).coverImgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
            }
            holder.tv_order_title_no_reserve.setText(data.orderName);
            holder.tv_order_sub_title.setTextColor(color666);
            holder.tv_order_price.setText(StringUtil.formatPriceStr(data.actualAmount));
            holder.tv_order_sub_title.setTextColor(color666);
            String desc="";
            if (NullUtil.isNotNull(data.products)) {
                desc=data.products.get(0).styleName;
            }
            holder.tv_order_sub_title.setText(desc);
            // Only status 0 hides the delete icon, with GONE. Every other status shows it,
            // although the status switch below can change this again.
            if(data.status== 0){
                holder.img_order_delete_no_reserve.setVisibility(View.GONE);
            }else{
                holder.img_order_delete_no_reserve.setVisibility(View.VISIBLE);
            }
        }else {
            holder.reserve_order_header_layout.setVisibility(View.GONE);
            holder.tv_order_title_no_reserve_layout.setVisibility(View.VISIBLE);
            holder.img_order_extra_time_icon.setVisibility(View.GONE);
            holder.tv_order_time_reserve.setText("");
            if (data.type == 2) {
                GlideUtil.displayMedium(holder.img_order_background, data.clubImgUrl);
                holder.tv_order_title_no_reserve.setText(data.orderName);
            } else if (data.type == 4) {
                GlideUtil.displayMedium(holder.img_order_background, data.clubImgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
                holder.tv_order_title_no_reserve.setText(data.clubName);
            } else {
                GlideUtil.displayMedium(holder.img_order_background, data.imgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
                holder.tv_order_title_no_reserve.setText(data.orderName);
            }
            holder.tv_order_sub_title.setTextColor(color666);
            if (data.type == 3) {
                // Type 3 prices are written by IntegralUtil from both the points value and
                // actualAmount, and the subtitle is blanked.
                IntegralUtil.setIntegralPrice(holder.tv_order_price, (int) data.points, data.actualAmount);
                holder.tv_order_sub_title.setText("");
            } else {
                holder.tv_order_price.setText(StringUtil.formatPriceStr(data.actualAmount));
                if (data.type == 4) {
                    // Type 4 shows createDate unformatted as its subtitle.
                    holder.tv_order_sub_title.setText(data.createDate);
                } else {
                    String desc="";
                    if (NullUtil.isNotNull(data.products)) {
                        desc=data.products.get(0).styleName;
                    }
                    holder.tv_order_sub_title.setText(desc);
                }
            }
            if(data.status==0){
                holder.img_order_delete_no_reserve.setVisibility(View.GONE);
            }else{
                holder.img_order_delete_no_reserve.setVisibility(View.VISIBLE);
            }
        }

        // validTime is in seconds. A positive value means payment time remains: a plain pay label
        // is shown when gameId is set, and a ticking countdown otherwise.
        if (data.validTime > 0) {
            if (NullUtil.isNotNull(data.gameId)) {
                // Cancelling first stops any timer still attached to this recycled button from an
                // earlier order, before its label is replaced.
                cancelCountDown(holder.btn_reserve_order_operation);
                holder.btn_reserve_order_operation.setText(com.lanlador.activity.R.string.pay);
            } else {
                if (mCountDownTask != null) {
                    // The deadline is elapsed realtime plus validTime * 1000 ms, with ticks every
                    // 1000 ms. For validTime 90, the button counts down for about 90 s from this
                    // bind.
                    mCountDownTask.until(holder.btn_reserve_order_operation, CountDownTask.elapsedRealtime() + data.validTime * 1000, 1000, new CountDownTimers.OnCountDownListener() {
                        @Override
                        public void onTick(View v, long millisUntilFinished) {
                            // For 125000 ms remaining, minute = 125000 / 60000 = 2 and second =
                            // 125 % 60 = 5. Below 10 the second is prefixed with "0", so it is
                            // shown as 05.
                            long minute = millisUntilFinished / (1000 * 60);
                            long second = (millisUntilFinished / 1000) % 60;
                            // The remaining seconds are written back into the order. A later
                            // rebind then restarts from what is left, and the pay click passes
                            // this up-to-date value on.
                            data.validTime = millisUntilFinished / 1000;
                            ((Button) v).setText(String.format(Locale.getDefault(), "%s(还剩%d%s%s%s)", context.getString(com.lanlador.activity.R.string.pay), minute, context.getString(com.lanlador.activity.R.string.minutes), second > 9 ? second : ("0" + second), context.getString(com.lanlador.activity.R.string.seconds)));
                        }

                        @Override
                        public void onFinish(View v) {
                            // validTime is reset so that rebinding does not start a new countdown.
                            // Types 1 and 4 turn the button into the reorder action, which the
                            // click listener routes to ClubReserveOrderActivity. Other types blank
                            // the button and hide it.
                            data.validTime = 0;
                            if (data.type == 1 || data.type == 4) {
                                v.setVisibility(View.VISIBLE);
                                ((Button) v).setText(OPRATION_BUTTON_TEXT_RESERVE);
                            } else {
                                ((Button) v).setText("");
                                v.setVisibility(View.GONE);
                            }
                            holder.tv_order_status.setText(com.lanlador.activity.R.string.canceled);
                            holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                        }
                    });
                }
                startCountDown(data.validTime, data.type, holder.btn_reserve_order_operation, holder.tv_order_status);
            }
        } else if (NullUtil.isNotNull(data.gameId) && data.status == 0) {
            cancelCountDown(holder.btn_reserve_order_operation);
            holder.btn_reserve_order_operation.setText(com.lanlador.activity.R.string.pay);
        } else {
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
            holder.order_multipleproduct_statue.setTextColor((ContextCompat.getColor(context,R.color.textColorHint)));
            holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
            cancelCountDown(holder.btn_reserve_order_operation);
        }
        // The switch runs after the countdown setup, so its colours and visibility override those
        // chosen above. Unknown status codes fall through to default.
        holder.tv_order_status.setText(data.statusText);
        switch (data.status) {
            case -5:
            case -2:
            case -1:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.order_multipleproduct_statue.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                break;
            // The label set here is the pay constant. While a countdown runs, its next tick
            // replaces the label with the timer text.
            case 0:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.VISIBLE);
                holder.btn_reserve_order_operation.setVisibility(View.VISIBLE);
                holder.btn_reserve_order_operation.setText(OPRATION_BUTTON_TEXT_PAY);
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.orange));
                break;
            // Type 2 orders in this status get the hint colour and a visible delete icon. Other
            // types get orange text and a hidden icon, and type 5 additionally shows the logistics
            // button.
            case 1:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                if (data.type == 2) {
                    holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                    holder.img_order_delete_no_reserve.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                    holder.img_order_delete_no_reserve.setVisibility(View.GONE);
                }
                if (data.type == 5) {
                    holder.btn_reserve_order_logistics.setVisibility(View.VISIBLE);
                }
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            // Only types 4 and 1 get a new label here. The service label opens the call dialog on
            // tap, and the reorder label opens the reservation screen.
            case 2:
            case 10:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.VISIBLE);
                if (data.type == 4) {
                    holder.btn_reserve_order_operation.setText(OPRATION_BUTTON_TEXT_CONNECT_SERVICE);
                } else if (data.type == 1) {
                    holder.btn_reserve_order_operation.setText(OPRATION_BUTTON_TEXT_RESERVE);
                }
                break;
            case 3:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            case 4:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            case 5:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            case 6:
            case 11:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.VISIBLE);
                holder.btn_reserve_order_operation.setText(OPRATION_BUTTON_TEXT_RESERVE);
                break;
            case 7:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                holder.btn_reserve_order_operation.setText(OPRATION_BUTTON_TEXT_RESERVE);
                break;
            case 8:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            // Status 12 hides every action, including delete and logistics. Status 13 below shows
            // only the logistics button inside a visible operation area.
            case 12:
                holder.img_order_delete_reserve.setVisibility(View.GONE);
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.btn_reserve_order_operation.setVisibility(View.GONE);
                holder.btn_reserve_order_logistics.setVisibility(View.GONE);
                holder.btn_reserve_order_logistics.setText("查看物流");
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                holder.order_multipleproduct_statue.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.orange));
                break;
            case 13:
                holder.img_order_delete_reserve.setVisibility(View.GONE);
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.btn_reserve_order_logistics.setVisibility(View.VISIBLE);
                holder.btn_reserve_order_logistics.setText("查看物流");
                holder.btn_reserve_order_operation.setVisibility(View.GONE);
                holder.ll_reserve_order_operation_layout.setVisibility(View.VISIBLE);
                holder.order_multipleproduct_statue.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.orange));
                break;
            // This literal equals OPRATION_BUTTON_TEXT_CONNECT_SERVICE, so a tap reaches the
            // customer-service case of the click switch.
            case 14:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.order_multipleproduct_statue.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.btn_reserve_order_operation.setVisibility(View.VISIBLE);
                holder.btn_reserve_order_operation.setText("联系客服");
                holder.ll_reserve_order_operation_layout.setVisibility(View.VISIBLE);
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                break;
            case 15:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.text_orange));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            case 16:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                break;
            default:
                holder.tv_order_status.setVisibility(View.VISIBLE);
                holder.tv_order_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.ll_reserve_order_operation_layout.setVisibility(View.GONE);
                holder.order_multipleproduct_statue.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                holder.order_product_status.setTextColor(ContextCompat.getColor(context,R.color.textColorHint));
                break;
        }

        // The label is read when the button is tapped, not when the row is bound. A label changed
        // later by onTick or onFinish therefore decides the action.
        holder.btn_reserve_order_operation.setOnClickListener(view -> {
            String operationText = holder.btn_reserve_order_operation.getText().toString();
            Bundle bundle = new Bundle();
            // contains rather than equals, so a countdown label that includes the pay constant
            // still counts as a pay action.
            if (operationText.contains(OPRATION_BUTTON_TEXT_PAY)) {
                // Types 1, 2 and 4 can only be paid while isSupportReserve is 1. Otherwise a toast
                // explains why and nothing opens.
                if ((data.type == 1 || data.type == 2 || data.type == 4) && data.isSupportReserve != 1) {
                    SToast.showString(context, com.lanlador.activity.R.string.club_already_offline_hint);
                }else {
                    bundle.putString("orderNo", data.orderNo);
                    bundle.putString("tableId", data.tableId);
                    bundle.putString("recordId", data.userRatingRecordId);
                    bundle.putInt("orderType", data.type);
                    bundle.putDouble("price", data.actualAmount);
                    // Because onTick keeps validTime updated, the pay screen receives the seconds
                    // actually left, not the value from the original response.
                    bundle.putLong("payOrderValidTime", data.validTime);
                    bundle.putBoolean("isFromOrderList", true);
                    if (NullUtil.isNotNull(data.gameId)) {
                        bundle.putBoolean("isMatchRating", true);
                    }
                    ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
                }
            } else {
                // Labels matching neither constant, such as the empty text set in onFinish, do
                // nothing.
                switch (operationText) {
                    case OPRATION_BUTTON_TEXT_RESERVE:
                        if (data.isSupportReserve == 1) {
                            UmengUtil.onEvent(context, "reserve_again");
                            bundle.putString("clubId", String.valueOf(data.clubId));
                            bundle.putString("clubName", data.clubName);
                            ActivityUtil.startActivityNewTask(context, ClubReserveOrderActivity.class, bundle);
                        } else {
                            SToast.showString(context, com.lanlador.activity.R.string.club_already_offline_hint);
                        }
                        break;
                    case OPRATION_BUTTON_TEXT_CONNECT_SERVICE:
                        DialogUtil.showCallServicePhone(context);
                        break;
                }
            }
        });

        // The delete runs only on the positive dialog action and when data is not null. The row
        // position is recorded before the request is sent through callback.
        holder.img_order_delete_reserve.setOnClickListener(view -> DialogUtil.instanceMaterialDialog(context, true, context.getString(com.lanlador.activity.R.string.delete_order_tip), (materialDialog, dialogAction) -> {
            if (dialogAction == DialogAction.POSITIVE && NullUtil.isNotNull(data)) {
                deletePosition = position;
                SFactory.getMyAccountService().deleteMyOrder(callback, 2, data.orderNo);
            }
        }));

        // The icon in the other header does the same as the one above, with the same request and
        // the same callback.
        holder.img_order_delete_no_reserve.setOnClickListener(view -> DialogUtil.instanceMaterialDialog(context, true, context.getString(com.lanlador.activity.R.string.delete_order_tip), (materialDialog, dialogAction) -> {
            if (dialogAction == DialogAction.POSITIVE && NullUtil.isNotNull(data)) {
                deletePosition = position;
                SFactory.getMyAccountService().deleteMyOrder(callback, 2, data.orderNo);
            }
        }));

    }

    private void startCountDown(long countDown, int type, final View tvCancel, final TextView status) {
    }

    /**
     * Removes the timer bound to this view, if any. It is a no-op when no task has been set.
     */
    private void cancelCountDown(View v) {
        if (mCountDownTask != null) {
            mCountDownTask.cancel(v);
        }
    }

    /**
     * A single callback instance serves every row. It tells requests apart by callId, and it reads
     * the row-related state from the adapter's fields rather than from the request.
     */
    private RequestCallback callback=new RequestCallback2(context) {
        @Override
        public void success(int callId, String response) {
            switch (callId) {
                // Case 1 closes the dialog and re-enables clickBtn. It then opens
                // MyOrderExtraTimeActivity with the order at itemClickPosition and the value field
                // from the response, and nothing opens when that item is null.
                case 1:
                    MyOrderAdapter.this.dissmissDialog();
                    MyOrderAdapter.this.clickBtn.setEnabled(true);
                    String value= GsonUtil.getString(response,"value");
                    Bundle bundle = new Bundle();
                    OrderEntity orderEntity = MyOrderAdapter.this.getListItem(MyOrderAdapter.this.itemClickPosition);
                    if (NullUtil.isNotNull(orderEntity)) {
                        bundle.putString("clubName", orderEntity.clubName);
                        bundle.putString("tableTypeName", orderEntity.tableTypeName);
                        bundle.putString("reserveTimeDesc", orderEntity.timeframeDesc);
                        bundle.putString("tableTypeId", orderEntity.tableTypeId);
                        bundle.putString("beginTime", orderEntity.endTime);
                        bundle.putString("clubId", String.valueOf(orderEntity.clubId));
                        bundle.putString("parentOrderNo", orderEntity.orderNo);
                        bundle.putString("value",value);
                        ActivityUtil.startActivityNewTask(context, MyOrderExtraTimeActivity.class, bundle);
                    }
                    break;
                // Case 2 parses a SingleIntResult, shows its message and posts
                // MyOrderListEvent(true) for subscribers to react to. The delete requests above
                // pass 2 to deleteMyOrder.
                case 2:
                    SingleIntResult result= GsonUtil.from(response,SingleIntResult.class);
                    SToast.showShort(context,result.message);
                    EventBus.getDefault().post(new MyOrderListEvent(true));
                    break;
            }
        }

        @Override
        public void failure(int callId, String reason) {
            MyOrderAdapter.this.dissmissDialog();
            if(NullUtil.isNotNull(MyOrderAdapter.this.clickBtn)){
                MyOrderAdapter.this.clickBtn.setEnabled(true);
            }
        }
    };
}
