/*
 * Shows one knowledge article and lets a logged-in user collect or share it. initData reads
 * knowledgeId from the arguments and requests the article under code 1. When code 1 succeeds,
 * success parses the entity, fills title, content and image grid, then, for a logged-in user, asks
 * for the collection state under code 2. collect sends a toggle under code 3, and success flips
 * the local isCollection flag and the checkbox to match. failure reacts to code 1 with a dialog
 * that leaves the screen when status is -2, and to code 3 with a toast.
 */
package com.lanlador.find.knowledge.fragment;

import android.content.DialogInterface;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.adapter.InfoImageGridAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.checkbox.ScaleCheckBox;
import com.view.dialog.DialogFactory;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

public class KnowledgeDetailContentFragment extends BaseV4Fragment {

	@Bind(R.id.collection)
	ScaleCheckBox collection;

	@Bind(R.id.knowledge_detail_title)
	TextView knowledge_detail_title;
	@Bind(R.id.knowledge_detail_content)
	EmojiconTextView knowledge_detail_content;
	@Bind(R.id.knowledge_detail_image_grid)
	SocGridView knowledge_detail_image_grid;
	
	/**
	 * Read from the "knowledgeId" argument in initData and sent as a String in every service
	 * request.
	 */
	private String knowledgeId;

	/**
	 * Null until the code 1 request succeeds, which is why collect and share check it first.
	 */
	private InformationEntity informationEntity;

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_knowledge);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.knowledge_detail_content;
	}

	@OnClick(R.id.collection)
	void collect() {
		if (UserUtil.isLogin(context) && informationEntity != null) {
			// Sends the current isCollection value; the local flag flips only once the code 3
			// response succeeds.
			SFactory.getSnookerService().toggleCollection(callback, 3, "" + knowledgeId, informationEntity.type, isCollection);
		}
	}

	/**
	 * Local collection state, set from the code 2 response and flipped on each successful toggle.
	 */
	private boolean isCollection = false;

	@Override
	public void success(int code, String result) {
		super.success(code, result);
		// The codes match the request ids passed to the service: 1 is article load, 2 is
		// collection query, 3 is collection toggle.
		switch (code) {
		case 1:
			informationEntity = GsonUtil.from(result, InformationEntity.class);
			knowledge_detail_title.setText("" + informationEntity.title);
			knowledge_detail_content.setText(SpannableUtil.getClickableSpan(context, "" + informationEntity.content));
			knowledge_detail_image_grid.setAdapter(new InfoImageGridAdapter(context, informationEntity.infoPicsList));
			if (UserUtil.isLogin()) {
				SFactory.getSnookerService().isCollection(callback, 2, "" + knowledgeId, (informationEntity.type));
			}
			break;
		case 2:
			NewSingleBooleanResult collectionValue = new NewSingleBooleanResult(result);
			isCollection = collectionValue.returnValue;
			if (isCollection) {
				collection.setChecked(true);
			} else {
				collection.setChecked(false);
			}
			break;
		case 3:
			// Reverses whatever state was in effect when the toggle was sent and shows the
			// matching toast.
			if (isCollection) {
				isCollection = false;
				collection.setChecked(false);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
			} else {
				isCollection = true;
				collection.setChecked(true);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
			}
			break;
		}

	}

	@Override
	public void failure(int code, String result) {
		super.failure(code, result);
		switch (code) {
		case 1:
			if(result != null) {
				int status = GsonUtil.getInt(result, "status");
				if(status == -2) {//资讯已删除
					DialogFactory.showTitleDialogSingleButton(context, "原文已删除！", new DialogInterface.OnClickListener() {
						
						@Override
	                    public void onClick(DialogInterface dialog, int which) {
							// Pressing the dialog's only button leaves the fragment.
							onBackPressed();
	                    }
					});
				}
			}
			break;
		case 3:
			SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
			break;
		}
	}

	@OnClick(R.id.share)
	void share() {
		if (informationEntity == null) {
			return;
		}
		// Type 2 articles pass true to shareInformation; every other type passes false.
		if (informationEntity.type == 2) {
			ShareContentManager.shareInformation(context, informationEntity, true, null);
		} else {
			ShareContentManager.shareInformation(context, informationEntity, false, null);
		}
	}

	@OnItemClick(R.id.knowledge_detail_image_grid)
	void previewImage(int postion) {
		String imgUrlGroup = "";
		ArrayList<InfoPicsEntity> infoPicsResultsOnClick = informationEntity.infoPicsList;
		if (NullUtil.isNotNull(infoPicsResultsOnClick)) {
			for (InfoPicsEntity infoPic : infoPicsResultsOnClick) {
				// Joins all picture paths with a trailing semicolon, for example paths a and b
				// give "a;b;", and opens the zoom viewer at the tapped index.
				imgUrlGroup += infoPic.path + ";";
			}
			ActivityUtil.startZoomPicActivity(context, imgUrlGroup, postion);
		}
	}

	@Override
	protected void initData() {
		super.initData();
		// getArguments must hold "knowledgeId"; a missing key yields null, which is sent as the
		// text "null".
		knowledgeId = getArguments().getString("knowledgeId");
		SFactory.getSnookerService().getInformationById(callback, 1, "" + knowledgeId);
	}

}
