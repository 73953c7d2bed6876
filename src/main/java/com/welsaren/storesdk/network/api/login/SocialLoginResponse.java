/*
 * Holds the customer, read from the "customer" key, and the token that Gson fills from a social
 * sign-in reply.
 */
package com.welsaren.storesdk.network.api.login;

import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.google.gson.annotations.SerializedName;

public final class SocialLoginResponse {
	@SerializedName("customer")
	private CustomerEntity customer;
	private String token;

	public CustomerEntity getCustomer() {
		return customer;
	}

	public String getToken() {
		return token;
	}
}
