/*
 * Writes SequenceState entities into an ObjectBox store. Factory creates one cursor per
 * transaction. put packs the entity into a single native collect call and writes the returned id
 * back onto the entity. The pattern grid goes through PatternsConverter, the current pattern
 * indices through CurrentPatternsSerializer, and version is sent as a string. Property ids are
 * read once from SequenceStateInfo in the static block, and getId reads the id through its id
 * getter.
 */
package com.lanlanex.groovepads.app.controller.state;

import com.lanlanex.groovepads.persistence.converter.CurrentPatternsSerializer;
import com.lanlanex.groovepads.persistence.converter.PatternsConverter;

import app.controller.state.SequenceStateInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SequenceStateCursor
        extends Cursor<SequenceState>
{

    public final PatternsConverter patternsConverter = new PatternsConverter();
    public final CurrentPatternsSerializer patternsSerializer = new CurrentPatternsSerializer();
    public static final int indicesProp;
    public static final int patternsProp;
    public static final int versionProp;
    public static final SequenceStateInfo.SequenceStateIdGetter idGetter;

    public SequenceStateCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
    {
        super(databasetransaction, cursor, SequenceStateInfo.__INSTANCE, boxstore);
    }

    @Override
    public final long getId(SequenceState sequencestate)
    {
        return idGetter.getId(sequencestate);
    }

    @Override
    public final long put(SequenceState sequencestate)
    {
        String version = sequencestate.getVersion();
        // Any null property is sent with property id 0, which leaves that slot out of the write;
        // for example, a state with no current patterns passes 0 and null for the indices.
        int versionId = version != null ? versionProp : 0;
        float[][][] patterns = sequencestate.getAllPatterns();
        int patternsId;
        if(patterns != null)
        {
            patternsId = patternsProp;
        } else
        {
            patternsId = 0;
        }
        int[] indices = sequencestate.getCurrentPatterns();
        int indicesId;
        if(indices != null)
        {
            indicesId = indicesProp;
        } else
        {
            indicesId = 0;
        }
        // Flag 3 marks this single call as both the first and last part of the write. Each
        // converter runs only when its id is nonzero, so a null array never reaches it. Unused
        // slots are filled with 0 and null.
        long assignedId = collect430000(cursor, sequencestate.getId(), 3, versionId, version, 0, null, 0, null, 0, null, patternsId, patternsId != 0 ? patternsConverter.convertToDatabaseValue(patterns) : null, indicesId, indicesId != 0 ? patternsSerializer.convertToDatabaseValue(indices) : null, 0, null);
        sequencestate.setId(assignedId);
        return assignedId;
    }

    public static final class Factory
            implements CursorFactory<SequenceState>
    {

        @Override
        public Cursor<SequenceState> createCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
        {
            return new SequenceStateCursor(databasetransaction, cursor, boxstore);
        }
    }


    /**
     * Runs before any cursor exists, so put never reads an unset property id.
     */
    static
    {
        idGetter = SequenceStateInfo.__ID_GETTER;
        versionProp = SequenceStateInfo.version.id;
        patternsProp = SequenceStateInfo.allPatterns.id;
        indicesProp = SequenceStateInfo.currentPatterns.id;
    }
}
