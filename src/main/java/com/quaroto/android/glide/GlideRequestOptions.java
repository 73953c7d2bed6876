package com.quaroto.android.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override only narrows the return type of the superclass method to GlideRequestOptions, so
 * chained calls keep this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  @Override
  public final GlideRequestOptions N() {
    // N() ignores the superclass result and returns this, so it needs no cast.
    super.N();
    return this;
  }

  @Override
  public final GlideRequestOptions O() {
    // The casts in these overrides hold only while the superclass returns a GlideRequestOptions.
    // Any other type throws ClassCastException.
    return (GlideRequestOptions) super.O();
  }

  @Override
  public final GlideRequestOptions P() {
    return (GlideRequestOptions) super.P();
  }

  @Override
  public final GlideRequestOptions Q() {
    return (GlideRequestOptions) super.Q();
  }

  @Override
  public final GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  @Override
  public final GlideRequestOptions e() {
    return (GlideRequestOptions) super.e();
  }

  @Override
  public final GlideRequestOptions b(boolean value) {
    return (GlideRequestOptions) super.b(value);
  }

  @Override
  public final GlideRequestOptions clone() {
    // This cast holds only if the superclass clone keeps the runtime class, as Object.clone does.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final GlideRequestOptions b(int value) {
    return (GlideRequestOptions) super.b(value);
  }

  @Override
  public final GlideRequestOptions a(float value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public final GlideRequestOptions a(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public final GlideRequestOptions a(Priority priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  public final GlideRequestOptions a(int value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public final GlideRequestOptions a(boolean value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public final GlideRequestOptions a(int overrideWidth, int overrideHeight) {
    return (GlideRequestOptions) super.a(overrideWidth, overrideHeight);
  }

  @Override
  public final <T> GlideRequestOptions a(Option<T> option, T value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  public final GlideRequestOptions a(Key key) {
    return (GlideRequestOptions) super.a(key);
  }

  @Override
  public final GlideRequestOptions a(Class<?> clazz) {
    return (GlideRequestOptions) super.a(clazz);
  }

  @Override
  public final GlideRequestOptions a(DecodeFormat format) {
    return (GlideRequestOptions) super.a(format);
  }

  @Override
  public final GlideRequestOptions a(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.a(downsampleStrategy);
  }

  @Override
  public final GlideRequestOptions a(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  public final GlideRequestOptions a(RequestOptions o) {
    // Accepts options of any RequestOptions type. GlideRequestManager uses this to wrap foreign
    // options.
    return (GlideRequestOptions) super.a(o);
  }
}
