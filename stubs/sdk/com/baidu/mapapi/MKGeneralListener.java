// Stand-in for Baidu's com.baidu.mapapi.MKGeneralListener (map SDK v1): engine network and key
// check results.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
