/*
 * Stores draft entries (DraftInfoEntity) through DBFlow and finds them by their tag string. Every
 * lookup loads the whole table with getInfo and scans it in memory for the first row whose tag is
 * non-empty and equals the given tag. Delete and state change both build on that lookup. One
 * instance is created lazily by getInstance.
 */
package com.lanlador.info.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.info.entity.DraftInfoEntity;

import java.util.List;

public class BestDraftInfoDbUtil {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BestDraftInfoDbUtil instance;
    public static BestDraftInfoDbUtil getInstance() {
        if (instance == null) {
            instance = new BestDraftInfoDbUtil();
        }
        return instance;
    }

    /**
     * 获取草稿箱信息
     */
    public List<DraftInfoEntity> getInfo() {
        // Returns every draft row, with no filter or ordering.
        return new Select().from(DraftInfoEntity.class).queryList();
    }

    /**
     * 存储草稿信息
     */
    public void saveInfo(DraftInfoEntity entity){
        List<DraftInfoEntity> list = getInfo();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i ++){
                if (NullUtil.isNotNull(list.get(i).tag)){
                    if (list.get(i).tag.equals(entity.tag)){
                        list.remove(i);
                        break;
                    }
                }
            }
            // The entity is saved whether or not a row with the same tag was found in the list.
            entity.save();
        }else {
            entity.save();
        }
    }

    /**
     * 删除草稿
     */
    public void delectInfo(String tag){
        // Only the first row with this tag is deleted. Nothing happens when no row matches.
        DraftInfoEntity entity = getSingleInfo(tag);
        if (entity != null){
            entity.delete();
        }
    }

    /**
     * 获取某一条草稿信息 根据tag来查询
     */
    public DraftInfoEntity getSingleInfo(String tag){
        DraftInfoEntity entity = null;
        List<DraftInfoEntity> list = getInfo();
        if(list != null){
            for ( int i = 0;i < list.size(); i ++){
                // Rows whose tag NullUtil treats as empty are skipped, and equals(null) is false,
                // so a null tag argument never matches.
                if (NullUtil.isNotNull(list.get(i).tag)){
                    if (list.get(i).tag.equals(tag)){
                        entity =  list.get(i);
                        break;
                    }
                }
            }
        }
        return entity;
    }

    /**
     * 改变草稿状态为成功
     * @param isSucceed 成功状态
     */
    public void changeInfoSuccessState(String tag, int isSucceed){
        // Updates and saves the first row with this tag. An unknown tag is ignored.
        DraftInfoEntity entity = getSingleInfo(tag);
        if (entity != null){
            entity.isSucceed = isSucceed;
            entity.save();
        }

    }
}
