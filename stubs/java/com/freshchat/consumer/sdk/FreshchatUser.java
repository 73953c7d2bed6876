// Stand-in for the Freshchat SDK's FreshchatUser (chat support SDK, not served here): the chat user's name, email and identity.
package com.freshchat.consumer.sdk;

/**
 * Holds name, email and ids; the ids are set only by Freshchat.identifyUser, which makes up a
 * random UUID restore id.
 */
public class FreshchatUser {

    private String firstName;
    private String lastName;
    private String email;
    private String externalId;
    private String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getRestoreId() {
        return restoreId;
    }

    void setIdentity(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }
}
