/*
 * Maps a banner's type code to a screen to open, reading obj as an id, a URL or a JSON payload
 * depending on the code. BannerHolder calls bannerClickEvent after its network check, and the
 * Context given at construction launches every screen. Codes that parse obj as JSON expect it to
 * decode into the named entity. Unknown codes fall through to opening obj as a web page.
 */
package com.lanlador.publics.banner.holder;

import android.content.Context;
import android.os.Bundle;

import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.find.activities.activity.ActivityDetailAcitvity;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.info.activity.InfoEliteIntroduceActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;
import com.lanlador.my.integral.activity.IntegralStoreListActivity;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

public class BannerHolderClick {
    private Context context;

    public BannerHolderClick(Context context) {
        this.context = context;
    }

    public void bannerClickEvent(String type, String obj, String title) {
        switch (type) {
            // Code A matches but starts nothing, so it does not reach the web-page default.
            case "A":
                break;
            case "A8":
                ActivityUtil.startActivity(context, EquipmentMarketActivity.class, "IsFromBanner", 1);
                break;
            case "A2":
                Bundle bundle = new Bundle();
                bundle.putString("activityId", obj);
                ActivityUtil.startActivity(context, ActivityDetailAcitvity.class, bundle);
                break;
            case "A3":
                // obj is parsed as InfoEntity JSON, and only its infoType and infoId are passed to
                // startInfoDetail.
                InfoEntity entity = GsonUtil.from(obj, InfoEntity.class);
                ActivityUtil.startInfoDetail(context, entity.infoType, entity.infoId);
                break;
            case "A9":
                ActivityUtil.startActivity(context, ExclusiveCardListActivity.class, "IsFromBanner", 1);
                break;
            case "A10":
                // obj is club JSON; only its id and name go to the detail screen, under the keys
                // clubId and clubName.
                ClubEntity clubDetailEntity = GsonUtil.from(obj, ClubEntity.class);
                Bundle clubDetailBundle = new Bundle();
                clubDetailBundle.putString("clubId", clubDetailEntity.id);
                clubDetailBundle.putString("clubName", clubDetailEntity.name);
                ActivityUtil.startActivity(context, ClubDetailNoReserveActivity.class, clubDetailBundle);
                break;
            case "A11":
                // Same club JSON as A10, but the id and name go to the reservation flow instead.
                ClubEntity bookEntity = GsonUtil.from(obj, ClubEntity.class);
                ActivityUtil.startReserveClubActivity(context, bookEntity.id, bookEntity.name);
                break;
            case "A12":
                Bundle snookerEliteIntroduceBundle = new Bundle();
                snookerEliteIntroduceBundle.putString("url", obj);
                snookerEliteIntroduceBundle.putString("title", title);
                // Started for a result with request code 2, passing obj as the url and the banner
                // title.
                ActivityUtil.startActivityForResult(context, InfoEliteIntroduceActivity.class, 2, snookerEliteIntroduceBundle);
                break;
            case "W":
                ActivityUtil.startWebActivity(context, obj, title);
                break;
            case "WL":
                // Without a login nothing opens. When logged in, the user id is appended: obj "u"
                // with user id 42 becomes "u?userId=42".
                if (UserUtil.isLogin(context)) {
                    ActivityUtil.startWebActivity(context, obj + "?userId=" + UserUtil.getUserId(), title);
                }
                break;
            case "WS":
                // The share payload's url gets the userId suffix without a login check, unlike WSL
                // below, and the whole entity is passed along for sharing.
                ShareInfoEntity shareInfoEntity = GsonUtil.from(obj, ShareInfoEntity.class);
                ActivityUtil.startWebShareActivity(context, shareInfoEntity.url + "?userId=" + UserUtil.getUserId(), title, shareInfoEntity);
                break;
            case "WSL":
                if (UserUtil.isLogin(context)) {
                    ShareInfoEntity shareLoginEntity = GsonUtil.from(obj, ShareInfoEntity.class);
                    ActivityUtil.startWebShareActivity(context, shareLoginEntity.url + "?userId=" + UserUtil.getUserId(),
                            title, shareLoginEntity);
                }
                break;

            case "A14":
                ActivityUtil.startActivity(context, IntegralStoreListActivity.class);
                break;
            case "A15":
                ActivityUtil.startActivity(context, ClubsActivity.class);
                break;
            case "A16":
                ActivityUtil.startTreasureActivity(context, 1);
                break;
            case "A17":
                ActivityUtil.startMemberShipActivity(context);
                break;
            case "A18":
                ActivityUtil.startActivity(context, ProductDetailsActivity.class, "productId", obj);
                break;

            case "WBC":
                // obj is JSON here; only its url and clubId keys are read, and 1 and true are
                // passed straight through.
                ActivityUtil.startWebiShowBottomBtnActivity(context, GsonUtil.getString(obj, "url"), title, GsonUtil.getString(obj, "clubId"), 1, true);
                break;

            case "WBCL":
                // Unlike WBC, obj itself is the URL and no club id is sent; the flag passed is 2.
                ActivityUtil.startWebiShowBottomBtnActivity(context, obj, title, 2, true);
                break;

            default:
                // Any unrecognized code opens obj as a plain web page titled with the banner
                // title.
                ActivityUtil.startWebActivity(context, obj, title);
                break;
        }
    }


}
