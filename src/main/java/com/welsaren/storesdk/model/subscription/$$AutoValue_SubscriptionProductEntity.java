/*
 * Holds one subscription product record in final fields and gives it value semantics. The
 * constructor stores twenty-four values once, each accessor returns its field unchanged, and the
 * Gson SerializedName annotations on the accessors tie each property to a snake_case JSON key.
 * Only name is required; every other reference field may be null, while quantity, trackQuantity
 * and alertStockQuantity are primitives that always hold a value. equals, hashCode and toString
 * all walk the same fields in declaration order, so a new property must be added to each of them
 * and to the constructor, or equal objects could hash differently.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Being abstract and package-private, this class can only be instantiated through a subclass in
 * this package; outside code sees these objects as SubscriptionProductEntity.
 */
abstract class $$AutoValue_SubscriptionProductEntity extends SubscriptionProductEntity {

  private final ProductSeoEntity productSeo;
  private final Boolean isDeleted;
  private final String id;
  private final String name;
  /**
   * Unlike the boxed Float prices below, these primitive floats cannot be null, so equals and
   * hashCode handle them through Float.floatToIntBits rather than a null check.
   */
  private final float quantity;
  private final boolean trackQuantity;
  private final float alertStockQuantity;
  private final String urlSlug;
  private final String description;
  private final String productCategoryId;
  private final Boolean isTaxIncluded;
  private final List<TaxEntity> taxes;
  private final Boolean isAvailable;
  private final Float displayPrice;
  private final Float purchasePrice;
  private final Float sellingPrice;
  private final Float compareAtPrice;
  private final Float totalSellingPrice;
  private final Float totalCompareAtPrice;
  private final List<ProductVariantEntity> productVariants;
  private final List<ProductImageEntity> productImages;
  private final List<ProductMetaDataEntity> productMetaData;
  private final String parentSku;
  private final List<ProductVariantOptionsEntity> variantOptions;

  /**
   * Each argument is assigned directly, and lists keep the references the caller passed. Later
   * changes to those lists show through the accessors and also change the results of equals and
   * hashCode.
   */
  $$AutoValue_SubscriptionProductEntity(
      ProductSeoEntity productSeo,
      Boolean isDeleted,
      String id,
      String name,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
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
      Float totalSellingPrice,
      Float totalCompareAtPrice,
      List<ProductVariantEntity> productVariants,
      List<ProductImageEntity> productImages,
      List<ProductMetaDataEntity> productMetaData,
      String parentSku,
      List<ProductVariantOptionsEntity> variantOptions) {
    this.productSeo = productSeo;
    this.isDeleted = isDeleted;
    this.id = id;
    // name is the single required value, and a null fails construction at once with
    // NullPointerException. Because of this check, equals, hashCode and toString can dereference
    // name without testing it.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.quantity = quantity;
    this.trackQuantity = trackQuantity;
    this.alertStockQuantity = alertStockQuantity;
    this.urlSlug = urlSlug;
    this.description = description;
    this.productCategoryId = productCategoryId;
    this.isTaxIncluded = isTaxIncluded;
    this.taxes = taxes;
    this.isAvailable = isAvailable;
    this.displayPrice = displayPrice;
    this.purchasePrice = purchasePrice;
    this.sellingPrice = sellingPrice;
    this.compareAtPrice = compareAtPrice;
    this.totalSellingPrice = totalSellingPrice;
    this.totalCompareAtPrice = totalCompareAtPrice;
    this.productVariants = productVariants;
    this.productImages = productImages;
    this.productMetaData = productMetaData;
    this.parentSku = parentSku;
    this.variantOptions = variantOptions;
  }

