// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder, the newer name of
// CBPageAdapter.Holder: a page holder builds its view and binds an item to it.
package com.bigkoo.convenientbanner.holder;

import com.bigkoo.convenientbanner.CBPageAdapter;

public interface Holder<T> extends CBPageAdapter.Holder<T> {
}
