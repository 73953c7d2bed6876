/*
 * Mutable holder for a group id and a URL slug, both null until set. It has no Gson annotations,
 * so any serialization would use the Java field names.
 */
package com.welsaren.storesdk.network.api.filters;

public final class ProductGroupFilterRequest {

  private String groupId;
  private String urlSlug;

  public ProductGroupFilterRequest(){

  }

  public String getGroupId() {
    return groupId;
  }

  public String getUrlSlug() {
    return urlSlug;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setUrlSlug(String urlSlug) {
    this.urlSlug = urlSlug;
  }
}
