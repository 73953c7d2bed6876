/*
 * Holds one cart line item as an immutable value that Gson can map to and from JSON, using the
 * keys named in each @SerializedName. The constructor takes every field in declaration order. It
 * rejects a null productId, taxes or displayImage and stores everything else as given, so lists
 * are kept by reference and not copied. The accessors only return fields. equals and hashCode are
 * built from the same 27 fields, so two entities that compare equal always hash equal. equals
 * reads the other side through its accessors, so it matches any CartProductEntity with the same
 * values.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract and package-private, so code outside the package has to obtain instances through a
 * concrete subclass and cannot construct this type directly.
 */
abstract class $AutoValue_CartProductEntity extends CartProductEntity {
    private final String uniqueId;
    /**
     * A primitive int, so it can never be null and reads as 0 when no value is supplied.
     */
    private final int selectedQuantity;
    private final String productId;
    private final String urlSlug;
    private final Float compareAtPrice;
    /**
     * Boxed Boolean, unlike commonTax and commonStock, so it has a third null state that equals
     * and hashCode handle separately.
     */
    private final Boolean commonPrice;
    private final boolean commonTax;
    private final Float totalCompareAtPrice;
    private final Float totalSellingPrice;
    private final Float quantity;
    private final boolean trackQuantity;
    private final Float alertStockQuantity;
    private final String name;
    private final String description;
    private final List<TaxEntity> taxes;
    private final List<ProductVariantEntity> productVariants;
    private final List<ProductImageEntity> displayImage;
    private final String selectedProductVariantId;
    private final SelectedProductVariantEntity selectedProductVariant;
    private final Float sellingPrice;
    private final boolean commonStock;
    private final List<ProductMetaDataEntity> productMetaData;
    private final String parentSku;
    private final DeliveryDataEntity deliveryData;
    private final String deliveryDate;
    private final List<ProductVariantOptionsEntity> variantOptions;
    private final String metaData;

    /**
     * Parameters are positional and several neighbours share a type, such as compareAtPrice and
     * totalCompareAtPrice or name and description. Swapping two of them still compiles and
     * silently stores each value under the wrong field.
     */
    $AutoValue_CartProductEntity(
            String uniqueId,
            int selectedQuantity,
            String productId,
            String urlSlug,
            Float compareAtPrice,
            Boolean commonPrice,
            boolean commonTax,
            Float totalCompareAtPrice,
            Float totalSellingPrice,
            Float quantity,
            boolean trackQuantity,
            Float alertStockQuantity,
            String name,
            String description,
            List<TaxEntity> taxes,
            List<ProductVariantEntity> productVariants,
            List<ProductImageEntity> displayImage,
            String selectedProductVariantId,
            SelectedProductVariantEntity selectedProductVariant,
            Float sellingPrice,
            boolean commonStock,
            List<ProductMetaDataEntity> productMetaData,
            String parentSku,
            DeliveryDataEntity deliveryData,
            String deliveryDate,
            List<ProductVariantOptionsEntity> variantOptions,
            String metaData
    ) {
        this.uniqueId = uniqueId;
        this.selectedQuantity = selectedQuantity;
        // Fails before any field is used, with the message "Null productId". This check is what
        // lets equals and hashCode call productId.equals and productId.hashCode without a null
        // guard.
        if (productId == null) {
            throw new NullPointerException("Null productId");
        }
        this.productId = productId;
        this.urlSlug = urlSlug;
        this.compareAtPrice = compareAtPrice;
        this.commonPrice = commonPrice;
        this.commonTax = commonTax;
        this.totalCompareAtPrice = totalCompareAtPrice;
        this.totalSellingPrice = totalSellingPrice;
        this.quantity = quantity;
        this.trackQuantity = trackQuantity;
        this.alertStockQuantity = alertStockQuantity;
        this.name = name;
        this.description = description;
        // Same rule as productId: taxes must be non-null, though it may be empty. equals and
        // hashCode dereference it directly.
        if (taxes == null) {
            throw new NullPointerException("Null taxes");
        }
        this.taxes = taxes;
        // productVariants is not checked, so it may be null, and equals and hashCode guard it with
        // the null-safe pattern.
        this.productVariants = productVariants;
        // displayImage is the third and last field that must be non-null. A null value here throws
        // before the remaining fields are assigned.
        if (displayImage == null) {
            throw new NullPointerException("Null displayImage");
        }
        this.displayImage = displayImage;
        this.selectedProductVariantId = selectedProductVariantId;
        this.selectedProductVariant = selectedProductVariant;
        this.sellingPrice = sellingPrice;
        this.commonStock = commonStock;
        this.productMetaData = productMetaData;
        this.parentSku = parentSku;
        this.deliveryData = deliveryData;
        this.deliveryDate = deliveryDate;
        this.variantOptions = variantOptions;
        this.metaData = metaData;
    }

