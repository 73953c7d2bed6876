/*
 * Concrete AutoValue class for a payment, plus its Gson adapter, which maps a primitive is_paid
 * flag and a nested payment_method object. The nested value is handed to whatever adapter the
 * supplied Gson returns for PaymentMethodEntity, so that adapter defines its JSON shape. Both
 * delegate adapters are looked up on first need and cached in volatile fields.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_PaymentEntity extends $AutoValue_PaymentEntity {
  AutoValue_PaymentEntity(
      boolean is_paid,
      PaymentMethodEntity payment_method) {
    super(is_paid, payment_method);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentEntity> {

    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Fetched only when a non-null payment method is first written or read, so a payload without
     * one never asks Gson for this adapter.
     */
    private volatile TypeAdapter<PaymentMethodEntity> paymentMethodEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // is_paid is primitive, so it is always written and has no null branch.
      jsonWriter.name("is_paid");
      TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
      if (booleanTypeAdapter == null) {
        this.booleanAdapter = booleanTypeAdapter = gson.getAdapter(Boolean.class);
      }
      booleanTypeAdapter.write(jsonWriter, object.isPaid());
      jsonWriter.name("payment_method");
      if (object.paymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentMethodEntity> paymentMethodEntityTypeAdapter = this.paymentMethodEntityAdapter;
        if (paymentMethodEntityTypeAdapter == null) {
          this.paymentMethodEntityAdapter = paymentMethodEntityTypeAdapter = gson.getAdapter(PaymentMethodEntity.class);
        }
        paymentMethodEntityTypeAdapter.write(jsonWriter, object.paymentMethod());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults to false, so a missing or null is_paid reads the same as false; payment_method
      // stays null when it is absent.
      boolean is_paid = false;
      PaymentMethodEntity payment_method = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_paid": {
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
              this.booleanAdapter = booleanTypeAdapter = gson.getAdapter(Boolean.class);
            }
            is_paid = booleanTypeAdapter.read(jsonReader);
            break;
          }
          case "payment_method": {
            TypeAdapter<PaymentMethodEntity> paymentMethodEntityTypeAdapter = this.paymentMethodEntityAdapter;
            if (paymentMethodEntityTypeAdapter == null) {
              this.paymentMethodEntityAdapter = paymentMethodEntityTypeAdapter = gson.getAdapter(PaymentMethodEntity.class);
            }
            // The nested adapter consumes the whole payment_method object, leaving the reader at
            // the next key of this one.
            payment_method = paymentMethodEntityTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole; for example {"is_paid":true,"note":"x"} gives isPaid
            // true and a null payment method.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentEntity(
          is_paid,
          payment_method);
    }
  }
}
