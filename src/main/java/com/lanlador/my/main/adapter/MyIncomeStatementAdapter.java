/*
 * Lists account transactions from UserAccountDetailEntity items in a shared three-text row layout
 * with an optional icon. setView writes a signed two-decimal amount coloured by pmType, the reason
 * text and the transaction date. For incoming REBATECON entries it also shows an explain icon, and
 * a tap on that icon reports the row position through the callback given to the constructor.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.main.entity.news.UserAccountDetailEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.DateUtil;
import com.lanlador.util.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * @ClassName: MyIncomeStatementAdapter
 * @Description: 收益明细
 */
public class MyIncomeStatementAdapter extends BaseDyeAdapter<UserAccountDetailEntity> {

    private PublicCallBack<Integer> callBack;

    public MyIncomeStatementAdapter(Context context, ArrayList<UserAccountDetailEntity> arrayList, PublicCallBack<Integer> callBack) {
        super(context, arrayList);
        this.callBack = callBack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_item_three_textview_match;
    }

    @Override
    protected Object getHolder(View view) {
        return new MineIncomeStatementHolder(view);
    }

    @Override
    protected void setView(Object holder, final int position) {
        MineIncomeStatementHolder mHolder = (MineIncomeStatementHolder) holder;
        UserAccountDetailEntity userAccountDetailVo = getListItem(position);
        // Reset the icon, since a reused row may still show a REBATECON row's icon and listener.
        mHolder.tv_pointImage.setVisibility(View.GONE);
        mHolder.tv_pointImage.setOnClickListener(null);
        // pmType must be non-null. Only the exact string "IN" counts as income, and every other
        // value is shown as an expense with a minus sign.
        if (userAccountDetailVo.pmType.equals("IN")) {
            //收入(金额+获取途径+时间)
            mHolder.tv_pointNum.setText("+" + StringUtil.keepTwoDecimal("" + userAccountDetailVo.money));
            // The colour is an ARGB int with a full-alpha FF prefix; income and expense amounts
            // are told apart only by sign and this colour.
            mHolder.tv_pointNum.setTextColor(0xFF28FF6F);
            //说明
            if (userAccountDetailVo.changeType.equals("REBATECON")) {
                mHolder.tv_pointImage.setVisibility(View.VISIBLE);
                mHolder.tv_pointImage.setImageResource(R.drawable.icon_explain);
                mHolder.tv_pointImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.onCallBack(position);
                    }
                });
            }
        } else {
            //支出(金额+消费方式+时间)
            mHolder.tv_pointNum.setText("-" + StringUtil.keepTwoDecimal("" + userAccountDetailVo.money));
            mHolder.tv_pointNum.setTextColor(0xFFFF3F3F);
        }
        mHolder.tv_pointType.setText(userAccountDetailVo.reason);
        //交易时间
        try {
            // The date is made visible first because a failed parse in an earlier bind may have
            // hidden this reused row's date view.
            mHolder.tv_pointDate.setVisibility(View.VISIBLE);
            // The date string is parsed and formatted again with the same pattern before display;
            // a ParseException hides the date instead.
            mHolder.tv_pointDate.setText(DateUtil.getFormat(DateUtil.getParse(userAccountDetailVo.create_date, "yyyy-MM-dd"), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            mHolder.tv_pointDate.setVisibility(View.GONE);
        }
    }

    class MineIncomeStatementHolder extends ViewHolder {

        public MineIncomeStatementHolder(View convertView) {
            super(convertView);
        }

        @Bind(R.id.text_left)
        TextView tv_pointType;//交易原因
        @Bind(R.id.text_image)
        ImageView tv_pointImage;//提示图片
        @Bind(R.id.text_center)
        TextView tv_pointNum;//交易金额
        @Bind(R.id.text_right)
        TextView tv_pointDate;//交易日期
    }
}
