/*
 * Sends the store's network requests and hands every reply to the caller's RequestCallback, tagged
 * with id_tag. Each method builds a Params or turns an entity into a JSON body with GsonUtil, then
 * passes it to an OkHttpUtil GET, POST, PUT or DELETE on AppConfig.IP; none of them returns a
 * value. No state is kept between calls, and login, user id, mobile and location are read from
 * UserUtil and CityUtil at call time. The goods methods, from getGoods on, go through the
 * com.lanlador.base.http layer to Url.IP_CRM, and the lookups that take a single goods id share
 * postGoods. Several methods send nothing when their guard fails (no login, a list NullUtil
 * rejects), and then the callback is never called.
 */
package com.lanlador.business.impl.find;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.find.StoreService;
import com.lanlador.business.url.Url;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * Has no fields, so every request is built only from its arguments and the static utilities.
 */
public class StoreServiceImpl implements StoreService {

    @Override
    public void getEquipmentsList(RequestCallback callback, int id_tag, int pageNo) {
        Params params = new Params();
        // Page fields come from Params.putPagination, so the page size is set there and not in
        // this class.
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "product/physical/recommend", params, callback, id_tag);
    }

    @Override
    public void getEquipmentsShoppingcartCount(RequestCallback callback, int id_tag) {
        Params params = new Params();
        // An empty Params is still passed here, while getProductSearchHint and similar methods use
        // the OkHttpUtil overload that takes no Params.
        OkHttpUtil.get(AppConfig.IP + "order/product/shoppingcart/count", params, callback, id_tag);
    }

    @Override
    public void getEquipmentsCollect(RequestCallback callback, int id_tag, String productId) {
        Params params = new Params("productId", productId);
        // product/collect is also the path for getEquipmentsDisCollect (DELETE) and
        // getUserCollectProductList (GET); only the HTTP verb tells the three apart.
        OkHttpUtil.post(AppConfig.IP + "product/collect", params, callback, id_tag);
    }

    @Override
    public void getEquipmentsLogistics(RequestCallback callback, int id_tag, String orderId) {
        // The orderId argument goes out under the key orderNo.
        Params params = new Params("orderNo", orderId);
        OkHttpUtil.get(AppConfig.IP + "order/product/logistics", params, callback, id_tag);
    }

    @Override
    public void getEquipmentsDisCollect(RequestCallback callback, int id_tag, String productId) {
        Params params = new Params("productId", productId);
        OkHttpUtil.delete(AppConfig.IP + "product/collect", params, callback, id_tag);

    }

    @Override
    public void getEquipmentsShareCount(Context context, String productId) {
        Params params = new Params("productId", productId);
        // There is no caller callback or id_tag here: the reply goes to a RequestCallback2 made
        // from the context, so the caller never sees the result.
        OkHttpUtil.post(AppConfig.IP + "product/sharecount", params, new RequestCallback2(context));
    }


    @Override
    public void getAllEquipmentsList(RequestCallback callback, int id_tag, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "product/physical/group", params, callback, id_tag);
    }

    @Override
    public void getPhysical(RequestCallback callback, int id_tag, Params params) {
        // The caller builds the whole Params, so any filters it sets are passed through unchanged.
        OkHttpUtil.get(AppConfig.IP + "product/physical", params, callback, id_tag);
    }

    @Override
    public void getIntegral(RequestCallback callback, int id_tag, int pageNo) {
        // Paging goes through the Params(int) constructor and not through putPagination.
        OkHttpUtil.get(AppConfig.IP + "product/integral", new Params(pageNo), callback, id_tag);
    }

    @Override
    public void getPhysicalTag(RequestCallback callback, int id_tag) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "product/physical/tag", params, callback, id_tag);
    }

    @Override
    public void getPhysicalBrand(RequestCallback callback, int id_tag) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "product/physical/brand", params, callback, id_tag);
    }

    @Override
    public void getPhysicalCategory(RequestCallback callback, int id_tag) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "product/physical/category", params, callback, id_tag);

    }

    @Override
    public void getProductDetail(RequestCallback callback, int id_tag, String id) {
        Params params = new Params("productId", id);
        OkHttpUtil.get(AppConfig.IP + "product/detail", params, callback, id_tag);
    }

    @Override
    public void createOrder(RequestCallback callback, int id_tag, OrderEntity entity) {
        // The entity becomes the JSON body. createIntegralOrder and createProductOrder are built
        // the same way and differ only in their paths.
        OkHttpUtil.postJson(AppConfig.IP + "order/product/card/create", GsonUtil.to(entity), callback, id_tag);
    }

    @Override
    public void validateSharecode(RequestCallback callback, int id_tag, String sharecode) {
        // When no user is logged in, no request is sent and the callback is never called, so a
        // caller must not wait on it.
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("shareCode", sharecode);
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.get(AppConfig.IP + "useraccount/card/validate/sharecode", params, callback, id_tag);
        }
    }

    @Override
    public void createIntegralOrder(RequestCallback callback, int id_tag, OrderEntity entity) {
        OkHttpUtil.postJson(AppConfig.IP + "order/product/point/create", GsonUtil.to(entity), callback, id_tag);
    }

    @Override
    public void payOrder(RequestCallback callback, int id_tag, String orderId, boolean isUseCash, int payType) {
        Params params = new Params();
        params.put("orderNo", orderId);
        // The boolean and the int use Params.put overloads, so the caller never converts them to
        // strings.
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        OkHttpUtil.post(AppConfig.IP + "order/product/card/pay", params, callback, id_tag);
    }

    @Override
    public void payIntegralOrder(RequestCallback callback, int id_tag, String orderId, boolean isUseCash, int payType) {
        Params params = new Params();
        params.put("orderNo", orderId);
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        OkHttpUtil.post(AppConfig.IP + "order/product/point/pay", params, callback, id_tag);
    }


    @Override
    public void getExclusiveCards(RequestCallback callback, int id_tag, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        // Location is read through callback.getContext(), so the callback must carry a context.
        // Unlike getSupportExclusiveClub, there is no fallback here: whatever CityUtil returns is
        // sent as is.
        params.put("lat", CityUtil.getLat(callback.getContext()));
        params.put("lng", CityUtil.getLng(callback.getContext()));
        OkHttpUtil.get(AppConfig.IP + "product/card/exclusivecard", params, callback, id_tag);
    }

    @Override
    public void getMyExclusiveCards(RequestCallback callback, int id_tag, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard", params, callback, id_tag);
    }

    @Override
    public void getMyExclusiveCardDetail(RequestCallback callback, int id_tag, String cardNo) {
        Params params = new Params("cardNo", cardNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard/detail", params, callback, id_tag);
    }

    @Override
    public void getExclusiveCardsRecords(RequestCallback callback, int id_tag, int pageNo, String cardNo) {
        Params params = new Params("cardNo", cardNo);
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard/consume/record", params, callback, id_tag);
    }

    @Override
    public void getExclusiveDetail(RequestCallback callback, int id_tag, String clubId) {
        Params params = new Params();
        params.put("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "product/card/exclusivecard/detail", params, callback, id_tag);
    }

    @Override
    public void getExclusivePrivilegeExplain(RequestCallback callback, int id_tag) {
        // Takes no parameters, so it uses the OkHttpUtil overload without Params.
        OkHttpUtil.get(AppConfig.IP + "product/card/exclusivecard/privilege/explain", callback, id_tag);
    }

    @Override
    public void getUserCollectProductList(RequestCallback callback, int id_tag, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "product/collect", params, callback, id_tag);
    }


    @Override
    public void getProductSearchHint(RequestCallback callback, int id_tag) {
        OkHttpUtil.get(AppConfig.IP + "product/search/hint", callback, id_tag);
    }

    @Override
    public void getProductSearchRecord(RequestCallback callback, int id_tag, String keyWords) {
        Params params = new Params();
        // The keyWords argument is sent under the key keyword.
        params.put("keyword", keyWords);
        OkHttpUtil.get(AppConfig.IP + "product/search/record/similar", params, callback, id_tag);

    }

    @Override
    public void getProductHotSearchRecord(RequestCallback callback, int id_tag) {
        OkHttpUtil.get(AppConfig.IP + "product/search/record/hot", callback, id_tag);
    }

    @Override
    public void addProductToShoppingCar(RequestCallback callback, int id_tag, String productId, String propertyId, int count) {
        Params params = new Params();
        params.put("productId", productId);
        // The propertyId argument is sent under the key styleId, the same key
        // updateUserShoppingCarProduct uses.
        params.put("styleId", propertyId);
        params.put("count", count);
        OkHttpUtil.post(AppConfig.IP + "order/product/shoppingcart", params, callback, id_tag);
    }

    @Override
    public void getUserShoppingCarProduct(RequestCallback callback, int id_tag) {
        OkHttpUtil.get(AppConfig.IP + "order/product/shoppingcart", callback, id_tag);
    }

    @Override
    public void deleteUserShoppingCarProduct(RequestCallback callback, int id_tag, ArrayList<ProductEntity> deleteList) {
        // A list that NullUtil.isNotNull rejects sends no request, and the callback is never
        // called.
        if (NullUtil.isNotNull(deleteList)) {
            // Removal uses PUT with the entities as a JSON body, not DELETE, on the same path that
            // addProductToShoppingCar POSTs to and getUserShoppingCarProduct GETs.
            OkHttpUtil.putJson(AppConfig.IP + "order/product/shoppingcart", GsonUtil.to(deleteList), callback, id_tag);
        }
    }

    @Override
    public void updateUserShoppingCarProduct(RequestCallback callback, int id_tag, String productId, String styleId, String targetStyleId, int targetCount) {
        Params params = new Params();
        params.put("productId", productId);
        params.put("styleId", styleId);
        // targetStyleId is added only when the style changes; otherwise the key is left out. For
        // example, productId p, styleId s, a null target and count 3 send productId=p, styleId=s
        // and count=3.
        if (NullUtil.isNotNull(targetStyleId)) {
            params.put("targetStyleId", targetStyleId);
        }
        params.put("count", targetCount);
        // Sent with PUT, form parameters and no JSON body, unlike the delete above.
        OkHttpUtil.put(AppConfig.IP + "order/product/shoppingcart/style/count", params, callback, id_tag);
    }

    @Override
    public void getRecommendProduct(RequestCallback callback, int id_tag) {
        OkHttpUtil.get(AppConfig.IP + "product/physical/recommend/shoppingcart", callback, id_tag);
    }

    @Override
    public void userSelectProductIsFullActivities(RequestCallback callback, int id_tag, ArrayList<ProductEntity> selectList) {
        if (NullUtil.isNotNull(selectList)) {
            // Skipped on a rejected list, just like deleteUserShoppingCarProduct.
            OkHttpUtil.postJson(AppConfig.IP + "order/product/shoppingcart/activity/gift/exclusivecard", GsonUtil.to(selectList), callback, id_tag);
        }
    }

    @Override
    public void getSupportExclusiveClub(RequestCallback callback, int id_tag) {
        Params params = new Params();
        // All three location values are read before any check. areaId is used by the switch below,
        // whichever coordinate branch runs.
        String lat = CityUtil.getLat(callback.getContext());
        String lng = CityUtil.getLng(callback.getContext());
        String areaId = CityUtil.getCurrentCityCode(callback.getContext());
        // fall back to a default location when no coordinates are known
        if (NullUtil.isNotNull(lat) && NullUtil.isNotNull(lng)) {
            // Real coordinates are sent only when both are present; if either is missing, both
            // defaults are used. So lat present with lng null sends the default pair.
            params.put("lat", lat);
            params.put("lng", lng);
        } else {
            params.put("lat", "31.22");
            params.put("lng", "121.48");
        }
        // some area codes are queried under a different city code
        switch (areaId) {
            case "A2":
                params.put("cityCode", "A1");
                break;
            case "A866":
                params.put("cityCode", "A865");
                break;
            case "A23":
                params.put("cityCode", "A22");
                break;
            case "A2477":
                params.put("cityCode", "A2476");
                break;
            default:
                // Any area code not listed above is sent unchanged. For example, "A2" sends
                // cityCode "A1", while "A5" sends "A5".
                params.put("cityCode", areaId);
                break;
        }
        OkHttpUtil.get(AppConfig.IP + "club/exclusivecard", params, callback, id_tag);
    }

    @Override
    public void getProductOrderPostage(RequestCallback callback, int id_tag, String productIds, String area_code) {
        Params params = new Params();
        // The mobile comes from UserUtil with no login check. The area_code argument goes out as
        // provinceCode.
        params.put("mobile", UserUtil.getMobile());
        params.put("productIds", productIds);
        params.put("provinceCode", area_code);
        OkHttpUtil.get(AppConfig.IP + "order/product/postage", params, callback, id_tag);
    }

    @Override
    public void getProductCanUsePrivilege(RequestCallback callback, int id_tag, ArrayList<ProductEntity> selectList) {
        if (NullUtil.isNotNull(selectList)) {
            // Skipped on a rejected list. The selected products are sent as a JSON array.
            OkHttpUtil.postJson(AppConfig.IP + "order/product/privilege", GsonUtil.to(selectList), callback, id_tag);
        }
    }

    @Override
    public void createProductOrder(RequestCallback callback, int id_tag, OrderEntity entity) {
        // Same shape as createOrder, but posts to order/product/create.
        OkHttpUtil.postJson(AppConfig.IP + "order/product/create", GsonUtil.to(entity), callback, id_tag);

    }

    @Override
    public void payProductOrder(RequestCallback callback, int id_tag, String orderId, boolean isUseCash, int payType) {
        Params params = new Params();
        params.put("orderNo", orderId);
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        // Same fields as payOrder and payIntegralOrder; only the path differs.
        OkHttpUtil.post(AppConfig.IP + "order/product/pay", params, callback, id_tag);
    }

    /*
     * 旧版装备商城: the older HTTP layer (com.lanlador.base.http) to Url.IP_CRM. Lists come back as a
     * page, a goods record and its parts as bare JSON.
     */

    @Override
    public void getGoods(RequestCallback callback, int id_tag, int pageNo) {
        // This layer's Params takes strings, so pageNo is converted: 2 becomes "2". The page size
        // is fixed at "15".
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("pageNo", pageNo + "");
        params.put("pageSize", "15");
        // A read that still uses POST, like every method on this layer.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "mall/goods/page", params, callback, id_tag);
    }

    @Override
    public void getGoodsDetail(RequestCallback callback, int id_tag, String goodsId) {
        // postGoods sends only goodsId, so each lookup below differs only by its path.
        postGoods("mall/goods/get", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsStandard(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/style", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsLabels(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/label", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsDeliveryTime(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/delivery", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsDetailImages(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/detailimgs", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsPrivilegeTypes(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/privilege/type", callback, id_tag, goodsId);
    }

    @Override
    public void getGoodsUsablePoints(RequestCallback callback, int id_tag, String goodsId) {
        postGoods("mall/goods/points/usable", callback, id_tag, goodsId);
    }

    /**
     * An unknown or used-up code answers HTTP 400, which reaches failure.
     */
    @Override
    public void checkPromotionCode(RequestCallback callback, int id_tag, String promotionCode, String goodsId) {
        // The goods id and the code both go as form fields, goodsId and code.
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("goodsId", goodsId);
        params.put("code", promotionCode);
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "mall/goods/discountcode/check", params, callback, id_tag);
    }

    /**
     * The reply's value is the new order number.
     */
    @Override
    public void createOrder(RequestCallback callback, int id_tag, com.lanlador.my.wallet.entity.OrderEntity entity) {
        // This overload is picked over the other createOrder by the compile-time type of entity:
        // here it is the wallet OrderEntity, and the request goes to Url.IP_CRM.
        com.lanlador.base.http.OkHttpUtil.postJson(Url.IP_CRM + "mall/order/create", GsonUtil.to(entity), callback, id_tag);
    }

    /**
     * Shared by each single-goods lookup: one goodsId field, POSTed to Url.IP_CRM plus the path.
     */
    private static void postGoods(String path, RequestCallback callback, int id_tag, String goodsId) {
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + path, new com.lanlador.base.http.Params("goodsId", goodsId), callback, id_tag);
    }
}
