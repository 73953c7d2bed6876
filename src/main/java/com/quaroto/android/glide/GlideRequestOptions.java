/*
 * RequestOptions subclass that narrows the return type of each overridden setter to
 * GlideRequestOptions, so chains of option calls stay typed. Every override except lock delegates
 * to RequestOptions and casts its result back. The class and its overrides are final, so these
 * types cannot change further down. GlideRequestManager stores options only as this type and wraps
 * other options with new GlideRequestOptions().apply(...).
 */
package com.quaroto.android.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  @Override
  public final GlideRequestOptions lock() {
    // lock() ignores the superclass result and returns this, so it needs no cast.
    super.lock();
    return this;
  }

  @Override
  public final GlideRequestOptions autoClone() {
    // Once auto-clone is on, later setters work on copies, so the casts in this class require each
    // copy to keep the GlideRequestOptions runtime type.
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public final GlideRequestOptions optionalCenterCrop() {
    // The optional variants differ from centerCrop in that they do not require the transformation
    // to be applied.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public final GlideRequestOptions onlyRetrieveFromCache(boolean value) {
    // With true, a load is served only from cache and never fetched from its source.
    return (GlideRequestOptions) super.onlyRetrieveFromCache(value);
  }

  @Override
  public final GlideRequestOptions clone() {
    // The cast relies on the copy keeping this runtime class, which the auto-clone path above also
    // needs.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final GlideRequestOptions error(int value) {
    // The int is a drawable resource id shown when the load fails; placeholder below takes the
    // same kind of id for the load in progress.
    return (GlideRequestOptions) super.error(value);
  }

  @Override
  public final GlideRequestOptions sizeMultiplier(float value) {
    // RequestOptions rejects values outside 0 to 1; for example, 0.5 loads at half the target's
    // width and height.
    return (GlideRequestOptions) super.sizeMultiplier(value);
  }

  @Override
  public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    // Chooses what the disk cache keeps for this request; the strategy becomes part of the options
    // that are merged through apply.
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideRequestOptions priority(Priority priority) {
    // Sets the request priority used when scheduling the load against other requests.
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public final GlideRequestOptions placeholder(int value) {
    return (GlideRequestOptions) super.placeholder(value);
  }

  /**
   * With true, the memory cache is neither read nor written for this request.
   */
  @Override
  public final GlideRequestOptions skipMemoryCache(boolean value) {
    return (GlideRequestOptions) super.skipMemoryCache(value);
  }

  @Override
  public final GlideRequestOptions override(int overrideWidth, int overrideHeight) {
    // Fixes the target size in pixels instead of measuring the view; for example, 200 and 100
    // request a 200 by 100 result.
    return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public final <T> GlideRequestOptions set(Option<T> option, T value) {
    // The shared type parameter makes the value's type match the option's type at compile time.
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public final GlideRequestOptions signature(Key key) {
    // The key joins the cache key, so changing it makes earlier cached results miss.
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  public final GlideRequestOptions decode(Class<?> clazz) {
    // Sets the resource class the request decodes into.
    return (GlideRequestOptions) super.decode(clazz);
  }

  @Override
  public final GlideRequestOptions format(DecodeFormat format) {
    // Sets the bitmap decode format applied when decoding.
    return (GlideRequestOptions) super.format(format);
  }

  @Override
  public final GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
    // Sets how an image is scaled down while it is decoded.
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    // This overload takes only Bitmap transformations.
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public final GlideRequestOptions apply(BaseRequestOptions<?> o) {
    // Accepts options of any BaseRequestOptions type. GlideRequestManager uses this to wrap foreign
    // options.
    return (GlideRequestOptions) super.apply(o);
  }
}
