/*
 * Writes FavouritePreset entities to the ObjectBox store in a single native call that carries the
 * gpID long, then copies the id the store assigns back onto the entity.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FavouritePresetCursor extends Cursor<FavouritePreset> {
    public static final FavouritePreset_.FavouritePresetIdGetter ID_GETTER = FavouritePreset_.__ID_GETTER;
    public static final int __ID_gpID = FavouritePreset_.gpID.id;

    public FavouritePresetCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FavouritePreset_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FavouritePreset entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FavouritePreset entity) {
        // collect004000 takes four long slots, of which only the first carries gpID while the
        // others pass id 0; flag 3 marks this one call as both first and last, so it returns the
        // assigned id.
        long __assignedId = collect004000(this.cursor, entity.getId(), 3, __ID_gpID, entity.getGpID(), 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<FavouritePreset> {
        @Override
        public Cursor<FavouritePreset> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FavouritePresetCursor(tx, cursor, boxStore);
        }
    }
}
