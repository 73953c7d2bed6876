/*
 * Holds one slide's image, text, type and redirect id, all optional. The constructor accepts null
 * for every field, so equals, hashCode and toString each treat null as a legitimate value.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SlideEntity extends SlideEntity {

  private final String image;
  private final String text;
  private final String type;
  private final String redirectId;

  $AutoValue_SlideEntity(
      String image,
      String text,
      String type,
      String redirectId) {
    // No field is checked, so any combination of nulls makes a valid slide.
    this.image = image;
    this.text = text;
    this.type = type;
    this.redirectId = redirectId;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("redirect_id")
  @Override
  public String redirectId() {
    return redirectId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlideEntity) {
      SlideEntity that = (SlideEntity) o;
      // Each field matches when both sides are null or when equals holds; a null on one side
      // against a non-null on the other makes the slides unequal.
      return ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.redirectId == null) ? (that.redirectId() == null) : this.redirectId.equals(that.redirectId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the XOR, which keeps hashCode consistent with the
    // null-equals-null rule in equals.
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (redirectId == null) ? 0 : this.redirectId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Null fields appear as the text "null", as in SlideEntity{image=null, ...}.
    return "SlideEntity{"
        + "image=" + image + ", "
        + "text=" + text + ", "
        + "type=" + type + ", "
        + "redirectId=" + redirectId
        + "}";
  }

}
