/*
 * Holds the addresses of the web pages the app opens, each a static string built once, when the
 * class is first used, by putting a page path after AppConfig.IP_STATIC; one uses AppConfig.IP_M
 * instead, and the share path has no host at all. Addresses that end in a parameter name and "="
 * are prefixes to which the caller appends the value. Some fields are not final and can be
 * reassigned at run time, and a later change in AppConfig does not reach any of them.
 */
package com.lanlador.business.url;

import com.zalneto.android.core.base.config.AppConfig;

/**
 * Has only static fields, so it is used by class name and never needs an instance.
 */
public class DeclareUrl {

    /**
     * Ends with "userId=", so the caller appends the user id: for user 42 the page opened is this
     * prefix followed by 42.
     */
    public static final String UPLOAD_CLUB_INFO = AppConfig.IP_STATIC + "HB/UserApp/referClub.html?userId=";  //提交球厅信息

    /**
     * Also a prefix: the caller appends an id straight after "id=", with no separator added.
     */
    public static final String CLUB_PRICE = AppConfig.IP_STATIC + "HB/UserApp/clubPrice.html?id="; //球厅价格

    /**
     * 服务协议
     */
    public static String DECLARE_REGIST_SERVICE = AppConfig.IP_STATIC + "HB/UserApp/serveArgue.html";


    /**
     * 如何获取积分点
     */
    public static final String HOW_TO_GET_POINT = AppConfig.IP_STATIC + "match/web/apppage/howgetpoints.html";

    /**
     * 如何升级成长等级
     */
    public static final String DECLARE_GROWTH_LEVEL = AppConfig.IP_STATIC + "match/web/apppage/howupLevel.html";


    /**
     * 关于SNK
     */
    public static String DECLARE_ABOUR_SNK = AppConfig.IP_STATIC + "match/web/apppage/aboutus.html";


    /**
     * 挖金豆规则
     */
    public static String DECLARE_DIG_TREASURE_RULE = AppConfig.IP_STATIC + "HB/UserApp/rules6.9.0.html";


    /**
     * K币规则
     */
    public static String DECLARE_KGold_TREASURE_RULE = AppConfig.IP_STATIC + "HB/UserApp/goldCoinRule.html";


    /**
     * 索要发票-常见问题
     */
    public static String INVOICE_COMMON_PROBLEM = AppConfig.IP_STATIC + "HB/UserApp/invoiceMatter.html";

    /**
     * snk产品常见问题
     */
    public static String PRODUCT_COMMON_PROBLEM = AppConfig.IP_STATIC + "HB/UserApp/usualMatter.html";

    /**
     * 微信小程序分享
     */
    public static String WX_SHARE_SMALLPROGREM = "pages/match/index/index?letterId=";


    /**
     * 台球积分说明
     */
    public static String The_Level_Of_Football_Skill_Is_Introduced = AppConfig.IP_STATIC + "HB/UserApp/pkScoreRules7.0.0.html?id=user_billiard_skill_level_intro";
    /**
     * 球房评级奖池说明
     */
    public static String Introduction_Of_Rules_For_Bonus_Pool_Carving = AppConfig.IP_STATIC + "HB/UserApp/pkScoreRules7.0.0.html?id=club_rating_match_bonus_pool_rule";

    /**
     * 球房评级挑战赛规则介绍
     */
    public static String Introduction_To_The_Rating_Challenge_Rules = AppConfig.IP_STATIC + "HB/UserApp/pkScoreRules7.0.0.html?id=club_rating_match_score_rule";

    /**
     * 获得评级分享至微信文件
     */
    public static String getThe_Ratings_Are_Shared_WeChat_Comment = AppConfig.IP_M + "weChatOfficialAccounts/matchRatingGradeShare.html?gameId=";

    /**
     * 竞拍球杆历史记录: the caller appends the user id.
     */
    public static final String QUIZ_CLUBS_HISTORY = AppConfig.IP_STATIC + "HB/UserApp/quizHistory.html?userId=";

    /**
     * 代金券使用说明
     */
    public static String usage_instruction = AppConfig.IP_STATIC + "HB/UserApp/voucherRule.html";

    /**
     * 积分说明
     */
    public static final String DECLARE_POINT = AppConfig.IP_STATIC + "match/web/apppage/pointsdeclare.html";

    /**
     * 应用下载页
     */
    public static final String APP_DOWNLOAD = AppConfig.IP_STATIC + "HB/UserApp/download.html";

    /**
     * 邀请注册页: the caller appends "?userId=" and the user id.
     */
    public static final String REGIST_HTML = AppConfig.IP_STATIC + "HB/UserApp/regist.html";

    /**
     * 寻找代言人活动页
     */
    public static final String BANNER_SPOKENS = AppConfig.IP_STATIC + "HB/UserApp/spokesman.html";

    /**
     * 讲师介绍: the caller appends the lecturer's user id.
     */
    public static final String DECLARE_LECTURER_INTRODUCE = AppConfig.IP_STATIC + "HB/UserApp/lecturerIntroduce.html?userId=";
}
