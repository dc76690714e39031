package com.lanlador.business.service.my;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;

/**
 * Profile, message, billiards, binding and shipping-address requests. Results come back through
 * the RequestCallback passed to each method; notifyReadTrendMsg is the only one given a Context
 * instead. getMyTrends takes page before userId, the reverse of the other paged methods, so
 * swapped int arguments still compile. The clear-unread calls and the collection lists take no
 * user id at all. getPersonalDetailData and getUserHomeInfo take meUserIdStr as a String alongside
 * the int userId. delteMyAddress takes a String named state rather than an address entity.
 */
public interface MyAttributeService {

    /**
     * @Description: 获取我的个人信息是否完整
     */
    public void getMyInfoIntergrity(RequestCallback requestCallback, int userid);

    /**
     * @Description: 获取所有兴趣
     */
    public void getAllHobby(RequestCallback requestCallback,int userId);

    /**
     * @Description: 获取所有学习工作领域
     */
    public void getAllProfession(RequestCallback requestCallback,int userId);

    /**
     * @Description: 获取所有台球分类
     */
    public void getAllBilliardType(RequestCallback requestCallback,int userId);


    /**
     * 获取新闻相册
     * @param requestCallback
     * @param userid
     * @param id
     */
    void getNewsPhoto(RequestCallback requestCallback, int userid, String id);

    /**
     * 获取用户勋章
     * @param requestCallback
     * @param userId
     */
    void getUserMedal(RequestCallback requestCallback, int userId);

    /**
     * 根据昵称查询用户
     * @param requestCallback
     * @param nickName
     */
    void queryUserDetailByNickName(RequestCallback requestCallback, String nickName);

    /**
     * 根据某一类获取所有图片
     * @param requestCallback
     * @param userId
     * @param tag
     */
    void getAllPics(RequestCallback requestCallback, int userId, String tag, int page);

    /**
     * 获取消息系统
     * @param requestCallback
     * @param userId
     */
    void getMyMessageSystems(RequestCallback requestCallback, int userId, int page);

    /**
     * 获取动态消息系统
     * @param requestCallback
     * @param userId
     * @param page
     */
    void getMyMessageTrends(RequestCallback requestCallback, int userId, int page);

    /**
     * 首页获取榜单数据
     */
    void getMyTrends(RequestCallback requestCallback, int page, int userId, String adCode, String isHotSort);

    /**
     * 获取台球水平
     * @param requestCallback
     * @param userId
     */
    void getUserBilliardSkillLevel(RequestCallback requestCallback, int userId);

    /**
     * 获取台球明星信息
     * @param requestCallback
     * @param userId
     */
    void getRandomBilliardStars(RequestCallback requestCallback, int userId);

    /**
     * 获取我的台球明星
     * @param requestCallback
     * @param userId
     */
    void getUserFavoriteBilliardStars(RequestCallback requestCallback, int userId);

    /**
     * 分享微信以后通知读取榜单消息
     * @param context
     */
    void notifyReadTrendMsg(Context context);

    /**
     * 获取系统未搜未读信息数量
     * @param requestCallback
     * @param userId
     */
    void getMySystemMessageCount(RequestCallback requestCallback, int userId);

    /**
     * 清除未读的系统消息数量
     * @param requestCallback
     * @param userId
     */
    void clearMySystemMessageCount(RequestCallback requestCallback, int userId);

    /**
     * 获取动态未读信息数量
     * @param requestCallback
     * @param userId
     */
    void getMyTrendMessageCount(RequestCallback requestCallback, int userId);

    /**
     * 获取认证状态
     * @param requestCallback
     * @param userId
     */
    void getAuthenticationStatue(RequestCallback requestCallback, int userId);

    /**
     * 获取支付宝认证
     * @param requestCallback
     * @param userId
     */
    void getAlipayAuthInfo(RequestCallback requestCallback, int userId);



    /**
     * 获取当前用户的所有收货地址
     * @param requestCallback
     * @param userId
     */
    void getMyAddress(RequestCallback requestCallback, int userId);

