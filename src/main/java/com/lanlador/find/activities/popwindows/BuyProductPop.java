/*
 * Shows a full-screen popup anchored to the bottom, where the user picks a product style and
 * quantity; the choices are reported as a BuyProductPopEntity. The constructor does all the setup:
 * it inflates and binds the layout, fills in the texts, preselects the style matching
 * entity.styleId, wires the listeners, then creates and shows the PopupWindow. One buyEntity
 * instance is shared by the style and quantity listeners, and each callback passes that same
 * object. With isByNow true the callback fires only from the confirm button. Otherwise it fires on
 * every style or quantity change, and the caller's click listener handles the cart and submit
 * buttons. setAnim flies a copy of the product image onto the cart badge.
 */
package com.lanlador.find.activities.popwindows;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.find.activities.entity.BuyProductPopEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;
import com.lanlador.util.ActivityUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;
import com.view.textview.PublicNumberButton;
import com.view.textview.RoundImageView;

import java.util.ArrayList;

/**
 *  下单对话框
 */
public class BuyProductPop {

    /**
     * Product whose styles list lines up position for position with the tags in the flow layout.
     */
    private ProductEntity Popentity;
    private Context mContext;
    /**
     * Position of the selected tag, kept so that a deselect can be undone.
     */
    private int sortselectindex = 0;
    private PopupWindow popupWindow;
    private SCallBack<BuyProductPopEntity> popCallBack;
    /**
     * Mutable result shared by all listeners; callers receive this same instance each time.
     */
    private BuyProductPopEntity buyEntity;
    private PopHolder holder;
    private boolean mIShowButton;//true为立即购买

    /**
     * entity.styles must be non-empty, because element 0 is read unconditionally, and its styleId
     * values must be non-null, because equals is called on them. onClickListener and cartNums are
     * used only when isByNow is false.
     */
    public BuyProductPop(Context context, final ProductEntity entity, final int InitCount, View parent, boolean isByNow, SCallBack<BuyProductPopEntity> callBack, View.OnClickListener onClickListener, int cartNums) {
        mContext = context;
        Popentity=entity;
        popCallBack=callBack;
        mIShowButton=isByNow;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_buyproduct, null);
        // The holder must exist before any view is touched below.
        holder=new PopHolder(contentView);

        buyEntity=new BuyProductPopEntity();
        // The price is copied once here and is not changed when another style is selected.
        buyEntity.price=entity.price;
        buyEntity.productCount=InitCount;

        holder.buyproductTvBrand.setText(entity.name);
        holder.buyproductTvName.setText(entity.epitome);
        holder.buyproductTvPrice.setText(StringUtil.formatPriceStr(entity.price));

        // A cost price of zero or less hides the struck-through original price entirely.
        if(entity.costPrice>0){
            holder.buyproductTvCostprice.setText(StringUtil.formatPriceStr(entity.costPrice));
            holder.buyproductTvCostprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            holder.buyproductTvCostprice.getPaint().setAntiAlias(true);//抗锯齿
        }else {
            holder.buyproductTvCostprice.setVisibility(View.GONE);
        }

        // The adapter wraps entity.styles directly, so a tag's position is the index of its style.
        final TagAdapter adapter=new TagAdapter<ProductPhysicalStyleEntity>(entity.styles) {
            @Override
            public View getView(FlowLayout parent, int position, ProductPhysicalStyleEntity catalogEntityList) {
                View view= LayoutInflater.from(mContext).inflate(R.layout.item_equipment_pop_tag,null);
                TextView tv=view.findViewById(R.id.item_tv);
                tv.setText(catalogEntityList.name);
                return view;
            }
        };

        // Style 0's image shows first and is replaced below if a style matches entity.styleId.
        // With no match, standardId and the image tag keep style 0's values, matching tag 0 shown
        // selected.
        GlideUtil.displaySmall(holder.buyproductImg,entity.styles.get(0).imgUrl,R.drawable.img_defalut_300_288);
        buyEntity.standardId=entity.styles.get(0).styleId;
        holder.buyproductImg.setTag(entity.styles.get(0).imgUrl);
        for (int i=0;i<entity.styles.size();i++){
            // The loop stops at the first style whose id matches, so duplicate ids select the
            // earliest one.
            if(entity.styles.get(i).styleId.equals(entity.styleId)){
                sortselectindex=i;
                buyEntity.standardId=entity.styles.get(i).styleId;
                holder.buyproductImg.setTag(entity.styles.get(i).imgUrl);
                GlideUtil.displaySmall(holder.buyproductImg,entity.styles.get(i).imgUrl,R.drawable.img_defalut_300_288);
                break;
            }
        }

