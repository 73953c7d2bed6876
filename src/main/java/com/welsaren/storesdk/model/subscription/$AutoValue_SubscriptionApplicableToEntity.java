/*
 * Converts subscription line items between JSON and SubscriptionApplicableToEntity objects for
 * Gson. The abstract class only forwards its eight constructor values to its superclass, and the
 * nested GsonTypeAdapter does the conversion. read walks a JSON object key by key, fills eight
 * locals and builds an AutoValue_SubscriptionApplicableToEntity from them. write emits the same
 * eight keys in a fixed order. Both directions share delegate adapters that are fetched from the
 * adapter's Gson instance on first use and kept for later calls.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SubscriptionApplicableToEntity extends $$AutoValue_SubscriptionApplicableToEntity {
  $AutoValue_SubscriptionApplicableToEntity(
      final String id,
      final SubscriptionProductEntity product,
      final String selectedProductVariantId,
      final Double quantity,
      final Double totalQuantity,
      final Double availableQuantity,
      final List<SubscriptionRequestOptionEntity> requestOptions,
      final SubscriptionDeliveryDataEntity deliveryData) {
    // Passes all eight properties to the superclass in declaration order, nulls included; this
    // constructor does no null checks of its own.
    super(id, product, selectedProductVariantId, quantity, totalQuantity, availableQuantity, requestOptions, deliveryData);
  }

  /**
   * Handles SubscriptionApplicableToEntity values for the Gson passed to its constructor, and each
   * instance keeps its own cache of delegate adapters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionApplicableToEntity> {
    private final Gson gson;

    /**
     * Each delegate cache starts null and is filled on first use in read or write. The fields are
     * volatile so an adapter stored by one thread is visible to others. Two threads racing on
     * first use may both fetch it, which only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<SubscriptionProductEntity> subscriptionProductEntityAdapter;

    private volatile TypeAdapter<Double> doubleAdapter;

    private volatile TypeAdapter<List<SubscriptionRequestOptionEntity>> listSubscriptionRequestOptionEntityAdapter;

    private volatile TypeAdapter<SubscriptionDeliveryDataEntity> subscriptionDeliveryDataEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SubscriptionApplicableToEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null entity instead of an exception.
      // nextNull consumes the token so the reader stays correctly positioned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts null, so a key missing from the JSON leaves its value null when the
      // entity is built.
      String id = null;
      SubscriptionProductEntity product = null;
      String selectedProductVariantId = null;
      Double quantity = null;
      Double totalQuantity = null;
      Double availableQuantity = null;
      List<SubscriptionRequestOptionEntity> requestOptions = null;
      SubscriptionDeliveryDataEntity deliveryData = null;
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one, so two "quantity" entries of 1 and 3 leave quantity at 3.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so {"quantity": null} ends the same as
        // leaving quantity out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            // Reads the volatile field once into a local, and fetches and stores the adapter only
            // when the cache is still empty. Every case below repeats this pattern.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          // The key "product_id" is decoded by the SubscriptionProductEntity adapter into an
          // entity rather than kept as a string.
          case "product_id": {
            TypeAdapter<SubscriptionProductEntity> subscriptionProductEntityAdapter = this.subscriptionProductEntityAdapter;
            if (subscriptionProductEntityAdapter == null) {
              subscriptionProductEntityAdapter = this.gson.getAdapter(SubscriptionProductEntity.class);
              this.subscriptionProductEntityAdapter = subscriptionProductEntityAdapter;
            }
            product = subscriptionProductEntityAdapter.read(jsonReader);
            break;
          }
          case "selected_product_variant_id": {
            // Shares stringAdapter with "_id", so whichever of the two keys comes first fills the
            // cache for both.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            selectedProductVariantId = stringAdapter.read(jsonReader);
            break;
          }
          case "quantity": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            quantity = doubleAdapter.read(jsonReader);
            break;
          }
          // total_quantity and available_quantity reuse the quantity Double adapter. All three
          // stay boxed, so a null quantity remains distinct from 0.
          case "total_quantity": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            totalQuantity = doubleAdapter.read(jsonReader);
            break;
          }
          case "available_quantity": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            availableQuantity = doubleAdapter.read(jsonReader);
            break;
          }
          // The JSON key "request_fields" fills the requestOptions property.
          case "request_fields": {
            TypeAdapter<List<SubscriptionRequestOptionEntity>> listSubscriptionRequestOptionEntityAdapter = this.listSubscriptionRequestOptionEntityAdapter;
            if (listSubscriptionRequestOptionEntityAdapter == null) {
              // TypeToken.getParameterized builds the full List<SubscriptionRequestOptionEntity>
              // type so that Gson decodes each element as that entity. The raw cast is needed
              // because getAdapter returns a wildcard-typed adapter for a type built at runtime.
              listSubscriptionRequestOptionEntityAdapter = (TypeAdapter) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionRequestOptionEntity.class));
              this.listSubscriptionRequestOptionEntityAdapter = listSubscriptionRequestOptionEntityAdapter;
            }
            requestOptions = listSubscriptionRequestOptionEntityAdapter.read(jsonReader);
            break;
          }
          case "delivery_data": {
            TypeAdapter<SubscriptionDeliveryDataEntity> subscriptionDeliveryDataEntityAdapter = this.subscriptionDeliveryDataEntityAdapter;
            if (subscriptionDeliveryDataEntityAdapter == null) {
              subscriptionDeliveryDataEntityAdapter = this.gson.getAdapter(SubscriptionDeliveryDataEntity.class);
              this.subscriptionDeliveryDataEntityAdapter = subscriptionDeliveryDataEntityAdapter;
            }
            deliveryData = subscriptionDeliveryDataEntityAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject checks for the closing brace and leaves the reader just past this object for the
      // caller.
      jsonReader.endObject();
      // Construction happens only after the whole object has been consumed, with null left for
      // every missing key.
      return new AutoValue_SubscriptionApplicableToEntity(id, product, selectedProductVariantId, quantity, totalQuantity, availableQuantity, requestOptions, deliveryData);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionApplicableToEntity object) throws IOException {
      // A null entity is written as a bare JSON null, which mirrors the null case in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eight keys are written every time in a fixed order, each followed by its value or by
      // nullValue. Whether the null pairs appear in the output depends on the JsonWriter's
      // serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // Checking for null before looking up the delegate means a property that is always null
      // never causes its adapter to be fetched.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      // Writes the product back under "product_id" through the same entity adapter that read uses.
      jsonWriter.name("product_id");
      if (object.product() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SubscriptionProductEntity> subscriptionProductEntityAdapter = this.subscriptionProductEntityAdapter;
        if (subscriptionProductEntityAdapter == null) {
          subscriptionProductEntityAdapter = this.gson.getAdapter(SubscriptionProductEntity.class);
          this.subscriptionProductEntityAdapter = subscriptionProductEntityAdapter;
        }
        subscriptionProductEntityAdapter.write(jsonWriter, object.product());
      }
      jsonWriter.name("selected_product_variant_id");
      if (object.selectedProductVariantId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.selectedProductVariantId());
      }
      jsonWriter.name("quantity");
      if (object.quantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.quantity());
      }
      jsonWriter.name("total_quantity");
      if (object.totalQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.totalQuantity());
      }
      jsonWriter.name("available_quantity");
      if (object.availableQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.availableQuantity());
      }
      // Written under "request_fields", the same key that read maps to requestOptions, so a write
      // followed by a read gives back the list.
      jsonWriter.name("request_fields");
      if (object.requestOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SubscriptionRequestOptionEntity>> listSubscriptionRequestOptionEntityAdapter = this.listSubscriptionRequestOptionEntityAdapter;
        if (listSubscriptionRequestOptionEntityAdapter == null) {
          listSubscriptionRequestOptionEntityAdapter = (TypeAdapter) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionRequestOptionEntity.class));
          this.listSubscriptionRequestOptionEntityAdapter = listSubscriptionRequestOptionEntityAdapter;
        }
        listSubscriptionRequestOptionEntityAdapter.write(jsonWriter, object.requestOptions());
      }
      jsonWriter.name("delivery_data");
      if (object.deliveryData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SubscriptionDeliveryDataEntity> subscriptionDeliveryDataEntityAdapter = this.subscriptionDeliveryDataEntityAdapter;
        if (subscriptionDeliveryDataEntityAdapter == null) {
          subscriptionDeliveryDataEntityAdapter = this.gson.getAdapter(SubscriptionDeliveryDataEntity.class);
          this.subscriptionDeliveryDataEntityAdapter = subscriptionDeliveryDataEntityAdapter;
        }
        subscriptionDeliveryDataEntityAdapter.write(jsonWriter, object.deliveryData());
      }
      jsonWriter.endObject();
    }
  }
}