    /**
     * 获取当前用户的默认的收货地址
     * @param requestCallback
     * @param userId
     */
    void getDefaultReceiverAddress(RequestCallback requestCallback, int userId);

    /**
     * 添加收货地址
     * @param requestCallback
     * @param userId
     * @param shippingAddressEntity
     */
    void addMyAddressEntity(RequestCallback requestCallback, int userId, ShippingAddressEntity shippingAddressEntity);

    /**
     * 更新收货地址
     * @param requestCallback
     * @param userId
     * @param shippingAddressEntity
     */
    void updateMyAddressEntity(RequestCallback requestCallback, int userId, ShippingAddressEntity shippingAddressEntity);

    /**
     * 删除收货地址
     * @param userId
     * @param state 状态
     */
    void delteMyAddress(RequestCallback requestCallback, int userId, String state);

    /**
     * 获取用户信息
     * @param requestCallback
     * @param userId
     */
    void getPersonalDetailData(RequestCallback requestCallback, int userId,String meUserIdStr);

    /**
     * 个人信息页面保持绑定信息
     * @param callback
     * @param userId
     * @param openId
     * @param nickName
     * @param openType
     * @param avatar
     */
    void bindThirdPartyAccount(RequestCallback callback, int userId, String openId, String nickName, String openType, String avatar);

    /**
     * 获取用户所有绑定的信息
     * @param callback
     * @param userId
     */
    void getUserBindThirdPartyInfo(RequestCallback callback, int userId);

    /**
     * 根据用户id获取用户所有等级信息
     * @param callback
     * @param userId
     */
    void queryUserGradeInfo(RequestCallback callback, int userId);

    /**
     * 查询用户首页信息
     * @param requestCallback
     * @param userId
     */
    void getUserHomeInfo(RequestCallback requestCallback, int userId, String meUserIdStr);

    /**
     * 获取用户视频未读推送相关
     * @param requestCallback
     * @param userId
     */
    void getUserVideoUnreadCount(RequestCallback requestCallback, int userId);

    /**
     * 清除用户视频未读消息
     * @param requestCallback
     */
    void clearUserVideoUnreadCount(RequestCallback requestCallback);

    /**
     * 获取我的钱包未读消息
     * @param requestCallback
     * @param userId
     */
    void getUserWalletUnreadCount(RequestCallback requestCallback, int userId);

    /**
     * 清除我的钱包未读消息
     * @param requestCallback
     */
    void clearUserWalletUnreadCount(RequestCallback requestCallback);

    /**
     * No user id is passed here, only page and type. Both are int, page comes first, and swapping
     * them still compiles.
     */
    void getClubCollectionList(RequestCallback callback, int page, int type);

    /**
     * Same argument shape as getClubCollectionList: page first, then type, and no user id.
     */
    void getSnookerCollectionList(RequestCallback callback, int page, int type);

    /*
     * 旧版“我的活动”（MyFindsActivity、MyRecommendClubsActivity、MyInviteFriendsActivity）, through the
     * older HTTP layer.
     */

    /** The activities the caller takes part in, as a bare JSON array. */
    void getMyActivitys(RequestCallback callback, int requestCode);

    /** A page of the clubs the caller recommended. */
    void getMyRecommendClubs(RequestCallback callback, int requestCode, int page);

    /** A page of the users the caller brought in through an activity of this type. */
    void getMyRecommendUsers(RequestCallback callback, int requestCode, String type, int page);

    /*
     * Older screens: the collected find items (a page of {id,objType,obj}), the find activities a
     * user joined (older page) and their count, and a user's older informations by type.
     */
    void getFindCollectionList(RequestCallback callback, int requestCode, int pageNo);

    void getMyFinds(RequestCallback callback, int requestCode, String userId, int pageNo);

    void getMyFindsCount(RequestCallback callback, int requestCode, String userId);

    /** type 0 means every type; createDate, when set, is the first item's date of the shown page. */
    void getMyTrends(RequestCallback callback, int requestCode, int pageNo, String userId, int type, String createDate);
}
