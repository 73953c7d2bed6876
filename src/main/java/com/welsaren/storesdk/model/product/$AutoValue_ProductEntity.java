/*
 * Converts product records to and from JSON for Gson, and carries a constructor that passes the
 * record's 25 values up its class chain. The nested GsonTypeAdapter handles both directions. On
 * reading, it walks one JSON object, collects each recognised member into a local, and builds an
 * AutoValue_ProductEntity from those locals at the end. On writing, it emits every member in one
 * fixed order. Read and write share one set of lazily filled adapter fields, which are looked up
 * from the Gson instance passed in at construction and reused on every later call.
 */
package com.welsaren.storesdk.model.product;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Holds no state or behaviour of its own; its only jobs are to forward construction to
 * $$AutoValue_ProductEntity and to host the nested Gson adapter.
 */
abstract class $AutoValue_ProductEntity extends $$AutoValue_ProductEntity {

  /**
   * Hands all 25 values to the superclass constructor unchanged and in the same positional order.
   * Many neighbouring parameters share a type: nine String or Float slots sit next to each other,
   * and three Boolean ones are close by. Swapping two of them at a call site would still compile
   * but would store the values in the wrong fields, so callers such as GsonTypeAdapter.read must
   * keep this exact order.
   */
  $AutoValue_ProductEntity(
      final ProductSeoEntity productSeo,
      final Boolean isDeleted,
      final String id,
      final String name,
      final float quantity,
      final boolean trackQuantity,
      final float alertStockQuantity,
      final String urlSlug,
      final String description,
      final ProductCategoryIdEntity productCategoryId,
      final Boolean isTaxIncluded,
      final List<TaxEntity> taxes,
      final Boolean isAvailable,
      final Float displayPrice,
      final Float purchasePrice,
      final Float sellingPrice,
      final Float compareAtPrice,
      final Float totalSellingPrice,
      final Float totalCompareAtPrice,
      final List<ProductVariantEntity> productVariants,
      final List<ProductImageEntity> productImages,
      final List<ProductMetaDataEntity> productMetaData,
      final String parentSku,
      final List<ProductVariantOptionsEntity> variantOptions,
      final String metaData) {
    super(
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
        variantOptions,
        metaData);
  }