        // Preselects the matched tag, or tag 0 when nothing matched, before the adapter is
        // attached to the flow layout.
        adapter.setSelectedList(new int[]{sortselectindex});
        holder.buyproductFlowTag.setAdapter(adapter);
        holder.buyproductFlowTag.setOnSelectListener(selectPosSet -> {
            // Only the first position in the selection is used.
            ArrayList<Integer> selectPosList=new ArrayList<>(selectPosSet);

            if(NullUtil.isNotNull(selectPosList)){
                // Updates the chosen style id, the remembered index, the shown image and the image
                // tag together, so the zoom click opens the current style.
                buyEntity.standardId=Popentity.styles.get(selectPosList.get(0)).styleId;
                sortselectindex=selectPosList.get(0);
                GlideUtil.displayOriginalNoAnimate(holder.buyproductImg,Popentity.styles.get(selectPosList.get(0)).imgUrl);
                holder.buyproductImg.setTag(Popentity.styles.get(selectPosList.get(0)).imgUrl);
                // In buy-now mode a style change is only stored and is reported later by the
                // confirm button.
                if (!mIShowButton){
                    popCallBack.onCallBack(buyEntity);
                }
            }else {
                // 不允许取消选中，恢复原来的选择
                selectPosSet.add(sortselectindex);
                // Puts the previous position back into the set and reapplies it, so exactly one
                // tag stays selected.
                adapter.setSelectedList(selectPosSet);
            }
        });

        // getTag() holds the image url of the selected style.
        holder.buyproductImg.setOnClickListener(v -> {
            // The tag is set during construction, so it is non-null by the time a click can
            // arrive.
            ActivityUtil.startZoomPicActivity(mContext,v.getTag().toString());
        });

        holder.buyproductImgClose.setOnClickListener(v -> {
            // The close icon and the area above the panel both dismiss the popup.
            popupWindow.dismiss();
        });
        holder.pop_top_view.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // Chooses between a single confirm button and the cart/submit row with its badge.
        if(mIShowButton){
            holder.buyproductBtnSure.setVisibility(View.VISIBLE);
            holder.buyproductBtnSure.setOnClickListener(v -> {
                popCallBack.onCallBack(buyEntity);
            });
        }else {
            holder.buyproduct_submit_rela.setVisibility(View.VISIBLE);
            holder.buyproduct_rel_add_chart.setOnClickListener(onClickListener);
            holder.buyproduct_chart.setOnClickListener(onClickListener);
            holder.buyproduct_submit.setOnClickListener(onClickListener);
            setBadge(cartNums);
        }
        // The initial count is set before the change listener is attached, so this value is not
        // reported through it.
        holder.scpiEditProductNum.setNumber(InitCount);
        holder.scpiEditProductNum.setOnValueChangeCallback(count -> {
            buyEntity.productCount=count;
            if (!mIShowButton){
                popCallBack.onCallBack(buyEntity);
            }
        });

