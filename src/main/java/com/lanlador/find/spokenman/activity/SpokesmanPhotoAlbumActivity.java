/*
 * Shows a spokesman's profile header, vote state, recent voters and a paged photo grid, and lets
 * the user follow, vote and open photos. Each network call goes through an SFactory service with
 * the shared callback and a request code. success and failure switch on that code: 1 for details,
 * 2 for a photo page, 3 for voters, 4 for the follow relation, 5 for the follow toggle, 7 to vote
 * and 8 to withdraw a vote. initView either fetches details by user id or reads a passed entity.
 * Both paths then run the same chain: fill the header, set the vote view, and request photos and
 * voters. spokesmanEntity, relationCode and pageNo are the state that these handlers share, read
 * and update.
 */
package com.lanlador.find.spokenman.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.adapter.SpokersmanVotesAdapter;
import com.lanlador.find.spokenman.adapter.SpokesmanPhotoAlbumAdapter;
import com.lanlador.find.spokenman.entity.AlbumEntity;
import com.lanlador.find.spokenman.entity.SpmBehaviorResult;
import com.lanlador.find.spokenman.entity.SpokesmanDetailsEntity;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.snooker.entity.PhotoDetail;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.listview.HorizontalListView;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;

public class SpokesmanPhotoAlbumActivity extends BaseActivity {

	@Bind(R.id.spoken_photo_gridview)
	PullToRefreshGridView mPullRefreshListView;
	@Bind(R.id.image)
	ImageView image;
	@Bind(R.id.spoken_photo_nickname)
	TextView spoken_photo_nickname;
	@Bind(R.id.spoken_photo_sex)
	ImageView spoken_photo_sex;
	@Bind(R.id.spoken_photo_grade)
	ImageView spoken_photo_grade;
	@Bind(R.id.spoken_photo_level)
	ImageView spoken_photo_level;
	@Bind(R.id.spoken_photo_describe)
	TextView spoken_photo_describe;
	@Bind(R.id.spoken_photo_relation)
	Button spoken_photo_relation;
	@Bind(R.id.spoken_photo_vote_list)
	HorizontalListView spoken_photo_vote_list;
	@Bind(R.id.spoken_photo_no_vote_hint)
	TextView spoken_photo_no_vote_hint;
	@Bind(R.id.spoken_photo_vote_count)
	TextView spoken_photo_vote_count;
	@Bind(R.id.spoken_photo_vote_img)
	ImageView spoken_photo_vote_img;
	private SpokersmanVotesAdapter likeAdapter;

