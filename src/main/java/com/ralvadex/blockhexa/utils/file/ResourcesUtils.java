/*
 * Static Android helpers for Glide image loading with circular or rounded-corner crops, dp/px
 * conversion, screen size, resource lookups through the application context, reading asset text,
 * and scaling an image to a design width. The sizing helpers all build on dip2px and the display
 * metrics. adaptiveIcon and getAdaptiveHight repeat one formula with a 32dp margin, so a change to
 * one must be copied to the other.
 */
package com.ralvadex.blockhexa.utils.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.utils.Logs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourcesUtils {


    /**
     * 剪切成圆形头像
     *
     * @param headImage 控件
     * @param resId     图片的 资源
     */
    public static void setCircleImage(ImageView headImage, @DrawableRes int resId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.transforms(new CircleCrop());
        // Loading through the application context ties the request to the app's lifetime rather
        // than to the screen, so Glide does not cancel it when that screen is destroyed.
        Glide.with(MyApplication.currentAppliction())
                .load(resId)
                .apply(requestOptions)
                .into(headImage);
    }

    public static void setCircleImage(ImageView headImage, Bitmap bitmap) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.transforms(new CircleCrop());
        Glide.with(MyApplication.currentAppliction())
                .load(bitmap)
                .apply(requestOptions)
                .into(headImage);
    }

    /**
     * 剪切成圆形头像网络图片
     *
     * @param headImage 控件
     * @param url       图片的 路径
     */
    public static void setCircleImage(final ImageView headImage, String url) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.fitCenter();
            requestOptions.transforms(new CircleCrop());
            Glide.with(MyApplication.currentAppliction())
                    .load(url)
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The default head is set as the background, behind whatever the view
                            // shows. Returning false lets Glide still run its own failure handling
                            // on the target.
                            headImage.setBackgroundResource(R.drawable.default_head);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(headImage);
        } catch (Exception exception) {
            // Only exceptions thrown while building the request land here. Load failures arrive
            // later, in onLoadFailed.
            Logs.d("设置头像时出错：" + url);
        }
    }

    /**
     * 说明：按照设置的角度生成圆角
     *
     * @param Degrees 角度
     * @param resId   图片id
     */
    public static void setRoundImage(ImageView view, int Degrees, @DrawableRes int resId) {
        // RoundedCorners takes a corner radius in pixels, so Degrees acts as a radius, not an
        // angle; 20 gives 20px corners.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .transforms(new RoundedCorners(Degrees));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(MyApplication.currentAppliction())
                .load(resId)
                .apply(requestOptions)
                .into(view);
    }

    public static int getScreenWidth(Context ctx) {
        int width = ctx.getResources().getDisplayMetrics().widthPixels;
        Logs.d("getScreenWidth " + width);
        return width;
    }

    public static int getScreenHeight(Context ctx) {
        int height = ctx.getResources().getDisplayMetrics().heightPixels;
        Logs.d("getScreenHeight " + height);
        return height;
    }

    public static int dip2px(Context ctx, float dpValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context ctx, float pxValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 3 is 33.33, plus 0.5, truncated to 33.
        return (int) (pxValue / scale + 0.5f);
    }


    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // Callers must use the returned wrapper, because the tint is set on it and may not reach
        // the original drawable.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    public static String getString(@StringRes int resid) {
        return MyApplication.currentAppliction().getResources().getString(resid);
    }

    public static int getColor(@ColorRes int resid) {
        return MyApplication.currentAppliction().getResources().getColor(resid);
    }

    public static int getRGBColor(@ColorRes int resid) {

        // Round-trips through a #RRGGBB string, which drops alpha, so the result is always opaque:
        // 0x80FF0000 becomes #ff0000, parsed back as 0xFFFF0000.
        return Color.parseColor(toHexEncoding(getColor(resid)));
    }

    public static String[] getStringArray(@ArrayRes int resid) {
        return MyApplication.currentAppliction().getResources().getStringArray(resid);
    }

    public static int[] getIntArray(@ArrayRes int resid) {

        return MyApplication.currentAppliction().getResources().getIntArray(resid);
    }

    public static String toHexEncoding(int color) {
        StringBuffer sb = new StringBuffer();
        String R;
        String G;
        String B;

        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B赋值0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();

    }

    public static String getJson(String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = MyApplication.currentAppliction().getAssets();
        //通过管理器打开文件并读取


        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            // readLine strips line terminators and nothing adds them back, so a multi-line file
            // comes back as one line; JSON still parses the same.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // The failure is only printed. The caller gets whatever was read, which is an empty
            // string if the file could not be opened.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }


    /**
     * 图片自适应大小 按预设宽度，等比例放大 例如预设 200x150ppi，实际屏幕320dp那么放大的倍数为320/200=1.6
     * imgV.getRootView() 需要修改大小的imageView 控件，一般情况下，如果使用ConstraintLayout 和linearLayout、relativeLayout布局，都需要修改视图的layoutParams
     * portraitWidth 标注图像宽度
     * portraitHigh 标注图像高度
     *
     * @param img
     * @param context
     * @param _widthDp
     * @param _hightDp
     */
    public static void adaptiveIcon(ImageView img, Context context, int _widthDp, int _hightDp) {
        // Width is the screen width minus 32dp, and the design height is scaled by the same ratio.
        // Example: a 1080px screen at density 3 gives 1080-96=984; a 200x150dp design is
        // 600x450px; the ratio is 1.64, so the height is 738px.
        int contentWidth = context.getResources().getDisplayMetrics().widthPixels - ResourcesUtils.dip2px(context, 32);
        int portraitWidth = ResourcesUtils.dip2px(context, _widthDp);
        int portraitHigh = ResourcesUtils.dip2px(context, _hightDp);
        float ppi = (float) contentWidth / portraitWidth;//获取图像放大的比例
        int contentHight = (int) (portraitHigh * ppi);
        //设置imageView控件的layout，主要控制高度

        // Only the size changes; the parent's own params keep the view's constraints and margins.
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = contentWidth;
        layoutParams.height = contentHight;
        // The view must already have layout params, that is, sit in a layout. Setting them back is
        // what requests the new measure and layout.
        img.setLayoutParams(layoutParams);

    }


    /**
     * 按预设宽度，等比例放大 例如预设 200x150ppi，实际屏幕320dp那么放大的倍数为320/200=1.6
     *
     * @param context
     * @param _widthDp
     * @param _hightDp
     * @return
     */
    public static int getAdaptiveHight(Context context, int _widthDp, int _hightDp) {
        int contentWidth = context.getResources().getDisplayMetrics().widthPixels - ResourcesUtils.dip2px(context, 32);
        int portraitWidth = ResourcesUtils.dip2px(context, _widthDp);
        int portraitHigh = ResourcesUtils.dip2px(context, _hightDp);
        float ppi = (float) contentWidth / portraitWidth;//获取图像放大的比例
        // Same arithmetic as adaptiveIcon, but it only returns the height so callers can size
        // other views. The cast truncates, so 737.9 becomes 737.
        return (int) (portraitHigh * ppi);
    }


    /**
     * 按预设宽度，等比例放大 例如预设 200x150ppi，实际屏幕360dp那么放大的倍数为360/200=1.8
     *
     * @param context
     * @param _widthDp
     * @param _hightDp
     * @return
     */
    public static int getWidthAdaptiveHight(Context context, int _widthDp, int _hightDp) {
        // Uses the full screen width with no 32dp margin: at 1080px and density 3, a 200x150dp
        // design gives a ratio of 1080/600=1.8 and a height of 450*1.8=810px.
        int contentWidth = context.getResources().getDisplayMetrics().widthPixels;
        int portraitWidth = ResourcesUtils.dip2px(context, _widthDp);
        int portraitHigh = ResourcesUtils.dip2px(context, _hightDp);
        float ppi = (float) contentWidth / portraitWidth;//获取图像放大的比例
        return (int) (portraitHigh * ppi);
    }

}
