package com.lanlador.publics.pay.entity.union;

/**
 * 类描述：银联支付
 */
public class UpopPayResp {

}
