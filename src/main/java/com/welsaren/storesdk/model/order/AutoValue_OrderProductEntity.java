/*
 * Converts order product records between JSON objects and the concrete order product type declared
 * here. The nested adapter's read walks one JSON object, stores each recognised key in a local,
 * and passes all twenty-six values to the constructor, which forwards them unchanged to the
 * superclass. Its write goes the other way, emitting each property under the same key names in a
 * fixed order, so output from write can be fed back to read. Both methods share lazily filled
 * adapter caches on the adapter instance, taken from the Gson object given at construction, and
 * nested types such as taxes or delivery data are handed to whatever adapters that Gson supplies.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.cart.SelectedProductVariantEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Declares no fields or accessors of its own; apart from the constructor, the only thing it adds
 * is the nested adapter.
 */
final class AutoValue_OrderProductEntity extends $AutoValue_OrderProductEntity {
  /**
   * Package-private, so instances are built from inside this package, as read does below.
   * trackQuantity and commonStock are primitive booleans and cannot be null; every other argument
   * is a reference that may be null, since read passes null for any key that is absent or JSON
   * null.
   */
  AutoValue_OrderProductEntity(
      String uniqueId,
      Integer selectedQuantity,
      String productId,
      String urlSlug,
      Float compareAtPrice,
      Boolean commonPrice,
      Float totalCompareAtPrice,
      Float totalSellingPrice,
      Float quantity,
      boolean trackQuantity,
      Float alertStockQuantity,
      String name,
      String description,
      List<TaxEntity> taxes,
      List<ProductVariantEntity> productVariants,
      List<ProductImageEntity> displayImage,
      String selectedProductVariantId,
      SelectedProductVariantEntity selectedProductVariant,
      Float sellingPrice,
      boolean commonStock,
      List<ProductMetaDataEntity> productMetaData,
      String parentSku,
      DeliveryDataEntity deliveryData,
      String deliveryDate,
      List<ProductVariantOptionsEntity> variantOptions,
      String metaData) {
    // Arguments are passed in the order they arrive, so the superclass parameter order must match
    // exactly. Several neighbours share a type, such as totalCompareAtPrice, totalSellingPrice and
    // quantity (three Floats in a row), so a swap would still compile.
    super(
        uniqueId,
        selectedQuantity,
        productId,
        urlSlug,
        compareAtPrice,
        commonPrice,
        totalCompareAtPrice,
        totalSellingPrice,
        quantity,
        trackQuantity,
        alertStockQuantity,
        name,
        description,
        taxes,
        productVariants,
        displayImage,
        selectedProductVariantId,
        selectedProductVariant,
        sellingPrice,
        commonStock,
        productMetaData,
        parentSku,
        deliveryData,
        deliveryDate,
        variantOptions,
        metaData);
  }

