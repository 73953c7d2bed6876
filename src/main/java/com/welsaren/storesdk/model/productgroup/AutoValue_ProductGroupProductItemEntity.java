/*
 * Converts one product group item, which pairs an embedded product with its own id, to and from
 * JSON through a Gson TypeAdapter. write emits product_id and then _id, using JSON null for either
 * missing value. read accepts the keys in any order, skips unknown ones and builds the value once
 * the object closes. The ProductEntity and String adapters are fetched from Gson on first use and
 * cached in volatile fields shared by both directions.
 */
package com.welsaren.storesdk.model.productgroup;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductGroupProductItemEntity extends $AutoValue_ProductGroupProductItemEntity {
  /**
   * productEntity comes first and id second, matching the order read passes them.
   */
  AutoValue_ProductGroupProductItemEntity(ProductEntity productEntity, String id) {

    super(productEntity, id);
  }

  /**
   * Created by ProductGroupProductItemEntity.typeAdapter, with both delegate adapters initially
   * unset.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductGroupProductItemEntity> {
    private final Gson gson;
    private volatile TypeAdapter<ProductEntity> productEntityAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductGroupProductItemEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Despite its name, product_id carries a whole product object written by Gson's
      // ProductEntity adapter, not a plain id string.
      jsonWriter.name("product_id");
      if (object.productEntity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProductEntity> productEntityAdapter = this.productEntityAdapter;
        if (productEntityAdapter == null) {
          this.productEntityAdapter = productEntityAdapter = gson.getAdapter(ProductEntity.class);
        }
        productEntityAdapter.write(jsonWriter, object.productEntity());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductGroupProductItemEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null for the item gives a null result after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProductEntity productEntity = null;
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so the field keeps its null default; for example,
        // {"product_id":null,"_id":"x"} yields a null product and id x.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_id": {
            TypeAdapter<ProductEntity> productEntityAdapter = this.productEntityAdapter;
            if (productEntityAdapter == null) {
              this.productEntityAdapter = productEntityAdapter = gson.getAdapter(ProductEntity.class);
            }
            productEntity = productEntityAdapter.read(jsonReader);
            continue;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its value skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A new item is built even when neither key was present, with both fields null.
      return new AutoValue_ProductGroupProductItemEntity(productEntity, id);
    }
  }
}
