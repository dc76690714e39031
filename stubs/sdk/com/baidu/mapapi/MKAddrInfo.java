// Stand-in for Baidu's com.baidu.mapapi.MKAddrInfo (map SDK v1): a geocoded address.
package com.baidu.mapapi;

public class MKAddrInfo {
    public GeoPoint geoPt;
    public String strAddr;
}