  /**
   * Each SerializedName gives the JSON key Gson uses for the property, and the key need not match
   * the Java name, as with _id for id below.
   */
  @SerializedName("product_seo")
  @Override
  public ProductSeoEntity productSeo() {
    return productSeo;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("quantity")
  @Override
  public float quantity() {
    return quantity;
  }

  @SerializedName("track_quantity")
  @Override
  public boolean trackQuantity() {
    return trackQuantity;
  }

  @SerializedName("alert_stock_quantity")
  @Override
  public float alertStockQuantity() {
    return alertStockQuantity;
  }

  @SerializedName("url_slug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("product_category_id")
  @Override
  public String productCategoryId() {
    return productCategoryId;
  }

  @SerializedName("is_tax_included")
  @Override
  public Boolean isTaxIncluded() {
    return isTaxIncluded;
  }

  @SerializedName("taxes")
  @Override
  public List<TaxEntity> taxes() {
    return taxes;
  }

  @SerializedName("is_available")
  @Override
  public Boolean isAvailable() {
    return isAvailable;
  }

  @SerializedName("display_price")
  @Override
  public Float displayPrice() {
    return displayPrice;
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

  @SerializedName("compare_at_price")
  @Override
  public Float compareAtPrice() {
    return compareAtPrice;
  }

  @SerializedName("total_selling_price")
  @Override
  public Float totalSellingPrice() {
    return totalSellingPrice;
  }

  @SerializedName("total_compare_at_price")
  @Override
  public Float totalCompareAtPrice() {
    return totalCompareAtPrice;
  }

  @SerializedName("product_variants")
  @Override
  public List<ProductVariantEntity> productVariants() {
    return productVariants;
  }

  /**
   * This list is read from and written to the display_image key, just as productMetaData uses
   * product_meta_datas and variantOptions uses product_variants_options.
   */
  @SerializedName("display_image")
  @Override
  public List<ProductImageEntity> productImages() {
    return productImages;
  }

  @SerializedName("product_meta_datas")
  @Override
  public List<ProductMetaDataEntity> productMetaData() {
    return productMetaData;
  }

  @SerializedName("parent_sku")
  @Override
  public String parentSku() {
    return parentSku;
  }

  @SerializedName("product_variants_options")
  @Override
  public List<ProductVariantOptionsEntity> variantOptions() {
    return variantOptions;
  }

  @Override
  public String toString() {
    // Every field is printed, with nulls shown as null and lists through their own toString. The
    // output can grow large when the variant, image or metadata lists are long.
    return "SubscriptionProductEntity{"
        + "productSeo=" + productSeo + ", "
        + "isDeleted=" + isDeleted + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "quantity=" + quantity + ", "
        + "trackQuantity=" + trackQuantity + ", "
        + "alertStockQuantity=" + alertStockQuantity + ", "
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
        + "totalSellingPrice=" + totalSellingPrice + ", "
        + "totalCompareAtPrice=" + totalCompareAtPrice + ", "
        + "productVariants=" + productVariants + ", "
        + "productImages=" + productImages + ", "
        + "productMetaData=" + productMetaData + ", "
        + "parentSku=" + parentSku + ", "
        + "variantOptions=" + variantOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // An identity check returns early and skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Any SubscriptionProductEntity is accepted, not only this class, and the other side is read
    // through its accessors. Two different implementations holding equal values therefore compare
    // equal.
    if (o instanceof SubscriptionProductEntity) {
      SubscriptionProductEntity that = (SubscriptionProductEntity) o;
      // A nullable field counts as equal when both sides are null, and name needs no null test
      // because of the constructor check. Floats are compared by their bit patterns: 0.0f and
      // -0.0f give 0 and 0x80000000 and so differ, while NaN equals NaN, which matches how
      // Float.equals treats the boxed prices. Lists use List.equals, so the same elements in
      // another order make the objects unequal.
      return ((this.productSeo == null) ? (that.productSeo() == null) : this.productSeo.equals(that.productSeo()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (Float.floatToIntBits(this.quantity) == Float.floatToIntBits(that.quantity()))
           && (this.trackQuantity == that.trackQuantity())
           && (Float.floatToIntBits(this.alertStockQuantity) == Float.floatToIntBits(that.alertStockQuantity()))
           && ((this.urlSlug == null) ? (that.urlSlug() == null) : this.urlSlug.equals(that.urlSlug()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.productCategoryId == null) ? (that.productCategoryId() == null) : this.productCategoryId.equals(that.productCategoryId()))
           && ((this.isTaxIncluded == null) ? (that.isTaxIncluded() == null) : this.isTaxIncluded.equals(that.isTaxIncluded()))
           && ((this.taxes == null) ? (that.taxes() == null) : this.taxes.equals(that.taxes()))
           && ((this.isAvailable == null) ? (that.isAvailable() == null) : this.isAvailable.equals(that.isAvailable()))
           && ((this.displayPrice == null) ? (that.displayPrice() == null) : this.displayPrice.equals(that.displayPrice()))
           && ((this.purchasePrice == null) ? (that.purchasePrice() == null) : this.purchasePrice.equals(that.purchasePrice()))
           && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
           && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
           && ((this.totalSellingPrice == null) ? (that.totalSellingPrice() == null) : this.totalSellingPrice.equals(that.totalSellingPrice()))
           && ((this.totalCompareAtPrice == null) ? (that.totalCompareAtPrice() == null) : this.totalCompareAtPrice.equals(that.totalCompareAtPrice()))
           && ((this.productVariants == null) ? (that.productVariants() == null) : this.productVariants.equals(that.productVariants()))
           && ((this.productImages == null) ? (that.productImages() == null) : this.productImages.equals(that.productImages()))
           && ((this.productMetaData == null) ? (that.productMetaData() == null) : this.productMetaData.equals(that.productMetaData()))
           && ((this.parentSku == null) ? (that.parentSku() == null) : this.parentSku.equals(that.parentSku()))
           && ((this.variantOptions == null) ? (that.variantOptions() == null) : this.variantOptions.equals(that.variantOptions()));
    }
    // Any other type ends here, and so does null, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are combined in the same order as in equals. For each field the running value is
    // multiplied by 1000003 and then XORed with the field's hash, a null field adds 0, and int
    // overflow simply wraps.
    int h = 1;
    // Starting from 1, this step gives 1000003; with productSeo null the XOR adds 0, so h is still
    // 1000003 before the next multiply.
    h *= 1000003;
    h ^= (productSeo == null) ? 0 : this.productSeo.hashCode();
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // The float's raw bits are used so that the hash agrees with the floatToIntBits comparison in
    // equals.
    h ^= Float.floatToIntBits(this.quantity);
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.trackQuantity ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.alertStockQuantity);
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
    h ^= (isAvailable == null) ? 0 : this.isAvailable.hashCode();
    h *= 1000003;
    h ^= (displayPrice == null) ? 0 : this.displayPrice.hashCode();
    h *= 1000003;
    h ^= (purchasePrice == null) ? 0 : this.purchasePrice.hashCode();
    h *= 1000003;
    h ^= (sellingPrice == null) ? 0 : this.sellingPrice.hashCode();
    h *= 1000003;
    h ^= (compareAtPrice == null) ? 0 : this.compareAtPrice.hashCode();
    h *= 1000003;
    h ^= (totalSellingPrice == null) ? 0 : this.totalSellingPrice.hashCode();
    h *= 1000003;
    h ^= (totalCompareAtPrice == null) ? 0 : this.totalCompareAtPrice.hashCode();
    h *= 1000003;
    h ^= (productVariants == null) ? 0 : this.productVariants.hashCode();
    h *= 1000003;
    h ^= (productImages == null) ? 0 : this.productImages.hashCode();
    h *= 1000003;
    h ^= (productMetaData == null) ? 0 : this.productMetaData.hashCode();
    h *= 1000003;
    h ^= (parentSku == null) ? 0 : this.parentSku.hashCode();
    h *= 1000003;
    h ^= (variantOptions == null) ? 0 : this.variantOptions.hashCode();
    // Objects that are equal under equals reach the same h here, since both methods read the same
    // fields with matching per-field rules.
    return h;
  }

}
