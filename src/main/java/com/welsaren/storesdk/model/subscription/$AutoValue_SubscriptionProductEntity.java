/*
 * Converts SubscriptionProductEntity values to and from JSON objects using Gson streaming. The
 * abstract class only forwards 24 product fields to its superclass constructor, while the nested
 * GsonTypeAdapter does the conversion. write emits every field under a fixed snake_case key in a
 * fixed order, and read walks the keys in any order, keeps the last value seen for each, and then
 * builds the result. The adapter needs a Gson instance at construction time. It fetches each
 * field-type adapter from that Gson on first use and caches it in volatile fields that both
 * directions share.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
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
 * Abstract base that holds no state or logic of its own; everything it receives goes straight up
 * the chain to $$AutoValue_SubscriptionProductEntity.
 */
abstract class $AutoValue_SubscriptionProductEntity extends $$AutoValue_SubscriptionProductEntity {

  /**
   * Takes the 24 values in the same order the superclass expects and forwards them unchanged.
   * read() calls AutoValue_SubscriptionProductEntity with this same sequence, so changing the
   * order here or there means every call site must be changed to match. quantity, trackQuantity
   * and alertStockQuantity are primitives and can never be null; the other values are reference
   * types and may be null.
   */
  $AutoValue_SubscriptionProductEntity(
      ProductSeoEntity productSeo,
      Boolean isDeleted,
      String id,
      String name,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      String urlSlug,
      String description,
      String productCategoryId,
      Boolean isTaxIncluded,
      List<TaxEntity> taxes,
      Boolean isAvailable,
      Float displayPrice,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      Float totalSellingPrice,
      Float totalCompareAtPrice,
      List<ProductVariantEntity> productVariants,
      List<ProductImageEntity> productImages,
      List<ProductMetaDataEntity> productMetaData,
      String parentSku,
      List<ProductVariantOptionsEntity> variantOptions) {
    super(productSeo, isDeleted, id, name, quantity, trackQuantity, alertStockQuantity, urlSlug, description,
        productCategoryId, isTaxIncluded, taxes, isAvailable, displayPrice, purchasePrice, sellingPrice,
        compareAtPrice, totalSellingPrice, totalCompareAtPrice, productVariants, productImages, productMetaData,
        parentSku, variantOptions);
  }

  /**
   * Gson TypeAdapter for SubscriptionProductEntity. It can be registered with a Gson instance, or
   * called directly through write and read. One instance can serve many calls, because its only
   * mutable state is the lazily filled adapter cache.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionProductEntity> {

    /**
     * Source of every delegate adapter; any custom adapters registered on it also apply to the
     * nested entity and list types.
     */
    private final Gson gson;
    /**
     * Boolean adapter for the primitive trackQuantity. It is obtained exactly like
     * boolean__adapter, from gson.getAdapter(Boolean.class), but it is cached in a separate slot.
     */
    private volatile TypeAdapter<Boolean> boolean___adapter;
    /**
     * Boolean adapter shared by the nullable flags isDeleted, isTaxIncluded and isAvailable.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Float adapter shared by the six nullable price fields, from displayPrice through
     * totalCompareAtPrice.
     */
    private volatile TypeAdapter<Float> float___adapter;
    /**
     * Each list field has its own cache slot because the adapter is resolved from a parameterized
     * List type, not from a plain class.
     */
    private volatile TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter;
    private volatile TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter;
    private volatile TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter;
    private volatile TypeAdapter<List<ProductVariantOptionsEntity>> list__productVariantOptionsEntity_adapter;
    private volatile TypeAdapter<List<TaxEntity>> list__taxEntity_adapter;
    private volatile TypeAdapter<ProductSeoEntity> productSeoEntity_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Float adapter for the primitive fields quantity and alertStockQuantity; it is separate from
     * float___adapter even though both come from gson.getAdapter(Float.class).
     */
    private volatile TypeAdapter<Float> float__adapter;

