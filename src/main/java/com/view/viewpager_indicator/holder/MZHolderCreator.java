/*
 * A factory the banner calls once for each page it builds, to get a new holder for that page.
 */
package com.view.viewpager_indicator.holder;

/**
 * 为每个轮播页创建一个MZViewHolder
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
