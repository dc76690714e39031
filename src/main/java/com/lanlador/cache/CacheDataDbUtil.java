/*
 * Reads and replaces cached rows in many DBFlow tables, each through a get method that picks one
 * row and an update method that deletes that row and then saves the new entity. Every get loads
 * the whole table with a Select and picks in memory. Some take the table's last row, some take the
 * last row whose c_UserId equals the current user, and some match a tag before the user. The
 * current user id sits in a static field that only getInstance refreshes, so the instance should
 * be fetched again after the user changes. The tag-matched per-user caches store each tag with
 * that user id appended.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheDataDbUtil {

    private static CacheDataDbUtil instance;

    /**
     * Filled from UserUtil on every getInstance call and read by all the per-user filters. A
     * reference kept across a user change keeps filtering by the old id until getInstance runs
     * again.
     */
    private static String UserId;

    public static CacheDataDbUtil getInstance() {
        // Assigned before the null check, so the id is refreshed on every call and not only when
        // the singleton is first created.
        UserId = UserUtil.getUserId();
        if (null == instance) {
            instance = new CacheDataDbUtil();
        }
        return instance;
    }

    /**
     * Returns every row with no filter. updateFindEntity uses this list to empty the table.
     */
    public List<FindCacheEntity> getFindEntityInfo() {
        return new Select().from(FindCacheEntity.class).queryList();
    }

    /**
     * Keeps the find cache to the single new entity: each existing row is deleted, one by one,
     * before the new one is saved.
     */
    public void updateFindEntity(FindCacheEntity findCacheEntity) {
        List<FindCacheEntity> findCacheEntities = getFindEntityInfo();
        if (null != findCacheEntities) {
            for (int i = 0; i < findCacheEntities.size(); i++) {
                findCacheEntities.get(i).delete();
            }
        }
        findCacheEntity.save();
    }

    /**
     * The loop never breaks, so the last row whose tag equals the given one wins; null comes back
     * when none match. tag must be non-null because equals is called on it.
     */
    public InfoCacheEntity getInfoCacheEntityInfo(String tag) {
        List<InfoCacheEntity> infoCacheEntities = new Select().from(InfoCacheEntity.class).queryList();
        InfoCacheEntity infoCacheEntity = null;
        if (NullUtil.isNotNull(infoCacheEntities)) {
            for (int i = 0; i < infoCacheEntities.size(); i++) {
                if (tag.equals(infoCacheEntities.get(i).tag)) {
                    infoCacheEntity = infoCacheEntities.get(i);
                }
            }
        }
        return infoCacheEntity;
    }

    /**
     * Looks up the row by entity.tag, deletes it, then saves, so the new entity takes that tag's
     * place. Unlike the order cache, the tag is stored exactly as given, with no user id.
     */
    public void updateInfoCacheEntity(InfoCacheEntity entity) {
        InfoCacheEntity infoCacheEntity = getInfoCacheEntityInfo(entity.tag);
        if (null != infoCacheEntity) {
            infoCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same last-match tag scan as getInfoCacheEntityInfo, run on the interview table.
     */
    public InfoInterviewEacheEntity getInfoInterviewCacheEntityInfo(String tag) {
        List<InfoInterviewEacheEntity> infoCacheEntities = new Select().from(InfoInterviewEacheEntity.class).queryList();
        InfoInterviewEacheEntity infoCacheEntity = null;
        if (NullUtil.isNotNull(infoCacheEntities)) {
            for (int i = 0; i < infoCacheEntities.size(); i++) {
                if (tag.equals(infoCacheEntities.get(i).tag)) {
                    infoCacheEntity = infoCacheEntities.get(i);
                }
            }
        }
        return infoCacheEntity;
    }

    /**
     * Replaces the interview row for entity.tag, with the tag stored unchanged.
     */
    public void updateInfoInterviewCacheEntity(InfoInterviewEacheEntity entity) {
        InfoInterviewEacheEntity infoCacheEntity = getInfoInterviewCacheEntityInfo(entity.tag);
        if (null != infoCacheEntity) {
            infoCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Single-row cache with no user filter: returns the table's last row in query order, or null
     * when NullUtil.isNotNull rejects the list.
     */
    public ClubsCacheEntity getClubsCacheEntityInfo() {
        List<ClubsCacheEntity> clubsCacheEntities = new Select().from(ClubsCacheEntity.class).queryList();
        ClubsCacheEntity clubsCacheEntity = null;
        if (NullUtil.isNotNull(clubsCacheEntities)) {
            clubsCacheEntity = clubsCacheEntities.get(clubsCacheEntities.size() - 1);
        }
        return clubsCacheEntity;
    }

    /**
     * Deletes only the row the getter returned before saving. ClubsCacheEntity deletes by tag, so
     * the removed row is the stored one with that row's tag.
     */
    public void updateClubsCache(ClubsCacheEntity entity) {
        ClubsCacheEntity clubsCacheEntity = getClubsCacheEntityInfo();
        if (null != clubsCacheEntity) {
            clubsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same last-row pick as getClubsCacheEntityInfo, with no user filter.
     */
    public VipCardsCacheEntity getVipCardCacheInfo() {
        List<VipCardsCacheEntity> vipCardsCacheEntities = new Select().from(VipCardsCacheEntity.class).queryList();
        VipCardsCacheEntity vipCardsCacheEntity = null;
        if (NullUtil.isNotNull(vipCardsCacheEntities)) {
            vipCardsCacheEntity = vipCardsCacheEntities.get(vipCardsCacheEntities.size() - 1);
        }
        return vipCardsCacheEntity;
    }

    /**
     * Removes the row getVipCardCacheInfo picked, then saves the new one.
     */
    public void updateVipCardCache(VipCardsCacheEntity entity) {
        VipCardsCacheEntity vipCardsCacheEntity = getVipCardCacheInfo();
        if (null != vipCardsCacheEntity) {
            vipCardsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Keeps the rows whose c_UserId equals UserId and returns the last of them, or null. Every row
     * needs a non-null c_UserId because equals is called on it. A null UserId only makes every
     * comparison false.
     */
    public ExclusiveCardsCacheEntity getExclusiveCardsCacheInfo() {
        List<ExclusiveCardsCacheEntity> exclusiveCardsCacheEntities = new Select().from(ExclusiveCardsCacheEntity.class).queryList();
        List<ExclusiveCardsCacheEntity> entities = new ArrayList<>();
        ExclusiveCardsCacheEntity exclusiveCardsCacheEntity = null;
        if (NullUtil.isNotNull(exclusiveCardsCacheEntities)) {
            for (int i = 0; i < exclusiveCardsCacheEntities.size(); i++) {
                if (exclusiveCardsCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(exclusiveCardsCacheEntities.get(i));
                }
            }
            // Checked apart from the outer list, because the table may hold rows while none of
            // them belong to the current user.
            if (NullUtil.isNotNull(entities)) {
                exclusiveCardsCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return exclusiveCardsCacheEntity;
    }

    /**
     * Deletes only the current user's row, so cached rows of other users survive the save.
     */
    public void updateExclusiveCardsCache(ExclusiveCardsCacheEntity entity) {
        ExclusiveCardsCacheEntity cardsCacheEntity = getExclusiveCardsCacheInfo();
        if (null != cardsCacheEntity) {
            cardsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same per-user last-row pick as getExclusiveCardsCacheInfo.
     */
    public MyKGoldDetailsCacheEntity getMyKGoldDetailsCacheInfo() {
        List<MyKGoldDetailsCacheEntity> myKGoldDetailsCacheEntities = new Select().from(MyKGoldDetailsCacheEntity.class).queryList();
        List<MyKGoldDetailsCacheEntity> entities = new ArrayList<>();
        MyKGoldDetailsCacheEntity myKGoldDetailsCacheEntity = null;
        if (NullUtil.isNotNull(myKGoldDetailsCacheEntities)) {
            for (int i = 0; i < myKGoldDetailsCacheEntities.size(); i++) {
                if (myKGoldDetailsCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(myKGoldDetailsCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(entities)) {
                myKGoldDetailsCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return myKGoldDetailsCacheEntity;
    }

    /**
     * Replaces the current user's gold-details row and leaves other users' rows alone.
     */
    public void updateMyKGoldDetailsCache(MyKGoldDetailsCacheEntity entity) {
        MyKGoldDetailsCacheEntity myKGoldDetailsCacheEntity = getMyKGoldDetailsCacheInfo();
        if (null != myKGoldDetailsCacheEntity) {
            myKGoldDetailsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same per-user last-row pick as getExclusiveCardsCacheInfo.
     */
    public MyBalanceDetailsCacheEntity getMyBalanceDetailsCacheInfo() {
        List<MyBalanceDetailsCacheEntity> myBalanceDetailsCacheEntities = new Select().from(MyBalanceDetailsCacheEntity.class).queryList();
        List<MyBalanceDetailsCacheEntity> entities = new ArrayList<>();
        MyBalanceDetailsCacheEntity myBalanceDetailsCacheEntity = null;
        if (NullUtil.isNotNull(myBalanceDetailsCacheEntities)) {
            for (int i = 0; i < myBalanceDetailsCacheEntities.size(); i++) {
                if (myBalanceDetailsCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(myBalanceDetailsCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(entities)) {
                myBalanceDetailsCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return myBalanceDetailsCacheEntity;
    }

    /**
     * Replaces the current user's balance-details row and leaves other users' rows alone.
     */
    public void updateMyBalanceDetailsCache(MyBalanceDetailsCacheEntity entity) {
        MyBalanceDetailsCacheEntity myBalanceDetailsCacheEntity = getMyBalanceDetailsCacheInfo();
        if (null != myBalanceDetailsCacheEntity) {
            myBalanceDetailsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Filters first by tag, then by the current UserId, and returns the last row that passes both.
     * A row's stored tag is the given tag followed by its user id (see updateOrderCacheEntity).
     * The tag must be non-null, and every row matching the tag needs a non-null c_UserId.
     */
    public OrderCacheEntity getOrderCacheEntityInfo(String tag) {
        List<OrderCacheEntity> orderCacheEntities = new Select().from(OrderCacheEntity.class).queryList();
        List<OrderCacheEntity> taggedEntities = new ArrayList<>();
        List<OrderCacheEntity> entities = new ArrayList<>();
        OrderCacheEntity orderCacheEntity = null;
        if (NullUtil.isNotNull(orderCacheEntities)) {
            for (int i = 0; i < orderCacheEntities.size(); i++) {
                // Example: with tag "list" and UserId "42", only rows stored as "list42" pass. If
                // UserId is null, Java concatenation compares against "listnull".
                if ((tag + UserId).equals(orderCacheEntities.get(i).tag)) {
                    taggedEntities.add(orderCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(taggedEntities)) {
                for (int i = 0; i < taggedEntities.size(); i++) {
                    // Second filter: a row whose stored tag matches but whose c_UserId differs
                    // from UserId is skipped.
                    if (taggedEntities.get(i).c_UserId.equals(UserId)) {
                        entities.add(taggedEntities.get(i));
                    }
                }
                if (NullUtil.isNotNull(entities)) {
                    // The last of the rows that pass both filters is the one returned and later
                    // deleted.
                    orderCacheEntity = entities.get(entities.size() - 1);
                }
            }
        }
        return orderCacheEntity;
    }

    /**
     * Replaces only the current user's row for entity.tag. The lookup uses the static UserId, not
     * entity.c_UserId. The row is keyed by its tag alone, so the tag is stored with the user id
     * appended, or another user's save would replace this one. The order, follows/fans and
     * message caches store their tags so.
     */
    public void updateOrderCacheEntity(OrderCacheEntity entity) {
        OrderCacheEntity orderCacheEntity = getOrderCacheEntityInfo(entity.tag);
        if (null != orderCacheEntity) {
            orderCacheEntity.delete();
        }
        // The suffix goes on after the lookup, which appends UserId itself. The caller's object
        // keeps the suffixed tag, so saving that same object again would store "list4242" after
        // "list42".
        entity.tag = entity.tag + UserId;
        entity.save();
    }


    /**
     * Same per-user last-row pick as getExclusiveCardsCacheInfo.
     */
    public CollectEquipmentCacheEntity getCollectEquipmentCacheInfo() {
        List<CollectEquipmentCacheEntity> equipmentsCacheEntities = new Select().from(CollectEquipmentCacheEntity.class).queryList();
        List<CollectEquipmentCacheEntity> entities = new ArrayList<>();
        CollectEquipmentCacheEntity collectEquipmentCacheEntity = null;
        if (NullUtil.isNotNull(equipmentsCacheEntities)) {
            for (int i = 0; i < equipmentsCacheEntities.size(); i++) {
                if (equipmentsCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(equipmentsCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(entities)) {
                collectEquipmentCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return collectEquipmentCacheEntity;
    }

    /**
     * Replaces the current user's last collected-equipment row: delete first, then save.
     */
    public void collectEquipmentCacheEntity(CollectEquipmentCacheEntity entity) {
        CollectEquipmentCacheEntity collectEquipmentCacheEntity = getCollectEquipmentCacheInfo();
        if (null != collectEquipmentCacheEntity) {
            collectEquipmentCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same per-user last-row pick, on the collected-club table; each row needs a non-null
     * c_UserId.
     */
    public CollectClubCacheEntity getCollectClubCacheInfo() {
        List<CollectClubCacheEntity> collectClubCacheEntities = new Select().from(CollectClubCacheEntity.class).queryList();
        List<CollectClubCacheEntity> entities = new ArrayList<>();
        CollectClubCacheEntity clubCacheEntity = null;
        if (NullUtil.isNotNull(collectClubCacheEntities)) {
            for (int i = 0; i < collectClubCacheEntities.size(); i++) {
                if (collectClubCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(collectClubCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(entities)) {
                clubCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return clubCacheEntity;
    }

    /**
     * Deletes the current user's club row before saving the new entity.
     */
    public void updateCollectClubCache(CollectClubCacheEntity entity) {
        CollectClubCacheEntity clubCacheEntity = getCollectClubCacheInfo();
        if (null != clubCacheEntity) {
            clubCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same per-user last-row pick on the collected-info table.
     */
    public CollectInfoCacheEntity getCollectInfoCacheInfo() {
        List<CollectInfoCacheEntity> collectInfoCacheEntities = new Select().from(CollectInfoCacheEntity.class).queryList();
        List<CollectInfoCacheEntity> cacheEntities = new ArrayList<>();
        CollectInfoCacheEntity collectInfoCacheEntity = null;
        if (NullUtil.isNotNull(collectInfoCacheEntities)) {
            for (int i = 0; i < collectInfoCacheEntities.size(); i++) {
                if (collectInfoCacheEntities.get(i).c_UserId.equals(UserId)) {
                    cacheEntities.add(collectInfoCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(cacheEntities)) {
                collectInfoCacheEntity = cacheEntities.get(cacheEntities.size() - 1);
            }
        }
        return collectInfoCacheEntity;
    }

    public void updateCollectInfoCache(CollectInfoCacheEntity entity) {
        CollectInfoCacheEntity collectInfoCacheEntity = getCollectInfoCacheInfo();
        if (null != collectInfoCacheEntity) {
            collectInfoCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Same tag-then-user filter as getOrderCacheEntityInfo, but it returns straight from the
     * filtered list instead of through a local.
     */
    public AttentionsOrFansCacheEntity getAttentionsOrFansCacheInfo(String tag) {
        List<AttentionsOrFansCacheEntity> attentionsOrFansCacheEntities = new Select().from(AttentionsOrFansCacheEntity.class).queryList();
        List<AttentionsOrFansCacheEntity> taggedEntities = new ArrayList<>();
        List<AttentionsOrFansCacheEntity> entities = new ArrayList<>();
        if (NullUtil.isNotNull(attentionsOrFansCacheEntities)) {
            for (int i = 0; i < attentionsOrFansCacheEntities.size(); i++) {
                if ((tag + UserId).equals(attentionsOrFansCacheEntities.get(i).tag)) {
                    taggedEntities.add(attentionsOrFansCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(taggedEntities)) {
                for (int i = 0; i < taggedEntities.size(); i++) {
                    if (taggedEntities.get(i).c_UserId.equals(UserId)) {
                        entities.add(taggedEntities.get(i));
                    }
                }
            }
            // Outside the tagged-list check; entities stays empty when no tag matched, so control
            // falls through to the null return.
            if (NullUtil.isNotNull(entities)) {
                return entities.get(entities.size() - 1);
            }
        }
        return null;
    }

    public void updateAttentionsOrFansCache(AttentionsOrFansCacheEntity entity) {
        AttentionsOrFansCacheEntity attentionsOrFansCacheEntity = getAttentionsOrFansCacheInfo(entity.tag);
        if (null != attentionsOrFansCacheEntity) {
            attentionsOrFansCacheEntity.delete();
        }
        // The suffix is added after the lookup and mutates the caller's entity, as in
        // updateOrderCacheEntity.
        entity.tag = entity.tag + UserId;
        entity.save();
    }

    /**
     * Same tag-then-user filter as getAttentionsOrFansCacheInfo, on the message table.
     */
    public MessageCacheEntity getMessageCacheInfo(String tag) {
        List<MessageCacheEntity> messageCacheEntities = new Select().from(MessageCacheEntity.class).queryList();
        List<MessageCacheEntity> taggedEntities = new ArrayList<>();
        List<MessageCacheEntity> entities = new ArrayList<>();
        if (NullUtil.isNotNull(messageCacheEntities)) {
            for (int i = 0; i < messageCacheEntities.size(); i++) {
                if ((tag + UserId).equals(messageCacheEntities.get(i).tag)) {
                    taggedEntities.add(messageCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(taggedEntities)) {
                for (int i = 0; i < taggedEntities.size(); i++) {
                    if (taggedEntities.get(i).c_UserId.equals(UserId)) {
                        entities.add(taggedEntities.get(i));
                    }
                }
            }
            if (NullUtil.isNotNull(entities)) {
                return entities.get(entities.size() - 1);
            }
        }
        return null;
    }

    public void updateMessageCache(MessageCacheEntity entity) {
        MessageCacheEntity messageCacheEntity = getMessageCacheInfo(entity.tag);
        if (null != messageCacheEntity) {
            messageCacheEntity.delete();
        }
        // Stores the tag with UserId appended, so getMessageCacheInfo with the unsuffixed tag
        // finds this row again.
        entity.tag = entity.tag + UserId;
        entity.save();
    }

    // 积分商城
    public IntegralStoreCacheEntity getIntegralStoreCache() {
        // Global single-row cache: the last row in query order, regardless of user.
        List<IntegralStoreCacheEntity> integralStoreCacheEntities = new Select().from(IntegralStoreCacheEntity.class).queryList();
        IntegralStoreCacheEntity integralStoreCacheEntity = null;
        if (NullUtil.isNotNull(integralStoreCacheEntities)) {
            integralStoreCacheEntity = integralStoreCacheEntities.get(integralStoreCacheEntities.size() - 1);
        }
        return integralStoreCacheEntity;
    }

    public void updateIntegralStoreCache(IntegralStoreCacheEntity entity) {
        IntegralStoreCacheEntity integralStoreCacheEntity = getIntegralStoreCache();
        if (null != integralStoreCacheEntity) {
            integralStoreCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Global single-row cache: the last row, with no tag or user filter.
     */
    public EquipmentMarkCacheEntity getEquipmentMarkCache() {
        List<EquipmentMarkCacheEntity> equipmentMarkCacheEntities = new Select().from(EquipmentMarkCacheEntity.class).queryList();
        EquipmentMarkCacheEntity equipmentMarkCacheEntity = null;
        if (NullUtil.isNotNull(equipmentMarkCacheEntities)) {
            equipmentMarkCacheEntity = equipmentMarkCacheEntities.get(equipmentMarkCacheEntities.size() - 1);
        }
        return equipmentMarkCacheEntity;
    }

    public void updateEquipmentMarkCache(EquipmentMarkCacheEntity entity) {
        EquipmentMarkCacheEntity equipmentMarkCacheEntity = getEquipmentMarkCache();
        if (null != equipmentMarkCacheEntity) {
            equipmentMarkCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Global single-row cache: the last row, with no tag or user filter.
     */
    public ListOfGoodCacheEntity getListOfGoodCache() {
        List<ListOfGoodCacheEntity> listOfGoodCacheEntities = new Select().from(ListOfGoodCacheEntity.class).queryList();
        ListOfGoodCacheEntity listOfGoodCacheEntity = null;
        if (NullUtil.isNotNull(listOfGoodCacheEntities)) {
            listOfGoodCacheEntity = listOfGoodCacheEntities.get(listOfGoodCacheEntities.size() - 1);
        }
        return listOfGoodCacheEntity;
    }

    public void updateListOfGoodCache(ListOfGoodCacheEntity entity) {
        ListOfGoodCacheEntity listOfGoodCacheEntity = getListOfGoodCache();
        if (null != listOfGoodCacheEntity) {
            listOfGoodCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * Global single-row cache: the last row, with no tag or user filter.
     */
    public AllEquipmentsCacheEntity getAllEquipmentsCache() {
        List<AllEquipmentsCacheEntity> allEquipmentsCacheEntities = new Select().from(AllEquipmentsCacheEntity.class).queryList();
        AllEquipmentsCacheEntity allEquipmentsCacheEntity = null;
        if (NullUtil.isNotNull(allEquipmentsCacheEntities)) {
            allEquipmentsCacheEntity = allEquipmentsCacheEntities.get(allEquipmentsCacheEntities.size() - 1);
        }
        return allEquipmentsCacheEntity;
    }

    /**
     * Deletes that last row and then saves, so this user-independent cache is overwritten by any
     * user.
     */
    public void updateAllEquipmentsCache(AllEquipmentsCacheEntity entity) {
        AllEquipmentsCacheEntity allEquipmentsCacheEntity = getAllEquipmentsCache();
        if (null != allEquipmentsCacheEntity) {
            allEquipmentsCacheEntity.delete();
        }
        entity.save();
    }

    /**
     * First takes the last row of any user, then replaces it with the current user's last row if
     * one exists. When the current user has no row, null is returned.
     */
    public ShoppingCarCacheEntity getShoppingCarCache() {
        List<ShoppingCarCacheEntity> shoppingCarCacheEntities = new Select().from(ShoppingCarCacheEntity.class).queryList();
        List<ShoppingCarCacheEntity> entities = new ArrayList<>();
        ShoppingCarCacheEntity shoppingCarCacheEntity = null;
        if (NullUtil.isNotNull(shoppingCarCacheEntities)) {
            shoppingCarCacheEntity = shoppingCarCacheEntities.get(shoppingCarCacheEntities.size() - 1);
        }
        if (NullUtil.isNotNull(shoppingCarCacheEntities)) {
            shoppingCarCacheEntity = null;
            for (int i = 0; i < shoppingCarCacheEntities.size(); i++) {
                if (shoppingCarCacheEntities.get(i).c_UserId.equals(UserId)) {
                    entities.add(shoppingCarCacheEntities.get(i));
                }
            }
            if (NullUtil.isNotNull(entities)) {
                shoppingCarCacheEntity = entities.get(entities.size() - 1);
            }
        }
        return shoppingCarCacheEntity;
    }

    /**
     * Deletes whatever getShoppingCarCache returned, which is the current user's cached row.
     */
    public void updateShoppingCarCache(ShoppingCarCacheEntity entity) {
        ShoppingCarCacheEntity shoppingCarCacheEntity = getShoppingCarCache();
        if (null != shoppingCarCacheEntity) {
            shoppingCarCacheEntity.delete();
        }
        entity.save();
    }
}
