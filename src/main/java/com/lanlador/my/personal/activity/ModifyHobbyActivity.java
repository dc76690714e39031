/*
 * Lets the user pick hobbies from one grid of every hobby, fetched through getAllHobby. getList
 * parses the reply and rebuilds selectList from the items already flagged isLike 1. Each tap
 * toggles an item's isLike flag and its id in selectList. The right menu submits the ids joined
 * with commas under request code 8, and a successful reply shows the server message and closes the
 * screen.
 */
package com.lanlador.my.personal.activity;

import android.support.v4.content.ContextCompat;

import com.google.common.base.Joiner;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseGridActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.personal.adapter.BilliardStarAndHobbyAdapter;
import com.lanlador.my.personal.entity.BilliardStarAndHobbyEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/***
 * 修改爱好
 */
public class ModifyHobbyActivity extends BaseGridActivity<BilliardStarAndHobbyEntity> {
    /**
     * Grid positions from the last select or deselect tap, read back by success cases 1 and 2.
     */
    private int addPosition;
    private int deletePosition;
    List<String> selectList;

    /***
     * 条目点击事件
     */
    @Override
    public void onGridItemClick(int position) {
        BilliardStarAndHobbyEntity billiardStarAndHobbyEntity = getListItem(position);
        // isLike 0 selects the item; any other value deselects it.
        if (billiardStarAndHobbyEntity.isLike == 0) {
            addPosition = position;
            selectList.add(billiardStarAndHobbyEntity.id);
            BilliardStarAndHobbyEntity addBilliardStarAndHobbyEntity = getListItem(addPosition);
            addBilliardStarAndHobbyEntity.isLike = 1;
            set(addPosition, addBilliardStarAndHobbyEntity);
        } else {
            deletePosition = position;
            // Removes every copy of the id, so no repeated id survives a deselect.
            for (Iterator<String> it = selectList.iterator(); it.hasNext(); ) {
                String selectId = it.next();
                if (selectId.equals(billiardStarAndHobbyEntity.id)) {
                    it.remove();
                }
            }
            BilliardStarAndHobbyEntity deleteBilliardStarAndHobbyEntity = getListItem(deletePosition);
            deleteBilliardStarAndHobbyEntity.isLike = 0;
            set(deletePosition, deleteBilliardStarAndHobbyEntity);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_gridview_default;
    }

    @Override
    protected void success(int requestCode, String infoJson) {
        super.success(requestCode, infoJson);
        BilliardStarAndHobbyEntity addBilliardStarAndHobbyEntity;
        BilliardStarAndHobbyEntity deleteBilliardStarAndHobbyEntity;
        switch (requestCode) {
            // Codes 1 and 2 re-apply the flag using the stored positions; 8 is the submit reply.
            case 1:
                addBilliardStarAndHobbyEntity = getListItem(addPosition);
                addBilliardStarAndHobbyEntity.isLike = 1;
                set(addPosition, addBilliardStarAndHobbyEntity);
                break;
            case 2:
                deleteBilliardStarAndHobbyEntity = getListItem(deletePosition);
                deleteBilliardStarAndHobbyEntity.isLike = 0;
                set(deletePosition, deleteBilliardStarAndHobbyEntity);
                break;
            case 8:
                SToast.showShort(context, GsonUtil.getString(infoJson, "message"));
                finish();
                break;
        }
    }

    @Override
    public BaseDyeAdapter<BilliardStarAndHobbyEntity> getAdapter() {
        return new BilliardStarAndHobbyAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getMyAttributeService().getAllHobby(callback, requestCode);
    }

    @Override
    public ArrayList<BilliardStarAndHobbyEntity> getList(String infoJson) {
        ArrayList<BilliardStarAndHobbyEntity> arrayList = GsonUtil.from(infoJson,
                new TypeToken<ArrayList<BilliardStarAndHobbyEntity>>() {
                });
        // Replaces the selection with the server's choices each time data is parsed, so unsaved
        // taps are dropped on reload. With items x and y flagged isLike 1, selectList becomes [x,
        // y].
        selectList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            BilliardStarAndHobbyEntity billiardStarAndHobbyEntity = arrayList.get(i);
            if (billiardStarAndHobbyEntity.isLike == 1) {
                selectList.add(billiardStarAndHobbyEntity.id);
            }
        }
        return arrayList;
    }

    /***
     * 标题
     */
    @Override
    public String getTitleStr() {
        return getString(R.string.hobby);
    }

    /***
     * 右侧按钮点击事件
     */
    @Override
    public void onRightMenuClick() {
        super.onRightMenuClick();
        // An empty selection is still submitted, as an empty string, so removing every hobby is
        // saved.
        if (NullUtil.isNotNull(selectList) && selectList.size() > 0) {
            setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
            // Comma-joined ids; ids 3 and 7 become "3,7".
            String strSelectList = Joiner.on(",").join(selectList);
            SLog.d(strSelectList);
            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
            userCompleteEntity.hobby = strSelectList;
            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
        } else {
            /******空提交***********/
            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
            userCompleteEntity.hobby = "";
            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
        }
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.submit;
    }

    @Override
    public int getRightMenuColorRes() {
        return ContextCompat.getColor(context, R.color.text_orange);
    }
}
