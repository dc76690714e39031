package com.lanlador.publics.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlador.publics.callback.PublicNoParamsCallBack;

/**
 * Shows topView while the list is scrolled down to its 14th row or further. A click on topView
 * jumps back to the first row, hides topView and runs onTop (the screen's refresh).
 */
public class RecyclerViewScrollerListener extends RecyclerView.OnScrollListener {
	private static final int SHOW_FROM_POSITION = 14;
	private View topView;

	public RecyclerViewScrollerListener(final RecyclerView recyclerView, final View topView, final PublicNoParamsCallBack onTop) {
		this.topView = topView;
		topView.setVisibility(View.GONE);
		topView.setOnClickListener(v -> {
			recyclerView.scrollToPosition(0);
			topView.setVisibility(View.GONE);
			if (onTop != null) {
				onTop.onCallBack();
			}
		});
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		View first = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
		int position = first == null ? 0 : recyclerView.getChildAdapterPosition(first);
		topView.setVisibility(position < SHOW_FROM_POSITION ? View.GONE : View.VISIBLE);
	}
}
