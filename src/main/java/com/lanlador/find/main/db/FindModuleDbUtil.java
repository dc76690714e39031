/*
 * Saves module entities to the local database one by one, and reads all stored ones back, through
 * one lazily created shared instance.
 */
package com.lanlador.find.main.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.find.main.entity.FindModuleEntity;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class FindModuleDbUtil {

    private static FindModuleDbUtil instance;

    public static FindModuleDbUtil getInstance() {
        if (instance == null) {
            instance = new FindModuleDbUtil();
        }
        return instance;
    }


    public void saveModules(ArrayList<FindModuleEntity> findModuleEntityArrayList) {
        // When the list fails the NullUtil check, nothing is written.
        if (NullUtil.isNotNull(findModuleEntityArrayList)) {
            // 存所有
            for (FindModuleEntity findModuleEntity : findModuleEntityArrayList) {
                // Rows are keyed by id, and none are removed, so stored entries missing from a new
                // list remain.
                findModuleEntity.save();
            }
        }
    }

    public List<FindModuleEntity> getModules() {
        // Returns every stored row, unfiltered.
        return new Select().from(FindModuleEntity.class).queryList();
    }
}
