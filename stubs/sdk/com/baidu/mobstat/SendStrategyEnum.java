// Stand-in for Baidu Mobile Statistics' com.baidu.mobstat.SendStrategyEnum: when logs would be sent.
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START
}
