/*
 * RequestManager subclass that makes every request start as a GlideRequestBuilder and every stored
 * option set a GlideRequestOptions. as(Class) builds the typed builder, and asDrawable, asBitmap
 * and the load overloads narrow their superclass results to it. setRequestOptions converts options
 * of any other RequestOptions type before storing them.
 */
package com.quaroto.android.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

  public GlideRequestManager(Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    // This cast and those below it are valid only if the superclass builds its request builders
    // through the overridden as(Class).
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // The new builder shares this manager's Glide instance and context and records this manager as
    // its owner.
    return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(Drawable drawable) {
    return (GlideRequestBuilder<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(String url) {
    return (GlideRequestBuilder<Drawable>) super.load(url);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  // Wraps foreign request options so that they are always applied as GlideRequestOptions
  @Override
  protected void setRequestOptions(RequestOptions toAdd) {
    if (toAdd instanceof GlideRequestOptions) {
      super.setRequestOptions(toAdd);
    } else {
      // The fresh instance starts from default options, and apply then merges in what toAdd set.
      super.setRequestOptions(new GlideRequestOptions().apply(toAdd));
    }
  }
}
