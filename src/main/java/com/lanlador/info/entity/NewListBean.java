package com.lanlador.info.entity;

/**
 *
 * @description 最新资讯列表显示的集合
 *
 */
public class NewListBean {

    /**
     * name : 1234
     * typeId : 1
     * callBackParams : {"vId":"2","vType":"2"}
     * callBack : 1
     */

    //入口名称
    public String name;
    //icon图标
    public String icon;
    //入口类型:1：关注、2：官方、3：资讯、4：专访、5：用户
    public String typeId;
    //native 交互API方法名(跳转对应页面)：infoFollow：资讯关注、infoNewInfo：最新资讯、infoMoments：赛球圈、squareRecommend：广场推荐
    public String callBack;
    //callBack参数列表(赛球圈-入口需要传的参数如下）
//    {
//        "userId": "",//用户ID。Pattern：32BIT字串
//            "clubId": "",//俱乐部ID
//            "infoId": "",//资讯ID
//            "infoTypeId": 1//1、资讯；2、专访；3、比赛；4、旧赛事（暂定）；5、新赛事（暂定）
//    }
    public CallBackParamsBean callBackParams;

    /**
     * Both fields are Strings, as in the sample where vId "2" and vType "2".
     */
    public static class CallBackParamsBean {
        /**
         * vId : 2
         * vType : 2
         */

        @Override
        public String toString() {
            // Output uses single quotes, for example {vId='2', vType='2'}. A null field prints as
            // null, so this string is not JSON and should not be parsed.
            return "{" +
                    "vId='" + vId + '\'' +
                    ", vType='" + vType + '\'' +
                    '}';
        }

        //资讯ID、视频ID、商品ID、比赛赛制、联赛ID
        public String vId;
        //warchDetail视频详情 /websellDetail 商品详情 /html5Page H5页面  /webactivity 资讯活动/postInfoDetail 资讯详情(网页)/matchRank 比赛排行/myMatch 我的联赛
        public String vType;
    }
}
