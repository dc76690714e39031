package com.lanlador.find.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.activities.activity.ProductLogisticsActivity;
import com.lanlador.find.store.activity.EquipmentInvoiceActivity;
import com.lanlador.find.store.activity.EquipmentSearchActivity;
import com.lanlador.find.store.activity.EquipmentSubmitOrderActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.find.store.activity.ShoppingCarActivity;
import com.lanlador.find.store.db.EquipmentRecentlyUtil;
import com.lanlador.find.store.db.InvoiceUtil;
import com.lanlador.find.store.entity.InvoiceEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.receivingaddress.activity.SelectAddressActivity;
import com.lanlador.publics.banner.holder.BannerHolderClick;

import lanlador.server.LocalServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The equipment store jobs, each from the screen that opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalApp.server();
        LocalApp.signIn();
    }

    @After
    public void tearDown() {
        LocalApp.closeWindows();
        server.stop();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static EquipmentMarketActivity market() throws Exception {
        Activity find = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(find).bannerClickEvent("A8", "", "");
        EquipmentMarketActivity market = open(find, EquipmentMarketActivity.class);
        LocalApp.await(() -> market.getList().size() == 2);
        return market;
    }

    /** Banner code A8 opens the market: recommendation groups and the search hint. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void marketShowsRecommendations() throws Exception {
        EquipmentMarketActivity market = market();
        TextView search = market.findViewById(R.id.equipment_search);
        LocalApp.await(() -> "搜索球杆、巧克粉".equals(search.getText().toString()));
        // The title bar, above the list, holds 返回, the search and the cart (its picture in the badge's layout), on the phone's screen.
        Screens.showOnPhone(market);
        View bar = market.findViewById(R.id.equipment_title_bar_layout);
        for (int id : new int[]{R.id.equipment_back, R.id.equipment_search, R.id.equipment_shoppingcart_img_layout}) {
            assertTrue(market.findViewById(id).getParent() == bar);
            Screens.reachable(market, id);
        }
        assertTrue(market.findViewById(R.id.equipment_shoppingcart).getParent() == market.findViewById(R.id.equipment_shoppingcart_img_layout));
        assertTrue(bar.getBottom() <= market.findViewById(R.id.refresh_recyclerview).getTop());
        assertEquals("星牌碳纤维球杆", market.getList().get(0).recommends.get(0).name);
        // The banner fills the header's banner frame.
        RecyclerView list = market.findViewById(R.id.refresh_recyclerview);
        Screens.layOut(list);
        assertNotNull(list.findViewById(R.id.pb_rela).findViewById(R.id.pb_banner));
        // A new product shows its price and, struck through, its original price.
        assertEquals("￥199", ((TextView) list.findViewById(R.id.item_new_price)).getText().toString());
        assertEquals("￥259", ((TextView) list.findViewById(R.id.item_new_costprice)).getText().toString());
        // The first hot row shows the product's stored words and counts; a tap collects it, and the reloaded row shows it collected.
        assertEquals("职业比赛用杆", ((TextView) list.findViewById(R.id.item_hot_introduce)).getText().toString());
        assertEquals("8", ((TextView) list.findViewById(R.id.item_hot_collect_tv)).getText().toString());
        assertEquals("3", ((TextView) list.findViewById(R.id.item_hot_share_tv)).getText().toString());
        // The collect tap holds its mark and count, the share tap its word and count.
        for (int id : new int[]{R.id.item_hot_collect_img, R.id.item_hot_collect_tv}) {
            assertEquals(R.id.item_hot_collect, ((View) list.findViewById(id).getParent()).getId());
        }
        View share = list.findViewById(R.id.item_hot_share);
        assertTrue(list.findViewById(R.id.item_hot_share_tv).getParent() == share && "分享".equals(((TextView) ((ViewGroup) share).getChildAt(0)).getText().toString()));
        list.findViewById(R.id.item_hot_collect).performClick();
        LocalApp.await(() -> market.getList().get(0).recommends.get(0).isCollected == 1);
        Screens.layOut(list);
        ImageView collected = list.findViewById(R.id.item_hot_collect_img);
        assertEquals(R.drawable.iocn_collection_orange_full, shadowOf(collected.getDrawable()).getCreatedFromResId());
    }

    /** A search keeps its keyword as recent and lists the matches; a category narrows the list. */
    @Test
    public void searchThenFilterByBrand() throws Exception {
        EquipmentMarketActivity market = market();
        market.findViewById(R.id.equipment_search).performClick();
        EquipmentSearchActivity search = open(market, EquipmentSearchActivity.class);
        assertEquals("搜索", Screens.text(search, R.id.toolbar_title));
        // No recent keyword yet: 最近搜索 hides with its tags and 清除; the hot keywords lie in 热门搜索.
        LocalApp.await(() -> search.findViewById(R.id.tag_hot_layout).isShown());
        assertNotNull(search.findViewById(R.id.hot_search_layout).findViewById(R.id.tag_hot_layout));
        assertFalse(search.findViewById(R.id.tag_recently_layout).isShown() || search.findViewById(R.id.delete_recently).isShown());
        EditText input = search.findViewById(R.id.toolbar_edit_text);
        input.setText("球杆");
        // The suggestions lie in their layer, which the first back hides.
        ListView suggestions = search.findViewById(R.id.listview);
        LocalApp.await(() -> suggestions.getAdapter().getCount() > 0 && suggestions.isShown());
        search.onBackPressed();
        assertFalse(suggestions.isShown() || search.isFinishing());
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("球杆", EquipmentRecentlyUtil.getInstance().queryAll().get(0).keyword);

        ListOfGoodsActivity goods = open(search, ListOfGoodsActivity.class);
        LocalApp.await(() -> goods.getList().size() == 2);
        assertFalse(goods.findViewById(R.id.equipment_empty).isShown());
        // The goods are laid out on the screen (after the refresh header), and the filter drawer opens over them.
        RecyclerView rows = goods.findViewById(R.id.refresh_recyclerview);
        LocalApp.await(() -> rows.getHeight() > 0 && rows.getChildCount() >= 2);
        // The grid is set after the adapter: the refresh header still takes the whole row, the first goods the left column.
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        View first = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(rows.getWidth(), header.getWidth());
        assertTrue(first.getRight() <= rows.getWidth() / 2 + 1 && first.getTop() >= header.getBottom());
        goods.findViewById(R.id.goodlist_screening_layout).performClick();
        DrawerLayout drawer = goods.findViewById(R.id.drawer_layout);
        LocalApp.await(() -> {
            drawer.computeScroll(); // the drawer slides as it is drawn, which Robolectric does not do
            return drawer.isDrawerOpen(Gravity.END);
        });
        View menu = goods.findViewById(R.id.screening_menu);
        assertTrue(menu.isShown() && rows.isShown() && menu.getLeft() < rows.getRight());
        GridView categories = goods.findViewById(R.id.mune_sort_gv);
        GridView brands = goods.findViewById(R.id.mune_brand_gv);
        // The categories and the brands, picked below, come in by two requests.
        LocalApp.await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2 && brands.getAdapter() != null);
        categories.performItemClick(null, 1, 1);
        goods.findViewById(R.id.mune_sure).performClick();
        LocalApp.await(() -> goods.getList().size() == 1);
        assertEquals("球杆收纳包", goods.getList().get(0).name);

        // Two brands (sent as "7301, 7302") instead of the category, then the price from low to high.
        goods.findViewById(R.id.goodlist_screening_layout).performClick();
        categories.performItemClick(null, 1, 1);
        brands.performItemClick(null, 0, 0);
        brands.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper(); // the screen's clicks are debounced until the looper runs
        goods.findViewById(R.id.mune_sure).performClick();
        LocalApp.await(() -> goods.getList().size() == 2);
        ShadowLooper.idleMainLooper();
        goods.findViewById(R.id.goodlist_price_layout).performClick();
        LocalApp.await(() -> goods.getList().size() == 2 && "球杆收纳包".equals(goods.getList().get(0).name));
    }

    /** With no replies: 重置 in the filter drawer, whose brand and category lists never came, clears the filters. */
    @Test
    public void filtersResetBeforeTheirListsCame() throws Exception {
        server.stop();
        org.robolectric.android.controller.ActivityController<ListOfGoodsActivity> goods = Robolectric.buildActivity(ListOfGoodsActivity.class).setup();
        Screens.click(goods.get(), R.id.mune_reset);
        assertFalse(goods.get().isFinishing());
        goods.pause().stop().destroy(); // off the app's screen stack, where the next search would find it
    }

    /** A product (banner code A18) is collected and one of it goes into the cart. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void productCollectedAndAddedToCart() throws Exception {
        Activity find = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(find).bannerClickEvent("A18", "7001", "");
        ProductDetailsActivity product = open(find, ProductDetailsActivity.class);
        TextView title = product.findViewById(R.id.pd_title);
        LocalApp.await(() -> "星牌碳纤维球杆".equals(title.getText().toString()));
        assertEquals(product.getString(R.string.equipment_details), Screens.text(product, R.id.toolbar_title));
        // The banner fills its frame; no activities, no privilege row; the pop's buttons are the pop's alone.
        assertNotNull(product.findViewById(R.id.pb_rela).findViewById(R.id.pb_banner));
        assertFalse(product.findViewById(R.id.pd_privilege_more).isShown());
        assertNull(product.findViewById(R.id.buyproduct_submit));
        // On a phone the page under the toolbar scrolls: the styles, the pictures, the offers and the buttons below them can be reached.
        LocalApp.await(() -> ((ListView) product.findViewById(R.id.pd_img_lv)).getAdapter() != null);
        Screens.showOnPhone(product);
        for (int id : new int[]{R.id.pd_layout_type, R.id.pd_img_lv, R.id.pd_pay_submit, R.id.pd_question, R.id.pd_productPrivilege, R.id.pd_rel_add_chart, R.id.pd_add_chart}) {
            Screens.reachable(product, id);
        }
        assertEquals(product.findViewById(R.id.pd_pay_submit_rela), product.findViewById(R.id.pd_pay_submit).getParent());

        product.findViewById(R.id.pd_colloction).performClick();
        LocalApp.await(() -> LocalApp.get("product/collect").contains("\"productId\":\"7001\""));

        product.findViewById(R.id.pd_add_chart).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.getContentView().findViewById(R.id.buyproduct_chart).isShown());
        assertFalse(pop.getContentView().findViewById(R.id.buyproduct_btn_sure).isShown());
        // The picture that flies to the cart is placed in convert_layout by window coordinates: the layer lies over the
        // whole pop from its corner (the window's), and 加入购物车 sets the copy off in it.
        View sheet = pop.getContentView();
        Screens.layOut(sheet);
        ViewGroup flight = sheet.findViewById(R.id.convert_layout);
        assertTrue(flight.getParent() == sheet && flight.getLeft() == 0 && flight.getTop() == 0 && flight.getHeight() == sheet.getHeight());
        pop.getContentView().findViewById(R.id.buyproduct_chart).performClick();
        assertEquals(1, flight.getChildCount());
        // The first style (黑色) is already in the cart: its row counts one more.
        LocalApp.await(() -> LocalApp.get("order/product/shoppingcart").contains("\"count\":2,\"styleName\":\"黑色\""));
        assertTrue(LocalApp.get("order/product/shoppingcart/count").contains("\"value\":2"));

        // Opened again, the product shows as collected; a second tap (DELETE //product/collect) un-collects it.
        ProductDetailsActivity again = Robolectric.buildActivity(ProductDetailsActivity.class, product.getIntent()).setup().get();
        LocalApp.await(() -> "星牌碳纤维球杆".equals(((TextView) again.findViewById(R.id.pd_title)).getText().toString()));
        again.findViewById(R.id.pd_colloction).performClick();
        LocalApp.await(() -> !LocalApp.get("product/collect").contains("\"productId\":\"7001\""));
    }

    /** The cart totals its goods; checking them out creates the order and opens payment. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void cartCheckedOutToPayment() throws Exception {
        EquipmentMarketActivity market = market();
        market.findViewById(R.id.equipment_shoppingcart).performClick();
        ShoppingCarActivity cart = open(market, ShoppingCarActivity.class);
        ListView products = cart.findViewById(R.id.listview_product);
        TextView sum = cart.findViewById(R.id.scl_sum_price);
        // The sum is counted as the rows are bound, when the list is laid out after its goods have come.
        LocalApp.await(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2 && "￥1366".equals(sum.getText().toString()));
        assertFalse(products.getChildAt(0).findViewById(R.id.scpi_edit_product_price).isShown());
        assertFalse(cart.findViewById(R.id.recyclerview_like).isShown());
        // On the phone a row's checkbox, picture and texts (in edit mode its style, price and count) stand in
        // convert_layout, the block ShoppingCarAdapter sizes to the 100 dp picture and 30 dp more.
        for (int[] ids : new int[][] {{R.id.scpi_select, R.id.scpi_pic, R.id.scpi_product_name, R.id.scpi_product_num, R.id.scpi_product_price},
                {R.id.scpi_edit_product_type, R.id.scpi_edit_product_price, R.id.scpi_edit_product_num}}) {
            Screens.showOnPhone(cart);
            View block = products.getChildAt(0).findViewById(R.id.convert_layout);
            assertEquals(260, block.getHeight());
            for (int id : ids) {
                View view = block.findViewById(id);
                assertNotNull(view);
                int bottom = view.getHeight();
                for (View in = view; in != block; in = (View) in.getParent()) bottom += in.getTop();
                assertTrue(view.isShown() && bottom <= block.getHeight());
            }
            cart.onRightMenuClick();
        }

        // The invoice title kept from an earlier order.
        InvoiceEntity saved = new InvoiceEntity();
        saved.invoiceTitleType = 2;
        saved.invoiceTitle = "阿杰";
        InvoiceUtil.getInstance().updateInvoiceInfo(saved);
        cart.findViewById(R.id.scl_bottom_operation_btn).performClick();
        EquipmentSubmitOrderActivity order = open(cart, EquipmentSubmitOrderActivity.class);
        TextView name = order.findViewById(R.id.gso_shipping_name);
        // The gift card offer, which makes the confirm ask, comes apart from the address.
        LocalApp.await(() -> "阿杰".equals(name.getText().toString()) && order.findViewById(R.id.scl_select_club).isShown());
        // The postage and the two totals each show beside their label.
        assertEquals("运费", Screens.label(order, R.id.gso_postage));
        assertEquals("合计", Screens.label(order, R.id.gso_total_price));
        assertEquals("实付款", Screens.label(order, R.id.gso_sum_money));
        // With two goods, the invoice, the message, the totals, 提交订单 and the gift card rows are scrolled to on a phone.
        Screens.showOnPhone(order);
        for (int id : new int[]{R.id.gso_shipping_name, R.id.gso_need_invoice, R.id.gso_select_invoice_rise, R.id.gso_remark, R.id.gso_total_price,
                R.id.gso_sum_money, R.id.gso_confirm, R.id.scl_full_give_card_desc, R.id.scl_select_club}) {
            Screens.reachable(order, id);
        }
        ((CompoundButton) order.findViewById(R.id.gso_need_invoice)).setChecked(true);
        order.findViewById(R.id.gso_confirm).performClick();
        // The goods earn a gift card; the buyer takes none.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        LocalApp.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(GoodsPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5, pay.getIntExtra("orderType", 0));
        assertTrue(LocalApp.get("order/users/by/classify").contains(pay.getStringExtra("orderNo")));
        // The order asks for an invoice with the kept title.
        assertTrue(LocalApp.get("order/detail?orderNo=" + pay.getStringExtra("orderNo")).contains("\"invoiceTitle\":\"阿杰\""));
        // a goods order has no coupon: the pay screen shows its count-down but no coupon name
        GoodsPayActivity paying = Robolectric.buildActivity(GoodsPayActivity.class, pay).setup().get();
        assertTrue(paying.findViewById(R.id.gd_count_down).isShown());
        assertFalse(paying.findViewById(R.id.gp_discount_name).isShown());

        // The chalk alone (78) is short of the gift's 500: no card to give, the screen asks for more goods.
        ArrayList<ProductEntity> chalk = new ArrayList<>();
        for (ProductEntity product : order.getIntent().<ProductEntity>getParcelableArrayListExtra("productList")) {
            if ("7002".equals(product.productId)) chalk.add(product);
        }
        Intent small = new Intent(order.getIntent()).putParcelableArrayListExtra("productList", chalk).putExtra("totalAmount", 78.0);
        EquipmentSubmitOrderActivity few = Robolectric.buildActivity(EquipmentSubmitOrderActivity.class, small).setup().get();
        LocalApp.await(() -> few.findViewById(R.id.scl_select_club).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, few.findViewById(R.id.scl_add_on).getVisibility());
        LocalApp.await(() -> "阿杰".equals(((TextView) few.findViewById(R.id.gso_shipping_name)).getText().toString()));
        // The points box shows with its row only.
        assertEquals(few.findViewById(R.id.crso_use_integral_linea).isShown(), few.findViewById(R.id.crso_integral_check).isShown());

        // The seeded Shanghai address picked from the list: its province's postage comes in.
        ShadowLooper.idleMainLooper();
        few.findViewById(R.id.gso_select_shipping_address).performClick();
        Intent choose = shadowOf(few).getNextStartedActivity();
        SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class, choose).setup().get();
        LocalApp.await(() -> addresses.getList().size() == 2);
        addresses.onListItemClick("310000".equals(addresses.getList().get(0).province) ? 0 : 1);
        shadowOf(few).receiveResult(choose, 1, shadowOf(addresses).getResultIntent());
        LocalApp.await(() -> "￥10".equals(Screens.text(few, R.id.gso_postage)));

        // The address list says it is empty: the order offers to add one and shows the old address no more.
        ShadowLooper.idleMainLooper();
        few.findViewById(R.id.gso_select_shipping_address).performClick();
        shadowOf(few).receiveResult(shadowOf(few).getNextStartedActivity(), 1, new Intent().putExtra("addressIsNone", true));
        assertFalse(few.findViewById(R.id.gso_shipping_name).isShown());

        // The invoice: a personal title asks no tax number.
        ShadowLooper.idleMainLooper();
        few.findViewById(R.id.gso_select_invoice_rise).performClick();
        EquipmentInvoiceActivity invoice = open(few, EquipmentInvoiceActivity.class);
        CompoundButton company = invoice.findViewById(R.id.radioButton_company);
        company.setChecked(true);
        assertTrue(invoice.findViewById(R.id.company_credit_code).isShown());
        ((CompoundButton) invoice.findViewById(R.id.radioButton_person)).setChecked(true);
        assertFalse(company.isChecked() || invoice.findViewById(R.id.company_credit_code).isShown());
    }

    /** An order's logistics (the button of a goods order) list the delivery steps. */
    @Test
    public void deliveryTracked() throws Exception {
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(orders, ProductLogisticsActivity.class).putExtra("orderNo", "9002");
        ProductLogisticsActivity logistics = Robolectric.buildActivity(ProductLogisticsActivity.class, intent).setup().get();
        ListView steps = logistics.findViewById(R.id.logistics_listview);
        LocalApp.await(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        assertEquals("物流公司：顺丰速运", ((TextView) logistics.findViewById(R.id.logistics_company)).getText().toString());
    }

    /** Goods are removed from the cart; an empty cart offers products instead. */
    @Test
    public void emptiedCartOffersProducts() throws Exception {
        EquipmentMarketActivity market = market();
        market.findViewById(R.id.equipment_shoppingcart).performClick();
        ShoppingCarActivity cart = open(market, ShoppingCarActivity.class);
        ListView products = cart.findViewById(R.id.listview_product);
        // With every row unticked, the buy button counts none chosen.
        LocalApp.await(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2 && "￥1366".equals(Screens.text(cart, R.id.scl_sum_price)));
        for (int i = 0; i < 2; i++) {
            ((CompoundButton) products.getAdapter().getView(i, null, products).findViewById(R.id.scpi_select)).setChecked(false);
        }
        assertEquals("结算(0)", Screens.text(cart, R.id.scl_sum_select_buy));
        for (int left = 2; left > 0; left--) {
            int count = left;
            LocalApp.await(() -> products.getAdapter() != null && products.getAdapter().getCount() == count);
            products.getOnItemLongClickListener().onItemLongClick(products, null, 0, 0);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        }
        GridView like = cart.findViewById(R.id.recyclerview_like);
        LocalApp.await(() -> like.getAdapter() != null && like.getAdapter().getCount() == 3);
        // The goods' list and their bottom bar go with the goods.
        assertTrue(like.isShown());
        // Each name keeps to one line, so no cell of a row outgrows the first and loses its price.
        for (int i = 0; i < 3; i++) {
            assertEquals(1, ((TextView) like.getAdapter().getView(i, null, like).findViewById(R.id.item_like_name)).getMaxLines());
        }
        assertFalse(products.isShown() || cart.findViewById(R.id.scl_bottom_operation_btn).isShown());
        assertTrue(LocalApp.get("order/product/shoppingcart/count").contains("\"value\":0"));
    }

    /** Recent searches keep one entry a keyword, newest first, at most nine. */
    @Test
    public void recentSearchesKept() throws Exception {
        EquipmentRecentlyUtil recent = EquipmentRecentlyUtil.getInstance();
        recent.clear();
        for (int i = 0; i < 10; i++) {
            recent.add("k" + i);
            Thread.sleep(2);
        }
        recent.add("k5");
        assertEquals(9, recent.queryAll().size());
        assertEquals("k5", recent.queryAll().get(0).keyword);
        assertEquals("k9", recent.queryAll().get(1).keyword);
    }
}
