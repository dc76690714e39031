// Stand-in for Baidu's com.baidu.mapapi.MKLocationManager (map SDK v1); the app only holds the type.
package com.baidu.mapapi;

public class MKLocationManager {
}
