/*
 * Converts ProductGroupProductEntity values to and from JSON objects through Gson, after handing
 * the eighteen constructor arguments unchanged to the parent class. The nested GsonTypeAdapter
 * keeps the Gson instance and a set of nested adapters that it fills lazily, one per field type.
 * write and read share these adapters: the five String fields reuse one String adapter, and the
 * Boolean and Float fields likewise share one each. write emits each accessor's value under a
 * fixed snake_case key, and read maps those same keys back into locals before building an
 * AutoValue_ProductGroupProductEntity from them.
 */
package com.welsaren.storesdk.model.productgroup;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductTagEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductGroupProductEntity extends $$AutoValue_ProductGroupProductEntity {
  /**
   * Arguments go to the parent in exactly this order. Neighbours of the same type, the five
   * Strings and the four Float prices, could be swapped by a reordering without any compile error,
   * so any change must keep every caller in step.
   */
  $AutoValue_ProductGroupProductEntity(
      final ProductSeoEntity productSeo,
      final Boolean isDeleted,
      final String id,
      final String name,
      final String urlSlug,
      final String description,
      final String productCategoryId,
      final Boolean isTaxIncluded,
      final List<TaxEntity> taxes,
      final Boolean isAvailable,
      final Float displayPrice,
      final Float purchasePrice,
      final Float sellingPrice,
      final Float compareAtPrice,
      final List<ProductVariantEntity> productVariants,
      final List<ProductImageEntity> productImages,
      final List<ProductMetaDataEntity> productMetaData,
      final List<ProductTagEntity> productTags) {
    super(productSeo,
        isDeleted,
        id,
        name,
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
        productVariants,
        productImages,
        productMetaData,
        productTags);
  }

  /**
   * One instance handles both directions. Apart from the lazily filled adapter cache it holds no
   * per-call state, so the same object can be reused for any number of write and read calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductGroupProductEntity> {
    /**
     * This is the source of every nested adapter. Lookups happen on first need rather than in the
     * constructor, so creating this adapter never touches the nested entity types.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on first use by either write or read. volatile
     * makes a filled value visible to other threads. If two threads race, both may call
     * gson.getAdapter, and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<ProductSeoEntity> productSeoEntity_adapter;
    /**
     * Shared by is_deleted, is_tax_included and is_available.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Shared by the five String keys: _id, name, url_slug, description and product_category_id.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * List adapters are fetched with a parameterized TypeToken so that Gson knows the element
     * type. A raw List.class lookup would lose it.
     */
    private volatile TypeAdapter<List<TaxEntity>> list__taxEntity_adapter;
    /**
     * Shared by the four price keys.
     */
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter;
    private volatile TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter;
    private volatile TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter;
    private volatile TypeAdapter<List<ProductTagEntity>> list__productTagEntity_adapter;

    /**
     * Only stores the Gson instance. No adapter lookup happens until write or read needs one.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ProductGroupProductEntity object) throws IOException {
      // A null entity becomes a single JSON null rather than an empty object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Keys are written in a fixed order, one per accessor. Each null field goes through
      // writer.nullValue, so whether its key appears in the output depends on the writer's
      // serializeNulls setting.
      writer.beginObject();
      writer.name("product_seo");
      ProductSeoEntity product_seo = object.productSeo();
      if (product_seo == null) {
        writer.nullValue();
      } else {
        // The volatile field is read into a local once. If it is empty, the adapter is fetched and
        // stored in both the field and the local, and only the local is used afterwards. Every
        // field below repeats this pattern.
        TypeAdapter<ProductSeoEntity> productSeoEntity_adapter = this.productSeoEntity_adapter;
        if (productSeoEntity_adapter == null) {
          this.productSeoEntity_adapter = productSeoEntity_adapter = gson.getAdapter(ProductSeoEntity.class);
        }
        productSeoEntity_adapter.write(writer, product_seo);
      }
      writer.name("is_deleted");
      Boolean is_deleted = object.isDeleted();
      if (is_deleted == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(writer, is_deleted);
      }
      // The id() accessor is written under the key _id, which is the key read looks for.
      writer.name("_id");
      String _id = object.id();
      if (_id == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, _id);
      }
      writer.name("name");
      String name = object.name();
      if (name == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, name);
      }
      writer.name("url_slug");
      String url_slug = object.urlSlug();
      if (url_slug == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, url_slug);
      }
      writer.name("description");
      String description = object.description();
      if (description == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, description);
      }
      writer.name("product_category_id");
      String product_category_id = object.productCategoryId();
      if (product_category_id == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, product_category_id);
      }
      writer.name("is_tax_included");
      Boolean is_tax_included = object.isTaxIncluded();
      if (is_tax_included == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(writer, is_tax_included);
      }
      writer.name("taxes");
      List<TaxEntity> taxes = object.taxes();
      if (taxes == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
        if (list__taxEntity_adapter == null) {
          // getParameterized returns a wildcard TypeToken, so the adapter Gson gives back must be
          // cast to the list type. This cast is the reason for the unchecked suppression on the
          // method.
          this.list__taxEntity_adapter = list__taxEntity_adapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
        }
        list__taxEntity_adapter.write(writer, taxes);
      }
      writer.name("is_available");
      Boolean is_available = object.isAvailable();
      if (is_available == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(writer, is_available);
      }
      // All four prices go through the shared Float adapter, so they are written as JSON numbers.
      writer.name("display_price");
      Float display_price = object.displayPrice();
      if (display_price == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(writer, display_price);
      }
      writer.name("purchase_price");
      Float purchase_price = object.purchasePrice();
      if (purchase_price == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(writer, purchase_price);
      }
      writer.name("selling_price");
      Float selling_price = object.sellingPrice();
      if (selling_price == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(writer, selling_price);
      }
      writer.name("compare_at_price");
      Float compare_at_price = object.compareAtPrice();
      if (compare_at_price == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(writer, compare_at_price);
      }
      writer.name("product_variants");
      List<ProductVariantEntity> product_variants = object.productVariants();
      if (product_variants == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter = this.list__productVariantEntity_adapter;
        if (list__productVariantEntity_adapter == null) {
          this.list__productVariantEntity_adapter = list__productVariantEntity_adapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
        }
        list__productVariantEntity_adapter.write(writer, product_variants);
      }
      // productImages is written under the key display_image. read fills product_images from that
      // same key, so the two must change together.
      writer.name("display_image");
      List<ProductImageEntity> order_items = object.productImages();
      if (order_items == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter = this.list__productImageEntity_adapter;
        if (list__productImageEntity_adapter == null) {
          this.list__productImageEntity_adapter = list__productImageEntity_adapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
        }
        list__productImageEntity_adapter.write(writer, order_items);
      }
      // productMetaData uses the key product_meta_datas, which read matches.
      writer.name("product_meta_datas");
      List<ProductMetaDataEntity> product_meta = object.productMetaData();
      if (product_meta == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter = this.list__productMetaDataEntity_adapter;
        if (list__productMetaDataEntity_adapter == null) {
          this.list__productMetaDataEntity_adapter = list__productMetaDataEntity_adapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
        }
        list__productMetaDataEntity_adapter.write(writer, product_meta);
      }
      writer.name("product_tags");
      List<ProductTagEntity> product_tag = object.productTags();
      if (product_tag == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<ProductTagEntity>> list__productTagEntity_adapter = this.list__productTagEntity_adapter;
        if (list__productTagEntity_adapter == null) {
          this.list__productTagEntity_adapter = list__productTagEntity_adapter = (TypeAdapter<List<ProductTagEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductTagEntity.class));
        }
        list__productTagEntity_adapter.write(writer, product_tag);
      }
      // Closes the object once all eighteen keys have been written.
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductGroupProductEntity read(JsonReader reader) throws IOException {
      // JSON null yields a null entity. nextNull consumes the token so the reader stays in step
      // for whatever called this adapter.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // The input must be an object here; any other token makes beginObject throw.
      reader.beginObject();
      // Every field starts null, so a key that is absent, or present with JSON null, leaves its
      // value null.
      ProductSeoEntity product_seo = null;
      Boolean is_deleted = null;
      String _id = null;
      String name = null;
      String url_slug = null;
      String description = null;
      String product_category_id = null;
      Boolean is_tax_included = null;
      List<TaxEntity> taxes = null;
      Boolean is_available = null;
      Float display_price = null;
      Float purchase_price = null;
      Float selling_price = null;
      Float compare_at_price = null;
      List<ProductVariantEntity> product_variants = null;
      List<ProductImageEntity> product_images = null;
      List<ProductMetaDataEntity> product_meta_datas = null;
      List<ProductTagEntity> product_tags = null;
      // Keys may arrive in any order, and a duplicate key overwrites the earlier value because
      // each case simply assigns. For example, {"name":"Mug","display_price":null,"extra":{"a":1}}
      // sets name to Mug. display_price stays null through the null branch, extra is skipped by
      // the default case, and all other fields stay null.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed before the switch, so no nested adapter ever receives a NULL
        // token and the field keeps its initial null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // The case labels must match the keys that write emits. A key present in only one of the
        // two methods breaks the round trip for that field.
        switch (_name) {
          case "product_seo": {
            TypeAdapter<ProductSeoEntity> productSeoEntity_adapter = this.productSeoEntity_adapter;
            if (productSeoEntity_adapter == null) {
              this.productSeoEntity_adapter = productSeoEntity_adapter = gson.getAdapter(ProductSeoEntity.class);
            }
            product_seo = productSeoEntity_adapter.read(reader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            is_deleted = boolean__adapter.read(reader);
            continue;
          }
          // The _id key fills the value passed as id.
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            _id = string_adapter.read(reader);
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(reader);
            continue;
          }
          case "url_slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url_slug = string_adapter.read(reader);
            continue;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(reader);
            continue;
          }
          case "product_category_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            product_category_id = string_adapter.read(reader);
            continue;
          }
          case "is_tax_included": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            is_tax_included = boolean__adapter.read(reader);
            continue;
          }
          // The whole JSON array is read by the list adapter, which decodes each element with
          // Gson's adapter for TaxEntity.
          case "taxes": {
            TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
            if (list__taxEntity_adapter == null) {
              this.list__taxEntity_adapter = list__taxEntity_adapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
            }
            taxes = list__taxEntity_adapter.read(reader);
            continue;
          }
          case "is_available": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            is_available = boolean__adapter.read(reader);
            continue;
          }
          // An unquoted number or, depending on Gson's reader, a numeric string becomes the Float.
          // Any other token makes the adapter throw.
          case "display_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            display_price = float__adapter.read(reader);
            continue;
          }
          case "purchase_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            purchase_price = float__adapter.read(reader);
            continue;
          }
          case "selling_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            selling_price = float__adapter.read(reader);
            continue;
          }
          case "compare_at_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            compare_at_price = float__adapter.read(reader);
            continue;
          }
          case "product_variants": {
            TypeAdapter<List<ProductVariantEntity>> list__productVariantEntity_adapter = this.list__productVariantEntity_adapter;
            if (list__productVariantEntity_adapter == null) {
              this.list__productVariantEntity_adapter = list__productVariantEntity_adapter = (TypeAdapter<List<ProductVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductVariantEntity.class));
            }
            product_variants = list__productVariantEntity_adapter.read(reader);
            continue;
          }
          // display_image fills product_images, mirroring the key used in write.
          case "display_image": {
            TypeAdapter<List<ProductImageEntity>> list__productImageEntity_adapter = this.list__productImageEntity_adapter;
            if (list__productImageEntity_adapter == null) {
              this.list__productImageEntity_adapter = list__productImageEntity_adapter = (TypeAdapter<List<ProductImageEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImageEntity.class));
            }
            product_images = list__productImageEntity_adapter.read(reader);
            continue;
          }
          case "product_meta_datas": {
            TypeAdapter<List<ProductMetaDataEntity>> list__productMetaDataEntity_adapter = this.list__productMetaDataEntity_adapter;
            if (list__productMetaDataEntity_adapter == null) {
              this.list__productMetaDataEntity_adapter = list__productMetaDataEntity_adapter = (TypeAdapter<List<ProductMetaDataEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductMetaDataEntity.class));
            }
            product_meta_datas = list__productMetaDataEntity_adapter.read(reader);
            continue;
          }
          case "product_tags": {
            TypeAdapter<List<ProductTagEntity>> list__productTagEntity_adapter = this.list__productTagEntity_adapter;
            if (list__productTagEntity_adapter == null) {
              this.list__productTagEntity_adapter = list__productTagEntity_adapter = (TypeAdapter<List<ProductTagEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductTagEntity.class));
            }
            product_tags = list__productTagEntity_adapter.read(reader);
            continue;
          }
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays, so extra fields do not stop the parse.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that any enclosing adapter finds the reader positioned just
      // after this object.
      reader.endObject();
      // Every local is passed by position and any of them may be null. read itself treats no
      // missing field as an error.
      return new AutoValue_ProductGroupProductEntity(product_seo, is_deleted, _id, name, url_slug, description, product_category_id, is_tax_included, taxes, is_available, display_price, purchase_price, selling_price, compare_at_price, product_variants, product_images, product_meta_datas, product_tags);
    }
  }
}
