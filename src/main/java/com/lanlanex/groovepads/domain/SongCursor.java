/*
 * Writes Song entities to the ObjectBox store. A related SongData is stored first when it needs
 * it, and then the song's name, version, preset gpID, SongData id and bpm go out in one native
 * call. The assigned id is copied onto the entity, which is then bound to the store.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SongCursor extends Cursor<Song> {
    public static final Song_.SongIdGetter ID_GETTER = Song_.__ID_GETTER;
    public static final int __ID_name = Song_.name.id;
    public static final int __ID_version = Song_.version.id;
    public static final int __ID_presetGpID = Song_.presetGpID.id;
    public static final int __ID_bpm = Song_.bpm.id;
    public static final int __ID_songDataId = Song_.songDataId.id;

    public SongCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Song_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Song entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Song entity) {
        // Store a new or changed related SongData first so its id can be written below
        ToOne<SongData> toOneSongData = entity.songData;
        if (toOneSongData != null && toOneSongData.internalRequiresPutTarget()) {
            // Opens a cursor for SongData in the same transaction, and the finally block closes it
            // even when the put throws.
            Cursor<SongData> targetCursorSongData = getRelationTargetCursor(SongData.class);
            try {
                toOneSongData.internalPutTarget(targetCursorSongData);
            } finally {
                targetCursorSongData.close();
            }
        }
        String name = entity.getName();
        int __id = name != null ? __ID_name : 0;
        String version = entity.getVersion();
        int __id2 = version != null ? __ID_version : 0;
        // Flag 3 makes this single call the whole put; the three long slots hold presetGpID, the
        // SongData id (just written or already held) and bpm, and the int, float and double slots
        // go unused.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id, name, __id2, version, 0, null, 0, null, __ID_presetGpID, entity.getPresetGpID(), __ID_songDataId, entity.songData.getTargetId(), __ID_bpm, entity.getBpm(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        entity.setId(__assignedId);
        // Binds the entity to the store so that its songData relation can reach the database.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Song entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    public static final class Factory implements CursorFactory<Song> {
        @Override
        public Cursor<Song> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SongCursor(tx, cursor, boxStore);
        }
    }
}
