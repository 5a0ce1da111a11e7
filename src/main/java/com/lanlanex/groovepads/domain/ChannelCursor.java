/*
 * Writes Channel entities into the ObjectBox store through native collect calls, keyed by property
 * ids taken from Channel_. Factory lets the store build cursors bound to a transaction, and put
 * copies the id the store assigns back onto the entity.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChannelCursor extends Cursor<Channel> {
    public static final Channel_.ChannelIdGetter ID_GETTER = Channel_.__ID_GETTER;
    /**
     * Property ids are read once from Channel_ and serve as the slot keys in every collect call.
     */
    public static final int __ID_volume = Channel_.volume.id;
    public static final int __ID_pan = Channel_.pan.id;
    public static final int __ID_solo = Channel_.solo.id;
    public static final int __ID_mute = Channel_.mute.id;
    public static final int __ID_version = Channel_.version.id;

    public ChannelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Channel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Channel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Channel entity) {
        String version = entity.getVersion();
        // A null version passes property id 0, so its string slot is ignored and nothing is
        // written for it.
        int __id2 = version != null ? __ID_version : 0;
        // collect313311 has only one float slot, so volume goes in this opening call (flag 1, no
        // id yet) and pan in the closing one; solo and mute travel as longs 1 or 0.
        collect313311(this.cursor, 0L, 1, __id2, version, 0, null, 0, null, 0, null, __ID_solo, entity.getSolo() ? 1L : 0L, __ID_mute, entity.getMute() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, __ID_volume, entity.getVolume(), 0, 0.0d);
        // Flag 2 finishes the put by sending the entity's id (0 for a new entity), and the store
        // returns the id it assigned.
        long __assignedId = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, __ID_pan, entity.getPan(), 0, 0.0d);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<Channel> {
        @Override
        public Cursor<Channel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChannelCursor(tx, cursor, boxStore);
        }
    }
}
