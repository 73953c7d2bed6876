/*
 * Immutable address value whose accessors AutoValue implements and whose JSON keys come from the
 * @SerializedName annotations. Instances are made either through builder(), by calling the setters
 * and then build(), or by Gson through the adapter that typeAdapter returns. Apart from
 * isSelected, every value is fixed once the instance exists.
 */
package com.welsaren.storesdk.model.common;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AddressEntity extends StoreObject implements Parcelable {

    /**
     * Plain mutable field outside the AutoValue properties, so AutoValue's generated equals,
     * hashCode and toString ignore it and the builder has no setter for it; it starts false on
     * each new instance, and a change affects only that one object.
     */
    public boolean isSelected = false;

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("country")
    public abstract String country();

    @SerializedName("phone_no")
    public abstract String phoneNo();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("locality")
    public abstract String locality();

    @SerializedName("landmark")
    public abstract String landmark();

    @SerializedName("city")
    public abstract String city();

    @SerializedName("state")
    public abstract String state();

    @SerializedName("zip_code")
    public abstract String zipCode();

    @SerializedName("street")
    public abstract String street();

    @SerializedName("address_id")
    public abstract String addressId();

    @SerializedName("latitude")
    public abstract String latitude();

    @SerializedName("longitude")
    public abstract String longitude();

    /**
     * Boxed Boolean rather than boolean, so this flag and isDeleted can hold null as well as true
     * or false; callers must check for null before unboxing.
     */
    @SerializedName("is_default")
    public abstract Boolean isDefault();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    /**
     * Returns an empty builder; properties are filled through its setters, and build() creates the
     * entity from them.
     */
    public static Builder builder() {
        return new $$AutoValue_AddressEntity.Builder();
    }

    public static TypeAdapter<AddressEntity> typeAdapter(Gson gson) {
        return new $AutoValue_AddressEntity.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setCountry(String country);

        public abstract Builder setPhoneNo(String phoneNo);

        public abstract Builder setFirstName(String firstName);

        public abstract Builder setLastName(String lastName);

        public abstract Builder setLocality(String locality);

        public abstract Builder setLandmark(String landmark);

        public abstract Builder setCity(String city);

        public abstract Builder setState(String state);

        public abstract Builder setZipCode(String zipCode);

        public abstract Builder setStreet(String street);

        public abstract Builder setAddressId(String address_id);

        public abstract Builder setLatitude(String latitude);

        public abstract Builder setLongitude(String longitude);

        public abstract Builder setIsDefault(Boolean isDefault);

        public abstract Builder setIsDeleted(Boolean isDeleted);

        public abstract AddressEntity build();
    }
}
