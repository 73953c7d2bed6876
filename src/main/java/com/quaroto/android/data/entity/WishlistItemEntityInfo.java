/*
 * Describes the WishlistItemEntity schema to ObjectBox: entity id 1, its name, six properties, the
 * cursor factory and the id getter. WishlistItemModelBuilder registers instance with the store
 * builder, and WishlistItemEntityCursor reads the property ids when its class loads. Static fields
 * initialize in textual order, so instance must be declared before the Property fields that take
 * it. Otherwise they would receive null, and the array must exist before the static block fills
 * it.
 */
package com.quaroto.android.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WishlistItemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WishlistItemEntityInfo implements EntityInfo<WishlistItemEntity> {

    public final static Class<WishlistItemEntity> entityClass = WishlistItemEntity.class;

    public final static CursorFactory<WishlistItemEntity> cursorFactory = new WishlistItemEntityCursor.WishlistItemCursorFactory();

    static final WishlistItemEntityIdGetter idGetter = new WishlistItemEntityIdGetter();

    public final static String __ENTITY_NAME = "WishlistItemEntity";

    @SuppressWarnings("unchecked")
    public final static Property<WishlistItemEntity>[] properties = new Property[6];

    public static final WishlistItemEntityInfo instance = new WishlistItemEntityInfo();

    /**
     * Arguments are ordinal 0 and property id 1; the true flag and name mark it as the id
     * property. Property ids 1 to 6 here must match the ids given in
     * WishlistItemModelBuilder.defineEntities.
     */
    public final static Property<WishlistItemEntity> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");
    public final static Property<WishlistItemEntity> productIdProperty = new Property<>(instance, 1, 2, String.class, "productId");
    public final static Property<WishlistItemEntity> productNameProperty = new Property<>(instance, 2, 3, String.class, "productName");
    public final static Property<WishlistItemEntity> sellingPriceProperty = new Property<>(instance, 3, 4, Float.class, "sellingPrice");
    public final static Property<WishlistItemEntity> compareAtPriceProperty = new Property<>(instance, 4, 5, Float.class, "compareAtPrice");
    public final static Property<WishlistItemEntity> displayImageProperty = new Property<>(instance, 5, 6, String.class, "displayImage");

    static {
        // Slots follow the ordinals 0 to 5 given in each Property constructor.
        properties[0] = idProperty;
        properties[1] = productIdProperty;
        properties[2] = productNameProperty;
        properties[3] = sellingPriceProperty;
        properties[4] = compareAtPriceProperty;
        properties[5] = displayImageProperty;
    }

    @Override
    public Property<WishlistItemEntity>[] getAllProperties() {
        return properties;
    }

    @Override
    public CursorFactory<WishlistItemEntity> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public IdGetter<WishlistItemEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public int getEntityId() {
        // Must equal the entity id 1 used by entityBuilder.id and lastEntityId in
        // WishlistItemModelBuilder.
        return 1;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        // The database name is the same string as the entity name.
        return __ENTITY_NAME;
    }

    @Override
    public Property<WishlistItemEntity> getIdProperty() {
        return idProperty;
    }

    @Override
    public Class<WishlistItemEntity> getEntityClass() {
        return entityClass;
    }

    /**
     * Reads the package-private field directly, since WishlistItemEntity has no id accessor.
     */
    static final class WishlistItemEntityIdGetter implements IdGetter<WishlistItemEntity> {
        @Override
        public long getId(WishlistItemEntity entity) {
            return entity.id;
        }
    }
}
