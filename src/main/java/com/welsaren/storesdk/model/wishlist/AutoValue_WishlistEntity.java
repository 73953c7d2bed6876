/*
 * Concrete wishlist type plus its Gson TypeAdapter, which turns a JSON object with keys _id,
 * store_id, customer_id and products into an instance and back. Writing emits the four keys in
 * fixed order. Reading collects values into locals in any order and builds the object at the end
 * through the checking constructor. String and product-list adapters are fetched from the supplied
 * Gson on first use and cached in the adapter for later calls.
 */
package com.welsaren.storesdk.model.wishlist;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_WishlistEntity extends $AutoValue_WishlistEntity {

  AutoValue_WishlistEntity(
      String id,
      String storeId,
      String customerId,
      List<ProductEntity> products) {
    super(id, storeId, customerId, products);
  }

  /**
   * Returned by WishlistEntity.typeAdapter; one instance can serve many reads and writes, since
   * its only state is the Gson and the cached delegates.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WishlistEntity> {

    private final Gson gson;
    /**
     * Lazily filled caches of delegate adapters; volatile so a value set by one thread is seen by
     * others, and a race only causes the lookup to be repeated.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<ProductEntity>> list__productEntity_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, WishlistEntity object) throws IOException {
      // A null entity is written as JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cache into a local once, fills it on first need, then uses the local so a
        // concurrent write cannot swap it mid-call.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("customer_id");
      if (object.customerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.customerId());
      }
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductEntity>> list__productEntity_adapter = this.list__productEntity_adapter;
        if (list__productEntity_adapter == null) {
          // TypeToken.getParameterized keeps the ProductEntity element type, which a plain
          // List.class lookup would lose to erasure, so elements go through the ProductEntity
          // adapter.
          this.list__productEntity_adapter = list__productEntity_adapter = (TypeAdapter<List<ProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductEntity.class));
        }
        list__productEntity_adapter.write(jsonWriter, object.products());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public WishlistEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String storeId = null;
      String customerId = null;
      List<ProductEntity> products = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, leaving that local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
            break;
          }
          case "customer_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            customerId = string_adapter.read(jsonReader);
            break;
          }
          case "products": {
            TypeAdapter<List<ProductEntity>> list__productEntity_adapter = this.list__productEntity_adapter;
            if (list__productEntity_adapter == null) {
              this.list__productEntity_adapter = list__productEntity_adapter = (TypeAdapter<List<ProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductEntity.class));
            }
            products = list__productEntity_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra server fields do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor throws NullPointerException when _id, store_id or customer_id was absent
      // or null, e.g. {"_id":"a","store_id":"b"} fails on customerId; a missing products key just
      // yields a null list.
      return new AutoValue_WishlistEntity(id, storeId, customerId, products);
    }
  }

}
