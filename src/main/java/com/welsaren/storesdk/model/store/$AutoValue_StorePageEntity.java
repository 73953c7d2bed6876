/*
 * Represents one store page: identifiers, URL slug, name, content, timestamps, active and deleted
 * flags, an optional description and tags, and an optional nested StorePageSeoEntity. Seven
 * strings are required and checked in the constructor; pageTags, description and pageSeo may be
 * null, and the two flags are primitives. equals, hashCode and toString walk all twelve values in
 * declaration order. The nested SEO object takes part through its own equals, hashCode and
 * toString.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StorePageEntity extends StorePageEntity {

  private final String storeId;
  private final boolean isActive;
  private final List<String> pageTags;
  private final String description;
  private final String urlSlug;
  private final String createdAt;
  private final StorePageSeoEntity pageSeo;
  private final boolean isDeleted;
  private final String name;
  private final String pageContent;
  private final String id;
  private final String updatedAt;

  $AutoValue_StorePageEntity(
      String storeId,
      boolean isActive,
      List<String> pageTags,
      String description,
      String urlSlug,
      String createdAt,
      StorePageSeoEntity pageSeo,
      boolean isDeleted,
      String name,
      String pageContent,
      String id,
      String updatedAt) {
    // The checks are interleaved with the assignments in the order storeId, urlSlug, createdAt,
    // name, pageContent, id, updatedAt, and the message names the first null found.
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    this.isActive = isActive;
    // pageTags, description and pageSeo are left unchecked, so each can be null; the list and the
    // nested object are held by reference.
    this.pageTags = pageTags;
    this.description = description;
    if (urlSlug == null) {
      throw new NullPointerException("Null urlSlug");
    }
    this.urlSlug = urlSlug;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.pageSeo = pageSeo;
    this.isDeleted = isDeleted;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (pageContent == null) {
      throw new NullPointerException("Null pageContent");
    }
    this.pageContent = pageContent;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("is_active")
  @Override
  public boolean isActive() {
    return isActive;
  }

  @SerializedName("page_tags")
  @Override
  public List<String> pageTags() {
    return pageTags;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("url_slug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("page_seo")
  @Override
  public StorePageSeoEntity pageSeo() {
    return pageSeo;
  }

  @SerializedName("is_deleted")
  @Override
  public boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("page_content")
  @Override
  public String pageContent() {
    return pageContent;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("updatedAt")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorePageEntity) {
      StorePageEntity that = (StorePageEntity) o;
      // Primitive flags are compared with ==, required strings with equals directly, and nullable
      // values with the null-equals-null pattern; && stops at the first mismatch.
      return (this.storeId.equals(that.storeId()))
           && (this.isActive == that.isActive())
           && ((this.pageTags == null) ? (that.pageTags() == null) : this.pageTags.equals(that.pageTags()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.urlSlug.equals(that.urlSlug()))
           && (this.createdAt.equals(that.createdAt()))
           && ((this.pageSeo == null) ? (that.pageSeo() == null) : this.pageSeo.equals(that.pageSeo()))
           && (this.isDeleted == that.isDeleted())
           && (this.name.equals(that.name()))
           && (this.pageContent.equals(that.pageContent()))
           && (this.id.equals(that.id()))
           && (this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and each of the twelve fields applies h = h * 1000003 and then h ^=
    // fieldHash; the multiplication overflows int and wraps, but the result is still deterministic
    // for equal inputs.
    int h = 1;
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    // 1231 stands for true and 1237 for false, the same values Boolean.hashCode gives; isDeleted
    // below uses the same pair.
    h ^= this.isActive ? 1231 : 1237;
    h *= 1000003;
    // Null tags, description or SEO contribute 0, which keeps the hash consistent with equals,
    // where null equals only null.
    h ^= (pageTags == null) ? 0 : this.pageTags.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.urlSlug.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    // The nested hash comes from StorePageSeoEntity.hashCode, so two pages whose SEO objects are
    // equal but distinct instances still hash alike.
    h ^= (pageSeo == null) ? 0 : this.pageSeo.hashCode();
    h *= 1000003;
    h ^= this.isDeleted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.pageContent.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // pageContent is printed in full, so the string form grows with the page body.
    return "StorePageEntity{"
        + "storeId=" + storeId + ", "
        + "isActive=" + isActive + ", "
        + "pageTags=" + pageTags + ", "
        + "description=" + description + ", "
        + "urlSlug=" + urlSlug + ", "
        + "createdAt=" + createdAt + ", "
        + "pageSeo=" + pageSeo + ", "
        + "isDeleted=" + isDeleted + ", "
        + "name=" + name + ", "
        + "pageContent=" + pageContent + ", "
        + "id=" + id + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

}
