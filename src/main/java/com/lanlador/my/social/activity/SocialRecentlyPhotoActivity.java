/*
 * Shows one user's albums as a paged list loaded through getAllPics for the userId in the intent.
 * Tapping an album opens SocialRecentlyPhotoDetailActivity with that album's pictures. isMine is
 * true only when the logged-in user views their own id. It picks the empty-state text and decides
 * whether the empty view offers a publish button leading to ChoiceImageActivity.
 */
package com.lanlador.my.social.activity;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.activity.ChoiceImageActivity;
import com.lanlador.my.social.adapter.SocialRecentlyPhotoAdapter;
import com.lanlador.my.social.entity.AlbumEntity;
import com.lanlador.my.social.entity.AlbumPictureEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class SocialRecentlyPhotoActivity extends BaseRecyclerActivity<AlbumEntity> {

	private String userId;
    private boolean isMine;

	@Override
	public BaseRecyclerAdapter<AlbumEntity> getAdapter() {
        SocialRecentlyPhotoAdapter socialRecentlyPhotoAdapter = new SocialRecentlyPhotoAdapter(context);
        // Tapping a picture inside an album's grid opens the pager at that picture. For example,
        // gridViewPosition 2 becomes currentIndex 2 over the album's pictures list.
        socialRecentlyPhotoAdapter.setOnGridViewItemClickListener((position, gridViewPosition) -> {
            ArrayList<AlbumPictureEntity> list_information = getListItem(position).pictures;
            Bundle bundle = new Bundle();
            bundle.putString("userId" , userId);
            bundle.putInt("currentIndex" , gridViewPosition);
            bundle.putParcelableArrayList("pInformationList" ,list_information);
            ActivityUtil.startActivity(context,SocialRecentlyPhotoDetailActivity.class,bundle);
        });
		return socialRecentlyPhotoAdapter;
	}

	@Override
	public void getData(int loadingType) {
		SFactory.getMyAttributeService().getAllPics(callback, loadingType, userId, pageNo);
	}

	@Override
	public ArrayList<AlbumEntity> getList(int loadingType,String json) {
		return GsonUtil.from(json, new TypeToken<Pagination<AlbumEntity>>(){}).list;
	}

	@Override
	public void onListItemClick(int position) {
        // Tapping the album row itself starts the pager at the first picture. Unlike the grid
        // path, it puts no userId in the bundle.
        ArrayList<AlbumPictureEntity> list_information = getListItem(position).pictures;
        Bundle bundle = new Bundle();
        bundle.putInt("currentIndex" , 0);
        bundle.putParcelableArrayList("pInformationList" ,list_information);
        ActivityUtil.startActivity(context,SocialRecentlyPhotoDetailActivity.class,bundle);
	}

    @Override
    public int getEmptyTextId() {
        return isMine ? R.string.empty_text_no_publish_image:R.string.empty_text_no_publish_image_others;
    }

    @Override
    public boolean isShowEmptyButton() {
        return isMine;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.publish_immediately;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivity(context,ChoiceImageActivity.class);
    }

    @Override
	public int getDividerHeight() {
		return 0;
	}

	@Override
	public String getTitleStr() {
		// The title is the userName extra followed by a fixed suffix meaning "'s album".
		return getIntent().getStringExtra("userName")+"的相册";
	}

	@Override
	public int getContentViewId() {
		return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
	}

    @Override
    public void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        // Guests and visitors to another user's albums keep isMine false, which hides the
        // empty-state button and picks the other empty text.
        if (UserUtil.isLogin() && UserUtil.getUserId().equals(userId)){
            isMine = true;
        }
    }
}
