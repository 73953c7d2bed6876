/*
 * Mutable holder for a single URL slug, which stays null until setUrlSlug is called.
 */
package com.welsaren.storesdk.network.api.filters;

public final class StorePageFilterRequest {

  private String urlSlug;

  public StorePageFilterRequest(){

  }

  public String getUrlSlug() {
    return urlSlug;
  }

  public void setUrlSlug(String urlSlug) {
    this.urlSlug = urlSlug;
  }

}
