/*
 * Loads the first page of a club's comments from its constructor and shows them as list rows. A
 * background thread fetches up to 20 comments and, if any come back, fetches their details by id
 * in a second request. The list is filled inside a post to the main looper, so getCount returns 0
 * until that post runs. Nothing here loads more pages or reloads.
 */
package com.lanlador.club.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.model.CommentEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.service.repository.CommentRepository;
import com.lanlador.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页下方的评论：创建时读取页面 Intent 里 "clubId" 俱乐部的评论，每行头像、评论人、内容和时间
 */
public class ClubDetailAdapter extends BaseAdapter {
	private final Activity activity;
	/**
	 * Changed only inside the main-looper post, which is the same thread the list reads it on.
	 */
	private final List<CommentEntity> comments = new ArrayList<CommentEntity>();

	public ClubDetailAdapter(Activity activity) {
		this.activity = activity;
		// Fixed to page 1 with 20 items. A missing clubId extra is sent as 0.
		final String params = "clubId=" + activity.getIntent().getLongExtra("clubId", 0L) + "&pageNo=1&pageSize=20";
		// Bound to the main looper so the worker thread can hand its results to the UI thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final TaskResult result = NetworkUtil.loadList("club/comments", params, CommentEntity.class);
				// 这一页只有评论 id，评论人、时间和头像按 id 再从 club/commentDetails 读取
				if (result.status == 1 && !((List) result.data).isEmpty()) {
					// Builds the id list. For example, comments 5 and 9 give "id=5,9,", and
					// substring drops the trailing comma to leave "id=5,9".
					String ids = "id=";
					for (CommentEntity comment : (List<CommentEntity>) result.data) {
						ids += comment.getId() + ",";
					}
					List details = CommentRepository.loadDetails((List) result.data, ids.substring(0, ids.length() - 1));
					// If the detail request returns null, the bare list from the first request is
					// shown instead.
					if (details != null) {
						result.data = details;
					}
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// On failure the list stays empty and nothing is reported to the user.
						if (result.status == 1) {
							comments.addAll((List<CommentEntity>) result.data);
							notifyDataSetChanged();
						}
					}
				});
			}
		}.start();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return comments.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused. All three texts and the avatar are set on every call, so
		// nothing from an earlier row remains.
		View view = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.xiangce_pinglun_list_item, parent, false);
		CommentEntity comment = comments.get(position);
		((TextView) view.findViewById(R.id.xiangce_others_name)).setText(comment.getUserName());
		((TextView) view.findViewById(R.id.xiangce_others_tag)).setText(comment.getContent());
		((TextView) view.findViewById(R.id.xiangce_others_pingluntime)).setText(comment.getTime());
		ApplicationConfig.imageCache.displayImage(comment.getAvatarUrl(), (ImageView) view.findViewById(R.id.xiangce_others_icon));
		return view;
	}
}
