/*
 * Loads images into ImageView widgets through Glide, from a URL string, a local file or a drawable
 * resource. Every request is built on the static context held by SmartParkApplication rather than
 * on the view's own context. String URLs first pass through ServerUrl.rewrite, while file and
 * resource loads are used as given. The overloads that take a resource id show it both while
 * loading and when loading fails.
 */
package com.evnoza.smartpark_tn.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.net.ServerUrl;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载器
 */

public class ImageLoader {

    /**
     * Uses the launcher icon as the loading and error image.
     */
    public static void display(ImageView imageView, String url) {
        display(imageView, url, R.mipmap.ic_launcher);
    }

    /**
     * dontAnimate turns off Glide's default fade, so the loaded image replaces the placeholder at
     * once.
     */
    public static void display(ImageView imageView, String url, int errorResId) {
        Glide.with(SmartParkApplication.mContext)
                .load(ServerUrl.rewrite(url))
                .apply(new RequestOptions()
                        .placeholder(errorResId)
                        .error(errorResId)
                        .dontAnimate())
                .into(imageView);
    }

    public static void display(ImageView imageView, File file, int errorResId) {
        Glide.with(SmartParkApplication.mContext)
                .load(file)
                .apply(new RequestOptions()
                        .placeholder(errorResId)
                        .error(errorResId)
                        .dontAnimate())
                .into(imageView);
    }

    /**
     * Resource loads and file loads without an id set no placeholder, no error image and no
     * dontAnimate, so Glide's defaults apply.
     */
    public static void display(ImageView imageView, int resId) {
        Glide.with(SmartParkApplication.mContext)
                .load(resId)
                .into(imageView);
    }

    public static void display(ImageView imageView, File file) {
        Glide.with(SmartParkApplication.mContext)
                .load(file)
                .into(imageView);
    }

    /**
     * Uses the user head drawable as the placeholder and error image.
     */
    public static void displayCircle(ImageView imageView, String url) {
        displayCircle(imageView, url, R.drawable.user_icon_head);
    }

    public static void displayCircle(ImageView imageView, String url, int circleResId) {
        Glide.with(SmartParkApplication.mContext)
                .load(ServerUrl.rewrite(url))
                .apply(new RequestOptions()
                        .placeholder(circleResId)
                        .error(circleResId)
                        .dontAnimate())
                .into(imageView);
    }

    /**
     * Uses the launcher background drawable as the placeholder and error image.
     */
    public static void displayRounded(ImageView imageView, String url, int radius) {
        displayRounded(imageView, url, radius, R.drawable.ic_launcher_background);
    }

    public static void displayRounded(ImageView imageView, String url, int radius, int errorResId) {
        Glide.with(SmartParkApplication.mContext)
                .load(ServerUrl.rewrite(url))
                .apply(new RequestOptions()
                        .placeholder(errorResId)
                        .error(errorResId)
                        .dontAnimate())
                .into(imageView);
    }

    /**
     * Blurs with radius 25, the top of the documented 0-25 range, and sampling 3.
     */
    public static void displayBlur(ImageView imageView, String url) {
        displayBlur(imageView, url, 25, 3);
    }

    /**
     * 高斯模糊
     *
     * @param imageView 控件
     * @param url 路径
     * @param radius 模糊程度0-25
     * @param sampling 模糊精度
     */
    public static void displayBlur(ImageView imageView, String url, int radius, int sampling) {
        // BlurTransformation shrinks the bitmap by the sampling factor before blurring, so a
        // larger value is cheaper and coarser. No placeholder or error image is set here.
        Glide.with(SmartParkApplication.mContext)
                .load(ServerUrl.rewrite(url))
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(radius, sampling))
                        .dontAnimate())
                .into(imageView);
    }
}
