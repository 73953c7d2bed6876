// Stand-in for ObjectBox's Java API on machines with no ObjectBox native library (arm64 Linux): keeps objects in memory.
package io.objectbox;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    private static final AtomicLong lastId = new AtomicLong();

    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * Answers the object's id: the given key, or for a new object (key 0) a new id once the put
     * completes (flag 2). The property values stay in the object itself, which the box keeps.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA4, byte[] valueBA4,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        if (keyIfComplete != 0 || (flags & 2) == 0) {
            return keyIfComplete;
        }
        return lastId.incrementAndGet();
    }
}
