/*
 * Immutable record of a payment method: id, deleted and paid flags, type, image, keyword,
 * description, two timestamp strings and three Float amounts. No argument is checked, so any field
 * may be null, including the Boolean flags, where null is a third state distinct from false. Each
 * accessor carries a JSON key: minValue and maxValue pair with "min_price" and "max_price", while
 * createdAt and updatedAt keep camelCase keys. equals and hashCode walk the same twelve fields in
 * the same order.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentMethodEntity extends PaymentMethodEntity {

    private final String id;
    private final Boolean isDeleted;
    private final Boolean isPaid;
    private final String type;
    private final String image;
    private final String keyword;
    private final String description;
    private final String createdAt;
    private final String updatedAt;
    /**
     * The three amounts are boxed Floats, so a missing amount stays null instead of becoming 0.0.
     */
    private final Float minValue;
    private final Float maxValue;
    private final Float price;

    /**
     * Twelve parameters fall into runs of one type: two Booleans, six Strings and three Floats. An
     * argument swapped within a run still compiles, so callers must follow this order exactly.
     */
    $AutoValue_PaymentMethodEntity(String id, Boolean isDeleted, Boolean isPaid, String type, String image, String keyword, String description, String createdAt, String updatedAt, Float minValue, Float maxValue, Float price) {
        this.id = id;
        this.isDeleted = isDeleted;
        this.isPaid = isPaid;
        this.type = type;
        this.image = image;
        this.keyword = keyword;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.price = price;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("is_deleted")
    @Override
    public Boolean isDeleted() {
        return isDeleted;
    }

    @SerializedName("is_paid")
    @Override
    public Boolean isPaid() {
        return isPaid;
    }

    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

    @SerializedName("image")
    @Override
    public String image() {
        return image;
    }

    @SerializedName("keyword")
    @Override
    public String keyword() {
        return keyword;
    }

    @SerializedName("description")
    @Override
    public String description() {
        return description;
    }

    /**
     * Both timestamps are kept as raw Strings, and no date parsing or comparison happens in this
     * class.
     */
    @SerializedName("createdAt")
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("updatedAt")
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    @SerializedName("min_price")
    @Override
    public Float minValue() {
        return minValue;
    }

    @SerializedName("max_price")
    @Override
    public Float maxValue() {
        return maxValue;
    }

    @SerializedName("price")
    @Override
    public Float price() {
        return price;
    }

    @Override
    public String toString() {
        return "PaymentMethodEntity{"
                + "id=" + id + ", "
                + "isDeleted=" + isDeleted + ", "
                + "isPaid=" + isPaid + ", "
                + "type=" + type + ", "
                + "image=" + image + ", "
                + "keyword=" + keyword + ", "
                + "description=" + description + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt + ", "
                + "minValue=" + minValue + ", "
                + "maxValue=" + maxValue + ", "
                + "price=" + price
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethodEntity) {
            PaymentMethodEntity that = (PaymentMethodEntity) o;
            // Each field follows the same pattern: null equals only null, and otherwise the
            // field's own equals decides. For the Float amounts this is Float.equals, which
            // compares bit patterns, so NaN matches NaN but 0.0f does not match -0.0f.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.isDeleted == null ? that.isDeleted() == null : this.isDeleted.equals(that.isDeleted()))
                    && (this.isPaid == null ? that.isPaid() == null : this.isPaid.equals(that.isPaid()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                    && (this.keyword == null ? that.keyword() == null : this.keyword.equals(that.keyword()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
                    && (this.minValue == null ? that.minValue() == null : this.minValue.equals(that.minValue()))
                    && (this.maxValue == null ? that.maxValue() == null : this.maxValue.equals(that.maxValue()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash by multiplying by 1000003 and XORing in each field, so field order
        // changes the result. This list must name the same fields as equals, or equal objects
        // could hash differently.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null adds 0, so null, false
        // and true all lead to different hashes.
        h ^= (isPaid == null) ? 0 : this.isPaid.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (keyword == null) ? 0 : this.keyword.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (minValue == null) ? 0 : this.minValue.hashCode();
        h *= 1000003;
        h ^= (maxValue == null) ? 0 : this.maxValue.hashCode();
        h *= 1000003;
        // Float.hashCode is derived from the value's bits, which keeps it consistent with
        // Float.equals above, so 0.0f and -0.0f hash differently.
        h ^= (price == null) ? 0 : this.price.hashCode();
        return h;
    }
}
