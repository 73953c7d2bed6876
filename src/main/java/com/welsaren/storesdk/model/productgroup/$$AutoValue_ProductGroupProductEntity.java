/*
 * Holds one product as it appears inside a product group, as an immutable value whose eighteen
 * fields are set once by the constructor and read back through accessors. The SerializedName
 * annotations on the accessors give each value's JSON key, mostly in snake_case. Only name and
 * isAvailable are checked for null. Every other field may be null, and equals, hashCode and
 * toString treat a null field as a value of its own. The class is abstract, so instances always
 * come from a subclass.
 */
package com.welsaren.storesdk.model.productgroup;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductTagEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ProductGroupProductEntity extends ProductGroupProductEntity {
  private final ProductSeoEntity productSeo;

  /**
   * Boxed Boolean, so null is kept apart from false: equals matches null only with null, and
   * hashCode adds 0 for it.
   */
  private final Boolean isDeleted;

  private final String id;

  private final String name;

  private final String urlSlug;

  private final String description;

  private final String productCategoryId;

  private final Boolean isTaxIncluded;

  private final List<TaxEntity> taxes;

  private final Boolean isAvailable;

  /**
   * Prices are boxed Float and are compared with Float.equals, which compares bit patterns, so NaN
   * equals NaN but 0.0f and -0.0f are unequal.
   */
  private final Float displayPrice;

  private final Float purchasePrice;

  private final Float sellingPrice;

  private final Float compareAtPrice;

  /**
   * Each list field holds whatever reference the constructor was given, and is null or a list
   * compared element by element in order.
   */
  private final List<ProductVariantEntity> productVariants;

  private final List<ProductImageEntity> productImages;

  private final List<ProductMetaDataEntity> productMetaData;

  private final List<ProductTagEntity> productTags;

  /**
   * Takes every field in declaration order. Four Float, five String and three Boolean parameters
   * sit side by side, so swapped arguments of the same type compile and go unnoticed.
   */
  $$AutoValue_ProductGroupProductEntity(
      ProductSeoEntity productSeo,
      Boolean isDeleted,
      String id,
      String name,
      String urlSlug,
      String description,
      String productCategoryId,
      Boolean isTaxIncluded,
      List<TaxEntity> taxes,
      Boolean isAvailable,
      Float displayPrice,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      List<ProductVariantEntity> productVariants,
      List<ProductImageEntity> productImages,
      List<ProductMetaDataEntity> productMetaData,
      List<ProductTagEntity> productTags) {
    this.productSeo = productSeo;
    this.isDeleted = isDeleted;
    this.id = id;
    // A null name throws before any later field is set, which is why equals and hashCode can call
    // name without a null test.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.urlSlug = urlSlug;
    this.description = description;
    this.productCategoryId = productCategoryId;
    this.isTaxIncluded = isTaxIncluded;
    this.taxes = taxes;
    // isAvailable is the second required field. A null here throws "Null isAvailable", and all
    // other Boolean fields stay nullable.
    if (isAvailable == null) {
      throw new NullPointerException("Null isAvailable");
    }
    this.isAvailable = isAvailable;
    this.displayPrice = displayPrice;
    this.purchasePrice = purchasePrice;
    this.sellingPrice = sellingPrice;
    this.compareAtPrice = compareAtPrice;
    // The lists are stored as given, so a caller who later changes one of these lists also changes
    // what the accessors return and what equals and hashCode compute.
    this.productVariants = productVariants;
    this.productImages = productImages;
    this.productMetaData = productMetaData;
    this.productTags = productTags;
  }

  /**
   * May return null. The JSON key is compare_at_price.
   */
  @SerializedName("compare_at_price")
  @Override
  public Float compareAtPrice() {
    return compareAtPrice;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("display_price")
  @Override
  public Float displayPrice() {
    return displayPrice;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once, before any field is read.
    if (o == this) {
      return true;
    }
    // Any ProductGroupProductEntity qualifies, not just this class, and the other side is read
    // through its accessors, so an instance of another subclass holding equal values compares
    // equal.
    if (o instanceof ProductGroupProductEntity) {
      ProductGroupProductEntity that = (ProductGroupProductEntity) o;
      // A nullable field matches when both sides are null or when equals holds. name and
      // isAvailable skip the null test because the constructor rejects null for them. Lists with
      // the same items in a different order are unequal.
      return ((this.productSeo == null) ? (that.productSeo() == null) : this.productSeo.equals(that.productSeo()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && ((this.urlSlug == null) ? (that.urlSlug() == null) : this.urlSlug.equals(that.urlSlug()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.productCategoryId == null) ? (that.productCategoryId() == null) : this.productCategoryId.equals(that.productCategoryId()))
           && ((this.isTaxIncluded == null) ? (that.isTaxIncluded() == null) : this.isTaxIncluded.equals(that.isTaxIncluded()))
           && ((this.taxes == null) ? (that.taxes() == null) : this.taxes.equals(that.taxes()))
           && (this.isAvailable.equals(that.isAvailable()))
           && ((this.displayPrice == null) ? (that.displayPrice() == null) : this.displayPrice.equals(that.displayPrice()))
           && ((this.purchasePrice == null) ? (that.purchasePrice() == null) : this.purchasePrice.equals(that.purchasePrice()))
           && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
           && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
           && ((this.productVariants == null) ? (that.productVariants() == null) : this.productVariants.equals(that.productVariants()))
           && ((this.productImages == null) ? (that.productImages() == null) : this.productImages.equals(that.productImages()))
           && ((this.productMetaData == null) ? (that.productMetaData() == null) : this.productMetaData.equals(that.productMetaData()))
           && ((this.productTags == null) ? (that.productTags() == null) : this.productTags.equals(that.productTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals: each step multiplies h by 1000003 and then
    // XORs in the field's hash, with 0 for null. With productSeo null, h after the first step is 1
    // * 1000003 ^ 0 = 1000003. Later steps overflow int and wrap, which is expected.
    int h = 1;
    h *= 1000003;
    h ^= (productSeo == null) ? 0 : this.productSeo.hashCode();
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    // No null guard, because the constructor guarantees a non-null name.
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (urlSlug == null) ? 0 : this.urlSlug.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (productCategoryId == null) ? 0 : this.productCategoryId.hashCode();
    h *= 1000003;
    h ^= (isTaxIncluded == null) ? 0 : this.isTaxIncluded.hashCode();
    h *= 1000003;
    h ^= (taxes == null) ? 0 : this.taxes.hashCode();
    h *= 1000003;
    // isAvailable is non-null, so Boolean.hashCode adds 1231 for true or 1237 for false.
    h ^= this.isAvailable.hashCode();
    h *= 1000003;
    h ^= (displayPrice == null) ? 0 : this.displayPrice.hashCode();
    h *= 1000003;
    h ^= (purchasePrice == null) ? 0 : this.purchasePrice.hashCode();
    h *= 1000003;
    h ^= (sellingPrice == null) ? 0 : this.sellingPrice.hashCode();
    h *= 1000003;
    h ^= (compareAtPrice == null) ? 0 : this.compareAtPrice.hashCode();
    h *= 1000003;
    h ^= (productVariants == null) ? 0 : this.productVariants.hashCode();
    h *= 1000003;
    h ^= (productImages == null) ? 0 : this.productImages.hashCode();
    h *= 1000003;
    h ^= (productMetaData == null) ? 0 : this.productMetaData.hashCode();
    h *= 1000003;
    h ^= (productTags == null) ? 0 : this.productTags.hashCode();
    return h;
  }

  /**
   * The JSON key is _id rather than id.
   */
  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("is_available")
  @Override
  public Boolean isAvailable() {
    return isAvailable;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("is_tax_included")
  @Override
  public Boolean isTaxIncluded() {
    return isTaxIncluded;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("product_category_id")
  @Override
  public String productCategoryId() {
    return productCategoryId;
  }

  /**
   * The JSON key is display_image, not a product_images key, although the accessor returns the
   * whole image list.
   */
  @SerializedName("display_image")
  @Override
  public List<ProductImageEntity> productImages() {
    return productImages;
  }

  /**
   * The JSON key is product_meta_datas.
   */
  @SerializedName("product_meta_datas")
  @Override
  public List<ProductMetaDataEntity> productMetaData() {
    return productMetaData;
  }

  @SerializedName("product_seo")
  @Override
  public ProductSeoEntity productSeo() {
    return productSeo;
  }

  @SerializedName("product_tags")
  @Override
  public List<ProductTagEntity> productTags() {
    return productTags;
  }

  @SerializedName("product_variants")
  @Override
  public List<ProductVariantEntity> productVariants() {
    return productVariants;
  }

  @SerializedName("purchase_price")
  @Override
  public Float purchasePrice() {
    return purchasePrice;
  }

  @SerializedName("selling_price")
  @Override
  public Float sellingPrice() {
    return sellingPrice;
  }

  @SerializedName("taxes")
  @Override
  public List<TaxEntity> taxes() {
    return taxes;
  }

  /**
   * Prints every field in declaration order, with null fields shown as null. The prefix is
   * ProductGroupProductEntity rather than this class's own name.
   */
  @Override
  public String toString() {
    return "ProductGroupProductEntity{"
        + "productSeo=" + productSeo + ", "
        + "isDeleted=" + isDeleted + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "urlSlug=" + urlSlug + ", "
        + "description=" + description + ", "
        + "productCategoryId=" + productCategoryId + ", "
        + "isTaxIncluded=" + isTaxIncluded + ", "
        + "taxes=" + taxes + ", "
        + "isAvailable=" + isAvailable + ", "
        + "displayPrice=" + displayPrice + ", "
        + "purchasePrice=" + purchasePrice + ", "
        + "sellingPrice=" + sellingPrice + ", "
        + "compareAtPrice=" + compareAtPrice + ", "
        + "productVariants=" + productVariants + ", "
        + "productImages=" + productImages + ", "
        + "productMetaData=" + productMetaData + ", "
        + "productTags=" + productTags
        + "}";
  }

  /**
   * Unlike the urlSlug of ProductGroupEntity, this urlSlug is not checked and may be null.
   */
  @SerializedName("url_slug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

}
