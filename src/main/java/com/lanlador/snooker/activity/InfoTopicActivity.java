/*
 * Lists discussion topics fetched page by page from the snooker service and handles a tap in one
 * of two ways, chosen by the isPublish flag read in initView. In publish mode the tapped topic's
 * code and name are handed back to the calling screen as a result and this screen closes.
 * Otherwise a topic detail fragment opens with the same two values as its arguments.
 */
package com.lanlador.snooker.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseListViewActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.snooker.adapter.InfoTopicAdapter;
import com.lanlador.snooker.entity.news.InfoTopicEntity;
import com.lanlador.snooker.fragment.InfoTopicDetailFragment;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class InfoTopicActivity extends BaseListViewActivity<InfoTopicEntity>{

    /**
     * Read once from the launching intent in initView and defaults to false when the extra is
     * missing, so a plain launch shows topic details instead of returning a choice.
     */
    private boolean isPublish; //是否是发表咨询活动

    @Override
    public int getContentViewId() {
        return R.layout.public_listview_no_right_btn;
    }

    @Override
    public void failure(int requestCode, String error) {
        SToast.operateFailure(context);
    }

    @Override
    protected BaseDyeAdapter<InfoTopicEntity> getAdapter() {
        return new InfoTopicAdapter(context, list);
    }

    @Override
    protected void getData(int page) {
        SFactory.getSnookerService().getAllInfoTopic(callback,page);
    }

    @Override
    protected ArrayList<InfoTopicEntity> getList(String result) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds InfoTopicEntity objects instead of untyped maps.
        return GsonUtil.from(result, new TypeToken<ArrayList<InfoTopicEntity>>() {
        });
    }

    @Override
    protected void onListItemClick(int position) {
        if(isPublish){
            Intent intent = new Intent();
            intent.putExtra("topicCode",list.get(position).code);
            intent.putExtra("topicName",list.get(position).name); 
            
            // The caller reads result code 1 and the extras topicCode and topicName, so changing
            // any of them also breaks the receiving screen.
            setResult(1, intent);
            finish();
        }else {
            // Browsing mode passes the same two values as fragment arguments rather than intent
            // extras, under the same keys.
            InfoTopicDetailFragment fragment = new InfoTopicDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("topicCode",list.get(position).code);
            bundle.putString("topicName",list.get(position).name);
            fragment.setArguments(bundle);

            FragmentUtil.show(context,fragment);
        }
    }

    @Override
    public void initView() {
        super.initView();
        isPublish = getIntent().getBooleanExtra("isPublish",false);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_info_select_topic);//选择话题
    }
}
