/*
 * Converts BuySubscriptionRequest values to and from JSON objects for Gson, and provides the
 * concrete subclass that read() creates. write() emits all eight properties under snake_case keys
 * in a fixed order. read() accepts the keys in any order, fills local variables, then calls the
 * constructor once at the end. Both directions share delegate adapters that are fetched lazily and
 * held in volatile fields, so one GsonTypeAdapter instance reuses the same String adapter for
 * every string property.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_BuySubscriptionRequest extends $AutoValue_BuySubscriptionRequest {

  /**
   * Passes the eight values straight to the parent constructor in the same order, and read()
   * relies on that order when it builds its result.
   */
  AutoValue_BuySubscriptionRequest(
      SubscriptionPaymentRequest paymentRequest,
      String subscriptionId,
      String variantId,
      String billingPeriodId,
      List<AddressEntity> addresses,
      String renewedFrom,
      String orderType,
      boolean usePoints) {
    super(paymentRequest, subscriptionId, variantId, billingPeriodId, addresses, renewedFrom, orderType, usePoints);
  }

  /**
   * Each delegate field starts null and is filled from gson.getAdapter the first time a property
   * of that type is written or read. volatile makes the stored adapter visible to other threads;
   * two threads racing on first use may each fetch one, and the later assignment is kept.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BuySubscriptionRequest> {

    private final Gson gson;
    private volatile TypeAdapter<SubscriptionPaymentRequest> paymentRequestAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<AddressEntity>> addressListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, BuySubscriptionRequest object) throws IOException {
      // A null request is written as JSON null rather than as an empty object, which matches
      // read() returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payment_methods");
      // Each absent nullable property is written as a null value under its key, rather than being
      // left out by this method.
      if (object.paymentRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SubscriptionPaymentRequest> subscriptionPaymentRequestTypeAdapter = this.paymentRequestAdapter;
        if (subscriptionPaymentRequestTypeAdapter == null) {
          this.paymentRequestAdapter = subscriptionPaymentRequestTypeAdapter = this.gson.getAdapter(SubscriptionPaymentRequest.class);
        }
        subscriptionPaymentRequestTypeAdapter.write(jsonWriter, object.paymentRequest());
      }
      jsonWriter.name("subscription_id");
      if (object.subscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.subscriptionId());
      }
      jsonWriter.name("variant_id");
      if (object.variantId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.variantId());
      }
      jsonWriter.name("billing_period_id");
      if (object.billingPeriodId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.billingPeriodId());
      }
      jsonWriter.name("addresses");
      if (object.addresses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AddressEntity>> addressListTypeAdapter = this.addressListAdapter;
        if (addressListTypeAdapter == null) {
          // TypeToken.getParameterized keeps the AddressEntity element type, so Gson picks an
          // adapter that writes each element as an AddressEntity. The cast to
          // TypeToken<List<AddressEntity>> is unchecked, which is what the SuppressWarnings on
          // this method covers.
          this.addressListAdapter = addressListTypeAdapter = this.gson.getAdapter((TypeToken<List<AddressEntity>>) TypeToken.getParameterized(List.class, AddressEntity.class));
        }
        addressListTypeAdapter.write(jsonWriter, object.addresses());
      }
      jsonWriter.name("renewed_from");
      if (object.renewedFrom() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.renewedFrom());
      }
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.orderType());
      }
      // usePoints is a primitive boolean, so it has no null branch: it is boxed for the Boolean
      // adapter, and use_points is written as true or false on every call.
      jsonWriter.name("use_points");
      TypeAdapter<Boolean> BooleanAdapter = this.booleanAdapter;
      if (BooleanAdapter == null) {
        this.booleanAdapter = BooleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      BooleanAdapter.write(jsonWriter, object.usePoints());
      jsonWriter.endObject();
    }


    @SuppressWarnings("unchecked")
    @Override
    public BuySubscriptionRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts at its default, null for objects and false for usePoints, and keeps
      // that default when its key is absent from the JSON.
      SubscriptionPaymentRequest paymentRequest = null;
      String subscriptionId = null;
      String variantId = null;
      String billingPeriodId = null;
      List<AddressEntity> addresses = null;
      String renewedFrom = null;
      String orderType = null;
      boolean usePoints = false;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null is consumed and skipped before the switch, so it leaves the default in place
        // and no delegate adapter ever sees a null token. For example {"use_points":null} yields
        // usePoints false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // If a key appears twice, the later value overwrites the earlier one.
        switch (jsonName) {
          case "payment_methods":
            TypeAdapter<SubscriptionPaymentRequest> subscriptionPaymentRequestTypeAdapter = this.paymentRequestAdapter;
            if (subscriptionPaymentRequestTypeAdapter == null) {
              this.paymentRequestAdapter = subscriptionPaymentRequestTypeAdapter = this.gson.getAdapter(SubscriptionPaymentRequest.class);
            }
            paymentRequest = subscriptionPaymentRequestTypeAdapter.read(jsonReader);
            break;
          case "subscription_id":
            TypeAdapter<String> StringAdapter = this.stringAdapter;
            if (StringAdapter == null) {
              this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
            }
            subscriptionId = StringAdapter.read(jsonReader);
            break;
          case "variant_id":
            TypeAdapter<String> variantIdAdapter = this.stringAdapter;
            if (variantIdAdapter == null) {
              this.stringAdapter = variantIdAdapter = this.gson.getAdapter(String.class);
            }
            variantId = variantIdAdapter.read(jsonReader);
            break;
          case "billing_period_id":
            TypeAdapter<String> billingPeriodIdAdapter = this.stringAdapter;
            if (billingPeriodIdAdapter == null) {
              this.stringAdapter = billingPeriodIdAdapter = this.gson.getAdapter(String.class);
            }
            billingPeriodId = billingPeriodIdAdapter.read(jsonReader);
            break;
          case "addresses":
            TypeAdapter<List<AddressEntity>> addressListTypeAdapter = this.addressListAdapter;
            if (addressListTypeAdapter == null) {
              this.addressListAdapter = addressListTypeAdapter = this.gson.getAdapter((TypeToken<List<AddressEntity>>) TypeToken.getParameterized(List.class, AddressEntity.class));
            }
            addresses = addressListTypeAdapter.read(jsonReader);
            break;
          case "renewed_from":
            TypeAdapter<String> renewedFromAdapter = this.stringAdapter;
            if (renewedFromAdapter == null) {
              this.stringAdapter = renewedFromAdapter = this.gson.getAdapter(String.class);
            }
            renewedFrom = renewedFromAdapter.read(jsonReader);
            break;
          case "order_type":
            TypeAdapter<String> orderTypeAdapter = this.stringAdapter;
            if (orderTypeAdapter == null) {
              this.stringAdapter = orderTypeAdapter = this.gson.getAdapter(String.class);
            }
            orderType = orderTypeAdapter.read(jsonReader);
            break;
          case "use_points":
            TypeAdapter<Boolean> BooleanAdapter = this.booleanAdapter;
            if (BooleanAdapter == null) {
              this.booleanAdapter = BooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            // The Boolean that is read is unboxed into the primitive; a null token never reaches
            // this point because of the check above the switch.
            usePoints = BooleanAdapter.read(jsonReader);
            break;
          // An unknown key is skipped together with its whole value, nested objects and arrays
          // included, so extra fields do not stop parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Worked example: {"subscription_id":"s1","extra":[1,2]} builds a request with
      // subscriptionId "s1", usePoints false and the other six properties null.
      return new AutoValue_BuySubscriptionRequest(
          paymentRequest,
          subscriptionId,
          variantId,
          billingPeriodId,
          addresses,
          renewedFrom,
          orderType,
          usePoints);
    }
  }

}
