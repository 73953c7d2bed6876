/*
 * Converts SelectedProductVariantEntity values to and from JSON objects with twelve keys through
 * Gson's streaming reader and writer. read() collects values into locals and passes them
 * positionally to the AutoValue_SelectedProductVariantEntity constructor, which forwards them to
 * its superclass. write() reads them back through the entity's accessors. Nine properties are
 * nullable objects, while quantity, trackQuantity and alertStockQuantity are primitives: these
 * three are always written, and they take 0.0, false and 0.0 when the input lacks them or holds
 * null. Two keys differ from their accessor names: the id is stored under
 * selected_product_variant_id and the image list under display_image.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SelectedProductVariantEntity extends $AutoValue_SelectedProductVariantEntity {
  /**
   * Parameter order must match read()'s final call. sellingPrice, compareAtPrice and purchasePrice
   * are all Float, so swapping any two still compiles and silently mislabels prices.
   */
  AutoValue_SelectedProductVariantEntity(
      String id,
      Float sellingPrice,
      String storeLocationId,
      Float compareAtPrice,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      Float purchasePrice,
      String variantName,
      List<ProductImageEntity> images,
      String sku,
      Boolean isAvailable) {
    super(id, sellingPrice, storeLocationId, compareAtPrice, quantity, trackQuantity, alertStockQuantity, purchasePrice, variantName, images, sku, isAvailable);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelectedProductVariantEntity> {
    private final Gson gson;
    /**
     * Shared by the id, store location, variant name and sku keys in both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by the three price keys: selling, compare-at and purchase.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    /**
     * Holds the same Float type as floatAdapter but serves only quantity and alert_stock_quantity.
     * It is filled by its own lookup, so the Float adapter can be fetched twice per instance.
     */
    private volatile TypeAdapter<Float> stockAdapter;
    /**
     * Serves only track_quantity; is_available has its own cache below.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Adapter for the whole image list, built from a parameterized type so that each element goes
     * through whatever adapter the same Gson holds for ProductImageEntity.
     */
    private volatile TypeAdapter<List<ProductImageEntity>> list__displayImage_adapter;
    /**
     * Serves only is_available, filled independently of booleanAdapter.
     */
    private volatile TypeAdapter<Boolean> isAvailableAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the twelve keys in a fixed order. Nullable properties become JSON null when absent,
     * and the three primitive ones are boxed and always written. An entity read from input without
     * "quantity" is therefore written back with "quantity": 0.0, and the difference between absent
     * and zero is lost. A null entity writes a bare JSON null.
     */
    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    public void write(JsonWriter jsonWriter, SelectedProductVariantEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("selected_product_variant_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("selling_price");
      if (object.sellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> tmpFloatAdapter = this.floatAdapter;
        if (tmpFloatAdapter == null) {
          this.floatAdapter = tmpFloatAdapter = this.gson.getAdapter(Float.class);
        }
        tmpFloatAdapter.write(jsonWriter, object.sellingPrice());
      }
      jsonWriter.name("store_location_id");
      if (object.storeLocationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.storeLocationId());
      }
      jsonWriter.name("compare_at_price");
      if (object.compareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> tmpFloatAdapter = this.floatAdapter;
        if (tmpFloatAdapter == null) {
          this.floatAdapter = tmpFloatAdapter = this.gson.getAdapter(Float.class);
        }
        tmpFloatAdapter.write(jsonWriter, object.compareAtPrice());
      }
      // Neither this key nor the next two needs a null check, because the accessors return
      // primitives that are autoboxed for the adapter.
      jsonWriter.name("quantity");
      TypeAdapter<Float> tmpStockAdapter = this.stockAdapter;
      if (tmpStockAdapter == null) {
        this.stockAdapter = tmpStockAdapter = this.gson.getAdapter(Float.class);
      }
      tmpStockAdapter.write(jsonWriter, object.quantity());
      jsonWriter.name("track_quantity");
      TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
      if (tmpBooleanAdapter == null) {
        this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      tmpBooleanAdapter.write(jsonWriter, object.trackQuantity());
      jsonWriter.name("alert_stock_quantity");
      TypeAdapter<Float> tmpStockAdapter1 = this.stockAdapter;
      if (tmpStockAdapter1 == null) {
        this.stockAdapter = tmpStockAdapter1 = this.gson.getAdapter(Float.class);
      }
      tmpStockAdapter1.write(jsonWriter, object.alertStockQuantity());
      jsonWriter.name("purchase_price");
      if (object.purchasePrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> tmpFloatAdapter1 = this.floatAdapter;
        if (tmpFloatAdapter1 == null) {
          this.floatAdapter = tmpFloatAdapter1 = this.gson.getAdapter(Float.class);
        }
        tmpFloatAdapter1.write(jsonWriter, object.purchasePrice());
      }
      jsonWriter.name("variant_name");
      if (object.variantName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter1 = this.stringAdapter;
        if (tmpStringAdapter1 == null) {
          this.stringAdapter = tmpStringAdapter1 = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter1.write(jsonWriter, object.variantName());
      }
      jsonWriter.name("display_image");
      if (object.images() == null) {
        jsonWriter.nullValue();
      } else {
        // getAdapter on a wildcard TypeToken returns a wildcard adapter, so the unchecked cast,
        // covered by the method's SuppressWarnings, restores the list type. The result is cached
        // for every later write and read.
        TypeAdapter<List<ProductImageEntity>> tmpList_displayImage_adapter = this.list__displayImage_adapter;
        if (tmpList_displayImage_adapter == null) {
          this.list__displayImage_adapter = tmpList_displayImage_adapter = (TypeAdapter<List<ProductImageEntity>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ProductImageEntity.class));
        }
        tmpList_displayImage_adapter.write(jsonWriter, object.images());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter2 = this.stringAdapter;
        if (tmpStringAdapter2 == null) {
          this.stringAdapter = tmpStringAdapter2 = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter2.write(jsonWriter, object.sku());
      }
      jsonWriter.name("is_available");
      if (object.isAvailable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> tmpIsAvailableAdapter = this.isAvailableAdapter;
        if (tmpIsAvailableAdapter == null) {
          this.isAvailableAdapter = tmpIsAvailableAdapter = this.gson.getAdapter(Boolean.class);
        }
        tmpIsAvailableAdapter.write(jsonWriter, object.isAvailable());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise fills locals from whichever known keys appear, in
     * any order, and consumes unknown keys with skipValue. A key that is missing or holds JSON
     * null leaves its local at its starting value, and a repeated key overwrites the earlier
     * value. For example, {"quantity":5,"track_quantity":null,"sku":"A1"} gives quantity 5.0,
     * trackQuantity false, sku "A1" and the other object fields null.
     */
    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    public SelectedProductVariantEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String readId = null;
      Float readSellingPrice = null;
      String readStoreLocationId = null;
      Float readCompareAtPrice = null;
      // Starting values for the primitives, used when the key is absent or null. They cannot be
      // told apart from an explicit 0 or false in the input.
      float readQuantity = 0.0f;
      boolean readTrackQuantity = false;
      float readAlertStockQuantity = 0.0f;
      Float readPurchasePrice = null;
      String readVariantName = null;
      List<ProductImageEntity> readImages = null;
      String readSku = null;
      Boolean readIsAvailable = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here matters for the primitive cases below. The Float and Boolean
        // adapters are never handed a JSON null, which for Gson's built-in adapters is the only
        // input that returns null into the unboxing assignments.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "selected_product_variant_id":
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
              this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
            }
            readId = tmpStringAdapter.read(jsonReader);
            break;
          case "selling_price":
            TypeAdapter<Float> tmpFloatAdapter = this.floatAdapter;
            if (tmpFloatAdapter == null) {
              this.floatAdapter = tmpFloatAdapter = this.gson.getAdapter(Float.class);
            }
            readSellingPrice = tmpFloatAdapter.read(jsonReader);
            break;
          case "store_location_id":
            TypeAdapter<String> tmpStringAdapter1 = this.stringAdapter;
            if (tmpStringAdapter1 == null) {
              this.stringAdapter = tmpStringAdapter1 = this.gson.getAdapter(String.class);
            }
            readStoreLocationId = tmpStringAdapter1.read(jsonReader);
            break;
          case "compare_at_price":
            TypeAdapter<Float> tmpFloatAdapter1 = this.floatAdapter;
            if (tmpFloatAdapter1 == null) {
              this.floatAdapter = tmpFloatAdapter1 = this.gson.getAdapter(Float.class);
            }
            readCompareAtPrice = tmpFloatAdapter1.read(jsonReader);
            break;
          case "quantity":
            TypeAdapter<Float> tmpStockAdapter = this.stockAdapter;
            if (tmpStockAdapter == null) {
              this.stockAdapter = tmpStockAdapter = this.gson.getAdapter(Float.class);
            }
            // Unboxes the Float. A value the adapter cannot read as a number throws instead of
            // leaving the 0.0 default.
            readQuantity = tmpStockAdapter.read(jsonReader);
            break;
          case "track_quantity":
            TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
            if (tmpBooleanAdapter == null) {
              this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            readTrackQuantity = tmpBooleanAdapter.read(jsonReader);
            break;
          case "alert_stock_quantity":
            TypeAdapter<Float> tmpStockAdapter1 = this.stockAdapter;
            if (tmpStockAdapter1 == null) {
              this.stockAdapter = tmpStockAdapter1 = this.gson.getAdapter(Float.class);
            }
            readAlertStockQuantity = tmpStockAdapter1.read(jsonReader);
            break;
          case "purchase_price":
            TypeAdapter<Float> tmpFloatAdapter2 = this.floatAdapter;
            if (tmpFloatAdapter2 == null) {
              this.floatAdapter = tmpFloatAdapter2 = this.gson.getAdapter(Float.class);
            }
            readPurchasePrice = tmpFloatAdapter2.read(jsonReader);
            break;
          case "variant_name":
            TypeAdapter<String> tmpStringAdapter2 = this.stringAdapter;
            if (tmpStringAdapter2 == null) {
              this.stringAdapter = tmpStringAdapter2 = this.gson.getAdapter(String.class);
            }
            readVariantName = tmpStringAdapter2.read(jsonReader);
            break;
          // Fills the images property. A missing key leaves it null rather than an empty list.
          case "display_image":
            TypeAdapter<List<ProductImageEntity>> tmpList_displayImage_adapter = this.list__displayImage_adapter;
            if (tmpList_displayImage_adapter == null) {
              this.list__displayImage_adapter = tmpList_displayImage_adapter = (TypeAdapter<List<ProductImageEntity>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ProductImageEntity.class));
            }
            readImages = tmpList_displayImage_adapter.read(jsonReader);
            break;
          case "sku":
            TypeAdapter<String> tmpStringAdapter3 = this.stringAdapter;
            if (tmpStringAdapter3 == null) {
              this.stringAdapter = tmpStringAdapter3 = this.gson.getAdapter(String.class);
            }
            readSku = tmpStringAdapter3.read(jsonReader);
            break;
          case "is_available":
            TypeAdapter<Boolean> tmpIsAvailableAdapter = this.isAvailableAdapter;
            if (tmpIsAvailableAdapter == null) {
              this.isAvailableAdapter = tmpIsAvailableAdapter = this.gson.getAdapter(Boolean.class);
            }
            readIsAvailable = tmpIsAvailableAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are consumed whole, nested values included, so the loop stays aligned
            // on names.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Positional call whose argument order must match the constructor parameters above.
      return new AutoValue_SelectedProductVariantEntity(
          readId,
          readSellingPrice,
          readStoreLocationId,
          readCompareAtPrice,
          readQuantity,
          readTrackQuantity,
          readAlertStockQuantity,
          readPurchasePrice,
          readVariantName,
          readImages,
          readSku,
          readIsAvailable);
    }
  }

}
