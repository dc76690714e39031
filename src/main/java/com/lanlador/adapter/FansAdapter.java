/*
 * Lists the logged-in user's fans, loaded as soon as the adapter is built. A background thread
 * calls NetworkUtil.loadList("fans") and posts the result to the main looper. There it is appended
 * to fans and the list refreshed, or its data is toasted on failure. Each row shows nickname,
 * profile brief and icon in the photo-comment item layout.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.model.RegisterInfo;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前用户的粉丝：创建时即从服务器读取，每行头像、昵称和签名
 */
public class FansAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Changed only inside the Runnable posted to the main looper, the same thread the list reads
	 * it on.
	 */
	private final List<RegisterInfo> fans = new ArrayList<RegisterInfo>();

	public FansAdapter(Context context) {
		this.context = context;
		load();
	}

	private void load() {
		// Bound to the main looper so the posted Runnable runs on the UI thread, where
		// notifyDataSetChanged must be called.
		final Handler handler = new Handler(Looper.getMainLooper());
		// The user id is read once, on the constructing thread, before the request starts.
		final String params = "userId=" + ApplicationConfig.getUserId();
		new Thread() {
			@Override
			public void run() {
				final TaskResult result = NetworkUtil.loadList("fans", params, RegisterInfo.class);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Status 1 means data is the list of RegisterInfo; any other status shows
						// data as toast text.
						if (result.status == 1) {
							// Appends without clearing; load runs only from the constructor.
							fans.addAll((List<RegisterInfo>) result.data);
							notifyDataSetChanged();
						} else {
							Toast.makeText(context, String.valueOf(result.data), Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}

	@Override
	public int getCount() {
		return fans.size();
	}

	@Override
	public Object getItem(int position) {
		return fans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The fan's own id, not the row position.
		return fans.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when given, otherwise inflates without attaching to the parent.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.xiangce_pinglun_list_item, parent, false);
		RegisterInfo fan = fans.get(position);
		((TextView) view.findViewById(R.id.xiangce_others_name)).setText(fan.getNickName());
		((TextView) view.findViewById(R.id.xiangce_others_tag)).setText(fan.getProfile().getBrief());
		// Icons load through ApplicationConfig.imageCache, which the other image adapters here
		// share.
		ApplicationConfig.imageCache.displayImage(fan.getIconUrl(), (ImageView) view.findViewById(R.id.xiangce_others_icon));
		return view;
	}
}
