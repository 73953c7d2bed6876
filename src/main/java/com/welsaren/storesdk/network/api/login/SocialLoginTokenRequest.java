/*
 * Wraps one token string; nothing in this class reads it back.
 */
package com.welsaren.storesdk.network.api.login;

public final class SocialLoginTokenRequest {

	private final String token;

	public SocialLoginTokenRequest(String token) {
		this.token = token;
	}
}
