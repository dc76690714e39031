/*
 * Fills a list of recommended users from RecomMemberResult items: nickname, round avatar,
 * description, sex icon, two level images and a follow button. A tap on the button stores the
 * tapped entity and button in adapter fields. It then sends a follow request with code 5 or an
 * unfollow request with code 6 through one callback created in the constructor. On success that
 * callback rewrites the entity's relation code (0↔2, 1↔3) and redraws the stored button. All rows
 * share that one callback and those click fields.
 */
package com.lanlador.my.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.entity.RecomMemberResult;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 类：推荐用户 适配器
 */
@SuppressWarnings({"all"})
public class RecommendUserListAdapter extends BaseDyeAdapter<RecomMemberResult> {

    // initCallback builds the single callback that every row's button uses, so it exists before
    // any row can be bound or tapped.
    public RecommendUserListAdapter(Context context, ArrayList<RecomMemberResult> list) {
        super(context, list);
        initCallback();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.im_find_friends_item_first;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new RecommendUserLisHolder(contentView);
    }

    @Override
    protected void setView(Object holder, final int position) {
        RecommendUserLisHolder ruHolder = (RecommendUserLisHolder) holder;
        final RecomMemberResult entity = getListItem(position);

        ruHolder.friendNickName.setText(entity.nickName);
        GlideUtil.displayCircleHeader(ruHolder.ifii_header, entity.icon);
        ruHolder.friendInfo.setText(entity.description);
        // Only the value 0 selects the woman icon; any other sex value, such as 1 or 2, shows the
        // man icon.
        if (entity.sex == 0) {
            ruHolder.friendSexImage.setImageResource(R.drawable.sex_woman);
        } else {
            ruHolder.friendSexImage.setImageResource(R.drawable.sex_man);
        }

        ShowUtil.displayUserLevelImg(context, entity.level, ruHolder.friendLeveImage);
        ShowUtil.displayTecLevelImg(context, entity.ballType, entity.getTecLevel(), ruHolder.friendTecLeveImage);

        // Reset to visible on every bind, because the holder may come from a row shown earlier.
        ruHolder.friendAttention.setVisibility(View.VISIBLE);

        // The tag lets the callback check, by identity, whether this button still shows this
        // entity when the reply arrives.
        ruHolder.friendAttention.setTag(entity);
        ruHolder.friendAttention.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The shared callback reads these fields when the reply arrives, so the result is
                // applied to the user tapped most recently.
                clickPosition = position;
                clickItem = entity;
                clickBtn = (Button) v;
                // The click fields are written before the login check. When nobody is logged in,
                // the method returns without a dialog or a request, so the callback never runs for
                // this tap.
                if (!UserUtil.isLogin(context)) {
                    return;
                }
                // Relation 2 or 3 sends an unfollow with code 6, and 0 or 1 sends a follow with
                // code 5. The success callback switches on that same code.
                if (entity.relation == 2 || entity.relation == 3) {
                    //取消关注
                    showDialog();
                    SFactory.getMyOperateService().toggleFollow(callback, 6, entity.userId + "", true);
                } else if (entity.relation == 0 || entity.relation == 1) {
                    //关注
                    showDialog();
                    // A relation outside 0 to 3 matches neither branch, so the tap opens no dialog
                    // and sends nothing.
                    SFactory.getMyOperateService().toggleFollow(callback, 5, entity.userId + "", false);
                }

            }
        });

        // Draws the button from the entity's current relation, which the callback may have changed
        // since the last bind.
        ShowUtil.displayFollowView(entity.userId + "", entity.relation, ruHolder.friendAttention);
    }

    private RequestCallback callback;
    private int clickPosition;
    // Entity and button from the most recent tap. They stay set after the reply and are
    // overwritten by the next tap.
    private RecomMemberResult clickItem;
    private Button clickBtn;

    /**
     * 初始化请求回调
     */
    private void initCallback() {
        callback = new RequestCallback(context) {

            @Override
            public void success(int callBackCode, String resultStr) {
                dissmissDialog();
                switch (callBackCode) {
                    case 5:
                        //关注
                        int relationship = clickItem.relation;
                        // Following changes relation 1 to 3 and 0 to 2. Any other value is left as
                        // it is, yet the success toast still shows.
                        if (relationship == 1) {
                            clickItem.relation = 3;
                        } else if (relationship == 0) {
                            clickItem.relation = 2;
                        }
                        SToast.showString(context, R.string.follow_success);
                        break;
                    case 6:
                        //取消关注
                        relationship = clickItem.relation;
                        // Unfollowing reverses that mapping: 2 becomes 0 and 3 becomes 1.
                        if (relationship == 2) {
                            clickItem.relation = 0;
                        } else if (relationship == 3) {
                            clickItem.relation = 1;
                        }
                        SToast.showString(context, R.string.follow_cancel_success);
                        break;
                }

                // Redraws only the tapped button, while it still shows the tapped user, instead of
                // refreshing the whole list.
                if (clickBtn != null && clickBtn.getTag() == clickItem) {
                    // When the button has moved to another row, the entity still holds the new
                    // relation. setView shows it the next time that entity's row is bound.
                    ShowUtil.displayFollowView(clickItem.userId + "", clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int callBackCode, String resultStr) {
                // On failure the relation stays unchanged, so the button keeps its old look.
                dissmissDialog();
                SToast.operateFailure(context);
            }
        };
    }


    /**
     * 类：推荐用户列表 holder
     *
     */
    class RecommendUserLisHolder extends BaseDyeAdapter.ViewHolder {

        /**
         * The ViewBinder fills these fields from the row view before setView reads them.
         */
        @Bind(R.id.friendNickName)
        TextView friendNickName;

        @Bind(R.id.friendInfo)
        TextView friendInfo;

        @Bind(R.id.ifii_header)
        ImageView ifii_header;

        @Bind(R.id.friendSexImage)
        ImageView friendSexImage;

        @Bind(R.id.friendLeveImage)
        ImageView friendLeveImage;

        /**
         * Declared as a Button because the click handler casts the tapped view to Button for the
         * callback.
         */
        @Bind(R.id.friendAttention)
        Button friendAttention;

        @Bind(R.id.friendTecLeveImage)
        ImageView friendTecLeveImage;

        public RecommendUserLisHolder(View contentView) {
            super(contentView);
        }
    }

}
