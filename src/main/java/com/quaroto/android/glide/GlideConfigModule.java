package com.quaroto.android.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.quaroto.android.glide.AppGlideModule;

/**
 * Default Glide module definition
 */
@GlideModule
public class GlideConfigModule extends AppGlideModule {
  @Override public void a(Context context, GlideBuilder builder) {
    builder.a(2);
  }
}
