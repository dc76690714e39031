/*
 * Lets the user pick one profession from a grid that the base grid activity loads. getData and
 * getList fetch and parse the profession list. A tap marks only the chosen entry and submits its
 * id with request code 8, and success reacts to code 8 by showing the server's message and closing
 * the page.
 */
package com.lanlador.my.personal.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseGridActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.personal.adapter.ProfessionAdapter;
import com.lanlador.my.personal.entity.ProfessionEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;

import java.util.ArrayList;

/***
 * 修改职业：单选，点击职业即提交
 */
public class ModifyProfessionActivity extends BaseGridActivity<ProfessionEntity> {

    /***
     * 条目点击事件：选中的职业高亮并提交
     */
    @Override
    public void onGridItemClick(int position) {
        // Every entry is rewritten, not just the tapped one, so the previously chosen profession
        // is cleared: tapping position 2 in a list of 4 sets the flags to 0, 0, 1, 0.
        for (int i = 0; i < getList().size(); i++) {
            ProfessionEntity professionEntity = getListItem(i);
            professionEntity.isUsersProfession = i == position ? 1 : 0;
            set(i, professionEntity);
        }
        UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
        userCompleteEntity.professionId = getListItem(position).id;
        // Request code 8 is what success checks to tell this submission apart from the list load.
        SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_gridview_default;
    }

    @Override
    protected void success(int requestCode, String infoJson) {
        // The base class handles the response first; only then may the page close.
        super.success(requestCode, infoJson);
        // Response to the submit: show the server message and close.
        if (requestCode == 8) {
            SToast.showShort(context, GsonUtil.getString(infoJson, "message"));
            finish();
        }
    }

    @Override
    public BaseDyeAdapter<ProfessionEntity> getAdapter() {
        return new ProfessionAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getMyAttributeService().getAllProfession(callback, requestCode);
    }

    @Override
    public ArrayList<ProfessionEntity> getList(String infoJson) {
        return GsonUtil.from(infoJson, new TypeToken<ArrayList<ProfessionEntity>>() {
        });
    }

    /***
     * 标题
     */
    @Override
    public String getTitleStr() {
        return getString(R.string.profession);
    }
}