    /**
     * No delegate adapter is requested here; every cache field stays null until the first write or
     * read that needs it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object containing all 24 keys, including keys whose value is null. Whether
     * those null entries actually appear in the output depends on the JsonWriter's serializeNulls
     * setting, not on this method.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, SubscriptionProductEntity object) throws IOException {
      // A null entity becomes a JSON null, not an empty object, which read() turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key must be written before its value. A null value is written as an explicit
      // nullValue() and is never handed to a delegate adapter.
      jsonWriter.name("product_seo");
      if (object.productSeo() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, filled from gson if it is empty, and then
        // only the local is used. If two threads race, both may call getAdapter and one stored
        // result replaces the other; each result is an adapter for the same type.
        TypeAdapter<ProductSeoEntity> productSeoEntity_adapter = this.productSeoEntity_adapter;
        if (productSeoEntity_adapter == null) {
          this.productSeoEntity_adapter = productSeoEntity_adapter = gson.getAdapter(ProductSeoEntity.class);
        }
        productSeoEntity_adapter.write(jsonWriter, object.productSeo());
      }
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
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
      // quantity is a primitive float, so there is no null branch; it is boxed to Float for the
      // delegate. For example, 0.0f is written as 0.0.
      jsonWriter.name("quantity");
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter = gson.getAdapter(Float.class);
      }
      float__adapter.write(jsonWriter, object.quantity());
      jsonWriter.name("track_quantity");
      // trackQuantity is always written as true or false, because a primitive boolean has no null
      // case.
      TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
      if (boolean___adapter == null) {
        this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
      }
      boolean___adapter.write(jsonWriter, object.trackQuantity());
      jsonWriter.name("alert_stock_quantity");
      // A second local name is needed because float__adapter was declared at method scope for
      // quantity, not inside a block. The cache field it reads and fills is the same one.
      TypeAdapter<Float> float__adapter1 = this.float__adapter;
      if (float__adapter1 == null) {
        this.float__adapter = float__adapter1 = gson.getAdapter(Float.class);
      }
      float__adapter1.write(jsonWriter, object.alertStockQuantity());
      jsonWriter.name("url_slug");
      if (object.urlSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.urlSlug());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("product_category_id");
      if (object.productCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.productCategoryId());
      }
      jsonWriter.name("is_tax_included");
      if (object.isTaxIncluded() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isTaxIncluded());
      }
      // taxes is serialized by a List adapter whose elements use Gson's adapter for TaxEntity. An
      // empty list becomes [] and a null list becomes null.
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
        if (list__taxEntity_adapter == null) {
          // TypeToken.getParameterized builds the List<TaxEntity> type at runtime, because a class
          // literal cannot carry the element type. getAdapter returns a wildcard-typed adapter,
          // hence the unchecked cast covered by the method's SuppressWarnings.
          this.list__taxEntity_adapter = list__taxEntity_adapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
        }
        list__taxEntity_adapter.write(jsonWriter, object.taxes());
      }
      jsonWriter.name("is_available");
      if (object.isAvailable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isAvailable());
      }
      // The price fields are boxed Floats, so a missing price is written as null rather than 0.
      jsonWriter.name("display_price");
      if (object.displayPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.displayPrice());
      }
      jsonWriter.name("purchase_price");
      if (object.purchasePrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.purchasePrice());
      }
      jsonWriter.name("selling_price");
      if (object.sellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.sellingPrice());
      }
      jsonWriter.name("compare_at_price");
      if (object.compareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.compareAtPrice());
      }
      jsonWriter.name("total_selling_price");
      if (object.totalSellingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.totalSellingPrice());
      }
      jsonWriter.name("total_compare_at_price");
      if (object.totalCompareAtPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float___adapter = this.float___adapter;
        if (float___adapter == null) {
          this.float___adapter = float___adapter = gson.getAdapter(Float.class);
        }
        float___adapter.write(jsonWriter, object.totalCompareAtPrice());
      }
      jsonWriter.name("product_variants");
      if (object.productVariants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter = this.list__productVariantEntity_adapter;
        if (list__productVariantEntity_adapter == null) {
          this.list__productVariantEntity_adapter = list__productVariantEntity_adapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
        }
        list__productVariantEntity_adapter.write(jsonWriter, object.productVariants());
      }
      // The JSON key here is display_image, but the value comes from productImages and is a whole
      // list. read() maps the same key back to productImages, so the round trip stays consistent.
      jsonWriter.name("display_image");
      if (object.productImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter = this.list__productImageEntity_adapter;
        if (list__productImageEntity_adapter == null) {
          this.list__productImageEntity_adapter = list__productImageEntity_adapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
        }
        list__productImageEntity_adapter.write(jsonWriter, object.productImages());
      }
      // The key is the plural form product_meta_datas; read() expects exactly this spelling.
      jsonWriter.name("product_meta_datas");
      if (object.productMetaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter = this.list__productMetaDataEntity_adapter;
        if (list__productMetaDataEntity_adapter == null) {
          this.list__productMetaDataEntity_adapter = list__productMetaDataEntity_adapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
        }
        list__productMetaDataEntity_adapter.write(jsonWriter, object.productMetaData());
      }
      jsonWriter.name("parent_sku");
      if (object.parentSku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentSku());
      }
      // variantOptions is written under product_variants_options, a different key from
      // product_variants, which holds productVariants.
      jsonWriter.name("product_variants_options");
      if (object.variantOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductVariantOptionsEntity>> list__productVariantOptionsEntity_adapter = this.list__productVariantOptionsEntity_adapter;
        if (list__productVariantOptionsEntity_adapter == null) {
          this.list__productVariantOptionsEntity_adapter = list__productVariantOptionsEntity_adapter = (TypeAdapter<List<ProductVariantOptionsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantOptionsEntity.class));
        }
        list__productVariantOptionsEntity_adapter.write(jsonWriter, object.variantOptions());
      }
      // Closes the object once every field has been written. This keeps the writer's nesting
      // balanced for whatever the caller writes next.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object or a JSON null. Keys may come in any order, absent keys keep their
     * defaults, and a repeated key overwrites the earlier value. For example,
     * {"name":"a","name":"b"} yields name "b".
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SubscriptionProductEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null, which mirrors write() for a null
      // entity.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every reference field starts as null, so a key that is absent or explicitly null leaves
      // that field null in the result.
      ProductSeoEntity productSeo = null;
      Boolean isDeleted = null;
      String id = null;
      String name = null;
      // The three primitive fields start at 0.0f, false and 0.0f. For example, {"quantity":null}
      // or an object without "quantity" both produce quantity 0.0f.
      float quantity = 0.0f;
      boolean trackQuantity = false;
      float alertStockQuantity = 0.0f;
      String urlSlug = null;
      String description = null;
      String productCategoryId = null;
      Boolean isTaxIncluded = null;
      List<TaxEntity> taxes = null;
      Boolean isAvailable = null;
      Float displayPrice = null;
      Float purchasePrice = null;
      Float sellingPrice = null;
      Float compareAtPrice = null;
      Float totalSellingPrice = null;
      Float totalCompareAtPrice = null;
      List<ProductVariantEntity> productVariants = null;
      List<ProductImageEntity> productImages = null;
      List<ProductMetaDataEntity> productMetaData = null;
      String parentSku = null;
      List<ProductVariantOptionsEntity> variantOptions = null;
      // Loops over every name/value pair until the object ends; each branch must consume exactly
      // one value so the reader stays aligned on the next name.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before dispatch. This is what makes both primitive fields keep
        // their defaults and prevents unboxing a null Float or Boolean inside the switch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; a key spelled differently, such as "id"
        // instead of "_id", falls through to the default branch and is skipped.
        switch (_name) {
          case "product_seo": {
            TypeAdapter<ProductSeoEntity> productSeoEntity_adapter = this.productSeoEntity_adapter;
            if (productSeoEntity_adapter == null) {
              this.productSeoEntity_adapter = productSeoEntity_adapter = gson.getAdapter(ProductSeoEntity.class);
            }
            productSeo = productSeoEntity_adapter.read(jsonReader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = boolean__adapter.read(jsonReader);
            continue;
          }
          // The identifier arrives under "_id" and is stored in id, matching the key write() uses.
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            continue;
          }
          case "quantity": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            // The Float returned by the delegate is unboxed into the primitive. It cannot be null
            // here, because null tokens were filtered out before the switch.
            quantity = float__adapter.read(jsonReader);
            continue;
          }
          case "track_quantity": {
            TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
            if (boolean___adapter == null) {
              this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean is unboxed into the primitive trackQuantity; a JSON true or false is
            // expected at this point.
            trackQuantity = boolean___adapter.read(jsonReader);
            continue;
          }
          case "alert_stock_quantity": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            alertStockQuantity = float__adapter.read(jsonReader);
            continue;
          }
          case "url_slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            urlSlug = string_adapter.read(jsonReader);
            continue;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
            continue;
          }
          case "product_category_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            productCategoryId = string_adapter.read(jsonReader);
            continue;
          }
          case "is_tax_included": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isTaxIncluded = boolean__adapter.read(jsonReader);
            continue;
          }
          // The list adapter reads the whole JSON array, including each TaxEntity element, so the
          // reader ends up just past the closing bracket.
          case "taxes": {
            TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
            if (list__taxEntity_adapter == null) {
              this.list__taxEntity_adapter = list__taxEntity_adapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
            }
            taxes = list__taxEntity_adapter.read(jsonReader);
            continue;
          }
          case "is_available": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isAvailable = boolean__adapter.read(jsonReader);
            continue;
          }
          case "display_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            displayPrice = float___adapter.read(jsonReader);
            continue;
          }
          case "purchase_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            purchasePrice = float___adapter.read(jsonReader);
            continue;
          }
          case "selling_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            sellingPrice = float___adapter.read(jsonReader);
            continue;
          }
          case "compare_at_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            compareAtPrice = float___adapter.read(jsonReader);
            continue;
          }
          case "total_selling_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            totalSellingPrice = float___adapter.read(jsonReader);
            continue;
          }
          case "total_compare_at_price": {
            TypeAdapter<Float> float___adapter = this.float___adapter;
            if (float___adapter == null) {
              this.float___adapter = float___adapter = gson.getAdapter(Float.class);
            }
            totalCompareAtPrice = float___adapter.read(jsonReader);
            continue;
          }
          case "product_variants": {
            TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter = this.list__productVariantEntity_adapter;
            if (list__productVariantEntity_adapter == null) {
              this.list__productVariantEntity_adapter = list__productVariantEntity_adapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
            }
            productVariants = list__productVariantEntity_adapter.read(jsonReader);
            continue;
          }
          // The display_image array fills productImages, which is the reverse of the mapping in
          // write().
          case "display_image": {
            TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter = this.list__productImageEntity_adapter;
            if (list__productImageEntity_adapter == null) {
              this.list__productImageEntity_adapter = list__productImageEntity_adapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
            }
            productImages = list__productImageEntity_adapter.read(jsonReader);
            continue;
          }
          case "product_meta_datas": {
            TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter = this.list__productMetaDataEntity_adapter;
            if (list__productMetaDataEntity_adapter == null) {
              this.list__productMetaDataEntity_adapter = list__productMetaDataEntity_adapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
            }
            productMetaData = list__productMetaDataEntity_adapter.read(jsonReader);
            continue;
          }
          case "parent_sku": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentSku = string_adapter.read(jsonReader);
            continue;
          }
          case "product_variants_options": {
            TypeAdapter<List<ProductVariantOptionsEntity>> list__productVariantOptionsEntity_adapter = this.list__productVariantOptionsEntity_adapter;
            if (list__productVariantOptionsEntity_adapter == null) {
              this.list__productVariantOptionsEntity_adapter = list__productVariantOptionsEntity_adapter = (TypeAdapter<List<ProductVariantOptionsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantOptionsEntity.class));
            }
            variantOptions = list__productVariantOptionsEntity_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their value skipped, including any nested object or array. For
          // example, {"extra":[1,2],"name":"x"} yields name "x" with nothing else changed.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; the value already passed the loop's hasNext() check, so the
      // object is expected to be complete here.
      jsonReader.endObject();
      // Builds the result from the collected locals in the constructor's parameter order. Fields
      // never seen in the input are passed as null, or as 0.0f or false for the primitives.
      return new AutoValue_SubscriptionProductEntity(
          productSeo,
          isDeleted,
          id,
          name,
          quantity,
          trackQuantity,
          alertStockQuantity,
          urlSlug,
          description,
          productCategoryId,
          isTaxIncluded,
          taxes,
          isAvailable,
          displayPrice,
          purchasePrice,
          sellingPrice,
          compareAtPrice,
          totalSellingPrice,
          totalCompareAtPrice,
          productVariants,
          productImages,
          productMetaData,
          parentSku,
          variantOptions);
    }
  }

}