    /**
     * The unique id of the item
     */
    @SerializedName("_id")
    @Override
    public String uniqueId() {
        return uniqueId;
    }

    /**
     * the quantity selected for checkout
     */
    @SerializedName("selected_quantity")
    @Override
    public int selectedQuantity() {
        return selectedQuantity;
    }

    /**
     * the product id of store product
     */
    @SerializedName("product_id")
    @Override
    public String productId() {
        return productId;
    }

    /**
     * the url slug
     */
    @SerializedName("url_slug")
    @Override
    public String urlSlug() {
        return urlSlug;
    }

    /**
     * the compare at price, may be null
     */
    @SerializedName("compare_at_price")
    @Override
    public Float compareAtPrice() {
        return compareAtPrice;
    }

    /**
     * whether to use common product price or the selected variant price
     */
    @SerializedName("common_price")
    @Override
    public Boolean commonPrice() {
        // Can return null as well as true or false, so callers that unbox it to a boolean throw a
        // NullPointerException when it is missing.
        return commonPrice;
    }

    /**
     * whether to use common product tax or the selected variant tax
     */
    @SerializedName("common_tax")
    @Override
    public boolean commonTax() {
        return commonTax;
    }

    /**
     * the total compare at price, may be null
     */
    @SerializedName("total_compare_at_price")
    @Override
    public Float totalCompareAtPrice() {
        return totalCompareAtPrice;
    }

    /**
     * the total selling price
     */
    @SerializedName("total_selling_price")
    @Override
    public Float totalSellingPrice() {
        return totalSellingPrice;
    }

    /**
     * the stock quantity of the product
     */
    @SerializedName("quantity")
    @Override
    public Float quantity() {
        return quantity;
    }

    /**
     * whether to track product quantity
     */
    @SerializedName("track_quantity")
    @Override
    public boolean trackQuantity() {
        return trackQuantity;
    }

    /**
     * the stock quantity at which to alert about the stock status
     */
    @SerializedName("alert_stock_quantity")
    @Override
    public Float alertStockQuantity() {
        return alertStockQuantity;
    }

    /**
     * the name of the product
     */
    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    /**
     * the description of product
     */
    @SerializedName("description")
    @Override
    public String description() {
        return description;
    }

    /**
     * the list of tax applied on the product
     */
    @SerializedName("taxes")
    @Override
    public List<TaxEntity> taxes() {
        return taxes;
    }

    /**
     * the list of product variants
     */
    @SerializedName("product_variants")
    @Override
    public List<ProductVariantEntity> productVariants() {
        return productVariants;
    }

    /**
     * the list of product images
     */
    @SerializedName("display_image")
    @Override
    public List<ProductImageEntity> displayImage() {
        return displayImage;
    }

    /**
     * the selected variant id, may be null
     */
    @SerializedName("selected_product_variant_id")
    @Override
    public String selectedProductVariantId() {
        return selectedProductVariantId;
    }

    /**
     * the selected variant instance, may be null
     */
    @SerializedName("selected_product_variant")
    @Override
    public SelectedProductVariantEntity selectedProductVariant() {
        return selectedProductVariant;
    }

    /**
     * the selling price of the product
     */
    @SerializedName("selling_price")
    @Override
    public Float sellingPrice() {
        return sellingPrice;
    }

    /**
     * whether the stock is shared among the variants
     */
    @SerializedName("common_stock")
    @Override
    public boolean commonStock() {
        return commonStock;
    }

