/*
 * Converts variant records to and from JSON objects with Gson; the final class only forwards its
 * five values to its superclass. The nested adapter writes the keys _id, name, icon,
 * billing_period and is_active in a fixed order. It reads them in any order, skips unknown keys,
 * and leaves absent or null ones null. Delegates for String, the billing period type and Boolean
 * are looked up from Gson on first use and cached in volatile fields shared by write and read.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerSubscriptionVariantEntity extends $AutoValue_CustomerSubscriptionVariantEntity {

  /**
   * The five values are forwarded in order. name and icon share the type String with id, so a
   * reorder still compiles but mislabels data.
   */
  AutoValue_CustomerSubscriptionVariantEntity(
      final String id, final String name, final String icon, final CustomerSubscriptionBillingPeriodEntity billingPeriod, final Boolean isActive) {
    super(id, name, icon, billingPeriod, isActive);
  }

  /**
   * Holds no per-call state beyond its cached delegates, so one instance serves any number of
   * reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionVariantEntity> {
      private final Gson gson;
      private volatile TypeAdapter<String> string_adapter;
      private volatile TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter;
      /**
       * Unlike the flags of the subscription record, is_active is a boxed Boolean, so this
       * delegate's field may be written and read as null.
       */
      private volatile TypeAdapter<Boolean> boolean__adapter;

      /**
       * Only stores Gson; each delegate is fetched the first time a field of its type is handled.
       */
      public GsonTypeAdapter(Gson gson) {
          this.gson = gson;
      }

      /**
       * A null variant is written as a JSON null. Otherwise each of the five keys is written, and
       * null references go to nullValue, whose output depends on the writer's serializeNulls
       * setting.
       */
      @Override
      public void write(JsonWriter jsonWriter, CustomerSubscriptionVariantEntity object) throws IOException {
          if (object == null) {
              jsonWriter.nullValue();
              return;
          }
          jsonWriter.beginObject();
          jsonWriter.name("_id");
          if (object.id() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
              }
              string_adapter.write(jsonWriter, object.id());
          }
          jsonWriter.name("name");
          if (object.name() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
              }
              string_adapter.write(jsonWriter, object.name());
          }
          jsonWriter.name("icon");
          if (object.icon() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
              }
              string_adapter.write(jsonWriter, object.icon());
          }
          jsonWriter.name("billing_period");
          // Encoding of the nested period is handed entirely to the adapter Gson returns for its
          // class.
          if (object.billingPeriod() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter = this.customerSubscriptionBillingPeriodEntity_adapter;
              if (customerSubscriptionBillingPeriodEntity_adapter == null) {
                  customerSubscriptionBillingPeriodEntity_adapter = this.gson.getAdapter(CustomerSubscriptionBillingPeriodEntity.class);
                  this.customerSubscriptionBillingPeriodEntity_adapter = customerSubscriptionBillingPeriodEntity_adapter;
              }
              customerSubscriptionBillingPeriodEntity_adapter.write(jsonWriter, object.billingPeriod());
          }
          jsonWriter.name("is_active");
          // isActive is checked for null because it is a Boolean, so an unset flag is written as
          // null rather than false.
          if (object.isActive() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
              if (boolean_adapter == null) {
                  boolean_adapter = this.gson.getAdapter(Boolean.class);
                  this.boolean__adapter = boolean_adapter;
              }
              boolean_adapter.write(jsonWriter, object.isActive());
          }
          jsonWriter.endObject();
      }

      /**
       * Reads keys in any order, and the last duplicate wins. For example,
       * {"name":"Monthly","is_active":null,"x":1} gives name "Monthly" and every other value null,
       * isActive included.
       */
      @Override
      public CustomerSubscriptionVariantEntity read(JsonReader jsonReader) throws IOException 
      {
          if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
          }
          jsonReader.beginObject();
          String id = null;
          String name = null;
          String icon = null;
          CustomerSubscriptionBillingPeriodEntity billingPeriod = null;
          // Stays null when is_active is missing or null, so an unset flag remains distinguishable
          // from false.
          Boolean isActive = null;
          while (jsonReader.hasNext()) {
              String nextName = jsonReader.nextName();
              // Nulls are consumed and skipped, leaving the matching local at null.
              if (jsonReader.peek() == JsonToken.NULL) {
                  jsonReader.nextNull();
                  continue;
              }
              int n = -1;
              // This switch only maps a name to an index, -1 for unknown; the next switch reads
              // the value.
              switch (nextName) {
                  case "_id":
                      n = 0;
                      break;
                  case "name":
                      n = 1;
                      break;
                  case "icon":
                      n = 2;
                      break;
                  case "billing_period":
                      n = 3;
                      break;
                  case "is_active":
                      n = 4;
                      break;
                  default:
                      break;
              }
              switch (n) {
                  // Unknown keys and their nested values are skipped, so parsing continues at the
                  // next name.
                  default: {
                      jsonReader.skipValue();
                      continue;
                  }
                  case 4: {
                      TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                      if (boolean_adapter == null) {
                          boolean_adapter = this.gson.getAdapter(Boolean.class);
                          this.boolean__adapter = boolean_adapter;
                      }
                      isActive = boolean_adapter.read(jsonReader);
                      continue;
                  }
                  case 3: {
                      TypeAdapter<CustomerSubscriptionBillingPeriodEntity> customerSubscriptionBillingPeriodEntity_adapter = this.customerSubscriptionBillingPeriodEntity_adapter;
                      if (customerSubscriptionBillingPeriodEntity_adapter == null) {
                          // The nested assignment caches the delegate and sets the local in one
                          // step.
                          this.customerSubscriptionBillingPeriodEntity_adapter = (customerSubscriptionBillingPeriodEntity_adapter = this.gson.getAdapter(CustomerSubscriptionBillingPeriodEntity.class));
                      }
                      billingPeriod = customerSubscriptionBillingPeriodEntity_adapter.read(jsonReader);
                      continue;
                  }
                  case 2: {
                      TypeAdapter<String> string_adapter = this.string_adapter;
                      if (string_adapter == null) {
                          string_adapter = this.gson.getAdapter(String.class);
                          this.string_adapter = string_adapter;
                      }
                      icon = string_adapter.read(jsonReader);
                      continue;
                  }
                  case 1: {
                      TypeAdapter<String> string_adapter = this.string_adapter;
                      if (string_adapter == null) {
                          string_adapter = this.gson.getAdapter(String.class);
                          this.string_adapter = string_adapter;
                      }
                      name = string_adapter.read(jsonReader);
                      continue;
                  }
                  case 0: {
                      TypeAdapter<String> string_adapter = this.string_adapter;
                      if (string_adapter == null) {
                          string_adapter = this.gson.getAdapter(String.class);
                          this.string_adapter = string_adapter;
                      }
                      id = string_adapter.read(jsonReader);
                      continue;
                  }
              }
          }
          // Closes the object before constructing, leaving the reader just past the closing brace.
          jsonReader.endObject();
          // Argument order follows the constructor: id, name, icon, billingPeriod, isActive.
          return new AutoValue_CustomerSubscriptionVariantEntity(id, name, icon, billingPeriod, isActive);
      }
  }
}
