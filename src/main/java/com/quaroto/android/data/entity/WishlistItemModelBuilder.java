/*
 * Builds the binary ObjectBox model for the single wishlist entity and returns a BoxStoreBuilder
 * with WishlistItemEntityInfo registered. getModel sets the last-used ids, then defineEntities
 * adds the entity and its six properties, and the built bytes go to the store builder. Each id and
 * uid pair must agree with WishlistItemEntityInfo and with the last-id calls; callers still have
 * to build the store themselves.
 */
package com.quaroto.android.data.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Helps to construct the metamodel for ObjectBox.
 */
public class WishlistItemModelBuilder {

    /**
     * Creates a store builder with the wishlist entity registered.
     */
    public static BoxStoreBuilder buildModel() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(WishlistItemEntityInfo.instance);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity pair equals the pair given to entityBuilder.id, and the last index pair
        // equals productId.indexId.
        modelBuilder.lastEntityId(1, 7567184736367656641L);
        modelBuilder.lastIndexId(1, 7504567131059881801L);
        // Zero because no relations are defined.
        modelBuilder.lastRelationId(0, 0L);

        defineEntities(modelBuilder);

        byte[] modelBytes = modelBuilder.build();
        return modelBytes;
    }

    private static void defineEntities(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WishlistItemEntity");
        entityBuilder.id(1, 7567184736367656641L);
        // Matches displayImage, the highest property id 6, with the same uid.
        entityBuilder.lastPropertyId(6, 8133492100043737418L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 310103263175687308L);
        idProperty.flags(1);
        ModelBuilder.PropertyBuilder productId = entityBuilder.property("productId", 9);
        productId.id(2, 4569702605618335961L);
        productId.flags(2048);
        // Index id 1 is the one counted by lastIndexId.
        productId.indexId(1, 7504567131059881801L);
        ModelBuilder.PropertyBuilder productName = entityBuilder.property("productName", 9);
        productName.id(3, 7425500755064563787L);
        ModelBuilder.PropertyBuilder sellingPrice = entityBuilder.property("sellingPrice", 7);
        sellingPrice.id(4, 6186967856176755682L);
        sellingPrice.flags(2);
        ModelBuilder.PropertyBuilder compareAtPrice = entityBuilder.property("compareAtPrice", 7);
        compareAtPrice.id(5, 1162989422769148080L);
        compareAtPrice.flags(2);
        ModelBuilder.PropertyBuilder displayImage = entityBuilder.property("displayImage", 9);
        displayImage.id(6, 8133492100043737418L);
        // Closes the entity so that modelBuilder.build in getModel can serialize it.
        entityBuilder.entityDone();
    }
}
