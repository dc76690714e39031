/*
 * Lets the user edit their favourite billiard stars with two grids. The base grid shows a batch of
 * random stars fetched by getData, and mmb_like_grid shows the current favourites, loaded in
 * initData with request code 3. selectList holds the chosen ids and is kept in step with both
 * grids. Tapping a random star toggles its isLike flag and adds it to or removes it from the
 * favourites grid, and tapping a favourite removes it. The change button asks for a new batch, and
 * the right menu submits selectList joined with commas under request code 8; the screen closes
 * when that reply succeeds.
 */
package com.lanlador.my.personal.activity;

import android.support.v4.content.ContextCompat;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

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

/**
 * 修改最爱的台球明星
 */
public class ModifyBilliardStarActivity extends BaseGridActivity<BilliardStarAndHobbyEntity> {
    /**
     * Favourites grid, filled by favoriteBilliardStarAdapter rather than the base adapter.
     */
    @BindView(R.id.mmb_like_grid) GridView mmb_like_grid;

    private BilliardStarAndHobbyAdapter favoriteBilliardStarAdapter;
    /**
     * Base-grid positions from the last add or remove tap; success cases 1 and 2 read them back.
     */
    private int addPosition;
    private int deletePosition;
    /**
     * Position in the favourites grid of the last favourite tapped; success case 4 reads it.
     */
    private int deleteFaviritePosition;
    /**
     * Created in initData. Ids are added on select and removed on deselect.
     */
    List<String> selectList;

    @OnClick(R.id.mmb_change)
    void changeBilliardStars() {
        // Triggers the base class refresh; getData asks for random stars, so each press can show a
        // different set.
        onRefresh();
    }

    @OnItemClick(R.id.mmb_like_grid)
    void clickHobbyItem(int position) {
        deleteFaviritePosition = position;
        // Removes every copy of the tapped favourite's id from selectList, so it is not submitted.
        for (Iterator<String> it = selectList.iterator(); it.hasNext(); ) {
            String selectId = it.next();
            if (selectId.equals(favoriteBilliardStarAdapter.getListItem(position).id)) {
                it.remove();
            }
        }
        BilliardStarAndHobbyEntity deleteFavoriteBilliardStarAndHobbyEntity = favoriteBilliardStarAdapter.getListItem(deleteFaviritePosition);
        deleteFavoriteBilliardStarAndHobbyEntity.isLike = 0;
        // The same star may be in the current random batch; any matching row there is also marked
        // unliked so its flag agrees.
        for (int i = 0; i < getList().size(); i++) {
            if (deleteFavoriteBilliardStarAndHobbyEntity.id.equals(getList().get(i).id)) {
                set(i, deleteFavoriteBilliardStarAndHobbyEntity);
            }
        }
        // Removed from the favourites grid last, because the position is still needed to read the
        // entity above.
        favoriteBilliardStarAdapter.remove(deleteFaviritePosition);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_modify_billiardstar;
    }

    @Override
    protected void success(int requestCode, String infoJson) {
        super.success(requestCode, infoJson);
        BilliardStarAndHobbyEntity addBilliardStarAndHobbyEntity;
        BilliardStarAndHobbyEntity deleteBilliardStarAndHobbyEntity;
        BilliardStarAndHobbyEntity deleteFavoriteBilliardStarAndHobbyEntity;
        // Codes 1, 2 and 4 apply an add or remove using the stored positions, 3 fills the
        // favourites grid, and 8 is the submit reply.
        switch (requestCode) {
            case 1:
                addBilliardStarAndHobbyEntity = getListItem(addPosition);
                addBilliardStarAndHobbyEntity.isLike = 1;
                set(addPosition, addBilliardStarAndHobbyEntity);
                favoriteBilliardStarAdapter.add(addBilliardStarAndHobbyEntity);
                break;
            case 2:
                deleteBilliardStarAndHobbyEntity = getListItem(deletePosition);
                deleteBilliardStarAndHobbyEntity.isLike = 0;
                set(deletePosition, deleteBilliardStarAndHobbyEntity);
                ArrayList<Integer> deleteFavoriteBilliardStarPositions = new ArrayList<>();
                for (int i = 0; i < favoriteBilliardStarAdapter.getCount(); i++) {
                    BilliardStarAndHobbyEntity billiardStarAndHobbyEntity = favoriteBilliardStarAdapter.getListItem(i);
                    if (deleteBilliardStarAndHobbyEntity.id.equals(billiardStarAndHobbyEntity.id)) {
                        deleteFavoriteBilliardStarPositions.add(i);
                    }
                }
                for (Integer deleteFavoriteBilliardStarPosition : deleteFavoriteBilliardStarPositions) {
                    favoriteBilliardStarAdapter.remove(deleteFavoriteBilliardStarPosition);
                }
                break;
            case 3:/***获取用户最喜爱的台球明星*****/
                ArrayList<BilliardStarAndHobbyEntity> favoriteBilliardStarEntities = GsonUtil.from(infoJson,
                        new TypeToken<ArrayList<BilliardStarAndHobbyEntity>>() {
                        });
                // A null parse leaves the favourites grid and selectList empty.
                if (NullUtil.isNotNull(favoriteBilliardStarEntities)) {
                    favoriteBilliardStarAdapter.setList(favoriteBilliardStarEntities);
                    for (int i = 0; i < favoriteBilliardStarEntities.size(); i++) {
                        BilliardStarAndHobbyEntity billiardStarAndHobbyEntity = favoriteBilliardStarEntities.get(i);
                        // Only favourites flagged isLike 1 count as selected, so the submit list
                        // starts from the server's current choices.
                        if (billiardStarAndHobbyEntity.isLike == 1) {
                            selectList.add(billiardStarAndHobbyEntity.id);
                        }
                    }
                }
                break;
            case 8:
                // Shows the server's message text, then closes the screen.
                SToast.showShort(context, GsonUtil.getString(infoJson, "message"));
                finish();
                break;
            case 4:
                // Same update as clickHobbyItem, using the position stored there.
                deleteFavoriteBilliardStarAndHobbyEntity = favoriteBilliardStarAdapter.getListItem(deleteFaviritePosition);
                deleteFavoriteBilliardStarAndHobbyEntity.isLike = 0;
                for (int i = 0; i < getList().size(); i++) {
                    if (deleteFavoriteBilliardStarAndHobbyEntity.id.equals(getList().get(i).id)) {
                        set(i, deleteFavoriteBilliardStarAndHobbyEntity);
                    }
                }
                favoriteBilliardStarAdapter.remove(deleteFaviritePosition);
                break;
        }
    }

