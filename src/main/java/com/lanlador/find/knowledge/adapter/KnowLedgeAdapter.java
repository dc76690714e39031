/*
 * Lists knowledge categories as rows, each holding the category name over a grid of its child
 * categories. BaseDyeAdapter inflates getContentViewId, wraps the view with getHolder, and calls
 * setView to fill a holder for a position. For each row, setView builds a nested
 * KnowledgeChildAdapter over the category's childs, which sizes every cell to roughly a third of
 * the screen. Tapping a child opens KnowledgeDetailActivity, passing that child's name and id in a
 * Bundle.
 */
package com.lanlador.find.knowledge.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.knowledge.activity.KnowledgeDetailActivity;
import com.lanlador.find.knowledge.entitiy.KnowledgeCategoryEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.ScreenUtil;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

public class KnowLedgeAdapter extends BaseDyeAdapter<KnowledgeCategoryEntity> {

	public KnowLedgeAdapter(Context context, ArrayList<KnowledgeCategoryEntity> list) {
		super(context, list);
	}

	@Override
    protected int getContentViewId() {
	    return R.layout.knowledge_item;
    }

	@Override
    protected Object getHolder(View view) {
	    return new KnowledgeHolder(view);
    }

	@Override
    protected void setView(Object object, int position) {
		KnowledgeHolder holder = (KnowledgeHolder) object;
		KnowledgeCategoryEntity categoryEntity = getListItem(position);
		holder.knowledge_name.setText(categoryEntity.name);
		// A new child adapter is set on every setView call, so a recycled row always shows the
		// grid of the category at its current position.
		holder.knowledge_grid.setAdapter(new KnowledgeChildAdapter(context, categoryEntity.childs));
		holder.knowledge_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
            public void onItemClick(AdapterView<?> parent, View view, int childPositon, long id) {
	            try {
	                Bundle bundle = new Bundle();
	                bundle.putString("knowledgeName", list.get(position).childs.get(childPositon).name);
	                // The id is a long and is sent as a String, for example 42 becomes "42".
	                bundle.putString("knowledgeCategoryId", "" + list.get(position).childs.get(childPositon).id);
	                ActivityUtil.startActivity(context, KnowledgeDetailActivity.class, bundle);
                } catch (Exception e) {
	                e.printStackTrace();
                }
            }
		});
    }
	
	class KnowledgeHolder extends ViewHolder {
		@Bind(R.id.knowledge_name)
		TextView knowledge_name;
		@Bind(R.id.knowledge_grid)
		SocGridView knowledge_grid;

		public KnowledgeHolder(View view) {
			super(view);
		}
	}
	
	class KnowledgeChildAdapter extends BaseDyeAdapter<KnowledgeCategoryEntity> {
		
		private int textWidth;

		public KnowledgeChildAdapter(Context context, ArrayList<KnowledgeCategoryEntity> list) {
			super(context, list);
			// Gives each cell a third of the screen width minus 10dp converted by DipUtil.dip2px,
			// so three cells fit on a row with spacing; on a 1080-pixel screen where 10dp comes to
			// 30 pixels, the width is 360 − 30 = 330 pixels.
			this.textWidth = ScreenUtil.getScreenWidth(context) / 3 - DipUtil.dip2px(context, 10.0F);
        }

		@Override
		protected int getContentViewId() {
			return R.layout.public_text_view_white_13;
		}

		@Override
		protected Object getHolder(View view) {
			return new KnowLedgeChildHolder(view);
		}

		@Override
		protected void setView(Object object, int position) {
			KnowLedgeChildHolder childHolder = (KnowLedgeChildHolder) object;
			// The cell lives inside a grid, which is an AbsListView, so its layout params must be
			// AbsListView.LayoutParams; the height follows the text.
			childHolder.public_text_view_white_13.setLayoutParams(new AbsListView.LayoutParams(this.textWidth, AbsListView.LayoutParams.WRAP_CONTENT));
			// The padding values are raw pixels, not dp.
			childHolder.public_text_view_white_13.setPadding(5, 10, 5, 10);
			childHolder.textview.setText(getListItem(position).name);
		}
		
		class KnowLedgeChildHolder extends ViewHolder {
			@Bind(R.id.public_text_view_white_13)
			LinearLayout public_text_view_white_13;
			@Bind(R.id.textview)
			TextView textview;
			
			public KnowLedgeChildHolder(View view) {
				super(view);
			}
			
		}

	}

}