    /**
     * the list of product meta data items
     */
    @SerializedName("product_meta_datas")
    @Override
    public List<ProductMetaDataEntity> productMetaData() {
        // The JSON key is "product_meta_datas", not a snake-case copy of the accessor name, so
        // renaming either side breaks the mapping.
        return productMetaData;
    }

    /**
     * the parent product sku
     */
    @SerializedName("parent_sku")
    @Override
    public String parentSku() {
        return parentSku;
    }

    /**
     * the delivery data of the product
     */
    @SerializedName("delivery_data")
    @Override
    public DeliveryDataEntity deliveryData(){
        return deliveryData;
    }

    /**
     * the delivery date of the product
     */
    @SerializedName("delivery_date")
    @Override
    public String deliveryDate() {
        return deliveryDate;
    }

    /**
     * the list of product variant options
     */
    @SerializedName("product_variants_options")
    @Override
    public List<ProductVariantOptionsEntity> variantOptions() {
        return variantOptions;
    }

    /**
     * the meta data regarding the product
     */
    @SerializedName("meta_data")
    @Override
    public String metaData() {
        return metaData;
    }

    /**
     * Concatenates every field in declaration order. Null fields print as "null", and lists use
     * their own toString, so nested entities are expanded too.
     */
    @Override
    public String toString() {
        return "CartProductEntity"
                + "{"
                + "uniqueId=" + uniqueId + ", "
                + "selectedQuantity=" + selectedQuantity + ", "
                + "productId=" + productId + ", "
                + "urlSlug=" + urlSlug + ", "
                + "compareAtPrice=" + compareAtPrice + ", "
                + "commonPrice=" + commonPrice + ", "
                + "commonTax=" + commonTax + ", "
                + "totalCompareAtPrice=" + totalCompareAtPrice + ", "
                + "totalSellingPrice=" + totalSellingPrice + ", "
                + "quantity=" + quantity + ", "
                + "trackQuantity=" + trackQuantity + ", "
                + "alertStockQuantity=" + alertStockQuantity + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "taxes=" + taxes + ", "
                + "productVariants=" + productVariants + ", "
                + "displayImage=" + displayImage + ", "
                + "selectedProductVariantId=" + selectedProductVariantId + ", "
                + "selectedProductVariant=" + selectedProductVariant + ", "
                + "sellingPrice=" + sellingPrice + ", "
                + "commonStock=" + commonStock + ", "
                + "productMetaData=" + productMetaData + ", "
                + "parentSku=" + parentSku + ", "
                + "deliveryData=" + deliveryData + ", "
                + "deliveryDate=" + deliveryDate + ", "
                + "variantOptions=" + variantOptions + ", "
                + "metaData=" + metaData
                + "}";
    }

