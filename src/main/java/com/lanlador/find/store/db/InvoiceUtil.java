/*
 * Reads and writes the invoice details row for the user whose id UserUtil reports. There is one
 * row per user because userId is the table's primary key.
 */
package com.lanlador.find.store.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.find.store.entity.InvoiceEntity;
import com.lanlador.find.store.entity.InvoiceEntity_Table;
import com.lanlador.util.UserUtil;

/**
 * des:发票信息
 *
 */
public class InvoiceUtil {

    private static InvoiceUtil instance;
    public static InvoiceUtil getInstance(){
        if (instance==null){
            instance = new InvoiceUtil();
        }
        return instance;
    }

    public InvoiceEntity getInvoiceInfo(){
        // Returns null when the user has no stored row.
        return new Select().from(InvoiceEntity.class).where(InvoiceEntity_Table.userId.eq("userId").is(UserUtil.getUserId())).querySingle();
    }

    public void updateInvoiceInfo(InvoiceEntity entity){
        InvoiceEntity oldEntity = getInvoiceInfo();
        // The user id is stamped onto the entity before saving, so the caller does not need to set
        // it.
        entity.userId = UserUtil.getUserId();
        if (NullUtil.isNotNull(oldEntity)){
            oldEntity = entity;
            oldEntity.save();
        }else {
            entity.save();
        }
    }

}
