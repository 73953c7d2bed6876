package com.quaroto.android.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.bumptech.glide.r.e_2;

import ss.com.bannerslider.b_2;

/**
 * Applies the request manager and options given by the caller to every banner image it loads.
 */
public class BannerImageLoader implements b_2 {

    k_2 requestManager;

    e_2 requestOptions;

    public BannerImageLoader(k_2 requestManager, e_2 requestOptions) {
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public void a(String imagePath, ImageView imageView) {
        requestManager.a(imagePath).a(requestOptions).a(imageView);
    }
}
