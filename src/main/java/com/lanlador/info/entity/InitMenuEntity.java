package com.lanlador.info.entity;

import java.util.List;

/**
 * Menu setup data made of a share block and a list of custom entries. Every ID and type field is
 * held as a String.
 */
public class InitMenuEntity {

    public ShareBean share;
    public List<CustomsBean> customs;

    public static class ShareBean {

        public ShareContentBean shareContent;
        public List<ButtonBean> button;

        public static class ShareContentBean {
            /**
             * shareTitle : 标题
             * shareSubtitle : 副标题
             */

            public String shareIcon;
            public String shareUrl;
            public String shareTitle;
            public String shareSubtitle;
        }

        public static class ButtonBean {
            /**
             * typeId : 1
             * name : 微信
             */

            public String typeId;
            public String name;
            public String icon;
        }
    }

    public static class CustomsBean {
        /**
         * callBack : 1
         * name : 联赛主页
         * callBackParams : {"vId":"2","vType":"2"}
         */

        public String callBack;
        public String name;
        public String icon;
        public CallBackParamsBean callBackParams;

        /**
         * Both values are Strings. For example, vId "2" with vType "2" is the sample shown.
         */
        public static class CallBackParamsBean {
            /**
             * vId : 2
             * vType : 2
             */
            //资讯ID、视频ID、商品ID、比赛赛制、联赛ID
            public String vId;
            //warchDetail视频详情 /websellDetail 商品详情 /html5Page H5页面  /webactivity 资讯活动/postInfoDetail 资讯详情(网页)/matchRank 比赛排行/myMatch 我的联赛
            public String vType;
        }
    }
}