	private SpokesmanPhotoAlbumAdapter photoAlbumAdapter;
	/**
	 * This is the page last requested for the photo grid. When the response for page 1 arrives,
	 * the lists are rebuilt from scratch.
	 */
	private int pageNo = 1;
	private SpokesmanDetailsEntity spokesmanEntity;
	/**
	 * pInformationList and photoPathList are filled together in the same order, so a grid position
	 * indexes both. The adapter displays photoPathList.
	 */
	private ArrayList<PhotoDetail> pInformationList = new ArrayList<PhotoDetail>();// 图片
	private ArrayList<String> photoPathList = new ArrayList<String>();
	/**
	 * Holds the follow relation from request 4. Values 2 and 3 show the unfollow state and 0 and 1
	 * the follow state; other values leave the button unchanged.
	 */
	private int relationCode = 0;

	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		switch (requestCode) {
			case 1:// 体育明星信息
				// This is the same sequence as the entity branch of initView. It runs here once
				// details loaded by user id arrive.
				spokesmanEntity = GsonUtil.from(result, SpokesmanDetailsEntity.class);
				initViewData();
				setVoteView();
				getPhotos();
				getVotes();
				break;
			case 2:// 相册信息
				RetrunPagingResultJson<AlbumEntity> picTimeList = GsonUtil.from(result,
						new TypeToken<RetrunPagingResultJson<AlbumEntity>>() {
						});
				ArrayList<AlbumEntity> albumEntity = picTimeList.list;
				// Page 1 replaces both lists and later pages append to them. For example, 3 photos
				// on page 1 and 2 on page 2 give a describe text counting 5.
				if (pageNo == 1) {
					pInformationList.clear();
					photoPathList.clear();
				}
				// Each album entry holds several photos, which are flattened into one list in
				// order.
				for (int i = 0; i < albumEntity.size(); i++) {
					for (PhotoDetail information : albumEntity.get(i).photoDetails) {
						pInformationList.add(information);
						photoPathList.add(information.path);
					}
				}
				spoken_photo_describe.setText("共" + photoPathList.size() + "张照片");
				photoAlbumAdapter.notifyDataSetChanged();
				// Ends the pull-to-refresh state started by either gesture.
				mPullRefreshListView.onRefreshComplete();
				break;
			case 3:// 投票列表
				RetrunPagingResultJson<SpmBehaviorResult> spmBehaviorResult = (RetrunPagingResultJson<SpmBehaviorResult>) GsonUtil
						.from(result, new TypeToken<RetrunPagingResultJson<SpmBehaviorResult>>() {
						}.getType());
				ArrayList<SpmBehaviorResult> entityList = spmBehaviorResult.list;
				// An empty voter list swaps the horizontal list for the hint text, and the adapter
				// is not updated in that case.
				if (entityList.size() == 0) {
					spoken_photo_vote_list.setVisibility(View.GONE);
					spoken_photo_no_vote_hint.setVisibility(View.VISIBLE);
				} else {
					spoken_photo_vote_list.setVisibility(View.VISIBLE);
					spoken_photo_no_vote_hint.setVisibility(View.GONE);
					likeAdapter.setList(entityList);
				}
				break;
			case 4:// 关注关系
				SingleResult<Integer> singleResul = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
				}.getType());
				// Cached here for the follow button handler and for the toast shown after a follow
				// result.
				relationCode = singleResul.value;
				initRelationView(relationCode);
				break;
			case 5:// 关注
				// relationCode still holds the state from before the toggle, so 2 or 3 means an
				// unfollow just succeeded. The relation is then fetched again with code 4, which
				// refreshes relationCode and the button.
				if (relationCode == 2 || relationCode == 3) {
					SToast.showString(context, R.string.follow_cancel_success);
				} else if (relationCode == 0 || relationCode == 1) {
					SToast.showString(context, R.string.follow_success);
				}
				SFactory.getMyRelationService().getRelation(callback, 4, spokesmanEntity.userId + "");
				break;
			case 7:
				// The count is adjusted locally rather than by fetching details again. Only the
				// voter list is requested again.
				spokesmanEntity.vote = spokesmanEntity.vote + 1;
				spokesmanEntity.isVote = 1;
				setVoteView();
				getVotes();
				SToast.showString(context, R.string.vote_success);
				break;
			case 8:
				spokesmanEntity.isVote = 0;
				spokesmanEntity.vote = spokesmanEntity.vote - 1;
				setVoteView();
				getVotes();
				SToast.showString(context, R.string.vote_cancel);
				break;
		}
	}

	@Override
	public void failure(int requestCode, String error) {
		super.failure(requestCode, error);
		switch (requestCode) {
			case 2:
				// Undoes the increment from a failed pull-up, so the next pull-up asks for the
				// same page. For example, if page 2 fails, pageNo drops to 1 and the next pull-up
				// requests 2 again.
				if (pageNo > 1) {
					pageNo--;
				}
				mPullRefreshListView.onRefreshComplete();
				break;
			case 5:
			case 6:
			case 8:
				SToast.operateFailure(context);
				break;
			case 7:
				// The error body is parsed as a RequestFailure. Status -2 shows the server's
				// message; any other status, or a body that parses to null, shows the generic
				// failure toast.
				RequestFailure requestFailure = GsonUtil.from(error, RequestFailure.class);
				if (requestFailure != null && requestFailure.status == -2) {
					SToast.showShort(context, requestFailure.message);
				} else {
					SToast.operateFailure(context);
				}
				break;
		}
	}

	@OnClick({R.id.image, R.id.spoken_photo_relation, R.id.spoken_photo_vote_rela, R.id.spoken_photo_vote_list})
	void onClick(View v) {
		// Clicks are ignored until details exist. On the user-id path, that is only after request
		// 1 succeeds.
		if (spokesmanEntity == null) {
			return;
		}
		switch (v.getId()) {
			case R.id.image:// 进入到相应的个人主页
				ActivityUtil.startHomePageActivity(context, spokesmanEntity.userId + "", spokesmanEntity.nickname);
				break;
			case R.id.spoken_photo_relation:// 关注
				// toggleFollow gets true when currently following (2 or 3) and false when not (0
				// or 1). Other codes send nothing.
				if (relationCode == 2 || relationCode == 3) {
					SFactory.getMyOperateService().toggleFollow(callback, 5, "" + spokesmanEntity.userId, true);
				} else if (relationCode == 0 || relationCode == 1) {
					SFactory.getMyOperateService().toggleFollow(callback, 5, "" + spokesmanEntity.userId, false);
				}
				break;
			case R.id.spoken_photo_vote_rela:// 投票或取消投票
				// isVote 0 sends a vote with code 7 and 1 withdraws it with code 8. The result
				// handlers flip isVote and adjust the count; any other value sends nothing.
				switch (spokesmanEntity.isVote) {
					case 0: // 未投票
						SFactory.getSpokenService().toggleVote(callback, 7, spokesmanEntity.id + "", false, false);
						break;
					case 1:// 已投票
						SFactory.getSpokenService().toggleVote(callback, 8, spokesmanEntity.id + "", true, false);
						break;
				}
				break;
			case R.id.spoken_photo_vote_list:
				Intent mIntent = new Intent(context, SpokersmanVoteListActivity.class);
				// The voter list screen receives the spokesman id, not the user id.
				mIntent.putExtra("spkmanId", spokesmanEntity.id);
				startActivity(mIntent);
				break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		// A user id in the intent means the details must be loaded. Without one, the activity
		// expects a SpokesmanDetailsEntity passed as a parcelable.
		String spkmanUserId = getIntent().getStringExtra("spkmanUserId");
		// Both adapters are created before any request is sent, so every response has an adapter
		// to update.
		photoAlbumAdapter = new SpokesmanPhotoAlbumAdapter(context, photoPathList);
		mPullRefreshListView.setAdapter(photoAlbumAdapter);
		likeAdapter = new SpokersmanVotesAdapter(context);
		spoken_photo_vote_list.setAdapter(likeAdapter);
		if (NullUtil.isNotNull(spkmanUserId)) {
			SFactory.getSpokenService().getSpokenDetailByUserId(callback, 1, spkmanUserId);
			// The intent's user id is used here because the entity is not loaded yet.
			isPersonal(spkmanUserId);
		} else {
			spokesmanEntity = ActivityUtil.getParcelableEntity(this, SpokesmanDetailsEntity.class);
			isPersonal(spokesmanEntity.userId + "");
			initViewData();
			setVoteView();
			getPhotos();
			getVotes();
		}
		mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Copies the spokesman's vote count and vote state, and the tapped photo's share
				// count, into the first photo entry. This needs at least one photo, which a
				// tappable grid item implies because the grid shows the parallel path list.
				pInformationList.get(0).likeCount = spokesmanEntity.vote;
				pInformationList.get(0).isLike = spokesmanEntity.isVote;
				pInformationList.get(0).shareCount = pInformationList.get(position).shareCount;
				String imagePaths = "";
				// Paths are joined with a trailing separator, so paths a and b give "a;b;".
				// position picks the photo shown first.
				for (PhotoDetail i : pInformationList) {
					imagePaths = imagePaths + i.path + ";";
				}
				ActivityUtil.startZoomPicActivity(context, imagePaths, position);
			}
		});
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshLoadListener<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Pull-down resets to page 1 so that the response replaces the lists.
				pageNo = 1;
				new GetDataTask().execute();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				// pageNo is advanced before the request is sent, and a failure rolls it back.
				pageNo++;
				new GetDataTask().execute();
			}
		});
	}

	private void isPersonal(String userId) {
		// On one's own profile the follow button is disabled and the relation request is skipped,
		// so relationCode stays 0.
		if (!UserUtil.getUserId().equals(userId)) {
			spoken_photo_relation.setEnabled(true);
			SFactory.getMyRelationService().getRelation(callback, 4, "" + userId);// 获取关注关系
		} else {
			spoken_photo_relation.setEnabled(false);
			spoken_photo_relation.setText("自己");
		}
	}

	private void getPhotos() {
		// Requests page 1. The success handler clears the lists only if pageNo is also 1.
		SFactory.getSpokenService().getSpokenPhotos(callback, 2, "" + spokesmanEntity.userId, 1);
	}

	private void getVotes() {
		// Voters are keyed by the spokesman id, while photos are keyed by the user id.
		SFactory.getSpokenService().getSpokenVotes(callback, 3, "" + spokesmanEntity.id, 1);
	}

	private void initViewData() {
		spoken_photo_nickname.setText(spokesmanEntity.nickname);
		GlideUtil.displayCircleHeader(image, spokesmanEntity.icon);
		ShowUtil.displayUserSexImg(spokesmanEntity.sex, spoken_photo_sex);
		ShowUtil.displayUserLevelImg(context, spokesmanEntity.grade, spoken_photo_grade);
		ShowUtil.displayTecLevelImg(context, spokesmanEntity.ballType, spokesmanEntity.tecLevel, spoken_photo_level);
	}

	private void initRelationView(int relation) {
		// The same code ranges drive onClick and the follow result toast, so all three must change
		// together.
		if (relation == 2 || relation == 3) {// 2 3 解除关注
			spoken_photo_relation.setBackgroundResource(R.drawable.frame_orange_btn_middle);
			spoken_photo_relation.setText("取消关注");
		} else if (relation == 0 || relation == 1) {// 0 1 关注
			spoken_photo_relation.setBackgroundResource(R.drawable.bg_orange_btn);
			spoken_photo_relation.setText("关 注");
		}
	}

	private void setVoteView() {
		// Only 0 and 1 are handled. The unvoted state shows a label instead of the vote count.
		switch (spokesmanEntity.isVote) {
			case 0:// 没有投票
				spoken_photo_vote_img.setBackgroundResource(R.drawable.vote);
				spoken_photo_vote_count.setText("投票");
				spoken_photo_vote_count.setTextColor(0xFFEC6600);
				break;
			case 1:// 已经投票
				spoken_photo_vote_img.setBackgroundResource(R.drawable.vote_cancel);
				spoken_photo_vote_count.setText(spokesmanEntity.vote + "");
				spoken_photo_vote_count.setTextColor(0xFFEC6600);
				break;
		}
	}

	/**
	 * Waits two seconds on a background thread, then requests page pageNo from onPostExecute on
	 * the main thread. pageNo is read when the wait ends, not when the pull started.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			SFactory.getSpokenService().getSpokenPhotos(callback, 2, "" + spokesmanEntity.userId, pageNo);
		}
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_spokenman_photo_album);
	}

	@Override
	public int getContentViewId() {
		return R.layout.spokeman_photoalbum;
	}
}
