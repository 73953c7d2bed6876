/*
 * Writes WishlistItemEntity objects through the native ObjectBox cursor. The nested factory lets
 * the store create a cursor for a transaction. Property indexes are copied from
 * WishlistItemEntityInfo when the class loads. put sends each entity in two collect313311 calls,
 * and a null field is sent with property id 0 in place of its index.
 */
package com.quaroto.android.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class WishlistItemEntityCursor extends Cursor<WishlistItemEntity> {
    /**
     * Returned to the store by WishlistItemEntityInfo.getCursorFactory, with the transaction and
     * native cursor handle it is given.
     */
    static final class WishlistItemCursorFactory implements CursorFactory<WishlistItemEntity> {
        @Override
        public Cursor<WishlistItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new com.quaroto.android.data.entity.WishlistItemEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Takes the property ids from WishlistItemEntityInfo, so productIdIndex is 2 and the other
     * indexes follow up to displayImageIndex 6; these must keep matching the ids in
     * WishlistItemModelBuilder.
     */
    private final static int productIdIndex = WishlistItemEntityInfo.productIdProperty.id;

    private final static int productNameIndex = WishlistItemEntityInfo.productNameProperty.id;

    private final static int sellingPriceIndex = WishlistItemEntityInfo.sellingPriceProperty.id;

    private final static int compareAtPriceIndex = WishlistItemEntityInfo.compareAtPriceProperty.id;
    private final static int displayImageIndex = WishlistItemEntityInfo.displayImageProperty.id;

    public WishlistItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds this cursor to the shared WishlistItemEntityInfo.instance schema.
        super(tx, cursor, WishlistItemEntityInfo.instance, boxStore);
    }

    @Override
    protected long getId(WishlistItemEntity entity) {
        // Uses the same getter as the entity info, which reads the id field directly.
        return WishlistItemEntityInfo.idGetter.getId(entity);
    }

    @Override
    public final long put(WishlistItemEntity entity) {
        String inputproductId = entity.productId;
        // For example, a null productId gives __id2 = 0, so the call carries id 0 and a null value
        // for that slot.
        int __id2 = inputproductId != null ? productIdIndex : 0;
        String inputproductName = entity.productName;
        int __id3 = inputproductName != null ? productNameIndex : 0;

        String inputDisplayImage = entity.displayImage;
        int __id7 = inputDisplayImage != null ? displayImageIndex : 0;

        Float inputsellingPrice = entity.sellingPrice;
        // The price value is sent only when its id is non-zero, otherwise 0 goes in its place.
        int __id5 = inputsellingPrice != null ? sellingPriceIndex : 0;

        // First pass writes the strings and the selling price, second pass completes the put
        collect313311(cursor, 0, 1, __id2, inputproductId, __id3, inputproductName, __id7, inputDisplayImage, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id5, __id5 != 0 ? inputsellingPrice : 0, 0, 0);

        Float inputcompareAtPrice = entity.compareAtPrice;
        int __id6 = inputcompareAtPrice != null ? compareAtPriceIndex : 0;
        // Only this second call passes the entity's current id. Its result is assigned back to
        // entity.id and returned, so a new entity with id 0 leaves put holding its stored id.
        return entity.id = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id6, __id6 != 0 ? inputcompareAtPrice : 0, 0, 0);
    }
}
