package com.quaroto.android.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every chained call returns GlideRequestBuilder, so callers keep this type.
 */
public class GlideRequestBuilder<TranscodeType> extends
    RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private; the shown place that creates it is GlideRequestManager.a(Class).
   */
  GlideRequestBuilder(Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The cast needs the superclass clone to keep the runtime class.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(RequestOptions requestOptions) {
    // These overrides discard the superclass result and return this, while the others cast it
    // instead.
    super.a(requestOptions);
    return this;
  }

  @Override public GlideRequestBuilder<TranscodeType> a(Object model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.a(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(String model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Integer model) {
    return (GlideRequestBuilder<TranscodeType>) super.a(model);
  }
}
