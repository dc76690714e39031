/*
 * Shows the user's paged system messages in a refreshable list, loading pages through the
 * attribute service and caching each response under a fixed tag so the last list can be redrawn
 * from the local database. Request codes route server results through success: 1 answers the
 * clear-count request sent from initView, 2 answers a delete, and 3 is the read request sent on
 * each tap, which success does not handle. A long press asks for confirmation before deleting, and
 * deletePositon carries the chosen row from the dialog to the success callback.
 */
package com.lanlador.my.message.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.MessageCacheEntity;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.message.adapter.MySystemMessageAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class MyMessageSystemActivity extends BaseRecyclerActivity<MessageEntity> {
    /**
     * Row chosen by the last long press; it is read both when the dialog is confirmed and when the
     * delete result arrives, so a second long press in between replaces it.
     */
    private int deletePositon;
    private MessageCacheEntity messageCacheEntity = new MessageCacheEntity();

    @Override
    public void success(int requestCode, String resp) {
        super.success(requestCode, resp);
        switch (requestCode) {
            case 1:
                // Once the server answers request 1, the local system unread count is set to zero.
                MessageTypeDbUtil.getInstance().resetSystemMsgCount(0);
                break;
            case 2:
                SToast.showString(context, R.string.delete_success);
                // The unread check must run before remove, because afterwards the same index
                // points at the next row; only an unread message lowers the local system count by
                // one.
                if (!getList().get(deletePositon).is_read)
                    MessageTypeDbUtil.getInstance().updateSystemMsgCount(-1);
                remove(deletePositon);
                refresh();
                break;
        }
    }

    @Override
    public void savaCacheData(String resp) {
        super.savaCacheData(resp);
        messageCacheEntity.c_UserId = UserUtil.getUserId();
        // Same tag that showCacheData looks up, so the two must change together; the one entity is
        // overwritten on each save.
        messageCacheEntity.tag = "411";
        messageCacheEntity.c_infojson = resp;
        CacheDataDbUtil.getInstance().updateMessageCache(messageCacheEntity);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        MessageCacheEntity messageCacheInfo = CacheDataDbUtil.getInstance().getMessageCacheInfo("411");
        // With no cached entry the list is left as it is.
        if (NullUtil.isNotNull(messageCacheInfo))
            setList(GsonUtil.from(messageCacheInfo.c_infojson, new TypeToken<Pagination<MessageEntity>>() {
            }).list);
    }

    @Override
    public BaseRecyclerAdapter<MessageEntity> getAdapter() {
        return new MySystemMessageAdapter(context, this::onListItemClick);
    }

    @Override
    public void getData(int code) {
        SFactory.getMyAttributeService().getMyMessageSystems(callback, code, pageNo);
    }

    @Override
    public ArrayList<MessageEntity> getList(int requestCode, String resp) {
        return GsonUtil.from(resp, new TypeToken<Pagination<MessageEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {
        MessageEntity messageEntity = getListItem(position);

        // The row is marked read locally so the adapter redraws it at once; the read request below
        // is still sent on every tap, read or not.
        if (!messageEntity.is_read) {
            messageEntity.is_read = true;
            set(position, messageEntity);
        }

        SFactory.getMyOperateService().readSystemMessage(callback, 3, messageEntity.id);//已读
        // Type 0 opens a web page whose address is obj with "?userId=" and the user id appended,
        // titled by msg; types 1 to 11 open the detail screen with the whole entity, and any other
        // type is only marked read.
        switch (getListItem(position).msgType) {
            case 0:
                ActivityUtil.startWebActivity(context, getListItem(position).obj + "?userId=" + UserUtil.getUserId(), getListItem(position).msg);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ActivityUtil.startActivity(context, MyMessageSystemDetailActivity.class, getListItem(position));
                break;
        }
    }

    @Override
    public boolean isSetItemLongClick() {
        return true;
    }

    @Override
    public void onListItemLongClick(int position) {
        super.onListItemLongClick(position);
        deletePositon = position;

        DialogUtil.instanceMaterialDialog(context, true, getString(R.string.__picker_confirm_to_delete)
                , (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        // The id is looked up at confirm time; a success with code 2 then removes
                        // the row and refreshes the list.
                        SFactory.getMyOperateService().deleteSystemMessage(callback, 2, getList().get(deletePositon).id);
                    }
                });

    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_message;
    }

    @Override
    public void initView() {
        super.initView();
        SFactory.getMyAttributeService().clearMySystemMessageCount(callback, 1);
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.system_message);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
