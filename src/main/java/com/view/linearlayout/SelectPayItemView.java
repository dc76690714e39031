package com.view.linearlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.util.DipUtil;

/**
 * 选择支付项View
 * @Description 选择支付项View
 */

@SuppressLint({"NewApi"})
public class SelectPayItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private Context context;
    // The two CheckBoxes take these ids so findViewById can find them. ids[0] is the initial
    // choice.
    private int[] ids = {R.id.alipay, R.id.weixinpay};

    public SelectPayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        initView();
    }

    private void initView() {
        // Set before any CheckBox exists, so getSelectItem has a value from the start.
        selectedId = ids[0];
        RelativeLayout aliPayItemView = new RelativeLayout(context);
        LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(aliPayItemView, containerParams);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView payItemTitle1 = new TextView(context);
        payItemTitle1.setText("支付宝支付");
        payItemTitle1.setTextColor(ContextCompat.getColor(context, R.color.text_content));
        payItemTitle1.setTextSize(16);
        payItemTitle1.setId(R.id.alipay_title);
        payItemTitle1.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5));
        aliPayItemView.addView(payItemTitle1, lp);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView payItemInfo1 = new TextView(context);
        payItemInfo1.setId(R.id.alipay_hint);
        payItemInfo1.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15));
        payItemInfo1.setTextColor(Color.rgb(0x88, 0x88, 0x88));
        lp2.addRule(RelativeLayout.BELOW, payItemTitle1.getId());
        payItemInfo1.setText("推荐已安装支付宝客户端的用户使用");
        aliPayItemView.addView(payItemInfo1, lp2);

        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        View line = new View(context);
        line.setBackgroundColor(0xff56585d);
        lp3.addRule(RelativeLayout.BELOW, payItemInfo1.getId());
        aliPayItemView.addView(line, lp3);


        RelativeLayout wxPayItemView = new RelativeLayout(context);
        LinearLayout.LayoutParams xxPayItemViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(wxPayItemView, xxPayItemViewLp);
        RelativeLayout.LayoutParams payItemTitle3Lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView payItemTitle3 = new TextView(context);
        payItemTitle3.setText("微信支付");
        payItemTitle3.setId(R.id.weixinpay_title);
        payItemTitle3.setTextColor(ContextCompat.getColor(context, R.color.text_content));
        payItemTitle3.setTextSize(16);
        payItemTitle3.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5));
        wxPayItemView.addView(payItemTitle3, payItemTitle3Lp);

        RelativeLayout.LayoutParams payItemInfo3Lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView payItemInfo3 = new TextView(context);
        payItemInfo3Lp.addRule(RelativeLayout.BELOW, payItemTitle3.getId());
        payItemInfo3.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15));
        payItemInfo3.setId(R.id.weixinpay_hint);
        payItemInfo3.setText("推荐已安装微信客户端的用户使用");
        payItemInfo3.setTextColor(Color.rgb(0x88, 0x88, 0x88));
        wxPayItemView.addView(payItemInfo3, payItemInfo3Lp);

        RelativeLayout.LayoutParams selectImageLp = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 20), DipUtil.dip2px(context, 20));
        selectImageLp.setMargins(0, 0, DipUtil.dip2px(context, 10), 0);
        // MATCH_PARENT is -1, the value of RelativeLayout.TRUE, so both rules are on.
        selectImageLp.addRule(RelativeLayout.CENTER_VERTICAL, LayoutParams.MATCH_PARENT);
        selectImageLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, LayoutParams.MATCH_PARENT);
        final CheckBox selectImage = new CheckBox(context);
        selectImage.setId(ids[0]);
        // The transparent button drawable hides the stock box; the checked look comes from the
        // checkbox_btn background.
        selectImage.setButtonDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        selectImage.setBackgroundResource(R.drawable.checkbox_btn);
        // Checked before the listener is attached, so no callback runs for the default.
        selectImage.setChecked(true);
        selectImage.setOnCheckedChangeListener(this);
        aliPayItemView.addView(selectImage, selectImageLp);

        final CheckBox selectImage3 = new CheckBox(context);
        selectImage3.setId(ids[1]);
        selectImage3.setBackgroundResource(R.drawable.checkbox_btn);
        selectImage3.setButtonDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        selectImage3.setOnCheckedChangeListener(this);
        wxPayItemView.addView(selectImage3, selectImageLp);

        // Tapping anywhere on a row toggles its box, which goes through onCheckedChanged.
        aliPayItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage.toggle();
            }
        });

        wxPayItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage3.toggle();
            }
        });
    }

    // Unchecks both boxes with the listener detached. selectedId is kept, so getSelectItem still
    // returns the previous choice.
    public void setAllCheckFalse(){
        for(int id : ids){
            CheckBox box = (CheckBox) findViewById(id);
            if(box.isChecked()) {
                box.setOnCheckedChangeListener(null);
                box.setChecked(false);
                box.setOnCheckedChangeListener(this);
            }
        }
    }

    // Clears notClick and checks only the box matching selectedId, without firing callbacks.
    public void setdefaultCheckFalse(){
        notClick = false;
        for(int id : ids){
            CheckBox box = (CheckBox) findViewById(id);
            box.setOnCheckedChangeListener(null);
            if(id == selectedId){
                box.setChecked(true);
            }else {
                box.setChecked(false);
            }
            box.setOnCheckedChangeListener(this);
        }
    }

    // While true, every check change is reverted to unchecked.
    private boolean notClick = false;

    private int selectedId;
    public int getSelectItem(){
        return selectedId;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if(notClick){
            v.setChecked(false);
            return;
        }
        if(selectedId == v.getId()){
            v.setChecked(true);
        }else {
            CheckBox box = (CheckBox) findViewById(selectedId);
            // Detached so that unchecking the old box does not re-enter and check it again, since
            // its id still equals selectedId at this point.
            box.setOnCheckedChangeListener(null);
            box.setChecked(false);
            selectedId = v.getId();
            box.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
