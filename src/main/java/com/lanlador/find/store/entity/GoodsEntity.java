package com.lanlador.find.store.entity;

import java.util.ArrayList;

/**
 * Goods record read through public fields. price is the original price and discount_price the
 * special price, and both are kept side by side.
 */
public class GoodsEntity {
    public long id;//商品ID
    public String name;//订单名
    public String title;//订单标题
    public double price;//订单原价格
    public double discount_price;//订单特惠价格
    public double recepit;// 竞拍保证金
    public String pruduct_detail_url;//商品详情url
    public int interval;//广播滚动时间
    public String pointExplain;//积分说明
    public String remark;//备注  广播和一元购通用字段，特殊说明
    public int stock;//库存
    public String imgUrl;//正方形图片，给客户端列表最后面添加一张"限时购"字样的商品图使用
    public String coverImg;//封面图
    public String style_name;//款式
    public String style;//款式ID
    public ArrayList<GoodsImgEntity> imgList;//竞拍商品详情图列表

}
