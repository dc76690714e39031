/*
 * A two-row payment picker, one row for Alipay and one for WeChat Pay, each with a title, a hint
 * and a CheckBox whose id comes from ids. selectedId holds the single choice and starts at the
 * first entry. onCheckedChanged enforces single selection: re-checking the chosen box keeps it on,
 * and checking the other box unchecks the previous one and moves selectedId. setAllCheckFalse
 * clears the boxes visually without changing selectedId, and setdefaultCheckFalse makes the boxes
 * match selectedId again. Listeners are detached around each programmatic setChecked so that
 * onCheckedChanged does not react to its own changes.
 */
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
    // Index 0 is the Alipay box and index 1 the WeChat box; assigning these as view ids lets
    // findViewById find the boxes later.
    private int[] ids = {R.id.alipay, R.id.weixinpay};

    public SelectPayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        initView();
    }

    private void initView() {
        // Alipay is selected by default, which matches its box being checked further down.
        selectedId = ids[0];
        RelativeLayout aliPayItemView = new RelativeLayout(context);
        LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(aliPayItemView, containerParams);

        RelativeLayout.LayoutParams aliPayTitleLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView aliPayTitle = new TextView(context);
        aliPayTitle.setText("支付宝支付");
        aliPayTitle.setTextColor(ContextCompat.getColor(context, R.color.text_content));
        aliPayTitle.setTextSize(16);
        aliPayTitle.setId(R.id.alipay_title);
        aliPayTitle.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5));
        aliPayItemView.addView(aliPayTitle, aliPayTitleLp);

        RelativeLayout.LayoutParams aliPayInfoLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView aliPayInfo = new TextView(context);
        aliPayInfo.setId(R.id.alipay_hint);
        aliPayInfo.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15));
        aliPayInfo.setTextColor(Color.rgb(0x88, 0x88, 0x88));
        aliPayInfoLp.addRule(RelativeLayout.BELOW, aliPayTitle.getId());
        aliPayInfo.setText("推荐已安装支付宝客户端的用户使用");
        aliPayItemView.addView(aliPayInfo, aliPayInfoLp);

        RelativeLayout.LayoutParams lineLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        View line = new View(context);
        line.setBackgroundColor(0xff56585d);
        lineLp.addRule(RelativeLayout.BELOW, aliPayInfo.getId());
        aliPayItemView.addView(line, lineLp);


        RelativeLayout wxPayItemView = new RelativeLayout(context);
        LinearLayout.LayoutParams wxPayItemViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(wxPayItemView, wxPayItemViewLp);
        RelativeLayout.LayoutParams wxPayTitleLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView wxPayTitle = new TextView(context);
        wxPayTitle.setText("微信支付");
        wxPayTitle.setId(R.id.weixinpay_title);
        wxPayTitle.setTextColor(ContextCompat.getColor(context, R.color.text_content));
        wxPayTitle.setTextSize(16);
        wxPayTitle.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5));
        wxPayItemView.addView(wxPayTitle, wxPayTitleLp);

        RelativeLayout.LayoutParams wxPayInfoLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView wxPayInfo = new TextView(context);
        wxPayInfoLp.addRule(RelativeLayout.BELOW, wxPayTitle.getId());
        wxPayInfo.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 5), DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15));
        wxPayInfo.setId(R.id.weixinpay_hint);
        wxPayInfo.setText("推荐已安装微信客户端的用户使用");
        wxPayInfo.setTextColor(Color.rgb(0x88, 0x88, 0x88));
        wxPayItemView.addView(wxPayInfo, wxPayInfoLp);

        RelativeLayout.LayoutParams selectImageLp = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 20), DipUtil.dip2px(context, 20));
        selectImageLp.setMargins(0, 0, DipUtil.dip2px(context, 10), 0);
        // One params object is shared by both boxes, so both sit right-aligned and vertically
        // centred with a 10 dp right margin in their rows.
        selectImageLp.addRule(RelativeLayout.CENTER_VERTICAL, LayoutParams.MATCH_PARENT);
        selectImageLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, LayoutParams.MATCH_PARENT);
        final CheckBox aliSelectImage = new CheckBox(context);
        aliSelectImage.setId(ids[0]);
        // The transparent button drawable hides the default box, so the background selector alone
        // shows the checked state.
        aliSelectImage.setButtonDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        aliSelectImage.setBackgroundResource(R.drawable.checkbox_btn);
        aliSelectImage.setChecked(true);
        // The listener is attached after setChecked(true), so the initial check does not reach
        // onCheckedChanged.
        aliSelectImage.setOnCheckedChangeListener(this);
        aliPayItemView.addView(aliSelectImage, selectImageLp);

        final CheckBox wxSelectImage = new CheckBox(context);
        wxSelectImage.setId(ids[1]);
        wxSelectImage.setBackgroundResource(R.drawable.checkbox_btn);
        wxSelectImage.setButtonDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        wxSelectImage.setOnCheckedChangeListener(this);
        wxPayItemView.addView(wxSelectImage, selectImageLp);

        // Tapping a row toggles its box; tapping the row that is already selected unchecks it, and
        // onCheckedChanged checks it again.
        aliPayItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                aliSelectImage.toggle();
            }
        });

        wxPayItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                wxSelectImage.toggle();
            }
        });
    }

    public void setAllCheckFalse(){
        for(int id : ids){
            CheckBox box = (CheckBox) findViewById(id);
            if(box.isChecked()) {
                // The listener is detached so that clearing the box is not undone by
                // onCheckedChanged; selectedId is left as it was, so getSelectItem still returns
                // the earlier choice.
                box.setOnCheckedChangeListener(null);
                box.setChecked(false);
                box.setOnCheckedChangeListener(this);
            }
        }
    }

    public void setdefaultCheckFalse(){
        // Clears notClick and then syncs the boxes to selectedId, again with listeners detached.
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

    private boolean notClick = false;

    private int selectedId;
    public int getSelectItem(){
        return selectedId;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // While notClick is true, every change is undone toward unchecked and selectedId stays the
        // same.
        if(notClick){
            v.setChecked(false);
            return;
        }
        // Example: tapping the checked Alipay box turns it off, and this branch turns it back on;
        // that second change calls the listener again with the same id, and setChecked(true) then
        // changes nothing.
        if(selectedId == v.getId()){
            v.setChecked(true);
        }else {
            // Here v is the other box, so the previous box is unchecked with its listener detached
            // and the choice moves to v; isChecked is not read in this branch.
            CheckBox box = (CheckBox) findViewById(selectedId);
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
