/*
 * Keeps the current user's club search history in the DBFlow table for SearchClubHistoryEntity.
 * Each public operation starts from getInfo, which loads the whole table. It then filters in
 * memory by comparing each row's userId with UserUtil.getUserId(), so other users' rows stay in
 * the table and are neither returned nor deleted here. Saving skips a text the user already has
 * and drops one row once the user has ten or more. Reading returns the user's rows in reverse
 * query order.
 */
package com.lanlador.find.club.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchClubHistoryDbUtil {
    private static SearchClubHistoryDbUtil instance;
    /**
     * Lazily creates the shared instance on first call; the class holds no other state, so any
     * instance behaves the same.
     */
    public static SearchClubHistoryDbUtil getInstance(){
        if(instance==null) instance=new SearchClubHistoryDbUtil();
        return  instance;
    }


    /**
     * 存储单个history
     */
    public void saveSingleHistory(SearchClubHistoryEntity entity){
        List<SearchClubHistoryEntity> item=getInfo();
        // When getInfo yields null, the entity is saved directly, with no duplicate check and no
        // size limit.
        if(item!=null){
            List<SearchClubHistoryEntity> entities=new ArrayList<>();
            for(SearchClubHistoryEntity e:item){
                if(e.userId.equals(UserUtil.getUserId())) entities.add(e);
            }
            boolean isExit=false;
            // an already stored history is left as it is
            for(SearchClubHistoryEntity  e:entities){
                if(e.history.equals(entity.history)){
                    return;
                }
            }
            if(isExit)
                entity.update();
            else {
                // With ten or more rows already stored for this user, the first row in query order
                // is deleted before saving: 10 rows, delete one, save one, still 10. That first
                // row is the one getHistory lists last.
                if(entities.size()>9){
                    entities.get(0).delete();
                }
                // save() goes through the adapter, whose primary key is history alone, so a row is
                // identified by its text and not by text plus user.
                entity.save();
            }
        }else {
            entity.save();
        }
    }

    //获取搜索历史记录
    public List<SearchClubHistoryEntity> getHistory(){
        List<SearchClubHistoryEntity> entities=getInfo();
        if(entities!=null){
            List<SearchClubHistoryEntity> result=new ArrayList<>();
           for(SearchClubHistoryEntity entity:entities){
               if(entity.userId.equals(UserUtil.getUserId()))
                   result.add(entity);
           }
            // Reversing flips the query order, so the last row returned by the table comes first
            // in the result.
            Collections.reverse(result);
            return result;
        }else return new ArrayList<>();
    }

    /**
     * Deletes only the current user's rows, one by one; each delete() uses the adapter's delete
     * statement, which matches on history.
     */
    public  void clearData(){
        List<SearchClubHistoryEntity> items=getInfo();
        if(items!=null){
            List<SearchClubHistoryEntity> entities=new ArrayList<>();
           for(SearchClubHistoryEntity e:items){
               if(e.userId.equals(UserUtil.getUserId())) entities.add(e);
           }
            for(SearchClubHistoryEntity entity:entities){
                entity.delete();
            }
        }
    }
    /**
     * Unfiltered query over every row of every user; callers do the user filtering themselves.
     */
    public List<SearchClubHistoryEntity> getInfo(){
        return new Select().from(SearchClubHistoryEntity.class).queryList();
    }
}
