/*
 * Converts ProductVariantEntity values to and from JSON objects through a Gson TypeAdapter nested
 * in an abstract class. The class's constructor only forwards all thirteen properties to its
 * superclass. write emits each property under a fixed snake_case key in a fixed order. read
 * accepts the keys in any order and builds an AutoValue_ProductVariantEntity from what it found.
 * Both directions share delegate adapters that are looked up from Gson on first use and cached in
 * volatile fields, so later calls reuse them. Some JSON names differ from the Java ones, such as
 * display_image carrying images and _id carrying id.
 */
package com.welsaren.storesdk.model.product;

import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductVariantEntity extends $$AutoValue_ProductVariantEntity {

  /**
   * The values are passed to the superclass by position, and several neighbours share a type
   * (three Strings after images, then three Float prices), so a swapped argument would still
   * compile but would mix up fields.
   */
  $AutoValue_ProductVariantEntity(
      List<ProductImageEntity> images,
      String id,
      String sku,
      String variantName,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      Boolean isAvailable,
      String storeLocationId,
      List<DeliverySlotEntity> slots) {
    super(
        images,
        id,
        sku,
        variantName,
        purchasePrice,
        sellingPrice,
        compareAtPrice,
        quantity,
        trackQuantity,
        alertStockQuantity,
        isAvailable,
        storeLocationId,
        slots);
  }

  /**
   * Apart from the Gson instance and the adapter cache, it keeps no state between calls, so
   * repeated reads and writes on one instance do not affect each other.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductVariantEntity> {
    private final Gson gson;
    /**
     * Each cache field starts null and is filled on first use. volatile makes a filled value
     * visible to other threads. A race only means two threads may each look the adapter up once
     * before one value stays.
     */
    private volatile TypeAdapter<List<ProductImageEntity>> productImagesAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Serves the three nullable prices (purchase, selling, compare-at). floatAdapter2 holds the
     * same kind of Float adapter for the two primitive quantity fields, so the pair are separate
     * caches of one adapter type.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Float> floatAdapter2;
    /**
     * booleanAdapter serves the primitive track_quantity and booleanAdapter2 the nullable
     * is_available; both are looked up from Boolean.class.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter2;
    private volatile TypeAdapter<List<DeliverySlotEntity>> deliverySlotsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each nullable property gets its own null check, so a delegate adapter is only handed a
     * non-null value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductVariantEntity object) throws IOException {
      // A null entity becomes a JSON null rather than an empty object, which matches read
      // returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is written before the null check, so a null value comes out as key: null. Whether
      // that pair survives depends on the writer's serializeNulls setting, because JsonWriter
      // drops a name whose value is null when that setting is off.
      jsonWriter.name("display_image");
      if (object.images() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read only once, then the cache is
        // filled if it was empty. Each property below repeats this pattern.
        TypeAdapter<List<ProductImageEntity>> productImagesAdapter = this.productImagesAdapter;
        if (productImagesAdapter == null) {
          productImagesAdapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(
              List.class, ProductImageEntity.class));
          this.productImagesAdapter = productImagesAdapter;
        }
        productImagesAdapter.write(jsonWriter, object.images());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.sku());
      }
      jsonWriter.name("variant_name");
      if (object.variantName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.variantName());
      }
      jsonWriter.name("purchase_price");
      if (object.purchasePrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.purchasePrice());
      }
      jsonWriter.name("selling_price");
      if (object.sellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.sellingPrice());
      }
      jsonWriter.name("compare_at_price");
      if (object.compareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.compareAtPrice());
      }
      // quantity, track_quantity and alert_stock_quantity are primitives, so they have no null
      // branch and their keys are always written. Their values are boxed to Float or Boolean for
      // the delegate adapter.
      jsonWriter.name("quantity");
      TypeAdapter<Float> floatAdapter2 = this.floatAdapter2;
      if (floatAdapter2 == null) {
        floatAdapter2 = gson.getAdapter(Float.class);
        this.floatAdapter2 = floatAdapter2;
      }
      floatAdapter2.write(jsonWriter, object.quantity());
      jsonWriter.name("track_quantity");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.trackQuantity());
      jsonWriter.name("alert_stock_quantity");
      // Reuses the floatAdapter2 cache that quantity filled a few lines up, so this null check
      // normally finds it already set.
      TypeAdapter<Float> floatAdapter3 = this.floatAdapter2;
      if (floatAdapter3 == null) {
        floatAdapter3 = gson.getAdapter(Float.class);
        this.floatAdapter2 = floatAdapter3;
      }
      floatAdapter3.write(jsonWriter, object.alertStockQuantity());
      jsonWriter.name("is_available");
      if (object.isAvailable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter2;
        if (booleanAdapter2 == null) {
          booleanAdapter2 = gson.getAdapter(Boolean.class);
          this.booleanAdapter2 = booleanAdapter2;
        }
        booleanAdapter2.write(jsonWriter, object.isAvailable());
      }
      jsonWriter.name("store_location_id");
      if (object.storeLocationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.storeLocationId());
      }
      // slots uses its own List<DeliverySlotEntity> adapter, built from a parameterized TypeToken
      // so that Gson sees the element type; the unchecked cast is what the SuppressWarnings
      // covers.
      jsonWriter.name("slots");
      if (object.slots() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliverySlotEntity>> deliverySlotsAdapter = this.deliverySlotsAdapter;
        if (deliverySlotsAdapter == null) {
          deliverySlotsAdapter = (TypeAdapter<List<DeliverySlotEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(
              List.class, DeliverySlotEntity.class));
          this.deliverySlotsAdapter = deliverySlotsAdapter;
        }
        deliverySlotsAdapter.write(jsonWriter, object.slots());
      }
      // The key order written here is fixed, but read does not depend on it.
      jsonWriter.endObject();
    }

    /**
     * Fields start at defaults: null for object and boxed types, 0.0 and false for the primitives.
     * So {"sku":"A1"} yields sku A1, quantity 0.0, trackQuantity false and every other field null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProductVariantEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed before returning, so the reader stays positioned correctly for an
      // enclosing array or object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws the reader's exception if the next token is not the start of an object,
      // such as an array or a string.
      jsonReader.beginObject();
      List<ProductImageEntity> images = null;
      String id = null;
      String sku = null;
      String variantName = null;
      Float purchasePrice = null;
      Float sellingPrice = null;
      Float compareAtPrice = null;
      float quantity = 0.0f;
      boolean trackQuantity = false;
      float alertStockQuantity = 0.0f;
      Boolean isAvailable = null;
      String storeLocationId = null;
      List<DeliverySlotEntity> slots = null;
      // Each pass consumes one name and its value. A key that appears twice is read twice, and the
      // later value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the field keeps its default.
        // {"quantity": null} therefore gives quantity 0.0 instead of failing, and no delegate
        // adapter ever sees a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // display_image fills the images list, mirroring the key that write uses for images().
          case "display_image": {
            TypeAdapter<List<ProductImageEntity>> productImagesAdapter = this.productImagesAdapter;
            if (productImagesAdapter == null) {
              productImagesAdapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(
                  List.class, ProductImageEntity.class));
              this.productImagesAdapter = productImagesAdapter;
            }
            images = productImagesAdapter.read(jsonReader);
            continue;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          case "sku": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sku = stringAdapter.read(jsonReader);
            continue;
          }
          case "variant_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            variantName = stringAdapter.read(jsonReader);
            continue;
          }
          case "purchase_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            purchasePrice = floatAdapter.read(jsonReader);
            continue;
          }
          case "selling_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            sellingPrice = floatAdapter.read(jsonReader);
            continue;
          }
          case "compare_at_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            compareAtPrice = floatAdapter.read(jsonReader);
            continue;
          }
          case "quantity": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter2;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter2 = floatAdapter;
            }
            // The Float is unboxed into the primitive. Null tokens were already skipped above, so
            // the unboxing never meets a JSON null.
            quantity = floatAdapter.read(jsonReader);
            continue;
          }
          case "track_quantity": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Same unboxing as for quantity, into the primitive boolean; a missing key leaves it
            // false.
            trackQuantity = booleanAdapter.read(jsonReader);
            continue;
          }
          case "alert_stock_quantity": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter2;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter2 = floatAdapter;
            }
            alertStockQuantity = floatAdapter.read(jsonReader);
            continue;
          }
          case "is_available": {
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter2;
            if (booleanAdapter2 == null) {
              booleanAdapter2 = gson.getAdapter(Boolean.class);
              this.booleanAdapter2 = booleanAdapter2;
            }
            isAvailable = booleanAdapter2.read(jsonReader);
            continue;
          }
          case "store_location_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            storeLocationId = stringAdapter.read(jsonReader);
            continue;
          }
          case "slots": {
            TypeAdapter<List<DeliverySlotEntity>> deliverySlotsAdapter = this.deliverySlotsAdapter;
            if (deliverySlotsAdapter == null) {
              deliverySlotsAdapter = (TypeAdapter<List<DeliverySlotEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(
                  List.class, DeliverySlotEntity.class));
              this.deliverySlotsAdapter = deliverySlotsAdapter;
            }
            slots = deliverySlotsAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, leaving the reader after this object for whatever
      // encloses it.
      jsonReader.endObject();
      // The thirteen values must follow the constructor's parameter order exactly, since several
      // adjacent ones share a type.
      return new AutoValue_ProductVariantEntity(
          images, id, sku, variantName, purchasePrice, sellingPrice, compareAtPrice, quantity, trackQuantity, alertStockQuantity, isAvailable, storeLocationId, slots);
    }
  }
}
