/*
 * Holds an individual order with eleven values (a product list, order type, store id, seven Float
 * amounts and a discount list), plus a Gson TypeAdapter that turns it into JSON and back. The
 * constructor passes every value unchanged to its superclass. The adapter fetches its four element
 * adapters from the Gson instance it was given, lazily and once each, and keeps them in fields.
 * write sends every value under a fixed snake_case key. read gathers values by key in any order
 * and builds a new instance from them at the end.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.DiscountEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_IndividualOrderEntity extends $AutoValue_IndividualOrderEntity {

  AutoValue_IndividualOrderEntity(
      List<OrderProductEntity> products,
      String orderType,
      String storeId,
      Float discount,
      Float discountValue,
      Float discountByPoints,
      Float pointsUsed,
      Float total,
      Float tax,
      Float subTotal,
      List<DiscountEntity> discounts) {
    // The arguments must keep this exact order, because the superclass constructor takes them by
    // position. Swapping two Float values would compile but silently mix up the amounts.
    super(products, orderType, storeId, discount, discountValue, discountByPoints, pointsUsed, total, tax, subTotal, discounts);
  }

  /**
   * Each instance belongs to one Gson object and asks it for the adapters of nested types. Because
   * every field type has its own adapter, an OrderProductEntity or DiscountEntity is written in
   * whatever form that Gson instance is set up to use.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IndividualOrderEntity> {
    private final Gson gson;
    /**
     * These start null and are filled on first use. Marking them volatile means a thread that sees
     * an adapter stored by another thread sees it fully built.
     */
    private volatile TypeAdapter<List<OrderProductEntity>> productsAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by all seven Float values, so the first Float that is written or read fetches it for
     * the others.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<List<DiscountEntity>> discountsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IndividualOrderEntity object) throws IOException {
      // A null order is written as a bare JSON null, not as an object full of nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the same order as the constructor parameters. A null value is written
      // as JSON null; whether that key then shows up in the output depends on the writer's
      // serializeNulls setting.
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local variable, so the null check and the write use the
        // same reference. If two threads race, both may call getAdapter, but the field only ever
        // goes from null to a usable adapter.
        TypeAdapter<List<OrderProductEntity>> productsAdapter = this.productsAdapter;
        if (productsAdapter == null) {
          // getParameterized returns a TypeToken of an unknown type, so the adapter must be cast
          // to the List type. That cast is why the method suppresses unchecked warnings.
          this.productsAdapter = productsAdapter = (TypeAdapter<List<OrderProductEntity>>) this.gson.getAdapter(TypeToken
              .getParameterized(List.class, OrderProductEntity.class));
        }
        productsAdapter.write(jsonWriter, object.products());
      }
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderType());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("discount");
      if (object.discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discount());
      }
      jsonWriter.name("discount_value");
      if (object.discountValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountValue());
      }
      jsonWriter.name("discount_by_points");
      if (object.discountByPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountByPoints());
      }
      jsonWriter.name("points_used");
      if (object.pointsUsed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.pointsUsed());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.total());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("sub_total");
      if (object.subTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.subTotal());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DiscountEntity>> discountsAdapter = this.discountsAdapter;
        if (discountsAdapter == null) {
          this.discountsAdapter = discountsAdapter = (TypeAdapter<List<DiscountEntity>>) this.gson.getAdapter(TypeToken
              .getParameterized(List.class, DiscountEntity.class));
        }
        discountsAdapter.write(jsonWriter, object.discounts());
      }
      // Closes the object after all eleven keys, so every output object has the same set of names.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndividualOrderEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read as a null order, so the caller
      // gets null rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every value starts as null. A key that is absent from the JSON is passed to the
      // constructor as null.
      List<OrderProductEntity> products = null;
      String orderType = null;
      String storeId = null;
      Float discount = null;
      Float discountValue = null;
      Float discountByPoints = null;
      Float pointsUsed = null;
      Float total = null;
      Float tax = null;
      Float subTotal = null;
      List<DiscountEntity> discounts = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the value keeps whatever it had
        // before. With {"tax":5,"tax":null} the result is tax 5.0, because the later null is
        // ignored, while a later non-null duplicate would overwrite it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive against the snake_case keys. Each case reads one
        // value and continues the loop, so the keys may come in any order.
        switch (_name) {
          case "products": {
            TypeAdapter<List<OrderProductEntity>> productsAdapter = this.productsAdapter;
            if (productsAdapter == null) {
              this.productsAdapter = productsAdapter = (TypeAdapter<List<OrderProductEntity>>) this.gson.getAdapter(TypeToken
                  .getParameterized(List.class, OrderProductEntity.class));
            }
            products = productsAdapter.read(jsonReader);
            continue;
          }
          case "order_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            orderType = stringAdapter.read(jsonReader);
            continue;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            storeId = stringAdapter.read(jsonReader);
            continue;
          }
          case "discount": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            discount = floatAdapter.read(jsonReader);
            continue;
          }
          case "discount_value": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            discountValue = floatAdapter.read(jsonReader);
            continue;
          }
          case "discount_by_points": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            discountByPoints = floatAdapter.read(jsonReader);
            continue;
          }
          case "points_used": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            pointsUsed = floatAdapter.read(jsonReader);
            continue;
          }
          case "total": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            total = floatAdapter.read(jsonReader);
            continue;
          }
          case "tax": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            tax = floatAdapter.read(jsonReader);
            continue;
          }
          case "sub_total": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            subTotal = floatAdapter.read(jsonReader);
            continue;
          }
          case "discounts": {
            TypeAdapter<List<DiscountEntity>> discountsAdapter = this.discountsAdapter;
            if (discountsAdapter == null) {
              this.discountsAdapter = discountsAdapter = (TypeAdapter<List<DiscountEntity>>) this.gson.getAdapter(TypeToken
                  .getParameterized(List.class, DiscountEntity.class));
            }
            discounts = discountsAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are dropped, and skipValue also consumes any nested object or array. For
          // example, {"order_type":"pickup","extra":{"a":1},"total":12.5} gives orderType
          // "pickup", total 12.5 and null for everything else.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // endObject must follow the loop, because hasNext is false only once the closing brace is
      // reached. The instance is built only after every key has been read.
      jsonReader.endObject();
      return new AutoValue_IndividualOrderEntity(products, orderType, storeId, discount, discountValue, discountByPoints, pointsUsed, total, tax, subTotal, discounts);
    }
  }

}
