/*
 * Stores a single invite draft: saveInviteDraft deletes every stored row before saving the new
 * one, and getInviteDraft returns the last row of the query or null.
 */
package com.lanlador.fight.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;

import java.util.List;

public class InviteDraftDbUtil {
    private static InviteDraftDbUtil instance;

    public static InviteDraftDbUtil getInstance() {
        if(instance==null){
            instance=new InviteDraftDbUtil();
        }
        return instance;
    }

    public List<InviteDraftEntity> getInfo(){
        return new Select().from(InviteDraftEntity.class).queryList();
    }

    public void saveInviteDraft(InviteDraftEntity data){
        // Rows are deleted one by one before the save, so only the new draft is left when the save
        // succeeds.
        List<InviteDraftEntity> list = getInfo();
        if(list!=null){
            for(int i=0;i<list.size();i++){
                list.get(i).delete();
            }
        }
        data.save();
    }

    public InviteDraftEntity getInviteDraft(){
        List<InviteDraftEntity> list = getInfo();
        return NullUtil.isNotNull(list)?list.get(list.size()-1):null;
    }
}
