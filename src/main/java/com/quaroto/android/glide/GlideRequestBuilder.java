/*
 * RequestBuilder subclass whose overrides narrow return types to GlideRequestBuilder, so chained
 * apply and load calls keep this type. GlideRequestManager.as(Class) creates it. Each override
 * delegates to RequestBuilder and then either returns this or casts the superclass result.
 */
package com.quaroto.android.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public class GlideRequestBuilder<TranscodeType> extends
    RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private; the shown place that creates it is GlideRequestManager.as(Class).
   */
  GlideRequestBuilder(Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The cast holds only while the superclass clone keeps this runtime class.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    super.apply(requestOptions);
    return this;
  }

  /**
   * Ignores the superclass result and returns this, so chaining always continues on this object.
   */
  @Override public GlideRequestBuilder<TranscodeType> load(Object model) {
    super.load(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
    // Unlike load(Object) and load(String), this overload returns the superclass result cast back,
    // so that result must be a GlideRequestBuilder.
    return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String model) {
    super.load(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }
}
