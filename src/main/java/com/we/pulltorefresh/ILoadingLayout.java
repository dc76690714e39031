/*
 * Setters for a loading layout's pull, release, refreshing and last-updated labels, plus its
 * loading drawable.
 */
package com.we.pulltorefresh;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
	public void setPullLabel(CharSequence pullLabel);
	
	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

	public void setLastUpdatedLabel(CharSequence label);
	
	public void setLoadingDrawable(Drawable imageDrawable);
	
}
