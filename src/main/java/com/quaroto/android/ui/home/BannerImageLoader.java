/*
 * Loads banner slider images through Glide and applies one shared set of request options to every
 * image.
 */
package com.quaroto.android.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import ss.com.bannerslider.ImageLoadingService;

public class BannerImageLoader implements ImageLoadingService {

    RequestManager requestManager;

    RequestOptions requestOptions;

    public BannerImageLoader(RequestManager requestManager, RequestOptions requestOptions) {
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public void loadImage(String imagePath, ImageView imageView) {
        // Each call starts a Glide load of the given path into the given view, so a recycled view
        // receives its new image.
        requestManager.load(imagePath).apply(requestOptions).into(imageView);
    }
}
