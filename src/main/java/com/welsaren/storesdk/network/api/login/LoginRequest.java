/*
 * Builds a login body from either email and password or phone number and OTP, plus a store id;
 * each setter pair fills only its own fields and leaves the other pair untouched.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
	@SerializedName("store_id")
	private String storeId;
	@SerializedName("email")
	String email;
	@SerializedName("password")
	String password;
	@SerializedName("phone_no")
	String phoneNo;
	@SerializedName("otp")
	String otp;

	public void loginUsingEmail(String email, String password) {
		this.email = email;
		this.password = password;
	}

	public void loginUsingPhoneNo(String phoneNo, String otp) {
		this.phoneNo = phoneNo;
		this.otp = otp;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
