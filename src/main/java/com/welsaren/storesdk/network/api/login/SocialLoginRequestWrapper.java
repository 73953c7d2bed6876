/*
 * Wraps a social login request so that Gson nests it under a top-level "customer" key.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.annotations.SerializedName;

public final class SocialLoginRequestWrapper {
	@SerializedName("customer")
	private SocialLoginRequest loginRequest;

	public SocialLoginRequestWrapper(SocialLoginRequest loginRequest) {
		this.loginRequest = loginRequest;
	}
}
