// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.CBViewHolderCreator: makes a page
// holder.
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<H extends CBPageAdapter.Holder> {
    H createHolder();
}
