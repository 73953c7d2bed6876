/*
 * Holds an immutable pair of optional Facebook login values, token and facebookId, and either may
 * be null. token is read from the JSON key email, not from a key named token. equals treats two
 * nulls as equal, and hashCode folds in token first and then facebookId.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_CustomerFacebookEntity extends CustomerFacebookEntity {

    private final String token;
    private final String facebookId;

    $AutoValue_CustomerFacebookEntity(
            String token,
            String facebookId) {
        this.token = token;
        this.facebookId = facebookId;
    }

    /**
     * The key here is email, so a payload's email value lands in token().
     */
    @SerializedName("email")
    @Override
    public String token() {
        return token;
    }

    @SerializedName("facebook_id")
    @Override
    public String facebookId() {
        return facebookId;
    }

    @Override
    public String toString() {
        return "CustomerFacebookEntity{"
                + "token=" + token + ", "
                + "facebookId=" + facebookId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerFacebookEntity) {
            CustomerFacebookEntity that = (CustomerFacebookEntity) o;
            return ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
                    && ((this.facebookId == null) ? (that.facebookId() == null) : this.facebookId.equals(that.facebookId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, 1 * 1000003 ^ 0 = 1000003, and 1000003 * 1000003 then overflows
        // int to -721379959. That is the hash of every instance holding two nulls.
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (facebookId == null) ? 0 : this.facebookId.hashCode();
        return h;
    }

}
