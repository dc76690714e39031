/*
 * Renders one banner page as a full-size image and passes its taps to BannerHolderClick. The
 * banner library calls createView, which stores the ImageView and click handler in fields. It then
 * calls UpdateUI for each entry it binds, and UpdateUI relies on those fields already existing. A
 * tap logs an analytics event with the title, checks connectivity, and only then dispatches the
 * entry's type, obj and title.
 */
package com.lanlador.publics.banner.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.publics.banner.entity.BannerEntity;

public class BannerHolder implements Holder<BannerEntity> {

    private ImageView imageView;
    private BannerHolderClick bannerHolderClick;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        bannerHolderClick = new BannerHolderClick(context);
        return imageView;
    }


    @Override
    public void UpdateUI(Context context, final int position, final BannerEntity data) {
        GlideUtil.displayOriginal(imageView, data.imgUrl, R.drawable.img_defalut_750_464);
        // The listener is replaced on every UpdateUI, so a reused view acts on the entry bound
        // last.
        imageView.setOnClickListener(view -> {
            UmengUtil.onEvent(context, "banner", data.title);
            if (!NetUtil.isNetWorkConnection(context)) {
                SToast.showShort(context, context.getString(com.zalneto.android.core.R.string.error_network));
                return;
            }
            bannerHolderClick.bannerClickEvent(data.type, data.obj, data.title);
        });
    }


}
