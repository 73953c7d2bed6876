/*
 * Holds the message and action strings that Gson fills from an OTP response.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.annotations.SerializedName;

public final class GenerateOtpResponse {

	@SerializedName("message")
	public String message;

	@SerializedName("action")
	public String action;
}
