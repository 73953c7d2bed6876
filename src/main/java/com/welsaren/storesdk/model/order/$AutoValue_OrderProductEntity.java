/*
 * Holds one product line of an order as an immutable value. The constructor sets twenty-six final
 * fields once, and each is read back through an accessor whose @SerializedName gives its JSON key.
 * Only taxes is rejected when null. Every other reference field may be null, and equals, hashCode
 * and toString treat null as an ordinary value. equals and hashCode walk the fields in the same
 * declaration order and stay consistent with each other. The class is abstract and extends
 * OrderProductEntity, so instances come from a subclass calling the package-private constructor.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.cart.SelectedProductVariantEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OrderProductEntity extends OrderProductEntity {

    /**
     * Read through the "_id" key rather than a key named after the property. It is distinct from
     * productId and selectedProductVariantId and may be null.
     */
    private final String uniqueId;
    /**
     * A whole-number Integer, while quantity and alertStockQuantity are Float, so comparing the
     * selected amount with stock needs a conversion.
     */
    private final Integer selectedQuantity;
    private final String productId;
    private final String urlSlug;
    /**
     * Prices and totals are boxed Float, so each may be null, and equals compares them with
     * Float.equals rather than ==.
     */
    private final Float compareAtPrice;
    private final Boolean commonPrice;
    private final Float totalCompareAtPrice;
    private final Float totalSellingPrice;
    private final Float quantity;
    /**
     * A primitive, so unlike the boxed fields it never holds null. equals compares it with ==, and
     * hashCode folds it as 1231 or 1237.
     */
    private final boolean trackQuantity;
    private final Float alertStockQuantity;
    private final String name;
    private final String description;
    /**
     * The one reference field guaranteed non-null by the constructor. An empty list is accepted,
     * and equals and hashCode call it with no null guard.
     */
    private final List<TaxEntity> taxes;
    private final List<ProductVariantEntity> productVariants;
    private final List<ProductImageEntity> displayImage;
    private final String selectedProductVariantId;
    private final SelectedProductVariantEntity selectedProductVariant;
    private final Float sellingPrice;
    /**
     * A primitive like trackQuantity, and handled the same way in equals and hashCode.
     */
    private final boolean commonStock;
    private final List<ProductMetaDataEntity> productMetaData;
    private final String parentSku;
    private final DeliveryDataEntity deliveryData;
    private final String deliveryDate;
    /**
     * Kept separate from productVariants: the two lists have different element types and different
     * JSON keys.
     */
    private final List<ProductVariantOptionsEntity> variantOptions;
    /**
     * A single String, not a list like productMetaData, even though the names are close.
     */
    private final String metaData;

    /**
     * Stores each argument as given, in parameter order. Lists are kept by reference, so mutating
     * a list after passing it in changes what this value reports, its equality and its hash.
     */
    $AutoValue_OrderProductEntity(
            String uniqueId,
            Integer selectedQuantity,
            String productId,
            String urlSlug,
            Float compareAtPrice,
            Boolean commonPrice,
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
            String metaData) {
        this.uniqueId = uniqueId;
        this.selectedQuantity = selectedQuantity;
        this.productId = productId;
        this.urlSlug = urlSlug;
        this.compareAtPrice = compareAtPrice;
        this.commonPrice = commonPrice;
        this.totalCompareAtPrice = totalCompareAtPrice;
        this.totalSellingPrice = totalSellingPrice;
        this.quantity = quantity;
        this.trackQuantity = trackQuantity;
        this.alertStockQuantity = alertStockQuantity;
        this.name = name;
        this.description = description;
        // A null taxes throws NullPointerException("Null taxes") and no instance is produced. The
        // fields assigned above are lost with the half-built object.
        if (taxes == null) {
            throw new NullPointerException("Null taxes");
        }
        this.taxes = taxes;
        this.productVariants = productVariants;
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
     * Each accessor carries its JSON key. Here "_id" differs from the property name uniqueId, as
     * do several keys below.
     */
    @SerializedName("_id")
    @Override
    public String uniqueId() {
        return uniqueId;
    }

    @SerializedName("selected_quantity")
    @Override
    public Integer selectedQuantity() {
        return selectedQuantity;
    }

    @SerializedName("product_id")
    @Override
    public String productId() {
        return productId;
    }

    @SerializedName("url_slug")
    @Override
    public String urlSlug() {
        return urlSlug;
    }

    @SerializedName("compare_at_price")
    @Override
    public Float compareAtPrice() {
        return compareAtPrice;
    }

    @SerializedName("common_price")
    @Override
    public Boolean commonPrice() {
        return commonPrice;
    }

    @SerializedName("total_compare_at_price")
    @Override
    public Float totalCompareAtPrice() {
        return totalCompareAtPrice;
    }

    @SerializedName("total_selling_price")
    @Override
    public Float totalSellingPrice() {
        return totalSellingPrice;
    }

    /**
     * Stock quantity as a Float, distinct from selectedQuantity, which is the Integer amount
     * chosen for this line.
     */
    @SerializedName("quantity")
    @Override
    public Float quantity() {
        return quantity;
    }

    @SerializedName("track_quantity")
    @Override
    public boolean trackQuantity() {
        return trackQuantity;
    }

    @SerializedName("alert_stock_quantity")
    @Override
    public Float alertStockQuantity() {
        return alertStockQuantity;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("description")
    @Override
    public String description() {
        return description;
    }

    /**
     * Never null, because the constructor rejects null, so callers can iterate it without a check.
     */
    @SerializedName("taxes")
    @Override
    public List<TaxEntity> taxes() {
        return taxes;
    }

    @SerializedName("product_variants")
    @Override
    public List<ProductVariantEntity> productVariants() {
        return productVariants;
    }

    @SerializedName("display_image")
    @Override
    public List<ProductImageEntity> displayImage() {
        return displayImage;
    }

    @SerializedName("selected_product_variant_id")
    @Override
    public String selectedProductVariantId() {
        return selectedProductVariantId;
    }

    @SerializedName("selected_product_variant")
    @Override
    public SelectedProductVariantEntity selectedProductVariant() {
        return selectedProductVariant;
    }

    @SerializedName("selling_price")
    @Override
    public Float sellingPrice() {
        return sellingPrice;
    }

    @SerializedName("common_stock")
    @Override
    public boolean commonStock() {
        return commonStock;
    }

    /**
     * The key is the plural "product_meta_datas", while the property is productMetaData.
     */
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

    @SerializedName("delivery_data")
    @Override
    public DeliveryDataEntity deliveryData() {
        return deliveryData;
    }

    @SerializedName("delivery_date")
    @Override
    public String deliveryDate() {
        return deliveryDate;
    }

    /**
     * The key "product_variants_options" maps onto the shorter property name variantOptions.
     */
    @SerializedName("product_variants_options")
    @Override
    public List<ProductVariantOptionsEntity> variantOptions() {
        return variantOptions;
    }

    @SerializedName("meta_data")
    @Override
    public String metaData() {
        return metaData;
    }

    /**
     * Builds a one-line dump in field declaration order. Null fields print as "null", lists use
     * their own toString, and Float values use Float formatting, e.g. 10.5 for ten and a half.
     */
    @Override
    public String toString() {
        return "OrderProductEntity{"
                + "uniqueId=" + uniqueId + ", "
                + "selectedQuantity=" + selectedQuantity + ", "
                + "productId=" + productId + ", "
                + "urlSlug=" + urlSlug + ", "
                + "compareAtPrice=" + compareAtPrice + ", "
                + "commonPrice=" + commonPrice + ", "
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
     * Two instances are equal when every field matches. Nullable fields match when both are null
     * or when equals holds, and primitives match by ==.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the twenty-six field comparisons when both references are
        // the same object.
        if (o == this) {
            return true;
        }
        // Accepts any OrderProductEntity, not only this class, and reads the other side through
        // its accessors rather than its fields. A null argument fails instanceof and reaches
        // return false.
        if (o instanceof OrderProductEntity) {
            OrderProductEntity that = (OrderProductEntity) o;
            // Float fields compare through Float.equals, which works on bit patterns: two NaN
            // prices are equal, while 0.0f and -0.0f are not. This matches Float.hashCode, so the
            // equals and hashCode contract holds.
            return ((this.uniqueId == null) ? (that.uniqueId() == null) : this.uniqueId.equals(that.uniqueId()))
                    && ((this.selectedQuantity == null) ? (that.selectedQuantity() == null) : this.selectedQuantity.equals(that.selectedQuantity()))
                    && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
                    && ((this.urlSlug == null) ? (that.urlSlug() == null) : this.urlSlug.equals(that.urlSlug()))
                    && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
                    && ((this.commonPrice == null) ? (that.commonPrice() == null) : this.commonPrice.equals(that.commonPrice()))
                    && ((this.totalCompareAtPrice == null) ? (that.totalCompareAtPrice() == null) : this.totalCompareAtPrice.equals(that.totalCompareAtPrice()))
                    && ((this.totalSellingPrice == null) ? (that.totalSellingPrice() == null) : this.totalSellingPrice.equals(that.totalSellingPrice()))
                    && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
                    && (this.trackQuantity == that.trackQuantity())
                    && ((this.alertStockQuantity == null) ? (that.alertStockQuantity() == null) : this.alertStockQuantity.equals(that.alertStockQuantity()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && this.taxes.equals(that.taxes())
                    && ((this.productVariants == null) ? (that.productVariants() == null) : this.productVariants.equals(that.productVariants()))
                    && ((this.displayImage == null) ? (that.displayImage() == null) : this.displayImage.equals(that.displayImage()))
                    && ((this.selectedProductVariantId == null) ? (that.selectedProductVariantId() == null) : this.selectedProductVariantId.equals(that.selectedProductVariantId()))
                    && ((this.selectedProductVariant == null) ? (that.selectedProductVariant() == null) : this.selectedProductVariant.equals(that.selectedProductVariant()))
                    && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
                    && (this.commonStock == that.commonStock())
                    && ((this.productMetaData == null) ? (that.productMetaData() == null) : this.productMetaData.equals(that.productMetaData()))
                    && ((this.parentSku == null) ? (that.parentSku() == null) : this.parentSku.equals(that.parentSku()))
                    && ((this.deliveryData == null) ? (that.deliveryData() == null) : this.deliveryData.equals(that.deliveryData()))
                    && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
                    && ((this.variantOptions == null) ? (that.variantOptions() == null) : this.variantOptions.equals(that.variantOptions()))
                    && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()));
        }
        // Reached for null or for any object that is not an OrderProductEntity.
        return false;
    }

    /**
     * Mixes the fields in the same order as equals: multiply the running value by 1000003, then
     * XOR in the field's hash. A null field contributes 0, and int overflow wraps silently, which
     * is harmless for hashing.
     */
    @Override
    public int hashCode() {
        // Starts at 1 rather than 0, so the first multiply already spreads bits before uniqueId is
        // mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedQuantity == null) ? 0 : this.selectedQuantity.hashCode();
        h$ *= 1000003;
        h$ ^= (productId == null) ? 0 : this.productId.hashCode();
        h$ *= 1000003;
        h$ ^= (urlSlug == null) ? 0 : this.urlSlug.hashCode();
        h$ *= 1000003;
        h$ ^= (compareAtPrice == null) ? 0 : this.compareAtPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (commonPrice == null) ? 0 : this.commonPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCompareAtPrice == null) ? 0 : this.totalCompareAtPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (totalSellingPrice == null) ? 0 : this.totalSellingPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : this.quantity.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the primitive
        // hashes the same as a boxed Boolean would.
        h$ ^= trackQuantity ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (alertStockQuantity == null) ? 0 : this.alertStockQuantity.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : this.description.hashCode();
        h$ *= 1000003;
        // No null guard, because the constructor guarantees taxes is non-null. An empty list
        // contributes 1 under the List.hashCode contract, which differs from a null field's 0.
        h$ ^= this.taxes.hashCode();
        h$ *= 1000003;
        h$ ^= (productVariants == null) ? 0 : this.productVariants.hashCode();
        h$ *= 1000003;
        h$ ^= (displayImage == null) ? 0 : this.displayImage.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedProductVariantId == null) ? 0 : this.selectedProductVariantId.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedProductVariant == null) ? 0 : this.selectedProductVariant.hashCode();
        h$ *= 1000003;
        h$ ^= (sellingPrice == null) ? 0 : this.sellingPrice.hashCode();
        h$ *= 1000003;
        // Same boolean folding as trackQuantity. Swapping the order of these steps would change
        // every hash, though equality would still hold.
        h$ ^= commonStock ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (productMetaData == null) ? 0 : this.productMetaData.hashCode();
        h$ *= 1000003;
        h$ ^= (parentSku == null) ? 0 : this.parentSku.hashCode();
        h$ *= 1000003;
        h$ ^= (deliveryData == null) ? 0 : this.deliveryData.hashCode();
        h$ *= 1000003;
        h$ ^= (deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
        h$ *= 1000003;
        h$ ^= (variantOptions == null) ? 0 : this.variantOptions.hashCode();
        h$ *= 1000003;
        h$ ^= (metaData == null) ? 0 : this.metaData.hashCode();
        // Adding, removing or reordering a field must be mirrored in the constructor, equals,
        // hashCode and toString together, or equal values could hash differently.
        return h$;
    }

}
