/*
 * Registers through @GlideModule as the app-wide Glide module; its single option passes log level
 * 2 to the GlideBuilder before Glide is built.
 */
package com.quaroto.android.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Default Glide module definition
 */
@GlideModule
public class GlideConfigModule extends AppGlideModule {
  @Override public void applyOptions(Context context, GlideBuilder builder) {
    builder.setLogLevel(2);
  }
}
