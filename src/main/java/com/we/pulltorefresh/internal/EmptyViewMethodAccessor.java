/*
 * Declares one method for passing an empty-state view to the implementer.
 */
package com.we.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public void setEmptyViewInternal(View emptyView);

}
