/*
 * Loads images into views, bitmaps and files through Glide using static helpers. The public
 * display methods choose a size variant of the URL through ImageUrlUtil, then hand it to a private
 * display method or getGlideBuilder overload, which loads into the ImageView. The shared options
 * come from getRequestOptions: a fixed cache signature, a placeholder and error image, a
 * disk-cache mode chosen by the kind of URL, and an optional circle, rounded or blur transform.
 * Each getGlideBuilder overload uses the caller's context when AppUtil.isMain() is true and the
 * application context otherwise. A static block registers a dedicated view-tag id when the class
 * loads.
 */
package com.zalneto.android.core.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.PreloadTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.zalneto.android.core.R;
import com.zalneto.android.core.util.AppUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.progress.ProgressPercentListener;
import com.zalneto.android.core.util.glide.progress.SImageloader;
import com.zalneto.android.core.util.glide.transform.BlurTransformation;
import com.zalneto.android.core.util.glide.transform.GlideRoundTransform;

import java.io.File;

public class GlideUtil {
    /**
     * This transparent color resource is the placeholder and error image for the overloads that
     * take no sourceId.
     */
    private static final int bg_translate = R.color.transparent;

    static {
        // Glide keeps its request under an id of its own, so the app may still tag the views it
        // loads into (setTag).
        // Glide takes the id only before its first request; when another loader came first, its
        // requests stay under the view tag.
        try {
            ViewTarget.setTagId(R.id.glide_tag);
        } catch (IllegalArgumentException alreadyUsed) {
            alreadyUsed.printStackTrace();
        }
    }


    public static void loadBitmap(Context context, String url, int width, int height, RequestListener<Bitmap> listener){
        // PreloadTarget decodes at the given width and height without a view and clears itself
        // once the resource is ready. The bitmap therefore reaches the caller only through the
        // listener.
        PreloadTarget<Bitmap> target = PreloadTarget.obtain(Glide.with(context), width, height);
        RequestOptions requestOptions = new RequestOptions();
        // fitCenter scales the image to fit inside width by height, keeping its aspect ratio.
        requestOptions = requestOptions.fitCenter();
        Glide.with(context)
             .asBitmap()
             .load(ImageUrlUtil.getOriginalUrl(url))
             .apply(requestOptions)
             .listener(listener)
             .into(target);
    }

    public static void loadFile(Context context,String url,SimpleTarget<File> target){
        // This goes to the File overload of getGlideBuilder, which loads through asFile and passes
        // the File to target. The target it returns is not used here.
        getGlideBuilder(context, url, target);
    }

    //展示小图
    public static void displaySmall(ImageView imageView, String url, int sourceId) {
        // The sourceId is used as both the placeholder and the error image.
        display(imageView, ImageUrlUtil.getSmallUrl(url), sourceId);
    }

    public static void displayMedium(ImageView imageView, String url) {
        display(imageView, ImageUrlUtil.getMediumUrl(url), bg_translate);
    }

    public static void displayMedium(ImageView imageView, String url, int sourceId) {
        display(imageView, ImageUrlUtil.getMediumUrl(url), sourceId);
    }

    public static void displayLarge(ImageView imageView, String url) {
        display(imageView, ImageUrlUtil.getLargeUrl(url), bg_translate);
    }

    public static void displayLarge(ImageView imageView, String url, int sourceId) {
        display(imageView, ImageUrlUtil.getLargeUrl(url), sourceId);
    }

    public static void displayLarge(ImageView imageView, String url,ProgressPercentListener listener) {
        // Network URLs take the normal cross-fade path and the listener is not called. All other
        // URLs go to SImageloader together with the listener.
        if (StringUtil.isHttpUrl(url)) {//图片为网络图片，那么显示大图
            display(imageView, ImageUrlUtil.getLargeUrl(url), bg_translate);
        } else {//图片为本地图片
            display(imageView,ImageUrlUtil.getLargeUrl(url), ImageUrlUtil.getSmallUrl(url),listener);
        }
    }

