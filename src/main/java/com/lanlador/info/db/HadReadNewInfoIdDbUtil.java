/*
 * Records the ids of info items the user opened and, for a fetched list, marks the entries whose
 * ids were recorded. updateHadReadInfoId saves one HadReadInfoId row per call. getHadReadInfoId
 * queries those rows with an IN over all the list's ids and sets isReaded to 1 on each match.
 */
package com.lanlador.info.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.find.main.entity.HadReadInfoId;
import com.lanlador.find.main.entity.HadReadInfoId_Table;
import com.lanlador.info.entity.InfoEntity;

import java.util.ArrayList;
import java.util.List;

public class HadReadNewInfoIdDbUtil {

    private static HadReadNewInfoIdDbUtil instance;
    public static HadReadNewInfoIdDbUtil getInstance() {
        if (instance == null) {
            instance = new HadReadNewInfoIdDbUtil();
        }
        return instance;
    }

    /**
     * 获取已读的infoId
     *
     * @param where_val 第一个infoId
     * @param whereIn_val 其余的infoId
     * @return 已读记录列表
     */
    private List<HadReadInfoId> getInfo(String where_val, String[] whereIn_val){
        // DBFlow's in() takes one first value plus varargs for the rest, which is why the caller
        // passes the first id apart from the others.
        return new Select().from(HadReadInfoId.class).where(HadReadInfoId_Table.infoId.eq("infoId").in(where_val, whereIn_val)).queryList();
    }
    //存放已读信息的id
    public void updateHadReadInfoId(String infoId){
        // Builds a row with only infoId set and saves it.
        HadReadInfoId hadReadInfoId =  new HadReadInfoId();
        hadReadInfoId.infoId = infoId;
        hadReadInfoId.save();
    }

    /**
     * 得到已经读过的id  并标记为已读
     */
    public ArrayList<InfoEntity> getHadReadInfoId(ArrayList<InfoEntity> datas){
        if(NullUtil.isNotNull(datas)){
            // A shallow copy: the list is new but holds the same InfoEntity objects, so isReaded
            // changes also show through the caller's list.
            ArrayList<InfoEntity> infoEntities = new ArrayList<>(datas);
            // For n entries the array holds the n − 1 ids at indices 1 to n − 1. For example, 3
            // entries pass the first id alone plus an array of 2, and a single entry gives an
            // empty array.
            String [] st_whereIn = new String [infoEntities.size() - 1];
            for (int i = 1; i < infoEntities.size(); i ++){
                st_whereIn[i - 1] = infoEntities.get(i).infoId;
            }
            List<HadReadInfoId> list = getInfo(datas.get(0).infoId,st_whereIn);
            for (InfoEntity infoEntity : infoEntities) {
                for (HadReadInfoId hadReadInfoId : list) {
                    // An entry whose infoId is null throws NullPointerException here once at least
                    // one read row exists.
                    if (infoEntity.infoId.equals(hadReadInfoId.infoId)) {
                        infoEntity.isReaded = 1;
                    }
                }
            }
            datas = infoEntities;
        }
        // Returns the marked copy. When NullUtil finds datas null or empty, the argument comes
        // back unchanged.
        return datas;
    }

}