  /**
   * Maps JSON objects with snake_case keys, plus the key _id for uniqueId, to and from
   * OrderProductEntity. Reusing one instance keeps its cached delegate adapters, so Gson lookups
   * happen only on first use of each type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OrderProductEntity> {
    /**
     * Source of every delegate adapter; whatever adapters or factories it was configured with
     * decide how strings, numbers and nested entities are encoded. It must not be null, because
     * each first lookup calls it.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled on first use by read or write. Being volatile, a
     * filled value becomes visible to other threads; if two threads fill it at once, each stores
     * the result of the same lookup and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    /**
     * Serves only common_price, the one nullable Boolean property, although the primitive cache
     * below is fetched with the same Boolean.class.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    // Separate cache for the primitive boolean properties (track_quantity, common_stock)
    private volatile TypeAdapter<Boolean> primitiveBooleanAdapter;
    /**
     * List caches are filled through a parameterized TypeToken so that Gson knows the element type
     * and builds each element with that entity's adapter.
     */
    private volatile TypeAdapter<List<TaxEntity>> taxListAdapter;
    private volatile TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter;
    private volatile TypeAdapter<List<ProductImageEntity>> productImageListAdapter;
    private volatile TypeAdapter<SelectedProductVariantEntity> selectedProductVariantEntityAdapter;
    private volatile TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter;
    private volatile TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter;
    private volatile TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads one JSON object into a new entity. Keys may arrive in any order. When a key repeats,
     * its last value wins. A key that is missing or null leaves its local at the default.
     */
    @Override
    public OrderProductEntity read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object yields a null entity rather than an exception.
      // The null token is still consumed so the reader moves past it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Throws if the next token is not the start of an object, for example an array or a bare
      // string.
      in.beginObject();
      String uniqueId = null;
      Integer selectedQuantity = null;
      String productId = null;
      String urlSlug = null;
      Float compareAtPrice = null;
      Boolean commonPrice = null;
      Float totalCompareAtPrice = null;
      Float totalSellingPrice = null;
      Float quantity = null;
      // Primitive locals default to false, so a missing or null track_quantity reads as false
      // rather than failing. After a read and a write, an absent key therefore comes back out as
      // false.
      boolean trackQuantity = false;
      Float alertStockQuantity = null;
      String name = null;
      String description = null;
      List<TaxEntity> taxes = null;
      List<ProductVariantEntity> productVariants = null;
      List<ProductImageEntity> displayImage = null;
      String selectedProductVariantId = null;
      SelectedProductVariantEntity selectedProductVariant = null;
      Float sellingPrice = null;
      // Same default as trackQuantity: an absent or null common_stock yields false.
      boolean commonStock = false;
      List<ProductMetaDataEntity> productMetaData = null;
      String parentSku = null;
      DeliveryDataEntity deliveryData = null;
      String deliveryDate = null;
      List<ProductVariantOptionsEntity> variantOptions = null;
      String metaData = null;
      // Loops over name/value pairs until the closing brace. Each case must consume exactly one
      // value, or the following nextName call would find a value where it expects a name.
      while (in.hasNext()) {
        // The name must be taken before peeking, so that the peek below sees the value's own
        // token.
        String _name = in.nextName();
        // Null values are consumed and skipped before dispatch, so no case adapter ever receives a
        // null token, and the primitive boolean reads never unbox a null. Example: {"_id": null,
        // "quantity": 3} leaves uniqueId null and sets quantity to 3.0f.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matches exact, case-sensitive keys; "productId" or "ID" would fall through to default
        // and be ignored.
        switch (_name) {
          case "_id": {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same value; the field is written only when that local was still null.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            uniqueId = stringAdapter.read(in);
            continue;
          }
          // Gson's Integer adapter fails on a fractional number such as 2.5, while the Float
          // properties accept both 2 and 2.5.
          case "selected_quantity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            selectedQuantity = integerAdapter.read(in);
            continue;
          }
          case "product_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            productId = stringAdapter.read(in);
            continue;
          }
          case "url_slug": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            urlSlug = stringAdapter.read(in);
            continue;
          }
          // One cached Float adapter serves all six Float properties: the two compare-at prices,
          // total and plain selling price, quantity and alert stock quantity.
          case "compare_at_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            compareAtPrice = floatAdapter.read(in);
            continue;
          }
          // Reads into a nullable Boolean cached in booleanAdapter, so a present true or false is
          // kept as given and an absent key stays null, unlike the two primitive flags.
          case "common_price": {
            TypeAdapter<Boolean> commonPriceAdapter = this.booleanAdapter;
            if (commonPriceAdapter == null) {
              this.booleanAdapter = commonPriceAdapter = gson.getAdapter(Boolean.class);
            }
            commonPrice = commonPriceAdapter.read(in);
            continue;
          }
          case "total_compare_at_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            totalCompareAtPrice = floatAdapter.read(in);
            continue;
          }
          case "total_selling_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            totalSellingPrice = floatAdapter.read(in);
            continue;
          }
          case "quantity": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            quantity = floatAdapter.read(in);
            continue;
          }
          // The Boolean returned here is unboxed into the primitive local; it cannot be null
          // because null tokens were skipped before the switch.
          case "track_quantity": {
            TypeAdapter<Boolean> trackQuantityAdapter = this.primitiveBooleanAdapter;
            if (trackQuantityAdapter == null) {
              this.primitiveBooleanAdapter = trackQuantityAdapter = gson.getAdapter(Boolean.class);
            }
            trackQuantity = trackQuantityAdapter.read(in);
            continue;
          }
          case "alert_stock_quantity": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            alertStockQuantity = floatAdapter.read(in);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(in);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(in);
            continue;
          }
          // The list adapter consumes the whole JSON array and delegates each element to Gson's
          // adapter for TaxEntity; an empty array gives an empty list, not null.
          case "taxes": {
            TypeAdapter<List<TaxEntity>> taxListAdapter = this.taxListAdapter;
            if (taxListAdapter == null) {
              // The cast is unchecked because getParameterized returns a TypeToken of unknown
              // type; it holds because the token was built for a List of TaxEntity.
              this.taxListAdapter = taxListAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
            }
            taxes = taxListAdapter.read(in);
            continue;
          }
          case "product_variants": {
            TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter = this.productVariantListAdapter;
            if (productVariantListAdapter == null) {
              this.productVariantListAdapter = productVariantListAdapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
            }
            productVariants = productVariantListAdapter.read(in);
            continue;
          }
          case "display_image": {
            TypeAdapter<List<ProductImageEntity>> productImageListAdapter = this.productImageListAdapter;
            if (productImageListAdapter == null) {
              this.productImageListAdapter = productImageListAdapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
            }
            displayImage = productImageListAdapter.read(in);
            continue;
          }
          // Read as a plain string and never compared with selected_product_variant, so the two
          // are passed on exactly as read even if they disagree.
          case "selected_product_variant_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            selectedProductVariantId = stringAdapter.read(in);
            continue;
          }
          // The nested object, braces included, is consumed entirely by Gson's adapter for
          // SelectedProductVariantEntity.
          case "selected_product_variant": {
            TypeAdapter<SelectedProductVariantEntity> selectedProductVariantEntityAdapter = this.selectedProductVariantEntityAdapter;
            if (selectedProductVariantEntityAdapter == null) {
              this.selectedProductVariantEntityAdapter = selectedProductVariantEntityAdapter = gson.getAdapter(SelectedProductVariantEntity.class);
            }
            selectedProductVariant = selectedProductVariantEntityAdapter.read(in);
            continue;
          }
          case "selling_price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            sellingPrice = floatAdapter.read(in);
            continue;
          }
          // Shares primitiveBooleanAdapter with track_quantity, so whichever of the two keys comes
          // first in the input fills the cache for both.
          case "common_stock": {
            TypeAdapter<Boolean> commonStockAdapter = this.primitiveBooleanAdapter;
            if (commonStockAdapter == null) {
              this.primitiveBooleanAdapter = commonStockAdapter = gson.getAdapter(Boolean.class);
            }
            commonStock = commonStockAdapter.read(in);
            continue;
          }
          // The JSON key ends in "datas" while the property is productMetaData; write uses the
          // same key, so renaming it on only one side stops round trips from restoring this list.
          case "product_meta_datas": {
            TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter = this.productMetaDataListAdapter;
            if (productMetaDataListAdapter == null) {
              this.productMetaDataListAdapter = productMetaDataListAdapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
            }
            productMetaData = productMetaDataListAdapter.read(in);
            continue;
          }
          case "parent_sku": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            parentSku = stringAdapter.read(in);
            continue;
          }
          // Delivery data arrives as a nested object, whereas delivery_date below is kept as a raw
          // string with no date parsing.
          case "delivery_data": {
            TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter = this.deliveryDataEntityAdapter;
            if (deliveryDataEntityAdapter == null) {
              this.deliveryDataEntityAdapter = deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
            }
            deliveryData = deliveryDataEntityAdapter.read(in);
            continue;
          }
          case "delivery_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryDate = stringAdapter.read(in);
            continue;
          }
          // The key product_variants_options fills variantOptions, separate from product_variants,
          // which holds ProductVariantEntity elements.
          case "product_variants_options": {
            TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter = this.variantOptionsListAdapter;
            if (variantOptionsListAdapter == null) {
              this.variantOptionsListAdapter = variantOptionsListAdapter = (TypeAdapter<List<ProductVariantOptionsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantOptionsEntity.class));
            }
            variantOptions = variantOptionsListAdapter.read(in);
            continue;
          }
          // Stored as a string; an object or array under this key makes Gson's String adapter
          // throw instead of being kept.
          case "meta_data": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            metaData = stringAdapter.read(in);
            continue;
          }
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included, so extra fields in the input do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace; it runs only once hasNext reports false, so every pair has
      // been read.
      in.endObject();
      // No key is required here: an input of {} reaches this call with every reference argument
      // null and both booleans false.
      return new AutoValue_OrderProductEntity(
          uniqueId,
          selectedQuantity,
          productId,
          urlSlug,
          compareAtPrice,
          commonPrice,
          totalCompareAtPrice,
          totalSellingPrice,
          quantity,
          trackQuantity,
          alertStockQuantity,
          name,
          description,
          taxes,
          productVariants,
          displayImage,
          selectedProductVariantId,
          selectedProductVariant,
          sellingPrice,
          commonStock,
          productMetaData,
          parentSku,
          deliveryData,
          deliveryDate,
          variantOptions,
          metaData);
    }

    /**
     * Writes the properties under the keys read expects, in this fixed order, whatever order the
     * keys had when read.
     */
    @Override
    public void write(JsonWriter out, OrderProductEntity object) throws IOException {
      // A null entity becomes a JSON null value instead of an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("_id");
      // A null property is written as an explicit null after its name; a JsonWriter with
      // serializeNulls off drops the name and the null together, so whether absent properties
      // appear depends on that writer setting.
      if (object.uniqueId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.uniqueId());
      }
      // The same null-or-delegate pattern repeats for each nullable property; lookups happen only
      // for non-null values, so writing an entity whose values are all null fills only the
      // primitive boolean cache.
      out.name("selected_quantity");
      if (object.selectedQuantity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, object.selectedQuantity());
      }
      out.name("product_id");
      if (object.productId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.productId());
      }
      out.name("url_slug");
      if (object.urlSlug() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.urlSlug());
      }
      out.name("compare_at_price");
      if (object.compareAtPrice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.compareAtPrice());
      }
      // common_price goes through booleanAdapter and keeps its null branch, since unlike the two
      // primitive flags it can be absent.
      out.name("common_price");
      if (object.commonPrice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> commonPriceAdapter = this.booleanAdapter;
        if (commonPriceAdapter == null) {
          this.booleanAdapter = commonPriceAdapter = gson.getAdapter(Boolean.class);
        }
        commonPriceAdapter.write(out, object.commonPrice());
      }
      out.name("total_compare_at_price");
      if (object.totalCompareAtPrice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.totalCompareAtPrice());
      }
      out.name("total_selling_price");
      if (object.totalSellingPrice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.totalSellingPrice());
      }
      out.name("quantity");
      if (object.quantity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.quantity());
      }
      // Primitive booleans cannot be null, so there is no null branch: the value is boxed and
      // always written as true or false.
      out.name("track_quantity");
      TypeAdapter<Boolean> trackQuantityAdapter = this.primitiveBooleanAdapter;
      if (trackQuantityAdapter == null) {
        this.primitiveBooleanAdapter = trackQuantityAdapter = gson.getAdapter(Boolean.class);
      }
      trackQuantityAdapter.write(out, object.trackQuantity());
      out.name("alert_stock_quantity");
      if (object.alertStockQuantity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.alertStockQuantity());
      }
      out.name("name");
      if (object.name() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.name());
      }
      out.name("description");
      if (object.description() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.description());
      }
      // Each list is written as a JSON array by its element type's adapter. An empty list gives []
      // while a null list gives null, and read keeps that difference.
      out.name("taxes");
      if (object.taxes() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> taxListAdapter = this.taxListAdapter;
        if (taxListAdapter == null) {
          this.taxListAdapter = taxListAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
        }
        taxListAdapter.write(out, object.taxes());
      }
      out.name("product_variants");
      if (object.productVariants() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter = this.productVariantListAdapter;
        if (productVariantListAdapter == null) {
          this.productVariantListAdapter = productVariantListAdapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
        }
        productVariantListAdapter.write(out, object.productVariants());
      }
      out.name("display_image");
      if (object.displayImage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ProductImageEntity>> productImageListAdapter = this.productImageListAdapter;
        if (productImageListAdapter == null) {
          this.productImageListAdapter = productImageListAdapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
        }
        productImageListAdapter.write(out, object.displayImage());
      }
      out.name("selected_product_variant_id");
      if (object.selectedProductVariantId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.selectedProductVariantId());
      }
      out.name("selected_product_variant");
      if (object.selectedProductVariant() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SelectedProductVariantEntity> selectedProductVariantEntityAdapter = this.selectedProductVariantEntityAdapter;
        if (selectedProductVariantEntityAdapter == null) {
          this.selectedProductVariantEntityAdapter = selectedProductVariantEntityAdapter = gson.getAdapter(SelectedProductVariantEntity.class);
        }
        selectedProductVariantEntityAdapter.write(out, object.selectedProductVariant());
      }
      out.name("selling_price");
      if (object.sellingPrice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(out, object.sellingPrice());
      }
      // Always written, like track_quantity; a common_stock that was absent when read comes back
      // out as false.
      out.name("common_stock");
      TypeAdapter<Boolean> commonStockAdapter = this.primitiveBooleanAdapter;
      if (commonStockAdapter == null) {
        this.primitiveBooleanAdapter = commonStockAdapter = gson.getAdapter(Boolean.class);
      }
      commonStockAdapter.write(out, object.commonStock());
      // The key spelling must stay identical to the read case for the output to be read back into
      // the same property.
      out.name("product_meta_datas");
      if (object.productMetaData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter = this.productMetaDataListAdapter;
        if (productMetaDataListAdapter == null) {
          this.productMetaDataListAdapter = productMetaDataListAdapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
        }
        productMetaDataListAdapter.write(out, object.productMetaData());
      }
      out.name("parent_sku");
      if (object.parentSku() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.parentSku());
      }
      out.name("delivery_data");
      if (object.deliveryData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter = this.deliveryDataEntityAdapter;
        if (deliveryDataEntityAdapter == null) {
          this.deliveryDataEntityAdapter = deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
        }
        deliveryDataEntityAdapter.write(out, object.deliveryData());
      }
      out.name("delivery_date");
      if (object.deliveryDate() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deliveryDate());
      }
      // Written as product_variants_options to match the read side, not under the property name
      // variantOptions.
      out.name("product_variants_options");
      if (object.variantOptions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter = this.variantOptionsListAdapter;
        if (variantOptionsListAdapter == null) {
          this.variantOptionsListAdapter = variantOptionsListAdapter = (TypeAdapter<List<ProductVariantOptionsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantOptionsEntity.class));
        }
        variantOptionsListAdapter.write(out, object.variantOptions());
      }
      // Written as a JSON string whatever text it holds; it is not re-parsed into an object.
      out.name("meta_data");
      if (object.metaData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.metaData());
      }
      // Closes the object opened at the start, after every property has been handled as either a
      // value or a null.
      out.endObject();
    }
  }
}
