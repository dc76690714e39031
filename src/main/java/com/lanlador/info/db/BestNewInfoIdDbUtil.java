/*
 * Keeps one BestNewInfoIdEntity row per current user through DBFlow. The row holds the last info
 * id seen for each feed (focus, official, news, interview, user) and the recommend refresh date.
 * Each update method finds the row through getUser, creates it with the current userId when
 * absent, sets one field and saves. The getters read one field from the same row. Every call reads
 * UserUtil.getUserId() afresh, so values follow whichever user is current at call time.
 */
package com.lanlador.info.db;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.info.entity.BestNewInfoIdEntity;
import com.lanlador.info.entity.BestNewInfoIdEntity_Table;
import com.lanlador.util.UserUtil;

public class BestNewInfoIdDbUtil {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BestNewInfoIdDbUtil instance;
    public static BestNewInfoIdDbUtil getInstance() {
        if (instance == null) {
            instance = new BestNewInfoIdDbUtil();
        }
        return instance;
    }

    /**
     * 获取 指定用户
     */
    private BestNewInfoIdEntity getUser() {
        // Every public method goes through this lookup, so each call runs one query. querySingle
        // yields one row or null.
        return new Select().from(BestNewInfoIdEntity.class).where(BestNewInfoIdEntity_Table.userId.eq("userId").is(UserUtil.getUserId())).querySingle();
    }

    /**
     * 更新当前用户的关注资讯id
     */
    public void updateFocusInfoId(String infoId) {
        BestNewInfoIdEntity entity = getUser();
        // When the user has no row yet, a new entity gets the current userId so later lookups find
        // it. Only the field being updated is set; the others keep their defaults. The other
        // update methods follow the same pattern.
        if (entity == null){
            entity = new BestNewInfoIdEntity();
            entity.userId = UserUtil.getUserId();
            entity.focusInfoId = infoId;
        }else {
            entity.focusInfoId = infoId;
        }
        // DBFlow's save inserts the row when it is new and updates it when it exists, so both
        // branches end here.
        entity.save();
    }


    /**
     * 更新当前用户的官方资讯id
     */
    public void updateOfficeInfoId(String infoId) {
        BestNewInfoIdEntity entity = getUser();
        if (entity == null){
            entity = new BestNewInfoIdEntity();
            entity.userId = UserUtil.getUserId();
            entity.officialInfoId = infoId;
        }else {
            entity.officialInfoId = infoId;
        }
        entity.save();

    }


    /**
     * 更新当前用户的新闻资讯id
     */
    public void updateNewsInfoId(String infoId) {
        BestNewInfoIdEntity entity = getUser();
        if (entity == null){
            entity = new BestNewInfoIdEntity();
            entity.userId = UserUtil.getUserId();
            entity.newsInfoId = infoId;
        }else {
            entity.newsInfoId = infoId;
        }
        entity.save();
    }


    /**
     * 更新当前用户的访谈资讯id
     */
    public void updateInterviewInfoId(String infoId) {
        BestNewInfoIdEntity entity = getUser();
        if (entity == null){
            entity = new BestNewInfoIdEntity();
            entity.userId = UserUtil.getUserId();
            entity.interviewInfoId = infoId;
        }else {
            entity.interviewInfoId = infoId;
        }
        entity.save();
    }


    /**
     * 更新当前用户的用户资讯id
     */
    public void updateUserInfoId(String infoId) {
        BestNewInfoIdEntity entity = getUser();
        if (entity == null){
            entity = new BestNewInfoIdEntity();
            entity.userId = UserUtil.getUserId();
            entity.userInfoId = infoId;
        }else {
            entity.userInfoId = infoId;
        }
        entity.save();
    }

    /**
     * 更新当前用户的推荐刷新日期, 为null时不更新
     */
    public void updateRecommendDate(String nowDate) {
        // A null date skips the lookup and the save entirely, leaving the stored date as it was.
        if(nowDate != null){
            BestNewInfoIdEntity entity = getUser();
            if (entity == null){
                entity = new BestNewInfoIdEntity();
                entity.userId = UserUtil.getUserId();
                entity.recommendRefreshDate = nowDate;
            }else {
                entity.recommendRefreshDate = nowDate;
            }
            entity.save();
        }

    }

    /**
     * 获取关注资讯id, 无记录时返回空串
     */
    public String  getFocusInfoId() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        // The empty-string fallback applies only when the user has no row at all. It does not
        // apply when the row exists but this field was never set.
        return entity.focusInfoId;
    }

    /**
     * 获取官方资讯id, 无记录时返回空串
     */
    public String  getOfficeInfoId() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        return entity.officialInfoId;

    }

    /**
     * 获取新闻资讯id, 无记录时返回空串
     */
    public String  getNewsInfoId() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        // Reads the same row as the other getters, so each getter call runs its own query.
        return entity.newsInfoId;

    }

    /**
     * 获取访谈资讯id, 无记录时返回空串
     */
    public String  getInterviewInfoId() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        return entity.interviewInfoId;

    }

    /**
     * 获取用户资讯id, 无记录时返回空串
     */
    public String  getUserInfoId() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        return entity.userInfoId;

    }

    /**
     * 获取推荐刷新日期, 无记录时返回空串
     */
    public String getRecommendDate() {
        BestNewInfoIdEntity entity = getUser();
        if(entity == null){
            return "";
        }
        // The date is kept as whatever string updateRecommendDate received, with no parsing in
        // either direction.
        return entity.recommendRefreshDate;

    }

}