    /**
     * Compares fields one by one and stops at the first mismatch. Each nullable field counts as
     * equal only when both sides are null or when equals returns true. Float fields use
     * Float.equals, so NaN equals NaN but 0.0f does not equal -0.0f.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false without
        // throwing.
        if (o instanceof CartProductEntity) {
            CartProductEntity that = (CartProductEntity) o;
            // Only productId, taxes and displayImage skip the null check on this side, because the
            // constructor guarantees them. A different subclass whose accessors return null for
            // those fields simply compares unequal.
            return ((this.uniqueId == null) ? (that.uniqueId() == null) : this.uniqueId.equals(that.uniqueId()))
                    && this.selectedQuantity == that.selectedQuantity()
                    && this.productId.equals(that.productId())
                    && ((this.urlSlug == null) ? (that.urlSlug() == null) : this.urlSlug.equals(that.urlSlug()))
                    && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
                    && ((this.commonPrice == null) ? (that.commonPrice() == null) : this.commonPrice.equals(that.commonPrice()))
                    && this.commonTax == that.commonTax()
                    && ((this.totalCompareAtPrice == null) ? (that.totalCompareAtPrice() == null) : this.totalCompareAtPrice.equals(that.totalCompareAtPrice()))
                    && ((this.totalSellingPrice == null) ? (that.totalSellingPrice() == null) : this.totalSellingPrice.equals(that.totalSellingPrice()))
                    && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
                    && this.trackQuantity == that.trackQuantity()
                    && ((this.alertStockQuantity == null) ? (that.alertStockQuantity() == null) : this.alertStockQuantity.equals(that.alertStockQuantity()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && (this.taxes.equals(that.taxes()))
                    && ((this.productVariants == null) ? (that.productVariants() == null) : this.productVariants.equals(that.productVariants()))
                    && (this.displayImage.equals(that.displayImage()))
                    && ((this.selectedProductVariantId == null) ? (that.selectedProductVariantId() == null) : this.selectedProductVariantId.equals(that.selectedProductVariantId()))
                    && ((this.selectedProductVariant == null) ? (that.selectedProductVariant() == null) : this.selectedProductVariant.equals(that.selectedProductVariant()))
                    && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
                    && this.commonStock == that.commonStock()
                    && ((this.productMetaData == null) ? (that.productMetaData() == null) : this.productMetaData.equals(that.productMetaData()))
                    && ((this.parentSku == null) ? (that.parentSku() == null) : this.parentSku.equals(that.parentSku()))
                    && ((this.deliveryData == null) ? (that.deliveryData() == null) : this.deliveryData.equals(that.deliveryData()))
                    && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
                    && ((this.variantOptions == null) ? (that.variantOptions() == null) : this.variantOptions.equals(that.variantOptions()))
                    && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()));
        }
        return false;
    }

    /**
     * Starts from 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
     * with null contributing 0. The result wraps silently on int overflow. Field order matters:
     * the first step gives 1 × 1000003 = 1000003, then XORs uniqueId's hash, so moving the same
     * value to another field changes the result.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
        h *= 1000003;
        // The int is XORed in as-is, which equals Integer.hashCode for that value. For example,
        // selectedQuantity 3 flips the two lowest bits of h.
        h ^= this.selectedQuantity;
        h *= 1000003;
        h ^= this.productId.hashCode();
        h *= 1000003;
        h ^= (urlSlug == null) ? 0 : this.urlSlug.hashCode();
        h *= 1000003;
        h ^= (compareAtPrice == null) ? 0 : this.compareAtPrice.hashCode();
        h *= 1000003;
        h ^= (commonPrice == null) ? 0 : this.commonPrice.hashCode();
        h *= 1000003;
        // 1231 for true and 1237 for false are the values Boolean.hashCode returns, so primitive
        // and boxed flags hash alike.
        h ^= this.commonTax ? 1231 : 1237;
        h *= 1000003;
        h ^= (totalCompareAtPrice == null) ? 0 : this.totalCompareAtPrice.hashCode();
        h *= 1000003;
        h ^= (totalSellingPrice == null) ? 0 : this.totalSellingPrice.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : this.quantity.hashCode();
        h *= 1000003;
        h ^= this.trackQuantity ? 1231 : 1237;
        h *= 1000003;
        h ^= (alertStockQuantity == null) ? 0 : this.alertStockQuantity.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        // No null guard, because the constructor has already rejected a null taxes list.
        h ^= this.taxes.hashCode();
        h *= 1000003;
        h ^= (productVariants == null) ? 0 : this.productVariants.hashCode();
        h *= 1000003;
        h ^= this.displayImage.hashCode();
        h *= 1000003;
        h ^= (selectedProductVariantId == null) ? 0 : this.selectedProductVariantId.hashCode();
        h *= 1000003;
        h ^= (selectedProductVariant == null) ? 0 : this.selectedProductVariant.hashCode();
        h *= 1000003;
        h ^= (sellingPrice == null) ? 0 : this.sellingPrice.hashCode();
        h *= 1000003;
        h ^= this.commonStock ? 1231 : 1237;
        h *= 1000003;
        h ^= (productMetaData == null) ? 0 : this.productMetaData.hashCode();
        h *= 1000003;
        h ^= (parentSku == null) ? 0 : this.parentSku.hashCode();
        h *= 1000003;
        h ^= (deliveryData == null) ? 0 : this.deliveryData.hashCode();
        h *= 1000003;
        h ^= (deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
        h *= 1000003;
        h ^= (variantOptions == null) ? 0 : this.variantOptions.hashCode();
        h *= 1000003;
        h ^= (metaData == null) ? 0 : this.metaData.hashCode();
        return h;
    }
}