  /**
   * Maps ProductEntity to and from a JSON object whose keys are snake_case names. Most keys mirror
   * the accessor names, but a few do not: "_id" maps to id, "display_image" maps to productImages,
   * "product_meta_datas" maps to productMetaData, and "product_variants_options" maps to
   * variantOptions. Any rename must be made in both read and write so that output can still be
   * read back.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductEntity> {
    /**
     * Each adapter field starts null and is filled on first use from gson.getAdapter, then reused
     * by later reads and writes. Because the fields are volatile, a value stored by one thread is
     * seen by others. Two threads racing on the same field at worst both look up the adapter and
     * both store a usable one.
     */
    private volatile TypeAdapter<ProductSeoEntity> productSeoEntity_adapter;
    /**
     * Boolean adapter for the nullable flags is_deleted, is_tax_included and is_available;
     * track_quantity uses the separate boolean___adapter field.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Float adapter for the primitive quantity and alert_stock_quantity values; the nullable price
     * fields use float___adapter instead.
     */
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<Boolean> boolean___adapter;
    private volatile TypeAdapter<ProductCategoryIdEntity> productCategoryIdEntity_adapter;
    /**
     * List adapters are looked up with TypeToken.getParameterized, so Gson receives the element
     * type and builds each element with that type's own adapter instead of a raw map.
     */
    private volatile TypeAdapter<List<TaxEntity>> list__taxEntity_adapter;
    private volatile TypeAdapter<Float> float___adapter;
    private volatile TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter;
    private volatile TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter;
    private volatile TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter;
    private volatile TypeAdapter<List<ProductVariantOptionsEntity>> list__productVariantOptionsEntity_adapter;
    /**
     * Source of every nested adapter. It is needed because the adapters for ProductSeoEntity, the
     * category id, and the list element types are whatever this Gson instance has registered.
     */
    private final Gson gson;
    /**
     * Does no lookups here; all adapter resolution is deferred to the first read or write that
     * needs it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Returns null for a JSON null; otherwise it consumes exactly one object and returns a new
     * product. Members may appear in any order. If a key repeats, the later value overwrites the
     * earlier one, because each case simply reassigns its local. Keys that are absent or null
     * leave the local's starting value, so the product gets null for object fields, 0 for quantity
     * and alertStockQuantity, and false for trackQuantity. Malformed or wrongly typed tokens
     * surface as exceptions from the JsonReader or the nested adapters, and no partial product is
     * returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProductEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A top-level JSON null is consumed so the reader moves past it, and the method yields null
      // instead of an empty product.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws from JsonReader if the next token is not an object start, for example when the
      // input is an array or a bare string.
      jsonReader.beginObject();
      // Locals hold the values seen so far and are only turned into a product after the whole
      // object has been read, so member order in the JSON does not matter.
      ProductSeoEntity _productSeo = null;
      Boolean _isDeleted = null;
      String _id = null;
      String _name = null;
      // The primitive slots cannot hold null, so their starting values 0, false and 0 are what the
      // product receives when the key is missing or null.
      float _quantity = 0;
      boolean _trackQuantity = false;
      float _alertStockQuantity = 0;
      String _urlSlug = null;
      String _description = null;
      ProductCategoryIdEntity _productCategoryId = null;
      Boolean _isTaxIncluded = null;
      List<TaxEntity> _taxes = null;
      Boolean _isAvailable = null;
      Float _displayPrice = null;
      Float _purchasePrice = null;
      Float _sellingPrice = null;
      Float _compareAtPrice = null;
      Float _totalSellingPrice = null;
      Float _totalCompareAtPrice = null;
      List<ProductVariantEntity> _productVariants = null;
      List<ProductImageEntity> _productImages = null;
      List<ProductMetaDataEntity> _productMetaData = null;
      String _parentSku = null;
      List<ProductVariantOptionsEntity> _variantOptions = null;
      String _metaData = null;
      // Runs once per member of the object; every branch either stores a value, skips a null, or
      // skips an unknown value, so the reader always advances.
      while (jsonReader.hasNext()) {
      // The name must be consumed before peeking, because the NULL check below inspects the
      // member's value token, not its name.
      String _name_ = jsonReader.nextName();
        // null values leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the JSON key: "Name" or "productSeo" fall
        // through to default and are ignored.
        switch (_name_) {
        case "product_seo":
        {
          // Copying the volatile field into a local means the field is read once for the check and
          // once more after a possible store, and the adapter used below is never null.
          TypeAdapter<ProductSeoEntity> productSeoEntity_adapter = this.productSeoEntity_adapter;
          if (productSeoEntity_adapter == null) {
            this.productSeoEntity_adapter = productSeoEntity_adapter = gson.getAdapter(ProductSeoEntity.class);
          }
          _productSeo = productSeoEntity_adapter.read(jsonReader);
          continue;
        }
        case "is_deleted":
        {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
          }
          _isDeleted = boolean__adapter.read(jsonReader);
          continue;
        }
        // The JSON key is "_id" with a leading underscore, not "id"; for example {"_id":"a1"} sets
        // id to "a1" while {"id":"a1"} is skipped.
        case "_id":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          _id = string_adapter.read(jsonReader);
          continue;
        }
        case "name":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter= gson.getAdapter(String.class);
          }
          _name = string_adapter.read(jsonReader);
          continue;
        }
        // The NULL check above guarantees a non-null token here. Because of that, the Float
        // returned by the adapter is a value and unboxing into the primitive _quantity has
        // something to unbox; a JSON null never reaches this line.
        case "quantity":
        {
          TypeAdapter<Float> float__adapter = this.float__adapter;
          if (float__adapter == null) {
            this.float__adapter = float__adapter= gson.getAdapter(Float.class);
          }
          _quantity = float__adapter.read(jsonReader);
          continue;
        }
        // Reads a Boolean and unboxes it into the primitive _trackQuantity; for example
        // "track_quantity": true sets it, while a missing key or a null leaves it false.
        case "track_quantity":
        {
          TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
          if (boolean___adapter == null) {
            this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
          }
          _trackQuantity = boolean___adapter.read(jsonReader);
          continue;
        }
        // Shares float__adapter with quantity, so whichever of the two keys appears first performs
        // the lookup and the other reuses it.
        case "alert_stock_quantity":
        {
          TypeAdapter<Float> float__adapter = this.float__adapter;
          if (float__adapter == null) {
            this.float__adapter = float__adapter = gson.getAdapter(Float.class);
          }
          _alertStockQuantity = float__adapter.read(jsonReader);
          continue;
        }
        case "url_slug":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter= gson.getAdapter(String.class);
          }
          _urlSlug = string_adapter.read(jsonReader);
          continue;
        }
        case "description":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter= gson.getAdapter(String.class);
          }
          _description = string_adapter.read(jsonReader);
          continue;
        }
        case "product_category_id":
        {
          TypeAdapter<ProductCategoryIdEntity> productCategoryIdEntity_adapter = this.productCategoryIdEntity_adapter;
          if (productCategoryIdEntity_adapter == null) {
            this.productCategoryIdEntity_adapter = productCategoryIdEntity_adapter = gson.getAdapter(ProductCategoryIdEntity.class);
          }
          _productCategoryId = productCategoryIdEntity_adapter.read(jsonReader);
          continue;
        }
        case "is_tax_included":
        {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
          }
          _isTaxIncluded = boolean__adapter.read(jsonReader);
          continue;
        }
        // The unchecked cast is needed because getAdapter on a parameterized TypeToken returns a
        // TypeAdapter of an unbounded type. Gson builds that adapter for List of TaxEntity, so the
        // cast matches what it actually returns.
        case "taxes":
        {
          TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
          if (list__taxEntity_adapter == null) {
            this.list__taxEntity_adapter = list__taxEntity_adapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
          }
          _taxes = list__taxEntity_adapter.read(jsonReader);
          continue;
        }
        case "is_available":
        {
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
          }
          _isAvailable = boolean__adapter.read(jsonReader);
          continue;
        }
        // All six nullable price keys go through float___adapter and stay boxed, so a missing or
        // null price stays null in the product rather than becoming 0.
        case "display_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _displayPrice = float___adapter.read(jsonReader);
          continue;
        }
        case "purchase_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _purchasePrice = float___adapter.read(jsonReader);
          continue;
        }
        case "selling_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _sellingPrice = float___adapter.read(jsonReader);
          continue;
        }
        case "compare_at_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _compareAtPrice = float___adapter.read(jsonReader);
          continue;
        }
        case "total_selling_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _totalSellingPrice = float___adapter.read(jsonReader);
          continue;
        }
        case "total_compare_at_price":
        {
          TypeAdapter<Float> float___adapter = this.float___adapter;
          if (float___adapter == null) {
            this.float___adapter = float___adapter = gson.getAdapter(Float.class);
          }
          _totalCompareAtPrice = float___adapter.read(jsonReader);
          continue;
        }
        case "product_variants":
        {
          TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter = this.list__productVariantEntity_adapter;
          if (list__productVariantEntity_adapter == null) {
            this.list__productVariantEntity_adapter = list__productVariantEntity_adapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
          }
          _productVariants = list__productVariantEntity_adapter.read(jsonReader);
          continue;
        }
        // Images arrive under "display_image" and are stored as productImages, so a key named
        // "product_images" would be skipped by the default branch.
        case "display_image":
        {
          TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter = this.list__productImageEntity_adapter;
          if (list__productImageEntity_adapter == null) {
            this.list__productImageEntity_adapter = list__productImageEntity_adapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
          }
          _productImages = list__productImageEntity_adapter.read(jsonReader);
          continue;
        }
        // The plural key "product_meta_datas" feeds productMetaData, which is a list, whereas
        // "meta_data" further down is read as a single String.
        case "product_meta_datas":
        {
          TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter = this.list__productMetaDataEntity_adapter;
          if (list__productMetaDataEntity_adapter == null) {
            this.list__productMetaDataEntity_adapter = list__productMetaDataEntity_adapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
          }
          _productMetaData = list__productMetaDataEntity_adapter.read(jsonReader);
          continue;
        }
        case "parent_sku":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter= gson.getAdapter(String.class);
          }
          _parentSku = string_adapter.read(jsonReader);
          continue;
        }
        // The key "product_variants_options" fills variantOptions; for example
        // {"product_variants_options":[]} yields an empty list, whereas an absent key leaves null.
        case "product_variants_options":
        {
          TypeAdapter<List<ProductVariantOptionsEntity>> list__productVariantOptionsEntity_adapter = this.list__productVariantOptionsEntity_adapter;
          if (list__productVariantOptionsEntity_adapter == null) {
            this.list__productVariantOptionsEntity_adapter = list__productVariantOptionsEntity_adapter = (TypeAdapter<List<ProductVariantOptionsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantOptionsEntity.class));
          }
          _variantOptions = list__productVariantOptionsEntity_adapter.read(jsonReader);
          continue;
        }
        case "meta_data":
        {
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter= gson.getAdapter(String.class);
          }
          _metaData = string_adapter.read(jsonReader);
          continue;
        }
        // skipValue consumes the whole value, including any nested object or array, so unknown
        // members of any shape are ignored without breaking the loop.
        default: {
          jsonReader.skipValue();
        }
        }
      }
      // Consumes the closing brace and throws if the reader is not at the end of this object. This
      // keeps the reader positioned correctly when this product is nested inside a larger
      // document.
      jsonReader.endObject();
      // Arguments go in the same positional order as the constructor above. For input
      // {"name":"Mug","quantity":3,"extra":1}, this builds a product with name "Mug", quantity
      // 3.0, trackQuantity false, alertStockQuantity 0, and every other field null.
      return new AutoValue_ProductEntity(
          _productSeo,
          _isDeleted,
          _id,
          _name,
          _quantity,
          _trackQuantity,
          _alertStockQuantity,
          _urlSlug,
          _description,
          _productCategoryId,
          _isTaxIncluded,
          _taxes,
          _isAvailable,
          _displayPrice,
          _purchasePrice,
          _sellingPrice,
          _compareAtPrice,
          _totalSellingPrice,
          _totalCompareAtPrice,
          _productVariants,
          _productImages,
          _productMetaData,
          _parentSku,
          _variantOptions,
          _metaData);
    }
    /**
     * Writes null for a null product; otherwise it writes one object with all 25 keys, always in
     * the same order and with the same key names that read accepts.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductEntity object) throws IOException {
      // A null product becomes a JSON null instead of an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null members are written as an explicit name followed by nullValue rather than omitted.
      // Whether a JsonWriter keeps such null members in its output depends on its serializeNulls
      // setting.
      jsonWriter.beginObject();
      // Adapters are resolved lazily here as well, through the same cached fields read uses, so
      // whichever of read or write runs first fills the cache for the other.
      jsonWriter.name("product_seo");
      // The accessor is called twice, once for the check and once for the value, which assumes it
      // returns the same value each time.
      if (object.productSeo() == null) {
        jsonWriter.nullValue();
      } else {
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
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("quantity");
      // The three primitive members, quantity, trackQuantity and alertStockQuantity, have no null
      // branch. They are boxed and always written, so a product built from input without
      // "quantity" writes "quantity":0.0, and reading that back gives 0 again.
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter= gson.getAdapter(Float.class);
      }
      float__adapter.write(jsonWriter, object.quantity());
      jsonWriter.name("track_quantity");
      // Uses boolean___adapter rather than boolean__adapter; both are filled from
      // gson.getAdapter(Boolean.class), so the written value is the same either way.
      TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
      if (boolean___adapter == null) {
        this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
      }
      boolean___adapter.write(jsonWriter, object.trackQuantity());
      jsonWriter.name("alert_stock_quantity");
      // A second local name is needed because float__adapter is already declared in this method's
      // scope by the quantity step above. It still reads and fills the same shared field.
      TypeAdapter<Float> float__adapter1 = this.float__adapter;
      if (float__adapter1 == null) {
        this.float__adapter = float__adapter1= gson.getAdapter(Float.class);
      }
      float__adapter1.write(jsonWriter, object.alertStockQuantity());
      jsonWriter.name("url_slug");
      if (object.urlSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.urlSlug());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("product_category_id");
      if (object.productCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProductCategoryIdEntity> productCategoryIdEntity_adapter = this.productCategoryIdEntity_adapter;
        if (productCategoryIdEntity_adapter == null) {
          this.productCategoryIdEntity_adapter = productCategoryIdEntity_adapter = gson.getAdapter(ProductCategoryIdEntity.class);
        }
        productCategoryIdEntity_adapter.write(jsonWriter, object.productCategoryId());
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
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
        if (list__taxEntity_adapter == null) {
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
      // Writes productImages under "display_image", matching the key read expects, so written
      // output reads back into the same field.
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
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentSku());
      }
      // Uses the key "product_variants_options" for variantOptions, the same name read matches,
      // keeping the round trip symmetric.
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
      // metaData is written as a single JSON string through the String adapter, independent of the
      // "product_meta_datas" list written above.
      jsonWriter.name("meta_data");
      if (object.metaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter= gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.metaData());
      }
      // Closes the object only after all 25 members; an exception from any nested adapter before
      // this point leaves the writer inside an unfinished object.
      jsonWriter.endObject();
    }
  }

}
