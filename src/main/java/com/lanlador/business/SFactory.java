/*
 * Central registry that hands out one shared instance for each business service interface. Each
 * getter creates its implementation on the first call, stores it in a private static field and
 * returns that same object afterwards. Nothing in the class clears these fields, so an instance
 * lives as long as the class stays loaded. Callers see only the interface types, so an
 * implementation can be changed here without touching them. Services from the impl, impl.find and
 * impl.my packages are all gathered in this one place.
 */
package com.lanlador.business;

import com.lanlador.business.impl.BannerServiceImpl;
import com.lanlador.business.impl.InfoServiceImpl;
import com.lanlador.business.impl.IntegralServiceImpl;
import com.lanlador.business.impl.LoginServiceImpl;
import com.lanlador.business.impl.MatchServiceImpl;
import com.lanlador.business.impl.QiniuServiceImpl;
import com.lanlador.business.impl.UpdateServiceImpl;
import com.lanlador.business.impl.UserServiceImpl;
import com.lanlador.business.impl.find.ActivityServiceImpl;
import com.lanlador.business.impl.find.ClubServiceImpl;
import com.lanlador.business.impl.find.FindServiceImpl;
import com.lanlador.business.impl.find.StoreServiceImpl;
import com.lanlador.business.impl.my.ImServiceImpl;
import com.lanlador.business.impl.my.MyAccountServiceImpl;
import com.lanlador.business.impl.my.MyAttributeServiceImpl;
import com.lanlador.business.impl.my.MyOperateServiceImpl;
import com.lanlador.business.impl.my.MyRelationServiceImpl;
import com.lanlador.business.impl.my.TokenLoginServiceImpl;
import com.lanlador.business.service.BannerService;
import com.lanlador.business.service.InfoService;
import com.lanlador.business.service.IntegralService;
import com.lanlador.business.service.LoginService;
import com.lanlador.business.service.MatchService;
import com.lanlador.business.service.QiniuService;
import com.lanlador.business.service.TokenLoginService;
import com.lanlador.business.service.UpdateService;
import com.lanlador.business.service.UserService;
import com.lanlador.business.service.find.ActivityService;
import com.lanlador.business.service.find.ClubService;
import com.lanlador.business.service.find.FindService;
import com.lanlador.business.service.find.StoreService;
import com.lanlador.business.service.my.ImService;
import com.lanlador.business.service.my.MyAccountService;
import com.lanlador.business.service.my.MyAttributeService;
import com.lanlador.business.service.my.MyOperateService;
import com.lanlador.business.service.my.MyRelationService;

import com.lanlador.business.impl.PayServiceImpl;
import com.lanlador.business.impl.SnookerServiceImpl;
import com.lanlador.business.impl.find.ActivitiesServiceImpl;
import com.lanlador.business.impl.find.ForumServiceImpl;
import com.lanlador.business.impl.find.KnowLedgeServiceImpl;
import com.lanlador.business.impl.find.OneYuanCouponServiceImpl;
import com.lanlador.business.impl.find.SpokenServiceImpl;
import com.lanlador.business.impl.find.ThreeRitesServiceImpl;
import com.lanlador.business.impl.my.MySettingServiceImpl;
import com.lanlador.business.service.PayService;
import com.lanlador.business.service.SnookerService;
import com.lanlador.business.service.find.ActivitiesService;
import com.lanlador.business.service.find.ForumService;
import com.lanlador.business.service.find.KnowledgeService;
import com.lanlador.business.service.find.OneYuanCouponService;
import com.lanlador.business.service.find.SpokenService;
import com.lanlador.business.service.find.ThreeRitesService;
import com.lanlador.business.service.my.MySettingService;

/**
 * 服务实体管理
 */
public class SFactory {
    /**
     * Each service has one lazily filled slot that stays null until its getter first runs, and
     * only that getter writes it. The fields are private and have no setters, so no other code can
     * put a replacement in their place.
     */
    private static InfoService infoService;
    private static ClubService clubService;
    private static ImService imService;
    private static BannerService bannerService;
    private static FindService findService;
    private static ActivityService activityService;
    private static MyAttributeService myAttributeService;
    private static MyOperateService myOperateService;
    private static MyRelationService myRelationService;
    private static MyAccountService myAccountService;
    private static UserService userService;
    private static UpdateService updateService;
    private static StoreService storeService;
    private static QiniuService qiniuService;
    private static IntegralService integralService;
    private static MatchService matchService;
    private static LoginService loginService;
    private static TokenLoginService tokenLoginService;
    /**
     * Services of the older screens, which reach the older HTTP layer (business.url.Url).
     */
    private static SnookerService snookerService;
    private static SpokenService spokenService;
    private static ThreeRitesService threeRitesService;
    private static ActivitiesService activitiesService;
    private static ForumService forumService;
    private static KnowledgeService knowledgeService;
    private static MySettingService mySettingService;
    private static OneYuanCouponService oneYuanService;
    private static PayService payService;



    /**
     * The first call builds an InfoServiceImpl, and later calls return the same object.
     */
    public static InfoService getInfoService() {
        if (infoService == null) {
            infoService = new InfoServiceImpl();
        }
        return infoService;
    }
    /**
     * Creates the ClubServiceImpl from the impl.find package on first use.
     */
    public static ClubService getClubService() {
        if (clubService == null) {
            clubService = new ClubServiceImpl();
        }
        return clubService;
    }

    /**
     * ImServiceImpl comes from impl.my; it is created once and then reused.
     */
    public static ImService getImService() {
        if (imService == null) {
            imService = new ImServiceImpl();
        }
        return imService;
    }




    /**
     * A shared BannerServiceImpl, built the first time any caller asks for it.
     */
    public static BannerService getBannerService() {
        if (bannerService == null) {
            bannerService = new BannerServiceImpl();
        }
        return bannerService;
    }

