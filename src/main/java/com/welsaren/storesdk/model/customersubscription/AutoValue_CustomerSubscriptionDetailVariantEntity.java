/*
 * Converts a subscription variant between a JSON object and the value type, one token at a time.
 * The nested GsonTypeAdapter gets four adapters from its Gson on first use: string, billing
 * period, Boolean, and list of applicable-to entries. Each is kept in a volatile field that
 * write() and read() share. write() emits the five keys in a fixed order and delegates each
 * non-null value. read() accepts the keys in any order, gathers them into locals and calls the
 * constructor once the object has closed.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds a Gson TypeAdapter for CustomerSubscriptionDetailVariantEntity. read() builds
 * AutoValue_CustomerSubscriptionDetailVariantEntity; keys are the @SerializedName keys of the
 * accessors.
 */
final class AutoValue_CustomerSubscriptionDetailVariantEntity extends $AutoValue_CustomerSubscriptionDetailVariantEntity {

  /**
   * Forwards the five values to the superclass in the same order; read() passes null for every key
   * that was missing or null in the JSON.
   */
  AutoValue_CustomerSubscriptionDetailVariantEntity(
      String name,
      String icon,
      CustomerSubscriptionBillingPeriodEntity billingPeriod,
      Boolean isActive,
      List<SubscriptionApplicableToEntity> applicableTo) {
    super(
        name,
        icon,
        billingPeriod,
        isActive,
        applicableTo);
  }

  /**
   * One instance can serve many reads and writes; its only mutable state is the four adapter
   * caches, filled from the Gson passed to the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionDetailVariantEntity> {
    /**
     * Shared by the name and icon keys. Volatile so a stored adapter is seen by other threads. If
     * two threads find it null together, both fetch from Gson and the later store wins, which only
     * repeats a lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerSubscriptionDetailVariantEntity object) throws IOException {
      // A null entity is written as a bare JSON null, not an empty object, and read() turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is always named, but a JsonWriter that does not serialize nulls drops the pending
      // name along with nullValue(), so an entity whose five values are all null may come out as
      // {}.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("billing_period");
      if (object.billingPeriod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter = this.customerSubscriptionBillingPeriodEntity_adapter;
        if (customerSubscriptionBillingPeriodEntity_adapter == null) {
          this.customerSubscriptionBillingPeriodEntity_adapter = customerSubscriptionBillingPeriodEntity_adapter = gson.getAdapter(CustomerSubscriptionBillingPeriodEntity.class);
        }
        customerSubscriptionBillingPeriodEntity_adapter.write(jsonWriter, object.billingPeriod());
      }
      // isActive is a boxed Boolean, so true, false and unset all survive a round trip, unset
      // being written and read back as null.
      jsonWriter.name("is_active");
      if (object.isActive() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isActive());
      }
      jsonWriter.name("applicable_to");
      if (object.applicableTo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter = this.list__subscriptionApplicableToEntity_adapter;
        if (list__subscriptionApplicableToEntity_adapter == null) {
          // getParameterized builds the runtime type List<SubscriptionApplicableToEntity>, so Gson
          // returns a list adapter that handles each element with that entity's adapter. The token
          // is wildcard-typed, hence the unchecked cast and the suppression on the method.
          this.list__subscriptionApplicableToEntity_adapter = list__subscriptionApplicableToEntity_adapter = (TypeAdapter<List<SubscriptionApplicableToEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubscriptionApplicableToEntity.class));
        }
        list__subscriptionApplicableToEntity_adapter.write(jsonWriter, object.applicableTo());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerSubscriptionDetailVariantEntity read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null yield a null entity; any other non-object token makes
      // beginObject throw IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts null and changes only if its key arrives with a non-null value, so
      // {"name":"Gold"} yields name "Gold" and the other four null.
      String name = null;
      String icon = null;
      CustomerSubscriptionBillingPeriodEntity billingPeriod = null;
      Boolean isActive = null;
      List<SubscriptionApplicableToEntity> applicableTo = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed before the switch, so the nested adapters never see a NULL
        // token and a key given as null reads the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly; a repeated key overwrites the earlier value, so
        // {"icon":"a","icon":"b"} leaves icon as "b".
        switch (_name) {
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            icon = string_adapter.read(jsonReader);
            break;
          }
          case "billing_period": {
            TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter = this.customerSubscriptionBillingPeriodEntity_adapter;
            if (customerSubscriptionBillingPeriodEntity_adapter == null) {
              this.customerSubscriptionBillingPeriodEntity_adapter = customerSubscriptionBillingPeriodEntity_adapter = gson.getAdapter(CustomerSubscriptionBillingPeriodEntity.class);
            }
            billingPeriod = customerSubscriptionBillingPeriodEntity_adapter.read(jsonReader);
            break;
          }
          case "is_active": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isActive = boolean__adapter.read(jsonReader);
            break;
          }
          case "applicable_to": {
            TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter = this.list__subscriptionApplicableToEntity_adapter;
            if (list__subscriptionApplicableToEntity_adapter == null) {
              this.list__subscriptionApplicableToEntity_adapter = list__subscriptionApplicableToEntity_adapter = (TypeAdapter<List<SubscriptionApplicableToEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubscriptionApplicableToEntity.class));
            }
            // A JSON array is expected here; an empty array gives an empty list, while a null
            // value was already skipped above and leaves the list null.
            applicableTo = list__subscriptionApplicableToEntity_adapter.read(jsonReader);
            break;
          }
          // Keys this type does not model are skipped together with their whole value, nested
          // objects and arrays included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerSubscriptionDetailVariantEntity(
          name,
          icon,
          billingPeriod,
          isActive,
          applicableTo);
    }
  }

}