    @Override
    public BaseDyeAdapter<BilliardStarAndHobbyEntity> getAdapter() {
        return new BilliardStarAndHobbyAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getMyAttributeService().getRandomBilliardStars(callback, requestCode);
    }

    @Override
    public ArrayList<BilliardStarAndHobbyEntity> getList(String infoJson) {
        // Parses the random batch; the isLike value of each item decides whether a tap adds or
        // removes it.
        return GsonUtil.from(infoJson,
                new TypeToken<ArrayList<BilliardStarAndHobbyEntity>>() {
                });
    }

    @Override
    public void onGridItemClick(int position) {
        BilliardStarAndHobbyEntity billiardStarAndHobbyEntity = getListItem(position);
        // isLike 0 means not chosen, so the tap selects it, marks the row and appends it to the
        // favourites grid. Any other value takes the remove branch.
        if (billiardStarAndHobbyEntity.isLike == 0) {
            addPosition = position;
            selectList.add(billiardStarAndHobbyEntity.id);
            BilliardStarAndHobbyEntity addBilliardStarAndHobbyEntity = getListItem(addPosition);
            addBilliardStarAndHobbyEntity.isLike = 1;
            set(addPosition, addBilliardStarAndHobbyEntity);
            favoriteBilliardStarAdapter.add(addBilliardStarAndHobbyEntity);
        } else {
            deletePosition = position;
            for (Iterator<String> it = selectList.iterator(); it.hasNext(); ) {
                String selectId = it.next();
                if (selectId.equals(billiardStarAndHobbyEntity.id)) {
                    it.remove();
                }
            }
            BilliardStarAndHobbyEntity deleteBilliardStarAndHobbyEntity = getListItem(deletePosition);
            deleteBilliardStarAndHobbyEntity.isLike = 0;
            set(deletePosition, deleteBilliardStarAndHobbyEntity);
            // Collects every favourites row with this id first, since the same star can appear
            // more than once.
            ArrayList<Integer> deleteFavoriteBilliardStarPositions = new ArrayList<>();
            for (int i = 0; i < favoriteBilliardStarAdapter.getCount(); i++) {
                BilliardStarAndHobbyEntity bsEntity = favoriteBilliardStarAdapter.getListItem(i);
                if (deleteBilliardStarAndHobbyEntity.id.equals(bsEntity.id)) {
                    deleteFavoriteBilliardStarPositions.add(i);
                }
            }
            // Removes from the highest position down so earlier removals do not shift later ones.
            // With matches at 2 and 5, 5 goes first and 2 still points at the right item.
            for (int j = deleteFavoriteBilliardStarPositions.size() - 1; j >= 0; j--) {
                favoriteBilliardStarAdapter.remove(deleteFavoriteBilliardStarPositions.get(j));
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Separate adapter for the favourites grid; the base grid's adapter comes from getAdapter.
        favoriteBilliardStarAdapter = new BilliardStarAndHobbyAdapter(context);
        mmb_like_grid.setAdapter(favoriteBilliardStarAdapter);
    }

    @Override
    public int getTitleRes() {
        return R.string.love_billiards_star;
    }

    @Override
    public void initData() {
        super.initData();
        // Must exist before the favourites reply (code 3) adds ids to it.
        selectList = new ArrayList<>();
        SFactory.getMyAttributeService().getUserFavoriteBilliardStars(callback, 3);
    }

    @Override
    public void onRightMenuClick() {
        super.onRightMenuClick();
        // An empty selection is still submitted, as an empty string, so clearing all favourites is
        // saved.
        if (NullUtil.isNotNull(selectList) && selectList.size() > 0) {
            setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
            // Ids joined with commas; ids a and b become "a,b".
            String strSelectList = Joiner.on(",").join(selectList);
            SLog.d(strSelectList);
            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
            userCompleteEntity.favoriteBilliardStar = strSelectList;
            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
        } else {
            /******空提交***********/
            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
            userCompleteEntity.favoriteBilliardStar = "";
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
