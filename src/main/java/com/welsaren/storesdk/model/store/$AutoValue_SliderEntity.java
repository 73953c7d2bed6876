/*
 * Describes a slider that belongs to a store and carries its own id, creation metadata and a list
 * of SlideEntity items. storeId, createdAt and id are required and checked in the constructor;
 * slides, channel, createdBy and updatedAt may be null. Equality and hashing cover all seven
 * values in declaration order, with null-aware handling for the optional ones. The slides list is
 * compared through List.equals, which calls each SlideEntity's equals in turn.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SliderEntity extends SliderEntity {

  private final String storeId;
  private final String createdAt;
  private final List<SlideEntity> slides;
  private final String channel;
  private final String id;
  private final String createdBy;
  private final String updatedAt;

  $AutoValue_SliderEntity(
      String storeId,
      String createdAt,
      List<SlideEntity> slides,
      String channel,
      String id,
      String createdBy,
      String updatedAt) {
    // Each check runs just before its own assignment, so a null createdAt throws only after
    // storeId has passed, and an earlier failure hides any later ones.
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    // The list reference is stored as passed, so changes made later through the caller's reference
    // show up in slides(), equals and hashCode.
    this.slides = slides;
    this.channel = channel;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.createdBy = createdBy;
    this.updatedAt = updatedAt;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("slides")
  @Override
  public List<SlideEntity> slides() {
    return slides;
  }

  @SerializedName("channel")
  @Override
  public String channel() {
    return channel;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("created_by")
  @Override
  public String createdBy() {
    return createdBy;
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
    if (o instanceof SliderEntity) {
      SliderEntity that = (SliderEntity) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; the optional ones go through the null-or-equals pattern.
      return (this.storeId.equals(that.storeId()))
           && (this.createdAt.equals(that.createdAt()))
           && ((this.slides == null) ? (that.slides() == null) : this.slides.equals(that.slides()))
           && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && (this.id.equals(that.id()))
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    // A null slides list contributes 0 while an empty list contributes List.hashCode's value of 1,
    // which matches equals, since equals also treats null and empty as different.
    h ^= (slides == null) ? 0 : this.slides.hashCode();
    h *= 1000003;
    h ^= (channel == null) ? 0 : this.channel.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SliderEntity{"
        + "storeId=" + storeId + ", "
        + "createdAt=" + createdAt + ", "
        + "slides=" + slides + ", "
        + "channel=" + channel + ", "
        + "id=" + id + ", "
        + "createdBy=" + createdBy + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

}
