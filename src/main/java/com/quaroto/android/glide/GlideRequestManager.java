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
  public GlideRequestBuilder<Drawable> e() {
    // These casts hold only while the superclass returns GlideRequestBuilder instances, and
    // otherwise they throw ClassCastException.
    return (GlideRequestBuilder<Drawable>) super.e();
  }

  @Override
  public GlideRequestBuilder<Bitmap> d() {
    return (GlideRequestBuilder<Bitmap>) super.d();
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
    // Builds the builder directly instead of through the superclass, so every builder made here is
    // a GlideRequestBuilder tied to this manager.
    return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
  }

  @Override
  public GlideRequestBuilder<Drawable> d(Drawable drawable) {
    return (GlideRequestBuilder<Drawable>) super.d(drawable);
  }

  @Override
  public GlideRequestBuilder<Drawable> a(String url) {
    return (GlideRequestBuilder<Drawable>) super.a(url);
  }

  @Override
  public GlideRequestBuilder<Drawable> a(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.a(resourceId);
  }

  // Wraps foreign request options so that they are always applied as GlideRequestOptions
  @Override
  protected void a(RequestOptions toAdd) {
    // Options already of this type pass through unchanged, so they are never wrapped twice.
    if (toAdd instanceof GlideRequestOptions) {
      super.a(toAdd);
    } else {
      super.a(new GlideRequestOptions().a(toAdd));
    }
  }
}
