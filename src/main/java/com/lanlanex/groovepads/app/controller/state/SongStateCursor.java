/*
 * Persists SongState entities through ObjectBox. Factory creates one cursor per transaction. put
 * packs version, song and bpm into one native collect call and writes the returned id back onto
 * the entity. getId reads the id through SongStateInfo's id getter. Property ids come from
 * SongStateInfo and are read once in the static block.
 */
package com.lanlanex.groovepads.app.controller.state;

import app.controller.state.SongStateInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SongState entities; the song array goes through SongConverter, while bpm is stored as
 * a number.
 */
public final class SongStateCursor
        extends Cursor<SongState>
{

    /**
     * Holds one converter per cursor instance, used only when the song array is non-null.
     */
    public final SongState.SongConverter songConverter = new SongState.SongConverter();
    public static final int bpmProp;
    public static final int songProp;
    public static final int versionProp;
    public static final SongStateInfo.SongStateIdGetter idGetter;

    public SongStateCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
    {
        super(databasetransaction, cursor, SongStateInfo.__INSTANCE, boxstore);
    }

    @Override
    public final long getId(SongState songstate)
    {
        return idGetter.getId(songstate);
    }

    @Override
    public final long put(SongState songstate)
    {
        // A null version or song array is sent with a property id of 0 and so is left out.
        String version = songstate.getVersion();
        int versionId = version != null ? versionProp : 0;
        float[] song = songstate.getSong();
        int songId;
        if(song != null)
        {
            songId = songProp;
        } else
        {
            songId = 0;
        }
        // Flag 3 marks this call as both the first and last part of the write. Unlike version and
        // song, bpm is always sent under its real property id, so there is no case that leaves it
        // out. All remaining numeric slots are zeroed.
        long assignedId = Cursor.collect313311(cursor, songstate.getId(), 3, versionId, version, 0, null, 0, null, songId, songId != 0 ? songConverter.convertToDatabaseValue(song) : null, bpmProp, songstate.getBpm(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        songstate.setId(assignedId);
        return assignedId;
    }

    public static final class Factory
            implements CursorFactory<SongState>
    {

        @Override
        public Cursor<SongState> createCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
        {
            return new SongStateCursor(databasetransaction, cursor, boxstore);
        }
    }


    static
    {
        idGetter = SongStateInfo.__ID_GETTER;
        versionProp = SongStateInfo.version.id;
        bpmProp = SongStateInfo.bpm.id;
        songProp = SongStateInfo.song.id;
    }
}
