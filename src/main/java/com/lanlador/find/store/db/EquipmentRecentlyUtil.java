/*
 * Keeps a short history of search keywords in the EquipmentRecentlyEntity table through DBFlow
 * queries. add replaces any earlier row for the same keyword with a fresh timestamped one and then
 * trims the table. queryAll returns rows newest first, and clear deletes them one by one. All
 * callers share one lazily created instance.
 */
package com.lanlador.find.store.db;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.find.store.entity.EquipmentRecentlyEntity;
import com.lanlador.find.store.entity.EquipmentRecentlyEntity_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * des:装备搜索
 *
 */
public class EquipmentRecentlyUtil {

    private static EquipmentRecentlyUtil instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EquipmentRecentlyUtil getInstance(){
        if (instance==null){
            instance = new EquipmentRecentlyUtil();
        }
        return instance;
    }

    public void add(String keyword){
        // Input that NullUtil treats as absent is ignored, and the table is left untouched.
        if (NullUtil.isNotNull(keyword)){
            // Deleting any earlier row for this keyword first means a repeated search moves to the
            // top instead of appearing twice.
            EquipmentRecentlyEntity oldEntity = new Select().from(EquipmentRecentlyEntity.class).where(EquipmentRecentlyEntity_Table.keyword.eq("keyword").is(keyword)).querySingle();
            if (NullUtil.isNotNull(oldEntity)){
                oldEntity.delete();
            }
            EquipmentRecentlyEntity entity = new EquipmentRecentlyEntity();
            entity.keyword = keyword;
            // The millisecond time is the row's primary key and the field that queryAll sorts by.
            entity.time = System.currentTimeMillis();
            entity.save();
            // Trimming runs after the save so that the new row is counted.
            limit();
        }
    }

    public void clear(){
        if (NullUtil.isNotNull(queryAll())){
            List<EquipmentRecentlyEntity> equipmentRecentlyEntities = queryAll();
            for (EquipmentRecentlyEntity equipmentRecentlyEntity : equipmentRecentlyEntities){
                equipmentRecentlyEntity.delete();
            }
        }
    }

    public List<EquipmentRecentlyEntity> queryAll(){
        // Passing false to orderBy sorts by time descending, so the latest search comes first.
        return new Select().from(EquipmentRecentlyEntity.class).orderBy(NameAlias.of("time"),false).queryList();
    }

    private void limit(){
        List<EquipmentRecentlyEntity> queryList = new Select().from(EquipmentRecentlyEntity.class).queryList();
        // Keeps nine rows. With 12 rows stored, the loop collects the first 3 in the order the
        // query returns them and deletes them.
        if (queryList.size()>9){
            ArrayList<EquipmentRecentlyEntity> removeList = new ArrayList<EquipmentRecentlyEntity>();
            for (int i=0;i<queryList.size()-9;i++){
                removeList.add(queryList.get(i));
            }
            for (EquipmentRecentlyEntity equipmentRecentlyEntity : removeList){
                equipmentRecentlyEntity.delete();
            }
        }
    }

}
