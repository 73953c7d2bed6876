/*
 * Immutable value implementation of SocialLoginRequest with ten fields, plus a Builder that
 * collects the fields and checks them in build(). Email, store id, first name and gender are
 * required: the constructor and their builder setters reject null, and the other six fields may be
 * null. equals and hashCode use all ten fields with null-aware checks. build() returns the
 * concrete AutoValue_SocialLoginRequest, whose Gson adapter reads and writes the same JSON keys
 * named by the @SerializedName annotations here.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SocialLoginRequest extends SocialLoginRequest {

  private final String email;
  private final String storeId;
  private final String firstName;
  private final String lastName;
  private final String gender;
  private final String pictureUrl;
  private final String dob;
  private final String notes;
  private final SocialLoginTokenRequest googleToken;
  private final SocialLoginTokenRequest facebookToken;

  $AutoValue_SocialLoginRequest(
      String email,
      String storeId,
      String firstName,
      String lastName,
      String gender,
      String pictureUrl,
      String dob,
      String notes,
      SocialLoginTokenRequest googleToken,
      SocialLoginTokenRequest facebookToken) {
    // Each required field is checked before it is assigned, so a null throws NullPointerException
    // naming that field; lastName, pictureUrl, dob, notes and both tokens accept null.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    this.lastName = lastName;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    this.pictureUrl = pictureUrl;
    this.dob = dob;
    this.notes = notes;
    this.googleToken = googleToken;
    this.facebookToken = facebookToken;
  }

  /**
   * Keys on the accessors match those written by AutoValue_SocialLoginRequest.GsonTypeAdapter; for
   * example, storeId is "store_id", and the tokens are "google" and "facebook".
   */
  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("gender")
  @Override
  public String gender() {
    return gender;
  }

  @SerializedName("picture_url")
  @Override
  public String pictureUrl() {
    return pictureUrl;
  }

  @SerializedName("dob")
  @Override
  public String dob() {
    return dob;
  }

  @SerializedName("notes")
  @Override
  public String notes() {
    return notes;
  }

  @SerializedName("google")
  @Override
  public SocialLoginTokenRequest googleToken() {
    return googleToken;
  }

  @SerializedName("facebook")
  @Override
  public SocialLoginTokenRequest facebookToken() {
    return facebookToken;
  }

  /**
   * Prints all ten fields in declaration order; a null field prints as "null" through string
   * concatenation, and the tokens print through their own toString.
   */
  @Override
  public String toString() {
    return "SocialLoginRequest{"
        + "email="
        + email
        + ", "
        + "storeId="
        + storeId
        + ", "
        + "firstName="
        + firstName
        + ", "
        + "lastName="
        + lastName
        + ", "
        + "gender="
        + gender
        + ", "
        + "pictureUrl="
        + pictureUrl
        + ", "
        + "dob="
        + dob
        + ", "
        + "notes="
        + notes
        + ", "
        + "googleToken="
        + googleToken
        + ", "
        + "facebookToken="
        + facebookToken
        + "}";
  }

  /**
   * Accepts any SocialLoginRequest, not only this class, and compares it through the other
   * object's accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialLoginRequest) {
      SocialLoginRequest that = (SocialLoginRequest) o;
      // Required fields call equals directly because the constructor has ruled out null; each
      // optional field counts two nulls as equal and a null paired with a non-null as unequal.
      return (this.email.equals(that.email()))
          && (this.storeId.equals(that.storeId()))
          && (this.firstName.equals(that.firstName()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
          && (this.gender.equals(that.gender()))
          && ((this.pictureUrl == null) ? (that.pictureUrl() == null) : this.pictureUrl.equals(that.pictureUrl()))
          && ((this.dob == null) ? (that.dob() == null) : this.dob.equals(that.dob()))
          && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
          && ((this.googleToken == null) ? (that.googleToken() == null) : this.googleToken.equals(that.googleToken()))
          && ((this.facebookToken == null) ? (that.facebookToken() == null) : this.facebookToken.equals(that.facebookToken()));
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XORing the field's hash, in the
   * same order equals uses. After two steps, h = ((1 * 1000003) ^ email.hashCode()) * 1000003 ^
   * storeId.hashCode(). A null optional field XORs in 0, and int overflow wraps as normal Java
   * arithmetic does.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= storeId.hashCode();
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= gender.hashCode();
    h *= 1000003;
    h ^= (pictureUrl == null) ? 0 : pictureUrl.hashCode();
    h *= 1000003;
    h ^= (dob == null) ? 0 : dob.hashCode();
    h *= 1000003;
    h ^= (notes == null) ? 0 : notes.hashCode();
    h *= 1000003;
    h ^= (googleToken == null) ? 0 : googleToken.hashCode();
    h *= 1000003;
    h ^= (facebookToken == null) ? 0 : facebookToken.hashCode();
    return h;
  }

  /**
   * Copies every current value into a new Builder, so a caller can change some fields and build a
   * separate instance while this one stays unchanged.
   */
  @Override
  SocialLoginRequest.Builder toBuilder() {
    return new $AutoValue_SocialLoginRequest.Builder(this);
  }

  /**
   * Mutable collector for the ten fields. Required fields are checked twice: their setters reject
   * null at once, and build() rejects any that were never set.
   */
  static final class Builder extends SocialLoginRequest.Builder {
    private String email;
    private String storeId;
    private String firstName;
    private String lastName;
    private String gender;
    private String pictureUrl;
    private String dob;
    private String notes;
    private SocialLoginTokenRequest googleToken;
    private SocialLoginTokenRequest facebookToken;

    /**
     * A builder created here has every field null, so build() fails until all four required
     * setters have been called.
     */
    Builder() {
    }

    /**
     * Fills the builder from any SocialLoginRequest through its accessors; toBuilder uses it.
     */
    private Builder(SocialLoginRequest source) {
      this.email = source.email();
      this.storeId = source.storeId();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.gender = source.gender();
      this.pictureUrl = source.pictureUrl();
      this.dob = source.dob();
      this.notes = source.notes();
      this.googleToken = source.googleToken();
      this.facebookToken = source.facebookToken();
    }

    /**
     * Throws at the setter call itself, so the NullPointerException points to the call that passed
     * null, not to a later build().
     */
    @Override
    public SocialLoginRequest.Builder setEmail(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setStoreId(String storeId) {
      if (storeId == null) {
        throw new NullPointerException("Null storeId");
      }
      this.storeId = storeId;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setFirstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }

    /**
     * Optional setters have no null check, so passing null clears any value set earlier.
     */
    @Override
    public SocialLoginRequest.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setGender(String gender) {
      if (gender == null) {
        throw new NullPointerException("Null gender");
      }
      this.gender = gender;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setPictureUrl(String pictureUrl) {
      this.pictureUrl = pictureUrl;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setDob(String dob) {
      this.dob = dob;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setNotes(String notes) {
      this.notes = notes;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setGoogleToken(SocialLoginTokenRequest googleToken) {
      this.googleToken = googleToken;
      return this;
    }

    @Override
    public SocialLoginRequest.Builder setFacebookToken(SocialLoginTokenRequest facebookToken) {
      this.facebookToken = facebookToken;
      return this;
    }

    @Override
    public SocialLoginRequest build() {
      // Collects every unset required field into one message. For example, with email and gender
      // unset, missing becomes " email gender" and the exception reads "Missing required
      // properties: email gender".
      String missing = "";
      if (email == null) {
        missing += " email";
      }
      if (storeId == null) {
        missing += " storeId";
      }
      if (firstName == null) {
        missing += " firstName";
      }
      if (gender == null) {
        missing += " gender";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The concrete subclass's constructor repeats the null checks, and they cannot fail after
      // the checks above.
      return new AutoValue_SocialLoginRequest(
          this.email,
          this.storeId,
          this.firstName,
          this.lastName,
          this.gender,
          this.pictureUrl,
          this.dob,
          this.notes,
          this.googleToken,
          this.facebookToken);
    }
  }

}
