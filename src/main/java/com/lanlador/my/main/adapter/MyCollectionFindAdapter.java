/*
 * Fills rows of a collection list of FindCollectionChildEntity items. Each row shows an icon, a
 * title, an optional lecturer name, a clickable description and an optional join button. setView
 * reads one entity, shows the lecturer line only for objType 7 and the join button only for
 * objType 5, and wires two click paths. A description tap is handed back to the owner through the
 * PublicCallBack given to the constructor. A join tap starts an activity chosen by the entity's
 * type. The listeners capture position, so each tap reports the row it was bound to.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanDetailAcitvity;
import com.lanlador.find.activities.threerites.activity.ThreeRitesActivity;
import com.lanlador.find.store.activity.GoodsActivity;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.my.main.entity.news.FindCollectionChildEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.SpannableUtil;

import java.util.ArrayList;

/**
 * @ClassName: MyCollectionFindAdapter
 * @Description: 发现收藏主体
 */
public class MyCollectionFindAdapter extends BaseDyeAdapter<FindCollectionChildEntity> {

    /**
     * Receives the row position on description taps; it is called without a null check, so the
     * constructor must get a non-null callback.
     */
    private PublicCallBack<Integer> publicCallBack;

    public MyCollectionFindAdapter(Context context, ArrayList<FindCollectionChildEntity> arrayList, PublicCallBack<Integer> publicCallBack) {
        super(context, arrayList);
        this.publicCallBack = publicCallBack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_collect_find_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new MyCollectionFindHolder(view);
    }

    @Override
    protected void setView(Object holder, final int position) {
        MyCollectionFindHolder mHolder = (MyCollectionFindHolder) holder;
        final FindCollectionChildEntity childEntity = getListItem(position);
        //图片参数
        GlideUtil.displayMobile(mHolder.cfi_img,childEntity.icon);
        //标题
        mHolder.cfi_title.setText(childEntity.title);
        //讲师姓名
        if(childEntity.objType == 7){
            // Visibility is set in both branches because a reused row may still show a lecturer
            // name from an earlier entity.
            mHolder.cfi_lecturer_name.setVisibility(View.VISIBLE);
            mHolder.cfi_lecturer_name.setText(childEntity.objName);
        }else{
            mHolder.cfi_lecturer_name.setVisibility(View.GONE);
        }
        //标题介绍
        mHolder.cfi_description.setText(SpannableUtil.getClickableSpan(context, "" + childEntity.description));
        mHolder.cfi_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publicCallBack.onCallBack(position);
            }
        });
        // The join listener is attached only for objType 5. Other rows hide the button, so a
        // listener left from an earlier bind cannot be reached.
        if (childEntity.objType == 5) {
            mHolder.cfi_attend.setVisibility(View.VISIBLE);
            //参与按钮触发
            mHolder.cfi_attend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent();
                    // type picks the target: 7 opens the one-yuan detail, 8 the three-rites page,
                    // 9 the goods page with no extras, and any other value the lottery page. Cases
                    // 7 and 8 and the default all pass objId as the string extra activityId.
                    switch (childEntity.type) {
                        //一元活动参与
                        case 7:
                            mIntent.putExtra("activityId",childEntity.objId+"");
                            mIntent.setClass(context, OneYuanDetailAcitvity.class);
                            context.startActivity(mIntent);
                            break;
                        //三礼活动参与
                        case 8:
                            mIntent.putExtra("activityId",""+childEntity.objId);
                            mIntent.setClass(context, ThreeRitesActivity.class);
                            context.startActivity(mIntent);
                            break;
                        //商城商品访问
                        case 9:
                            ActivityUtil.startActivity(context, GoodsActivity.class);
                            break;
                        //抽奖活动参与
                        default:
                            mIntent.putExtra("activityId",""+childEntity.objId);
                            mIntent.setClass(context, RecommendLotteryAcitvity.class);
                            context.startActivity(mIntent);
                            break;
                    }
                }
            });
        } else {
            mHolder.cfi_attend.setVisibility(View.GONE);
        }
    }

    class MyCollectionFindHolder extends ViewHolder {

        public MyCollectionFindHolder(View convertView) {
            super(convertView);
        }

        @Bind(R.id.cfi_img)
        ImageView cfi_img;//图标
        @Bind(R.id.cfi_title)
        TextView cfi_title;//标题
        @Bind(R.id.cfi_lecturer_name)
        TextView cfi_lecturer_name;//讲师姓名
        @Bind(R.id.cfi_description)
        EmojiconTextView cfi_description;//标题介绍
        @Bind(R.id.cfi_attend)
        Button cfi_attend;//活动参与按钮
    }
}