    public static void displayLarge(ImageView imageView, String url,Drawable drawable) {
        display(imageView, ImageUrlUtil.getLargeUrl(url), drawable);
    }

    public static void displayOriginal(ImageView imageView, String url) {
        display(imageView, ImageUrlUtil.getOriginalUrl(url), bg_translate);
    }

    public static void displayOriginal(ImageView imageView, String url, int sourceId) {
        display(imageView, ImageUrlUtil.getOriginalUrl(url), sourceId);
    }

    public static void displayOriginalNoAnimate(ImageView imageView, String url) {
        displayNoAnimate(imageView, ImageUrlUtil.getOriginalUrl(url), bg_translate);
    }

    /**
     * 展示圆形裁剪的原图
     * @param sourceId 默认显示的资源图片
     */
    public static void displayOriginalCircle(ImageView imageView, String url,int sourceId) {
        displayCirlce(imageView, ImageUrlUtil.getOriginalUrl(url), sourceId);
    }


    public static void displayCircleHeader(ImageView imageView,String url) {
        // Matching URLs load the small variant and others load the original. In both cases the
        // default head icon shows while loading and on failure.
        if (StringUtil.isQiniuUrl(url)) {
            displayCirlce(imageView, ImageUrlUtil.getSmallUrl(url), R.drawable.img_default_head_icon);
        } else {
            displayCirlce(imageView, ImageUrlUtil.getOriginalUrl(url), R.drawable.img_default_head_icon);
        }
    }

