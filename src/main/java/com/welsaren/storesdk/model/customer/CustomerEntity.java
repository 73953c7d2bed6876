/*
 * Describes a store customer as read from JSON. Each accessor is bound to a wire key through
 * @SerializedName, and typeAdapter returns the nested Gson adapter class that handles this type.
 * Nested objects such as addresses, the Facebook and local login data, the other application
 * details and the custom fields are mapped by their own entity types.
 */
package com.welsaren.storesdk.model.customer;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.CustomFieldEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CustomerEntity extends StoreObject {

    public static TypeAdapter<CustomerEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("is_verified")
    public abstract Boolean isVerified();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("address")
    public abstract List<AddressEntity> address();

    /**
     * points and orderCount return primitive int, so unlike the boxed Boolean and Float accessors
     * they can never report a missing value as null.
     */
    @SerializedName("points")
    public abstract int points();

    @SerializedName("phone_no")
    public abstract List<String> phoneNo();

    @SerializedName("order_count")
    public abstract int orderCount();

    @SerializedName("order_total")
    public abstract Float orderTotal();

    /**
     * The timestamps use camelCase keys, unlike the snake_case keys elsewhere, and are kept as raw
     * strings.
     */
    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    @SerializedName("facebook")
    public abstract CustomerFacebookEntity facebookToken();

    @SerializedName("local")
    public abstract CustomerLocalEntity local();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("gender")
    public abstract String gender();

    @SerializedName("profile_images")
    public abstract List<String> profileImages();

    @SerializedName("other_application_details")
    public abstract CustomerOtherApplicationDetails otherApplicationDetails();

    @SerializedName("custom_fields")
    public abstract List<CustomFieldEntity> customFields();

}
