/*
 * Describes a social sign-in payload as immutable accessors, each tied by SerializedName to its
 * JSON key, with the Google and Facebook tokens as nested objects. Instances come from builder(),
 * which hands out $AutoValue_SocialLoginRequest.Builder. They are turned to and from JSON by the
 * adapter that typeAdapter(gson) returns. toBuilder and withStoreId let a caller take an existing
 * request and get one that differs only in store id.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SocialLoginRequest {
	@SerializedName("store_id")
	public abstract String storeId();

	@SerializedName("first_name")
	public abstract String firstName();

	@SerializedName("last_name")
	public abstract String lastName();

	@SerializedName("email")
	public abstract String email();

	@SerializedName("picture_url")
	public abstract String pictureUrl();

	@SerializedName("google")
	public abstract SocialLoginTokenRequest googleToken();

	@SerializedName("facebook")
	public abstract SocialLoginTokenRequest facebookToken();

	@SerializedName("gender")
	public abstract String gender();

	@SerializedName("dob")
	public abstract String dob();

	@SerializedName("notes")
	public abstract String notes();

	/**
	 * Goes through toBuilder so every other field keeps its value; only the store id is replaced
	 * in the result.
	 */
	public SocialLoginRequest withStoreId(String storeId) {
		return toBuilder().setStoreId(storeId).build();
	}

	abstract Builder toBuilder();

	public static Builder builder() {
		return new $AutoValue_SocialLoginRequest.Builder();
	}

	public abstract static class Builder {
		public abstract Builder setStoreId(String storeId);

		public abstract Builder setFirstName(String s);

		public abstract Builder setLastName(String s);

		public abstract Builder setEmail(String s);

		public abstract Builder setPictureUrl(String s);

		public abstract Builder setGoogleToken(SocialLoginTokenRequest request);

		public abstract Builder setFacebookToken(SocialLoginTokenRequest request);

		public abstract Builder setGender(String s);

		public abstract Builder setDob(String s);

		public abstract Builder setNotes(String s);

		public abstract SocialLoginRequest build();
	}

	/**
	 * Gson cannot instantiate this abstract type on its own, so reading or writing it goes through
	 * this adapter.
	 */
	public static TypeAdapter<SocialLoginRequest> typeAdapter(Gson gson) {
		return new AutoValue_SocialLoginRequest.GsonTypeAdapter(gson);
	}
}