    /**
     * 图片加载，传值用于设置默认显示的资源图片
     */
    private static void display(ImageView imageView, String url, int defaultDrawable) {
        // If the builder is null the load is skipped; otherwise the request is started into the
        // view.
        RequestBuilder<Drawable> requestBuilder = GlideUtil.getGlideBuilder(imageView.getContext(), url, defaultDrawable);

        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * 图片加载，传值用于设置默认显示的可视化图片
     */
    private static void display(ImageView imageView, String url, Drawable defaultDrawable) {
        // Passing is_circle 0 means no transform. A non-null drawable is used in place of any
        // resource id for the placeholder and error image.
        RequestBuilder<Drawable> requestBuilder = GlideUtil.getGlideBuilder(imageView.getContext(), url, defaultDrawable,0);

        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    private static void display(ImageView imageView,String url,String urlRequest,ProgressPercentListener listener) {
        // The url and the progress listener are handed to an SImageloader created for this view.
        SImageloader sImageloader = SImageloader.create(imageView);
        sImageloader.setOnGlideImageViewListener(url,listener);
    }

    public static void displayNoAnimate(ImageView imageView, String url, int defaultDrawable) {
        RequestBuilder<Drawable> requestBuilder = GlideUtil.getGlideBuilder(imageView.getContext(), url, defaultDrawable);
        if (requestBuilder != null) {
            //启动一个缩略图请求并将它的加载结果显示给用户，完成后再显示最后的加载请求。这对于多个请求的情况更加理想
            requestBuilder.thumbnail(0.3f)
                    .into(imageView);
        }
    }

    public static void displayCirlce(ImageView imageView, String url, int defaultDrawable) {
        // is_circle 1 selects circleCrop in getRequestOptions. roundRate is read only by mode 2.
        RequestBuilder<Drawable> requestBuilder = GlideUtil.getGlideBuilder(imageView.getContext(), url, defaultDrawable,1,0);

        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    public static void displayBlur(ImageView imageView, String url) {
        // is_circle 3 selects the blur transform, with the transparent color as placeholder.
        RequestBuilder<Drawable> requestBuilder = GlideUtil.getGlideBuilder(imageView.getContext(), url, bg_translate,3,0);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * 传值用于设置默认显示的资源图片
     */
    private static RequestBuilder<Drawable> getGlideBuilder(Context context, String thumbnailUrl, int sourceId) {
        Context mcontext;
        // When this check fails, the application context scopes the request, so it follows the
        // application's lifetime rather than a screen's.
        if (AppUtil.isMain()) {
            mcontext = context;
        } else {
            mcontext = context.getApplicationContext();
        }
        // Both transform arguments are 0, so getRequestOptions adds no transform.
        RequestOptions requestOptions = getRequestOptions(context, thumbnailUrl, sourceId,null,0,0);

        return Glide.with(mcontext)
                .load(thumbnailUrl)
                .transition(DrawableTransitionOptions.withCrossFade()) //淡入动画
                .apply(requestOptions);
    }

    private static SimpleTarget<File> getGlideBuilder(Context context, String thumbnailUrl, SimpleTarget<File> simpleTarget) {
        Context mcontext;
        if (AppUtil.isMain()) {
            mcontext = context;
        } else {
            mcontext = context.getApplicationContext();
        }
        // asFile gives the file Glide wrote to its disk cache instead of a decoded image. into
        // returns the same target it was given.
        return Glide.with(mcontext)
                .asFile()
                .load(thumbnailUrl)
                .into(simpleTarget);
    }

    /**
     * 传值用于设置默认显示的资源图片
     */
    private static RequestBuilder<Drawable> getGlideBuilder(Context context, String thumbnailUrl, int sourceId,int is_circle,int roundRate) {
        Context mcontext;
        if (AppUtil.isMain()) {
            mcontext = context;
        } else {
            mcontext = context.getApplicationContext();
        }
        // The is_circle and roundRate values are passed through unchanged to choose the transform.
        RequestOptions requestOptions = getRequestOptions(context, thumbnailUrl, sourceId,null,is_circle,roundRate);

        return Glide.with(mcontext)
                .load(thumbnailUrl)
                .transition(DrawableTransitionOptions.withCrossFade()) //淡入动画
                .apply(requestOptions);
    }

    /**
     * 传值用于设置默认显示的可视化图片
     */
    private static RequestBuilder<Drawable> getGlideBuilder(Context context, String thumbnailUrl, Drawable drawable,int is_circle) {
        Context mcontext;
        if (AppUtil.isMain()) {
            mcontext = context;
        } else {
            mcontext = context.getApplicationContext();
        }
        // sourceId 0 takes effect only when drawable is null.
        RequestOptions requestOptions = getRequestOptions(context, thumbnailUrl, 0,drawable,is_circle,0);

        return Glide.with(mcontext)
                .load(thumbnailUrl)
                .transition(DrawableTransitionOptions.withCrossFade()) //淡入动画
                .apply(requestOptions);
    }

    private static RequestOptions getRequestOptions(Context context, String url,int sourceId, Drawable drawable,int is_circle,int roundRate){
        RequestOptions requestOptions = new RequestOptions();

        // A fixed signature is mixed into the cache keys of requests built with these options.
        // Changing the string makes entries cached under the old key unreachable.
        requestOptions = requestOptions.signature(new ObjectKey("17snk"));

        // A caller Drawable takes precedence over sourceId. The same image serves as the
        // placeholder while loading and as the error image on failure.
        requestOptions = (null != drawable) ? requestOptions.placeholder(drawable).error(drawable)
                : requestOptions.placeholder(sourceId).error(sourceId);
        // Local files and GIFs cache only the decoded resource, while other URLs cache both the
        // source data and the resource. For example, a remote URL ending in ".gif" still gets
        // RESOURCE.
        if (StringUtil.isLocalPath(url) || StringUtil.isGif(url)) {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//ResourceEncoder类型的
        } else {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);//ResourceEncoder,DataSource类型的
        }

        // is_circle is a mode code: 1 for circle crop, 2 for rounded corners using roundRate, 3
        // for blur. 0 or any other value adds no transform.
        switch (is_circle) {
            case 1:
                requestOptions = requestOptions.circleCrop();
                break;
            case 2:
                // roundRate is passed to GlideRoundTransform as given, with the context.
                requestOptions =  requestOptions.transform(new GlideRoundTransform(context,roundRate));
                break;
            case 3:
                // 模糊度为25
                requestOptions =  requestOptions.transform(new BlurTransformation(context,25));
                break;
                default:break;

        }
        // The options returned here are applied by each getGlideBuilder overload that builds a
        // Drawable request.
        return requestOptions;
    }

}
