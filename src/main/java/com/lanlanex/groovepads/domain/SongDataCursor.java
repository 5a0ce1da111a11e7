/*
 * Writes SongData entities to the ObjectBox store: the song array and the three-level pattern
 * array are converted into byte arrays and sent in one native call. The id the store assigns is
 * copied back onto the entity.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.PatternsConverter;
import com.lanlanex.groovepads.persistence.converter.SongConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SongDataCursor extends Cursor<SongData> {
    public static final SongData_.SongDataIdGetter ID_GETTER = SongData_.__ID_GETTER;
    public static final int __ID_song = SongData_.song.id;
    public static final int __ID_allPatterns = SongData_.allPatterns.id;
    public final SongConverter songConverter = new SongConverter();
    public final PatternsConverter allPatternsConverter = new PatternsConverter();

    public SongDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SongData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SongData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SongData entity) {
        float[] song = entity.getSong();
        // A null array gets id 0 and is neither converted nor written.
        int __id = song != null ? __ID_song : 0;
        float[][][] allPatterns = entity.getAllPatterns();
        int __id2 = allPatterns != null ? __ID_allPatterns : 0;
        // collect430000 has four string slots, all unused here, followed by byte-array slots, with
        // song filling the first and allPatterns the second. Flag 3 makes this the only call of
        // the put.
        long __assignedId = collect430000(this.cursor, entity.getId(), 3, 0, null, 0, null, 0, null, 0, null, __id, __id != 0 ? this.songConverter.convertToDatabaseValue(song) : null, __id2, __id2 != 0 ? this.allPatternsConverter.convertToDatabaseValue(allPatterns) : null, 0, null);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<SongData> {
        @Override
        public Cursor<SongData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SongDataCursor(tx, cursor, boxStore);
        }
    }
}
