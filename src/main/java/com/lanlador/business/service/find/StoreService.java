/*
 * Declares the shop requests: exclusive cards, physical products and their search, a shopping
 * cart, favourites, orders with postage and logistics, integral products, and the older goods
 * screens. All methods return void, and every one except getEquipmentsShareCount takes a
 * RequestCallback and an int requestId first. Product lists are passed as
 * ArrayList<ProductEntity>. Orders are passed as an OrderEntity, from my.order in most calls and
 * from my.wallet in the second createOrder.
 */
package com.lanlador.business.service.find;

import android.content.Context;

import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.order.entity.OrderEntity;

import java.util.ArrayList;

public interface StoreService {
    void getRecommendProduct(RequestCallback callback, int requestId);
    void getExclusiveCards(RequestCallback callback, int requestId, int page);
    void getExclusivePrivilegeExplain(RequestCallback callback, int requestId);
    void getExclusiveDetail(RequestCallback callback, int requestId, String cardId);
    void getMyExclusiveCards(RequestCallback callback, int requestId, int page);
    void getMyExclusiveCardDetail(RequestCallback callback, int requestId, String cardId);
    void getExclusiveCardsRecords(RequestCallback callback, int requestId, int page, String cardId);

    void getProductOrderPostage(RequestCallback callback, int requestId, String cartId, String shippingAddressId);
    /**
     * The product is named by a url String rather than an id, as in getEquipmentsCollect and
     * getEquipmentsDisCollect.
     */
    void getProductDetail(RequestCallback callback, int requestId, String url);
    void getPhysicalCategory(RequestCallback callback, int requestId);
    void getPhysicalBrand(RequestCallback callback, int requestId);
    void getPhysicalTag(RequestCallback callback, int requestId);
    void getProductSearchRecord(RequestCallback callback, int requestId, String orderBy);
    void getProductSearchHint(RequestCallback callback, int requestId);
    void getProductHotSearchRecord(RequestCallback callback, int requestId);
    /**
     * The pay calls share the shape of an order reference, isCheckedBalance and an int
     * orderPaymodel. payProductOrder and payIntegralOrder name the reference orderNo, while
     * payOrder names it id.
     */
    void payProductOrder(RequestCallback callback, int requestId, String orderNo, boolean isCheckedBalance, int orderPaymodel);
    /**
     * Takes a prebuilt Params, so the caller sets every key.
     */
    void getPhysical(RequestCallback callback, int requestId, Params params);
    void validateSharecode(RequestCallback callback, int requestId, String code);
    void payOrder(RequestCallback callback, int requestId, String id, boolean isCheckedBalance, int orderPaymodel);
    void getEquipmentsShoppingcartCount(RequestCallback callback, int requestId);
    void getEquipmentsList(RequestCallback callback, int requestId, int page);
    void getAllEquipmentsList(RequestCallback callback, int requestId, int page);
    void getEquipmentsCollect(RequestCallback callback, int requestId, String url);
    void getEquipmentsDisCollect(RequestCallback callback, int requestId, String url);
    void getUserCollectProductList(RequestCallback callback, int requestId, int page);
    void addProductToShoppingCar(RequestCallback callback, int requestId, String skuCode, String extraPrice, int quantity);
    void getUserShoppingCarProduct(RequestCallback callback, int requestId);
    /**
     * A cart line is given as id, sessionKey and skuCode, all Strings, and quantity as an int. The
     * three Strings can be swapped without a compile error.
     */
    void updateUserShoppingCarProduct(RequestCallback callback, int requestId, String id, String sessionKey, String skuCode, int quantity);
    /**
     * Takes the whole list of cart entries, so one call covers several items.
     */
    void deleteUserShoppingCarProduct(RequestCallback callback, int requestId, ArrayList<ProductEntity> shoppingCars);
    /**
     * createOrder is overloaded: this one takes my.order.entity.OrderEntity and the last one takes
     * my.wallet.entity.OrderEntity. Java chooses by the argument's static type, so a call with a
     * literal null is ambiguous and fails to compile unless it is cast.
     */
    void createOrder(RequestCallback callback, int requestId, OrderEntity orderEntity);
    void getEquipmentsLogistics(RequestCallback callback, int requestId, String orderId);
    /**
     * Takes an Android Context and a productId but no callback, so nothing comes back to the
     * caller from this call.
     */
    void getEquipmentsShareCount(Context context, String productId);

    void getIntegral(RequestCallback callback, int requestId, int page);
    void createIntegralOrder(RequestCallback callback, int requestId, OrderEntity orderEntity);
    void payIntegralOrder(RequestCallback callback, int requestId, String orderNo, boolean isCheckedBalance, int orderPaymodel);
    void getSupportExclusiveClub(RequestCallback callback, int requestId);
    /**
     * Takes the same ArrayList<ProductEntity> argument as userSelectProductIsFullActivities below.
     */
    void getProductCanUsePrivilege(RequestCallback callback, int requestId, ArrayList<ProductEntity> products);
    void userSelectProductIsFullActivities(RequestCallback callback, int requestId, ArrayList<ProductEntity> products);
    void createProductOrder(RequestCallback callback, int requestId, OrderEntity orderEntity);

    /*
     * 旧版装备商城（GoodsActivity、GoodsDetailActivity、GoodsSubmitOrderActivity）, through the older
     * HTTP layer.
     */
    void getGoods(RequestCallback callback, int requestId, int page);
    /**
     * Each older goods lookup from here on takes only a goodsId String.
     */
    void getGoodsDetail(RequestCallback callback, int requestId, String goodsId);
    void getGoodsStandard(RequestCallback callback, int requestId, String goodsId);
    void getGoodsLabels(RequestCallback callback, int requestId, String goodsId);
    void getGoodsDeliveryTime(RequestCallback callback, int requestId, String goodsId);
    void getGoodsDetailImages(RequestCallback callback, int requestId, String goodsId);
    void getGoodsPrivilegeTypes(RequestCallback callback, int requestId, String goodsId);
    void getGoodsUsablePoints(RequestCallback callback, int requestId, String goodsId);
    /**
     * promotionCode comes before goodsId, and both are Strings, so the compiler does not check
     * their order.
     */
    void checkPromotionCode(RequestCallback callback, int requestId, String promotionCode, String goodsId);
    void createOrder(RequestCallback callback, int requestId, com.lanlador.my.wallet.entity.OrderEntity orderEntity);

}
