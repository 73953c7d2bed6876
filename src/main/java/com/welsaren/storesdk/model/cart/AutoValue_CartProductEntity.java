/*
 * Converts cart product records between JSON objects and immutable value objects that carry 27
 * properties. The value class passes every property to its generated superclass. Its nested Gson
 * adapter reads JSON keys into local variables and then builds one instance. It writes all 27 keys
 * back under the same snake_case names. Each adapter instance lazily fetches and caches the Gson
 * adapter for each property type, so one Gson's registered adapters govern nested entities, lists
 * and scalars in both directions.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type that the Gson adapter below creates; all storage and accessors come from the
 * superclass, so this class only forwards constructor arguments.
 */
final class AutoValue_CartProductEntity extends $AutoValue_CartProductEntity {

  /**
   * Takes the 27 properties positionally, in the same order the superclass expects; primitive
   * parameters (selectedQuantity, commonTax, trackQuantity, commonStock) can never be null, while
   * every boxed or reference parameter may be.
   */
  AutoValue_CartProductEntity(
      final String uniqueId,
      final int selectedQuantity,
      final String productId,
      final String urlSlug,
      final Float compareAtPrice,
      final Boolean commonPrice,
      final boolean commonTax,
      final Float totalCompareAtPrice,
      final Float totalSellingPrice,
      final Float quantity,
      final boolean trackQuantity,
      final Float alertStockQuantity,
      final String name,
      final String description,
      final List<TaxEntity> taxes,
      final List<ProductVariantEntity> productVariants,
      final List<ProductImageEntity> displayImage,
      final String selectedProductVariantId,
      final SelectedProductVariantEntity selectedProductVariant,
      final Float sellingPrice,
      final boolean commonStock,
      final List<ProductMetaDataEntity> productMetaData,
      final String parentSku,
      final DeliveryDataEntity deliveryData,
      final String deliveryDate,
      final List<ProductVariantOptionsEntity> variantOptions,
      final String metaData) {
    // The arguments go up in exactly the declared order. Many neighbours share a type (several
    // Strings, several Floats, three booleans), so swapping two of them would still compile and
    // would silently store values under the wrong accessor.
    super(
        uniqueId,
        selectedQuantity,
        productId,
        urlSlug,
        compareAtPrice,
        commonPrice,
        commonTax,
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
   * Stateless between calls apart from the adapter caches, so one instance can be reused for many
   * reads and writes; read and write use the same JSON key for each property, so output written
   * here reads back into an equal set of values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CartProductEntity> {
    /**
     * Source of every delegate adapter; nested entities such as TaxEntity or DeliveryDataEntity
     * are converted by whatever adapter this Gson has registered for them, not by code in this
     * class.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled on first use by read or write; volatile makes a
     * stored reference visible to other threads, and a race only means two threads each fetch an
     * adapter from Gson before one reference is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    /**
     * A separate cache for the boxed commonPrice property, although it holds the same Boolean
     * adapter type that booleanAdapter holds for the primitive flags.
     */
    private volatile TypeAdapter<Boolean> commonPriceAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * List caches hold adapters for parameterized list types, obtained through a runtime TypeToken
     * because a plain class literal cannot express the element type.
     */
    private volatile TypeAdapter<List<TaxEntity>> taxListAdapter;
    private volatile TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter;
    private volatile TypeAdapter<List<ProductImageEntity>> displayImageListAdapter;
    private volatile TypeAdapter<SelectedProductVariantEntity> selectedProductVariantAdapter;
    private volatile TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter;
    private volatile TypeAdapter<DeliveryDataEntity> deliveryDataAdapter;
    private volatile TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter;

    /**
     * Only stores the Gson; no adapter is looked up here, so a property type that never appears in
     * any input or output is never resolved.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Consumes exactly one JSON value. This is either a JSON null, which yields null, or one
     * object, which yields a new instance. Keys that are absent keep their defaults: null for
     * reference types, 0 for selectedQuantity and false for the three primitive flags. For
     * example, reading {"_id":"a1","selected_quantity":2,"extra":true,"quantity":null} gives
     * uniqueId "a1" and selectedQuantity 2. The extra key is skipped, quantity stays null, and
     * commonTax stays false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CartProductEntity read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed so the reader advances past it, and no object is built.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not an object start, so arrays or bare scalars fail here
      // rather than producing a partial instance.
      jsonReader.beginObject();
      // Defaults for every property; they survive into the built object for any key the input
      // lacks, so a caller cannot tell a missing primitive flag from an explicit false.
      String uniqueId = null;
      int selectedQuantity = 0;
      String productId = null;
      String urlSlug = null;
      Float compareAtPrice = null;
      Boolean commonPrice = null;
      boolean commonTax = false;
      Float totalCompareAtPrice = null;
      Float totalSellingPrice = null;
      Float quantity = null;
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
      boolean commonStock = false;
      List<ProductMetaDataEntity> productMetaData = null;
      String parentSku = null;
      DeliveryDataEntity deliveryData = null;
      String deliveryDate = null;
      List<ProductVariantOptionsEntity> variantOptions = null;
      String metaData = null;
      // One pass over the object's members in input order; if a key appears twice, the later value
      // overwrites the earlier local.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored before the switch, so the local keeps
        // its default. For primitive properties this is what stops a null from reaching an
        // unboxing assignment, and "selected_quantity": null ends up as 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Maps wire names to properties; several differ from the accessor names, e.g. "_id" to
        // uniqueId, "product_meta_datas" to productMetaData and "product_variants_options" to
        // variantOptions, and write uses the same strings.
        switch (_name) {
          case "_id":
            {
              // Same lazy-cache pattern used for every property: read the field once into a local,
              // fetch from Gson only if it is still null, store it, then use the local so the rest
              // of the branch does not reread the volatile field.
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              uniqueId = stringAdapter.read(jsonReader);
              break;
            }
          case "selected_quantity":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              // The Integer result is unboxed into the primitive; null cannot reach here because
              // nulls were skipped above, but a value the Integer adapter cannot parse throws and
              // aborts the whole read.
              selectedQuantity = integerAdapter.read(jsonReader);
              break;
            }
          case "product_id":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              productId = stringAdapter.read(jsonReader);
              break;
            }
          case "url_slug":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              urlSlug = stringAdapter.read(jsonReader);
              break;
            }
          case "compare_at_price":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              compareAtPrice = floatAdapter.read(jsonReader);
              break;
            }
          case "common_price":
            {
              TypeAdapter<Boolean> commonPriceAdapter = this.commonPriceAdapter;
              if (commonPriceAdapter == null) {
                commonPriceAdapter = this.gson.getAdapter(Boolean.class);
                this.commonPriceAdapter = commonPriceAdapter;
              }
              // commonPrice stays boxed, so unlike the three primitive flags it keeps null when
              // the key is missing or null.
              commonPrice = commonPriceAdapter.read(jsonReader);
              break;
            }
          case "common_tax":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              // The Boolean result is unboxed into a primitive; commonTax, trackQuantity and
              // commonStock all share the one booleanAdapter cache.
              commonTax = booleanAdapter.read(jsonReader);
              break;
            }
          case "total_compare_at_price":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              totalCompareAtPrice = floatAdapter.read(jsonReader);
              break;
            }
          case "total_selling_price":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              totalSellingPrice = floatAdapter.read(jsonReader);
              break;
            }
          case "quantity":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              quantity = floatAdapter.read(jsonReader);
              break;
            }
          case "track_quantity":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              trackQuantity = booleanAdapter.read(jsonReader);
              break;
            }
          case "alert_stock_quantity":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              alertStockQuantity = floatAdapter.read(jsonReader);
              break;
            }
          case "name":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              name = stringAdapter.read(jsonReader);
              break;
            }
          case "description":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              description = stringAdapter.read(jsonReader);
              break;
            }
          case "taxes":
            {
              TypeAdapter<List<TaxEntity>> taxListAdapter = this.taxListAdapter;
              if (taxListAdapter == null) {
                // getParameterized builds the runtime type List<TaxEntity>, so Gson's collection
                // adapter reads a JSON array and delegates each element to the TaxEntity adapter;
                // the cast back to the generic type is unchecked, which is what the method's
                // SuppressWarnings covers.
                taxListAdapter =
                    (TypeAdapter<List<TaxEntity>>)
                        this.gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(
                                List.class, TaxEntity.class));
                this.taxListAdapter = taxListAdapter;
              }
              taxes = taxListAdapter.read(jsonReader);
              break;
            }
          case "product_variants":
            {
              TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter =
                  this.productVariantListAdapter;
              if (productVariantListAdapter == null) {
                // Same parameterized lookup for List<ProductVariantEntity>; the resulting list is
                // whatever collection Gson's adapter builds, and it is stored as is.
                productVariantListAdapter =
                    (TypeAdapter<List<ProductVariantEntity>>)
                        this.gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(
                                List.class, ProductVariantEntity.class));
                this.productVariantListAdapter = productVariantListAdapter;
              }
              productVariants = productVariantListAdapter.read(jsonReader);
              break;
            }
          case "display_image":
            {
              TypeAdapter<List<ProductImageEntity>> displayImageListAdapter =
                  this.displayImageListAdapter;
              if (displayImageListAdapter == null) {
                // The JSON key is singular "display_image" but the value must be an array, since
                // the adapter is resolved for List<ProductImageEntity>.
                displayImageListAdapter =
                    (TypeAdapter<List<ProductImageEntity>>)
                        this.gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(
                                List.class, ProductImageEntity.class));
                this.displayImageListAdapter = displayImageListAdapter;
              }
              displayImage = displayImageListAdapter.read(jsonReader);
              break;
            }
          case "selected_product_variant_id":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              selectedProductVariantId = stringAdapter.read(jsonReader);
              break;
            }
          case "selected_product_variant":
            {
              TypeAdapter<SelectedProductVariantEntity> selectedProductVariantAdapter =
                  this.selectedProductVariantAdapter;
              if (selectedProductVariantAdapter == null) {
                // A single nested object, not a list, so a plain class lookup is enough; its shape
                // is decided entirely by the adapter Gson holds for SelectedProductVariantEntity.
                selectedProductVariantAdapter =
                    this.gson.getAdapter(SelectedProductVariantEntity.class);
                this.selectedProductVariantAdapter = selectedProductVariantAdapter;
              }
              selectedProductVariant = selectedProductVariantAdapter.read(jsonReader);
              break;
            }
          case "selling_price":
            {
              TypeAdapter<Float> floatAdapter = this.floatAdapter;
              if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
              }
              sellingPrice = floatAdapter.read(jsonReader);
              break;
            }
          case "common_stock":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              commonStock = booleanAdapter.read(jsonReader);
              break;
            }
          // Note the plural wire key "product_meta_datas"; a payload using "product_meta_data"
          // would fall to the default branch and leave productMetaData null.
          case "product_meta_datas":
            {
              TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter =
                  this.productMetaDataListAdapter;
              if (productMetaDataListAdapter == null) {
                productMetaDataListAdapter =
                    (TypeAdapter<List<ProductMetaDataEntity>>)
                        this.gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(
                                List.class, ProductMetaDataEntity.class));
                this.productMetaDataListAdapter = productMetaDataListAdapter;
              }
              productMetaData = productMetaDataListAdapter.read(jsonReader);
              break;
            }
          case "parent_sku":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              parentSku = stringAdapter.read(jsonReader);
              break;
            }
          case "delivery_data":
            {
              TypeAdapter<DeliveryDataEntity> deliveryDataAdapter = this.deliveryDataAdapter;
              if (deliveryDataAdapter == null) {
                // A plain class lookup, like selected_product_variant, because delivery_data is a
                // single nested object.
                deliveryDataAdapter = this.gson.getAdapter(DeliveryDataEntity.class);
                this.deliveryDataAdapter = deliveryDataAdapter;
              }
              deliveryData = deliveryDataAdapter.read(jsonReader);
              break;
            }
          case "delivery_date":
            {
              // delivery_date is kept as the raw JSON string; no date parsing happens in this
              // adapter.
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              deliveryDate = stringAdapter.read(jsonReader);
              break;
            }
          // Wire key "product_variants_options" fills variantOptions; the mismatch with the
          // accessor name must be kept identical in write for round trips to work.
          case "product_variants_options":
            {
              TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter =
                  this.variantOptionsListAdapter;
              if (variantOptionsListAdapter == null) {
                variantOptionsListAdapter =
                    (TypeAdapter<List<ProductVariantOptionsEntity>>)
                        this.gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(
                                List.class, ProductVariantOptionsEntity.class));
                this.variantOptionsListAdapter = variantOptionsListAdapter;
              }
              variantOptions = variantOptionsListAdapter.read(jsonReader);
              break;
            }
          case "meta_data":
            {
              // meta_data is read through the String adapter, so the JSON value is expected to be
              // a string rather than a nested object.
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              metaData = stringAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Unknown keys must have their value consumed, including whole nested objects or
              // arrays, or the next nextName call would find a value token instead of a name and
              // throw.
              jsonReader.skipValue();
            }
        }
      }
      // Closing the object here leaves the reader positioned after it, which matters when this
      // adapter is called for elements inside an enclosing list.
      jsonReader.endObject();
      // Every instance is built only after the whole object has been consumed, and the argument
      // order mirrors the constructor's positional parameters.
      return new AutoValue_CartProductEntity(
          uniqueId,
          selectedQuantity,
          productId,
          urlSlug,
          compareAtPrice,
          commonPrice,
          commonTax,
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
     * Emits one JSON object holding all 27 keys in a fixed order, whether or not they hold values;
     * null reference properties are written as explicit JSON nulls, and whether those survive in
     * the output depends on the JsonWriter's serialize-nulls setting. A null object writes a JSON
     * null instead of an object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final CartProductEntity object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each key is written with name before its value; JsonWriter requires that alternation
      // inside an object and throws if a value is written without a pending name.
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // The null check happens before any adapter lookup, so a property that is always null never
      // causes its adapter to be fetched.
      if (object.uniqueId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.uniqueId());
      }
      // selectedQuantity is a primitive, so it has no null branch and is always written as a
      // number, including 0 when the input never had the key.
      jsonWriter.name("selected_quantity");
      // Declared at method level rather than inside a branch, so this name cannot be reused later
      // in the method; that is why later primitive flags use fresh local names.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.selectedQuantity());
      jsonWriter.name("product_id");
      if (object.productId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.productId());
      }
      jsonWriter.name("url_slug");
      if (object.urlSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.urlSlug());
      }
      jsonWriter.name("compare_at_price");
      if (object.compareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.compareAtPrice());
      }
      // Only this boolean-typed property can be null on output, because it is the one boxed
      // Boolean; the other flags always write true or false.
      jsonWriter.name("common_price");
      if (object.commonPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> commonPriceAdapter = this.commonPriceAdapter;
        if (commonPriceAdapter == null) {
          commonPriceAdapter = this.gson.getAdapter(Boolean.class);
          this.commonPriceAdapter = commonPriceAdapter;
        }
        commonPriceAdapter.write(jsonWriter, object.commonPrice());
      }
      jsonWriter.name("common_tax");
      // First of three method-level locals that read the shared booleanAdapter cache; it serves
      // common_tax, which is always written.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.commonTax());
      jsonWriter.name("total_compare_at_price");
      if (object.totalCompareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.totalCompareAtPrice());
      }
      jsonWriter.name("total_selling_price");
      if (object.totalSellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.totalSellingPrice());
      }
      jsonWriter.name("quantity");
      if (object.quantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.quantity());
      }
      jsonWriter.name("track_quantity");
      // A separate local name is needed because booleanAdapter is already declared in this method
      // scope, but it still reads and fills the same booleanAdapter field, so all three flags
      // share one cached adapter.
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        booleanAdapter1 = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter1;
      }
      booleanAdapter1.write(jsonWriter, object.trackQuantity());
      jsonWriter.name("alert_stock_quantity");
      if (object.alertStockQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.alertStockQuantity());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      // Lists are written through the same parameterized adapters that read uses, so each element
      // goes out through its element type's Gson adapter and comes back the same way.
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> taxListAdapter = this.taxListAdapter;
        if (taxListAdapter == null) {
          taxListAdapter =
              (TypeAdapter<List<TaxEntity>>)
                  this.gson.getAdapter(
                      com.google.gson.reflect.TypeToken.getParameterized(
                          List.class, TaxEntity.class));
          this.taxListAdapter = taxListAdapter;
        }
        taxListAdapter.write(jsonWriter, object.taxes());
      }
      jsonWriter.name("product_variants");
      if (object.productVariants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductVariantEntity>> productVariantListAdapter =
            this.productVariantListAdapter;
        if (productVariantListAdapter == null) {
          productVariantListAdapter =
              (TypeAdapter<List<ProductVariantEntity>>)
                  this.gson.getAdapter(
                      com.google.gson.reflect.TypeToken.getParameterized(
                          List.class, ProductVariantEntity.class));
          this.productVariantListAdapter = productVariantListAdapter;
        }
        productVariantListAdapter.write(jsonWriter, object.productVariants());
      }
      jsonWriter.name("display_image");
      if (object.displayImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductImageEntity>> displayImageListAdapter =
            this.displayImageListAdapter;
        if (displayImageListAdapter == null) {
          displayImageListAdapter =
              (TypeAdapter<List<ProductImageEntity>>)
                  this.gson.getAdapter(
                      com.google.gson.reflect.TypeToken.getParameterized(
                          List.class, ProductImageEntity.class));
          this.displayImageListAdapter = displayImageListAdapter;
        }
        displayImageListAdapter.write(jsonWriter, object.displayImage());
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
      jsonWriter.name("selected_product_variant");
      if (object.selectedProductVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SelectedProductVariantEntity> selectedProductVariantAdapter =
            this.selectedProductVariantAdapter;
        if (selectedProductVariantAdapter == null) {
          selectedProductVariantAdapter =
              this.gson.getAdapter(SelectedProductVariantEntity.class);
          this.selectedProductVariantAdapter = selectedProductVariantAdapter;
        }
        selectedProductVariantAdapter.write(jsonWriter, object.selectedProductVariant());
      }
      jsonWriter.name("selling_price");
      if (object.sellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(jsonWriter, object.sellingPrice());
      }
      jsonWriter.name("common_stock");
      // Third method-level local for the shared booleanAdapter field, named to avoid clashing with
      // the two declared above; common_stock is always written.
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        booleanAdapter2 = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter2;
      }
      booleanAdapter2.write(jsonWriter, object.commonStock());
      // Uses the plural "product_meta_datas" key to match read; changing either string alone would
      // make written data lose this list on the next read.
      jsonWriter.name("product_meta_datas");
      if (object.productMetaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductMetaDataEntity>> productMetaDataListAdapter =
            this.productMetaDataListAdapter;
        if (productMetaDataListAdapter == null) {
          productMetaDataListAdapter =
              (TypeAdapter<List<ProductMetaDataEntity>>)
                  this.gson.getAdapter(
                      com.google.gson.reflect.TypeToken.getParameterized(
                          List.class, ProductMetaDataEntity.class));
          this.productMetaDataListAdapter = productMetaDataListAdapter;
        }
        productMetaDataListAdapter.write(jsonWriter, object.productMetaData());
      }
      jsonWriter.name("parent_sku");
      if (object.parentSku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.parentSku());
      }
      jsonWriter.name("delivery_data");
      if (object.deliveryData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryDataEntity> deliveryDataAdapter = this.deliveryDataAdapter;
        if (deliveryDataAdapter == null) {
          deliveryDataAdapter = this.gson.getAdapter(DeliveryDataEntity.class);
          this.deliveryDataAdapter = deliveryDataAdapter;
        }
        deliveryDataAdapter.write(jsonWriter, object.deliveryData());
      }
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.deliveryDate());
      }
      // Written under "product_variants_options" to match the read branch, even though the
      // accessor is variantOptions.
      jsonWriter.name("product_variants_options");
      if (object.variantOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductVariantOptionsEntity>> variantOptionsListAdapter =
            this.variantOptionsListAdapter;
        if (variantOptionsListAdapter == null) {
          variantOptionsListAdapter =
              (TypeAdapter<List<ProductVariantOptionsEntity>>)
                  this.gson.getAdapter(
                      com.google.gson.reflect.TypeToken.getParameterized(
                          List.class, ProductVariantOptionsEntity.class));
          this.variantOptionsListAdapter = variantOptionsListAdapter;
        }
        variantOptionsListAdapter.write(jsonWriter, object.variantOptions());
      }
      jsonWriter.name("meta_data");
      // meta_data goes out through the String adapter, so the value appears as a JSON string,
      // exactly as read accepts it.
      if (object.metaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.metaData());
      }
      // Closes the object opened above; a failure in any delegate adapter before this point leaves
      // the writer with an unfinished object.
      jsonWriter.endObject();
    }
  }
}
