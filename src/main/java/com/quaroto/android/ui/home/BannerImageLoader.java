package com.quaroto.android.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.bumptech.glide.r.e_2;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Applies the request manager and options given by the caller to every banner image it loads.
 */
public class BannerImageLoader implements ImageLoadingService {

    k_2 requestManager;

    e_2 requestOptions;

    public BannerImageLoader(k_2 requestManager, e_2 requestOptions) {
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public void loadImage(String imagePath, ImageView imageView) {
        requestManager.a(imagePath).a(requestOptions).a(imageView);
    }
}
