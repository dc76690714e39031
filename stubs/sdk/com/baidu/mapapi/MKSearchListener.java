// Stand-in for Baidu's com.baidu.mapapi.MKSearchListener (map SDK v1): geocoding results.
package com.baidu.mapapi;

public interface MKSearchListener {
    void onGetAddrResult(MKAddrInfo result, int error);
}
