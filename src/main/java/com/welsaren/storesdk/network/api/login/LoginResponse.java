/*
 * Exposes the customer entity and token read from a login reply, on top of whatever the Response
 * base class carries.
 */
package com.welsaren.storesdk.network.api.login;

import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.Response;

public final class LoginResponse extends Response {
	private CustomerEntity customer;
	private String token;

	public CustomerEntity getCustomer() {
		return customer;
	}

	public String getToken() {
		return token;
	}
}