        // The window covers the whole screen, which lets pop_top_view receive taps above the
        // panel.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so key events such as back go to the window underneath instead of the
        // popup.
        popupWindow.setFocusable(false);//不设置失去焦点
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);// 设置动画
        // The window is assigned before it is shown, so the dismiss listeners above never see a
        // null popupWindow.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The caller may call this again to refresh the cart count while the popup is open.
     */
    public void setBadge(int cartNums){
        holder.buyproduct_add_chart.setBadge(cartNums);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public boolean isShowing(){
      return   popupWindow.isShowing();
    }

    public void setOnDismiss(PopupWindow.OnDismissListener onDismissListener){
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * Each annotation names the layout id that the binding class above assigns to the field.
     */
    class PopHolder extends ViewHolder {
        @BindView(R.id.pop_top_view)
        View pop_top_view;
        @BindView(R.id.buyproduct_img)
        ImageView buyproductImg;
        @BindView(R.id.buyproduct_img_close)
        ImageView buyproductImgClose;
        @BindView(R.id.buyproduct_tv_brand)
        TextView buyproductTvBrand;
        @BindView(R.id.buyproduct_tv_name)
        TextView buyproductTvName;
        @BindView(R.id.buyproduct_tv_price)
        TextView buyproductTvPrice;
        @BindView(R.id.buyproduct_tv_costprice)
        TextView buyproductTvCostprice;
        @BindView(R.id.buyproduct_flow_tag)
        TagFlowLayout buyproductFlowTag;
        @BindView(R.id.scpi_edit_product_num)
        PublicNumberButton scpiEditProductNum;
        @BindView(R.id.buyproduct_btn_sure)
        Button buyproductBtnSure;
        @BindView(R.id.buyproduct_submit_rela)
        LinearLayout buyproduct_submit_rela;//有加购操作
        @BindView(R.id.buyproduct_rel_add_chart)
        RelativeLayout buyproduct_rel_add_chart;
        @BindView(R.id.buyproduct_add_chart)
        BadgeLayout buyproduct_add_chart;//徽章
        @BindView(R.id.buyproduct_chart)
        Button buyproduct_chart;
        @BindView(R.id.buyproduct_submit)
        Button buyproduct_submit;
        @BindView(R.id.convert_layout)
        RelativeLayout convert_layout;

        public PopHolder(View view) {
            super(view);
        }
    }

    /**
     * Adds view to vg, then places it with margins equal to location plus 11dp; the RelativeLayout
     * params take effect because convert_layout is a RelativeLayout.
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {

        int x = location[0];

        int y = location[1];

        vg.addView(view);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = x + DipUtil.dip2px(mContext,11);

        lp.topMargin = y + DipUtil.dip2px(mContext,11);

        view.setLayoutParams(lp);

        return view;
    }

    /**
     * 加入购物车动画
     */
    public void setAnim() {
        /**
         * 从1.5倍缩小到0.1倍，X、Y轴缩放中心都相对于自身（0.1处）
         */
        Animation mScaleAnimation = new ScaleAnimation(1.5f, 0.1f, 1.5f, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f,Animation.RELATIVE_TO_SELF, 0.1f);
        //设置动画时间为1000毫秒
        mScaleAnimation.setDuration(1000);
        mScaleAnimation.setFillAfter(true);

        // following is the operation of add goods animation

        // 1. 得到商品图片在窗口中的位置
        int[] start_location = new int[2];
        // The position is read at call time, so the popup must already be laid out on screen.
        holder.buyproductImg.getLocationInWindow(start_location);
        // 2. 复制一个buyproductImg
        RoundImageView animImage = new RoundImageView(mContext);

        // The copy shows the same drawable as the product image without moving the original view.
        animImage.setImageDrawable(holder.buyproductImg.getDrawable());

        // 3. buyproductImg按照start_location的位置添加到父容器中
        final View view = addViewToAnimLayout(holder.convert_layout, animImage, start_location);
        // 4. 得到购物车按钮在窗口中的位置
        int[] end_location = new int[2];
        holder.buyproduct_add_chart.getLocationInWindow(end_location);

        // 5. 计算位移
        int endX = end_location[0] - start_location[0] - DipUtil.dip2px(mContext,11);
        // Example at 3x density (11dp = 33px): start y 400 and badge y 1800 give top margin 433
        // and endY 1367, so the copy ends at y 1800. endX is worked out the same way from the x
        // coordinates.
        int endY = end_location[1] - start_location[1] - DipUtil.dip2px(mContext,11);
        /**
         * 以绝对像素值从正常位置 (0, 0) 平移到 (endX, endY)
         */
        Animation mTranslateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, endX,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, endY);
        //设置动画时间为1000毫秒
        mTranslateAnimation.setDuration(1000);

        // 组合动画
        //第一个参数：共享属性：如果为 true，则表示这一组动画中的所有动画都将使用相同的插值器集合。
        AnimationSet mAnimationSet = new AnimationSet(false);
        // The set does not keep its final state; the copy is hidden when it ends in any case.
        mAnimationSet.setFillAfter(false);
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mTranslateAnimation);

        view.startAnimation(mAnimationSet);

        // The listener is attached after startAnimation, but the animation only begins on a later
        // frame, so the end callback is still received.
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The copy is hidden, then removed from convert_layout after this callback returns.
                view.setVisibility(View.GONE);
                holder.convert_layout.post(() -> holder.convert_layout.removeView(view));
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