    /**
     * Follows the same lazy pattern, backed by FindServiceImpl from impl.find.
     */
    public static FindService getFindService() {
        if (findService == null) {
            findService = new FindServiceImpl();
        }
        return findService;
    }

    /**
     * ActivityServiceImpl is separate from the ActivitiesServiceImpl that getActivitiesService
     * returns; each has its own cached instance.
     */
    public static ActivityService getActivityService() {
        if (activityService == null) {
            activityService = new ActivityServiceImpl();
        }
        return activityService;
    }
    /**
     * Created on demand as a MyOperateServiceImpl and kept for every later caller.
     */
    public static MyOperateService getMyOperateService() {
        if (myOperateService == null) {
            myOperateService = new MyOperateServiceImpl();
        }
        return myOperateService;
    }

    /**
     * Returns the single MyAttributeServiceImpl, building it on the first request.
     */
    public static MyAttributeService getMyAttributeService() {
        if (myAttributeService == null) {
            myAttributeService = new MyAttributeServiceImpl();
        }
        return myAttributeService;
    }
    /**
     * One MyRelationServiceImpl, shared by all callers after it is first created.
     */
    public static MyRelationService getMyRelationService() {
        if (myRelationService == null) {
            myRelationService = new MyRelationServiceImpl();
        }
        return myRelationService;
    }
    /**
     * A lazily built MyAccountServiceImpl, reused on every later call.
     */
    public static MyAccountService getMyAccountService() {
        if (myAccountService == null) {
            myAccountService = new MyAccountServiceImpl();
        }
        return myAccountService;
    }
    /**
     * Creates the UserServiceImpl on first use; the same object is returned afterwards.
     */
    public static UserService getUserService() {
        if (userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }

    /**
     * A shared UpdateServiceImpl, created only when it is first requested.
     */
    public static UpdateService getUpdateService() {
        if (updateService == null) {
            updateService = new UpdateServiceImpl();
        }
        return updateService;
    }

    /**
     * StoreServiceImpl from impl.find, created once and reused.
     */
    public static StoreService getStoreService() {
        if (storeService == null) {
            storeService = new StoreServiceImpl();
        }
        return storeService;
    }

    /**
     * Lazily creates the QiniuServiceImpl and returns it to every caller.
     */
    public static QiniuService getQiniuService() {
        if (qiniuService == null) {
            qiniuService = new QiniuServiceImpl();
        }
        return qiniuService;
    }

    /**
     * IntegralServiceImpl, built on the first call and then shared.
     */
    public static IntegralService getIntegralService() {
        if (integralService == null) {
            integralService = new IntegralServiceImpl();
        }
        return integralService;
    }
    /**
     * MatchServiceImpl, created once on the first request.
     */
    public static MatchService getMatchService() {
        if (matchService == null) {
            matchService = new MatchServiceImpl();
        }
        return matchService;
    }

    /**
     * Returns the shared LoginServiceImpl; the first call constructs it.
     */
    public static LoginService getLoginService() {
        if (loginService == null) {
            loginService = new LoginServiceImpl();
        }
        return loginService;
    }


    /**
     * The implementation lives in impl.my, although TokenLoginService is in the top-level service
     * package.
     */
    public static TokenLoginService getTokenLoginService() {
        if (tokenLoginService == null) {
            tokenLoginService = new TokenLoginServiceImpl();
        }
        return tokenLoginService;
    }

    /**
     * SnookerServiceImpl sits in the top-level impl package, unlike the impl.find services that
     * follow it; it is created once and reused.
     */
    public static SnookerService getSnookerService() {
        if (snookerService == null) {
            snookerService = new SnookerServiceImpl();
        }
        return snookerService;
    }

    /**
     * SpokenServiceImpl from impl.find, created lazily.
     */
    public static SpokenService getSpokenService() {
        if (spokenService == null) {
            spokenService = new SpokenServiceImpl();
        }
        return spokenService;
    }

    /**
     * ThreeRitesServiceImpl, built on first use and then shared.
     */
    public static ThreeRitesService getThreeRitesService() {
        if (threeRitesService == null) {
            threeRitesService = new ThreeRitesServiceImpl();
        }
        return threeRitesService;
    }

    /**
     * Separate from getActivityService, with its own cached ActivitiesServiceImpl.
     */
    public static ActivitiesService getActivitiesService() {
        if (activitiesService == null) {
            activitiesService = new ActivitiesServiceImpl();
        }
        return activitiesService;
    }

    /**
     * ForumServiceImpl, created once when it is first needed.
     */
    public static ForumService getForumService() {
        if (forumService == null) {
            forumService = new ForumServiceImpl();
        }
        return forumService;
    }

    /**
     * Returns a KnowLedgeServiceImpl, which is created on the first call.
     */
    public static KnowledgeService getKnowledgeService() {
        if (knowledgeService == null) {
            knowledgeService = new KnowLedgeServiceImpl();
        }
        return knowledgeService;
    }

    /**
     * MySettingServiceImpl from impl.my, created lazily and then reused.
     */
    public static MySettingService getMySettingService() {
        if (mySettingService == null) {
            mySettingService = new MySettingServiceImpl();
        }
        return mySettingService;
    }

    /**
     * The object behind this getter is a OneYuanCouponServiceImpl, created on the first call.
     */
    public static OneYuanCouponService getOneYuanService() {
        if (oneYuanService == null) {
            oneYuanService = new OneYuanCouponServiceImpl();
        }
        return oneYuanService;
    }

    /**
     * PayServiceImpl, created on the first request and reused afterwards.
     */
    public static PayService getPayService() {
        if (payService == null) {
            payService = new PayServiceImpl();
        }
        return payService;
    }
}
