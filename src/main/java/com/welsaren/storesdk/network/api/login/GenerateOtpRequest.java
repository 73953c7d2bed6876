/*
 * Carries the store id, phone number and availability flag for an OTP request; Gson writes each
 * field under its snake_case SerializedName key.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.annotations.SerializedName;

public final class GenerateOtpRequest {
	@SerializedName("store_id")
	private String storeId;
	@SerializedName("phone_no")
	private String phoneNo;
	@SerializedName("is_available")
	private String isAvailable;

	public GenerateOtpRequest(String storeId, String phoneNo, String isAvailable) {
		this.storeId = storeId;
		this.phoneNo = phoneNo;
		this.isAvailable = isAvailable;
	}
}
