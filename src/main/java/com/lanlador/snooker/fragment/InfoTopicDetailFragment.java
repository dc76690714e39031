/*
 * Shows the paged information posts of one topic, whose code and display name come from the
 * fragment arguments. getData asks the snooker service for a page with topicCode, and getList
 * unpacks the Pagination JSON reply into rows. Tapping a row opens InformationDetailActivity with
 * that post's id.
 */
package com.lanlador.snooker.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.base.fragment.BaseRefreshLoadFragment;
import com.lanlador.business.SFactory;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.adapter.InformationAdapter;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

public class InfoTopicDetailFragment extends BaseRefreshLoadFragment<InformationEntity> {
    private String topicCode;

    @Override
    protected BaseDyeAdapter<InformationEntity> getAdapter() {
        return new InformationAdapter(context, list);
    }

    @Override
    protected void getData(int datatype) {
        String createDate = "";
        // For datatype 24 with rows already loaded, the first row's createDate is sent; every
        // other request sends an empty date.
        if (datatype == 24 && NullUtil.isNotNull(list)) {
            createDate = list.get(0).createDate;
        }
        // type is always 0 here, and topicCode is passed through unchanged.
        SFactory.getSnookerService().getInformationList(callback, datatype, 0, pageNo, topicCode, createDate);
    }

    @Override
    protected ArrayList<InformationEntity> getList(int tag, String result) {
        TypeToken<Pagination<InformationEntity>> typeToken = new TypeToken<Pagination<InformationEntity>>() {
        };
        Pagination<InformationEntity> mPagination = GsonUtil.from(result, typeToken);
        return mPagination.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent mIntent = new Intent(context, InformationDetailActivity.class);
        mIntent.putExtra("InformationID", list.get(position).id);
        startActivity(mIntent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Requires arguments that hold topicCode; with no arguments Bundle, getArguments() returns
        // null and this line throws.
        topicCode = getArguments().getString("topicCode");
    }

    @Override
    protected String getTitleName() {
        String title = getArguments().getString("topicName");
        // A missing or empty topicName falls back to the fixed default title.
        if (TextUtils.isEmpty(title)) {
            title = "台球圈";
        }
        return title;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn_return_top;
    }
}
