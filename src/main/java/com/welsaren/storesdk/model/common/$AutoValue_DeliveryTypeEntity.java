/*
 * Immutable record of a delivery option: ids, name, type, price, image, cutoff price and a from/to
 * time window, all stored as given with no null checks. Each accessor carries its JSON key,
 * several in snake_case such as "store_id", "from_time" and "cutoff_price". equals and hashCode
 * cover the same nine fields in the same order, and because any field may be null, both treat null
 * as a value of its own.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeliveryTypeEntity extends DeliveryTypeEntity {

    private final String id;
    private final String storeId;
    private final String name;
    private final String type;
    private final Integer price;
    private final String image;
    private final Integer cutoff_price;
    private final String fromTime;
    private final String toTime;

    /**
     * Seven parameters are Strings and two are Integers, so arguments passed out of order still
     * compile; the expected order is id, storeId, name, type, price, image, cutoff_price,
     * fromTime, toTime.
     */
    $AutoValue_DeliveryTypeEntity(String id, String storeId, String name, String type, Integer price, String image, Integer cutoff_price, String fromTime, String toTime) {
        this.id = id;
        this.storeId = storeId;
        this.name = name;
        this.type = type;
        this.price = price;
        this.image = image;
        this.cutoff_price = cutoff_price;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @SerializedName("cutoff_price")
    @Override
    public Integer cutoff_price() {
        return cutoff_price;
    }

    /**
     * fromTime and toTime are plain Strings with no parsing or ordering check, so a window whose
     * end comes before its start is stored unchanged.
     */
    @SerializedName("from_time")
    @Override
    public String fromTime() {
        return fromTime;
    }

    @SerializedName("to_time")
    @Override
    public String toTime() {
        return toTime;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("store_id")
    @Override
    public String storeId() {
        return storeId;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

    @SerializedName("price")
    @Override
    public Integer price() {
        return price;
    }

    @SerializedName("image")
    @Override
    public String image() {
        return image;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an unset price shows as "price=null" rather than 0.
        return "DeliveryTypeEntity{"
                + "id=" + id + ", "
                + "storeId=" + storeId + ", "
                + "name=" + name + ", "
                + "type=" + type + ", "
                + "price=" + price + ", "
                + "image=" + image + ", "
                + "cutoff_price=" + cutoff_price + ", "
                + "fromTime=" + fromTime + ", "
                + "toTime=" + toTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryTypeEntity) {
            DeliveryTypeEntity that = (DeliveryTypeEntity) o;
            // Integer fields compare by value through Integer.equals, so two separately boxed
            // prices of 500 match, while a null price matches only another null price.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.storeId == null ? that.storeId() == null : this.storeId.equals(that.storeId()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                    && (this.cutoff_price == null ? that.cutoff_price() == null : this.cutoff_price.equals(that.cutoff_price()))
                    && (this.fromTime == null ? that.fromTime() == null : this.fromTime.equals(that.fromTime()))
                    && (this.toTime == null ? that.toTime() == null : this.toTime.equals(that.toTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for null and letting int overflow wrap. With all nine fields null, every
        // XOR adds 0, so the result is 1000003 to the ninth power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (storeId == null) ? 0 : this.storeId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (cutoff_price == null) ? 0 : this.cutoff_price.hashCode();
        h *= 1000003;
        h ^= (fromTime == null) ? 0 : this.fromTime.hashCode();
        h *= 1000003;
        h ^= (toTime == null) ? 0 : this.toTime.hashCode();
        return h;
    }
}
