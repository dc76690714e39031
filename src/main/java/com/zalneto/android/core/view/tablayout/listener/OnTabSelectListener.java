package com.zalneto.android.core.view.tablayout.listener;

/**
 * Listener that is called when a tab is selected.
 */
public interface OnTabSelectListener {
    /**
     * Called when tab selected
     */
    void onTabSelect(int position);

    /**
     * Called when the selected tab is reselected.
     */
    void onTabReselect(int position);
}
