// Stand-in for HorizontalRefreshLayout's xiao.free.horizontalrefreshlayout.RefreshCallBack (JitPack
// only): a pull past the left or right edge was released.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
