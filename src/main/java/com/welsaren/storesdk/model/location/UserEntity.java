/*
 * Declares the seven profile properties, each accessor tagged with the snake_case key that
 * AutoValue_UserEntity.GsonTypeAdapter reads and writes.
 */
package com.welsaren.storesdk.model.location;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the delivery person. Every field is a nullable string.
 */
@AutoValue
public abstract class UserEntity {
    /**
     * Each call creates a new adapter whose cache starts empty and is filled from the given Gson
     * on first use, so reusing one instance avoids repeating that lookup.
     */
    public static TypeAdapter<UserEntity> typeAdapter(Gson gson) {
        return new AutoValue_UserEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("user_id")
    public abstract String userId();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("profile_picture")
    public abstract String profilePicture();

    @SerializedName("home_phone_number")
    public abstract String homePhoneNumber();

    @SerializedName("work_phone_number")
    public abstract String workPhoneNumber();

    @SerializedName("designation")
    public abstract String designation();
}
