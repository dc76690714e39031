/*
 * Stores and looks up cached chat user profiles through DBFlow, behind one lazily created shared
 * instance. Callers save a profile, read one by user id, or delete it; the conversation list
 * deletes it when a conversation is removed.
 */
package com.lanlador.my.ease.db;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.my.ease.entity.ImUserInfoEntity;
import com.lanlador.my.ease.entity.ImUserInfoEntity_Table;

public class ImUserInfoDbUtil {


    private static ImUserInfoDbUtil instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ImUserInfoDbUtil getInstance() {
        if (null == instance) {
            instance = new ImUserInfoDbUtil();
        }
        return instance;
    }

    public void saveSingleUserInfo(ImUserInfoEntity imUserInfoEntity){
        // The inherited DBFlow save writes the entity as a row keyed by its id.
        imUserInfoEntity.save();
    }

    public  ImUserInfoEntity getSingleUserInfo(String userId){
       // querySingle returns the first row the condition selects, or null when none does.
       return  new Select().from(ImUserInfoEntity.class).where(ImUserInfoEntity_Table.id.eq("id").is(userId)).querySingle();
    }

    public  void clearUserInfo( String userId){
        new Delete().from(ImUserInfoEntity.class).where(ImUserInfoEntity_Table.id.eq("id").is(userId)).execute();
    }


}
