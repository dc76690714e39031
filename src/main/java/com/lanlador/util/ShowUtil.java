/*
 * Binds app data to Android views. Most methods take a status code or an entity field, pick a
 * drawable or string resource, and set the view's visibility and content, so lists and screens
 * share one mapping. Other methods size single image or video containers from their aspect ratio,
 * switch between the soft keyboard and an emoji panel, insert @-mentions into an EditText, and fit
 * TabLayout indicators to the text width through reflection. The class holds no state of its own
 * and acts only on the views passed in, so calls belong on the UI thread.
 */
package com.lanlador.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.entity.PersonEntity;
import com.lanlador.snooker.adapter.InfoImageGridAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.view.gridview.SocGridView;
import com.view.emojicon.ExpressionView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ShowUtil extends com.zalneto.android.core.util.ShowUtil {


    /**
     * 在wifi显示图片
     */
    public static boolean isShowImageForWifi(Context context){
        // On Wi-Fi images always load. Off Wi-Fi they load unless the
        // "is_display_image_for_no_wifi" preference, which defaults to true, has been turned off.
        return NetUtil.isWifiNet(context) || SharedPreferenceUtil.get(context, "is_display_image_for_no_wifi", true);
    }

    /**
     * @description 显示点赞状况
     **/
    public static void displayLikedView(Context context, InfoEntity infoDto, TextView likeView, int isDeep) {
        if (likeView != null) {
            // An isLiked of 0 means not liked, and any other value shows the selected icon. Only
            // the unliked state has a deep variant, chosen when isDeep is 1.
            int likeImageId;
            if (infoDto.isLiked == 0) {
                if (isDeep == 1) {
                    likeImageId = R.drawable.like_un_selected_deep;
                } else {
                    likeImageId = R.drawable.like_un_selected;
                }
            } else {
                likeImageId = R.drawable.like_selected;
            }
            Drawable drawable = ContextCompat.getDrawable(context, likeImageId);
            assert drawable != null;
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
            // A count of 0 shows the like label instead of "0", while a likeCount of 12 shows
            // "12".
            likeView.setText(infoDto.likeCount == 0 ? context.getString(R.string.like) : String.valueOf(infoDto.likeCount));
        }
    }

    /**
     * @description 旧版资讯的点赞状况
     **/
    public static void displayLikedView(Context context, InformationEntity infoDto, TextView likeView) {
        // Copies the old entity's flag and count into a temporary InfoEntity so both entity types
        // share one rendering path. Passing isDeep 0 always gives the plain unliked icon.
        InfoEntity infoEntity = new InfoEntity();
        infoEntity.isLiked = infoDto.isLike;
        infoEntity.likeCount = infoDto.likeCount;
        displayLikedView(context, infoEntity, likeView, 0);
    }

    /**
     * @description 旧版列表的关注按钮：自己不显示
     **/
    public static void displayFollowView(String userId, int relation, Button followButton) {
        // The current user gets no follow button on their own entry. userId must be non-null
        // because equals is called on it.
        if (userId.equals(UserUtil.getUserId())) {
            followButton.setVisibility(View.GONE);
            return;
        }
        // Relation 0 or 1 shows the follow icon, 2 or 3 the unfollow icon, and 4 hides the button.
        // Any other value leaves visibility and background as they were. The three ImageView
        // methods below use the same code mapping with their own drawables.
        switch (relation) {
            case 2:
            case 3: {
                followButton.setVisibility(View.VISIBLE);
                followButton.setBackgroundResource(R.drawable.img_cancle_attention);
                break;
            }
            case 4: {
                followButton.setVisibility(View.GONE);
                break;
            }
            case 0:
            case 1: {
                followButton.setVisibility(View.VISIBLE);
                followButton.setBackgroundResource(R.drawable.img_add_attention);
                break;
            }
        }
    }

    /**
     * @description 列表关注状态
     **/
    public static void displayFollowView(int relation, ImageView followVeiw) {
        // Uses the same mapping as the Button overload, but sets the image instead of the
        // background and has no own-user check.
        switch (relation) {
            case 2:
            case 3: {
                followVeiw.setVisibility(View.VISIBLE);
                followVeiw.setImageResource(R.drawable.img_cancle_attention);
                break;
            }
            case 4: {
                followVeiw.setVisibility(View.GONE);
                break;
            }
            case 0:
            case 1: {
                followVeiw.setVisibility(View.VISIBLE);
                followVeiw.setImageResource(R.drawable.img_add_attention);
                break;
            }
        }
    }

    /**
     * @description 台球圈的关注状况
     **/
    public static void displayFollowViewInSnooker(int relation, ImageView imageView) {
        // Uses the shared relation mapping with the focus icons for snooker items.
        switch (relation) {
            case 2:
            case 3: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.img_snooker_item_is_focus);
                break;
            }
            case 4: {
                imageView.setVisibility(View.GONE);
                break;
            }
            case 0:
            case 1: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.img_snooker_item_un_focus);
                break;
            }
        }
    }

    /**
     * @description 用户详情界面的关注状况
     **/
    public static void displayFollowViewInUserDetail(int relation, ImageView followVeiw) {
        // Uses the shared relation mapping with the framed icons for the user detail screen.
        switch (relation) {
            case 2:
            case 3: {
                followVeiw.setVisibility(View.VISIBLE);
                followVeiw.setImageResource(R.drawable.img_over_attention_grey_frame);
                break;
            }
            case 4: {
                followVeiw.setVisibility(View.GONE);
                break;
            }
            case 0:
            case 1: {
                followVeiw.setVisibility(View.VISIBLE);
                followVeiw.setImageResource(R.drawable.img_add_attention_orange_frame);
                break;
            }
        }
    }

    /**
     * @description 显示台球圈的咨询类型
     **/
    public static void displaySnookerInfoType(TextView typeView, int infoType, boolean isFromNewLists) {
        // Items from the new lists never show a type label. Otherwise types 1, 2, 3, 5 and 6 each
        // get a label, and 4 or any other value hides the view.
        if (isFromNewLists) {
            typeView.setVisibility(View.GONE);
        } else {
            switch (infoType) {
                case 2: {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(R.string.xiaoke_news);
                    break;
                }
                case 1: {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(R.string.title_snooker_diary);
                    break;
                }
                case 3: {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(R.string.title_interview);
                    break;
                }
                case 5: {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(R.string.title_billiards);
                    break;
                }
                case 6: {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(R.string.title_commanedclub);
                    break;
                }
                default: {
                    typeView.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * @desc: 显示用户性别
     **/
    public static void displayUserSexImg(int gender, ImageView sexImageView) {
        if (sexImageView != null) {
            // A negative gender hides the icon, 1 and 0 pick their icons, and a value above 1
            // shows the view with whatever image it already held.
            if (gender >= 0) {
                sexImageView.setVisibility(View.VISIBLE);
                if (gender == 1) {
                    sexImageView.setImageResource(R.drawable.sex_man);
                } else if (gender == 0) {
                    sexImageView.setImageResource(R.drawable.sex_woman);
                }
            } else {
                sexImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @desc:显示用户会员身份小图标
     **/
    public static void displayUserMenberShipImg(Integer isVip, ImageView imageView) {
        if (imageView != null) {
            if (imageView != null) {
                // A null isVip leaves the view untouched. A positive value shows the crown, and
                // zero or a negative value hides it.
                if (isVip != null) {
                    if (isVip > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.icon_head_right_crown);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * 展示用户的符号
     */
    public static void displayUserRatTitle(String title,TextView tv){
        if (tv != null) {
            // A title that NullUtil rejects hides the view, so no blank label takes up space.
            if (NullUtil.isNotNull(title)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(title);
            }else{
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @desc:显示用户会员身份大图标
     **/
    public static void displayUserMenberShipBigImg(Integer isVip, ImageView imageView) {
        if (imageView != null) {
            if (imageView != null) {
                // Follows the same rules as the small icon but uses the top crown drawable.
                if (isVip != null) {
                    if (isVip > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.icon_head_top_crown);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * @desc: 显示用户等级
     **/
    public static void displayUserLevelImg(Integer grade, ImageView levelImageView) {
        if (levelImageView != null) {
            // A null grade leaves the view as it was. Every positive grade shows the same single
            // image, so grades 1 and 7 look alike.
            if (grade != null) {
                if (grade > 0) {
                    levelImageView.setVisibility(View.VISIBLE);
                    levelImageView.setImageResource(R.drawable.vip);
                } else {
                    levelImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @desc: 显示用户性别（旧版实体：MALE 男 FEMALE 女）
     **/
    public static void displayUserSexImg(String sex, ImageView sexImageView) {
        // Maps the text form onto the int overload: "MALE" becomes 1, "FEMALE" becomes 0, and
        // anything else, null included, becomes -1, which hides the icon.
        displayUserSexImg("MALE".equals(sex) ? 1 : "FEMALE".equals(sex) ? 0 : -1, sexImageView);
    }

    /**
     * @desc: 显示用户等级（旧版界面，按等级取user_grade_img_arr中的图）
     **/
    public static void displayUserLevelImg(Context context, int grade, ImageView levelImageView) {
        // The grade is used directly as an index into the resource array.
        displayGradeImg(context, R.array.user_grade_img_arr, grade, levelImageView);
    }

    /**
     * @desc: 显示球技级别：球种（BALLTYPE01..03或其名称）定图组，级别定图
     **/
    public static void displayTecLevelImg(Context context, String ballType, int tecLevel, ImageView tecImageView) {
        int arrayId;
        // Each ball type matches either its code or its display name, and both choose the same
        // image array.
        if ("BALLTYPE01".equals(ballType) || "中式黑八".equals(ballType)) {
            arrayId = R.array.chinaeight_grade_img_arr;
        } else if ("BALLTYPE02".equals(ballType) || "九球".equals(ballType)) {
            arrayId = R.array.billiards_grade_img_arr;
        } else if ("BALLTYPE03".equals(ballType) || "斯诺克".equals(ballType)) {
            arrayId = R.array.snooker_grade_img_arr;
        } else {
            // An unknown or null ball type hides the icon and skips the array lookup.
            if (tecImageView != null) tecImageView.setVisibility(View.GONE);
            return;
        }
        displayGradeImg(context, arrayId, tecLevel, tecImageView);
    }

    private static void displayGradeImg(Context context, int arrayId, int grade, ImageView imageView) {
        if (imageView != null) {
            // The grade is a zero-based index. With a five-entry array, grades 0 to 4 show an
            // image and 5 or -1 hide the view. The image is set as the background, not as the
            // image drawable.
            TypedArray array = ValuesUtil.getDrawableArray(context, arrayId);
            if (grade >= 0 && grade < array.length()) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(array.getResourceId(grade, 0));
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The TypedArray is recycled on both branches, after its id has been read, because it
            // must not be read once recycled.
            array.recycle();
        }
    }

    /**
     * @description 旧版资讯的图片格子：一张一列，两张或四张两列，其余三列
     **/
    public static void setGridView(Context context, SocGridView gridView, ArrayList<InfoPicsEntity> pics) {
        // A list that NullUtil rejects hides the whole grid.
        if (NullUtil.isNotNull(pics)) {
            gridView.setVisibility(View.VISIBLE);
            // Column count by picture count: 1 picture gets 1 column, 2 or 4 get 2 columns so that
            // four form a 2x2 square, and 3 or 5 and more get 3 columns.
            gridView.setNumColumns(pics.size() == 1 ? 1 : pics.size() == 2 || pics.size() == 4 ? 2 : 3);
            gridView.setAdapter(new InfoImageGridAdapter(context, pics));
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * @description 设置@信息
     **/
    public static void setEditTextAt(Context context, EditText editText, String nickName) {
        // Any draft text is dropped first, so the field ends up holding only the mention and a
        // trailing space, such as "@Tom ".
        editText.getText().clear();
        String insertChar = "@" + nickName + " ";
        int index = editText.getSelectionEnd();
        Editable editable = editText.getText();
        editable.insert(index, insertChar);
        // Focus is enabled and requested before the keyboard opens, because the keyboard attaches
        // to the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyBoardUtil.openKeybord(editText, context);
    }

    /**
     * 返回@的用户昵称
     */
    public static void setAtNickName(Intent data, EditText editText) {
        if (data != null) {
            String insertChar = "";
            // Unlike setEditTextAt, this keeps the existing text and inserts the mention at the
            // cursor start. The result Intent is expected to carry a PersonEntity under
            // "personEntities".
            int index = editText.getSelectionStart();
            Editable editable = editText.getText();
            PersonEntity entity = data.getParcelableExtra("personEntities");
            insertChar = insertChar + "@" + entity.personName + " ";
            editable.insert(index, insertChar);
        }
    }

    /**
     * @description 隐藏表情
     **/
    @SuppressLint("ClickableViewAccessibility")
    public static void hideExpression(final Context context, View showExpression, final ExpressionView expression, final EditText editText) {
        // The panel starts hidden and is handed editText through setEditView. An alpha of 180 out
        // of 255 makes its background partly transparent.
        expression.setVisibility(View.GONE);
        expression.setEditView(editText);
        expression.getBackground().setAlpha(180);
        // The toggle swaps input modes. If the panel is open, the keyboard reopens and the panel
        // hides; otherwise the keyboard closes and the panel shows, so only one is on screen after
        // each tap.
        showExpression.setOnClickListener(view -> {
            if (expression.getVisibility() == View.VISIBLE) {
                KeyBoardUtil.openKeybord(editText, context);
                expression.setVisibility(View.GONE);
            } else {
                KeyBoardUtil.closeKeybord(editText, context);
                expression.setVisibility(View.VISIBLE);
            }
        });
        // Touching the text field while the panel is open brings the keyboard back. Returning
        // false lets the EditText still handle the touch for cursor placement.
        editText.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (expression.getVisibility() == View.VISIBLE) {
                    KeyBoardUtil.openKeybord(editText, context);
                    expression.setVisibility(View.GONE);
                }
            }
            return false;
        });
    }


    /**
     * Computes the height for a single image or video shown at width sWidth. Ratios of 1.6 or
     * wider are capped at 16:10, square or taller sources become square, and the rest keep their
     * ratio. With sWidth 1080, 1920x1080 gives 675, 800x600 gives 810, and 600x800 gives 1080.
     */
    public static int getSingleImgOrVideoLayoutHeight(int sWidth, int width, int height) {
        int mHeight;
        // Dividing as doubles keeps 4/3 at 1.33 instead of 1. A height of 0 with a positive width
        // gives infinity, which takes the 16:10 branch.
        double scale = (double) width / height;
        if (scale >= 1.6) {
            mHeight = (int) (sWidth * 0.625);//16：10
        } else if (scale <= 1.0) {
            mHeight = sWidth;
        } else {
            mHeight = (int) (sWidth / scale);
        }
        return mHeight;
    }

    /**
     * @description 自适应(单图或单一视频)
     **/
    public static void setSingleImgOrVideoLayout(View view, int sWidth, int width, int height, int marginBottom) {
        // The params are LinearLayout params, so the view is expected to sit inside a
        // LinearLayout.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(sWidth, getSingleImgOrVideoLayoutHeight(sWidth, width, height));
        // A bottom margin is set only when it is positive; otherwise all margins stay at 0.
        if(marginBottom > 0){
            param.setMargins(0,0,0,marginBottom);
        }
        view.setLayoutParams(param);
    }

    /**
     * The work is posted to the tab layout's queue so the tabs exist and have been laid out before
     * their widths are read.
     */
    public static void reflex(final TabLayout tabLayout){
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Private fields of the support TabLayout are read by name. If a field is absent,
                // the NoSuchFieldException is caught and the tabs keep their default look.
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    int dp10 = dip2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab view's width equals the text width
                        // assigned below.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // Before layout the width is still 0, so the text is measured with
                        // unspecified specs (0, 0) to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The indicator follows the tab view's width, so spacing is added with
                        // margins instead of padding. At density 3, each side gets 30px.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel. For example, 10dp
     * at density 2.75 is 27.5, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
