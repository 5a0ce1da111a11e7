/*
 * Persists XYEffectsState entities through ObjectBox. Factory creates one cursor per transaction.
 * put sends the entity's six values across two native collect calls on the same cursor handle,
 * then writes the returned id back onto the entity. getId reads the id through
 * XYEffectsStateInfo's id getter. Property ids are read once from XYEffectsStateInfo in the static
 * block.
 */
package com.lanlanex.groovepads.app.controller.state;

import app.controller.state.XYEffectsStateInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class XYEffectsStateCursor
        extends Cursor<XYEffectsState>
{

    /**
     * Set once in the static block and used as slot keys in put; a 0 in a slot's id position
     * leaves that slot out of the write.
     */
    public static final int currentXYEffectIndexProp;
    public static final int holdXyEffectProp;
    public static final int xValueProp;
    public static final int yValueProp;
    public static final int holdXYEffectIndexProp;
    public static final XYEffectsStateInfo.XYEffectsStateIdGetter idGetter;
    public static final int versionProp;

    public XYEffectsStateCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
    {
        super(databasetransaction, cursor, XYEffectsStateInfo.__INSTANCE, boxstore);
    }

    @Override
    public final long getId(XYEffectsState xyeffectsstate)
    {
        return idGetter.getId(xyeffectsstate);
    }

    @Override
    public final long put(XYEffectsState xyeffectsstate)
    {
        String version = xyeffectsstate.getVersion();
        int versionId;
        long assignedId;
        // Only version can be left out: when it is null, its id is 0. The indices, hold flag, X
        // and Y are always sent with their real ids.
        if(version != null)
        {
            versionId = versionProp;
        } else
        {
            versionId = 0;
        }
        // The first call has flag 1 and id 0; it opens the write and carries version, the current
        // effect index, the held effect index, the hold flag and the X value. The hold flag is
        // stored as 1 or 0.
        Cursor.collect313311(cursor, 0L, 1, versionId, version, 0, null, 0, null, 0, null, currentXYEffectIndexProp, xyeffectsstate.getCurrentXYEffectIndex(), holdXYEffectIndexProp, xyeffectsstate.getHoldXYEffectIndex(), holdXyEffectProp, xyeffectsstate.getHoldXyEffect() ? 1L : 0L, 0, 0, 0, 0, 0, 0, xValueProp, xyeffectsstate.getXValue(), 0, 0.0D);
        // The closing call, flag 2, supplies the real id and the Y value and returns the id that
        // was stored.
        assignedId = Cursor.collect313311(cursor, xyeffectsstate.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, yValueProp, xyeffectsstate.getYValue(), 0, 0.0D);
        // The first call's return value is discarded, so setId receives the id from the closing
        // flag 2 call.
        xyeffectsstate.setId(assignedId);
        return assignedId;
    }

    public static final class Factory
            implements CursorFactory<XYEffectsState>
    {

        @Override
        public Cursor<XYEffectsState> createCursor(Transaction databasetransaction, long cursor, BoxStore boxstore)
        {
            return new XYEffectsStateCursor(databasetransaction, cursor, boxstore);
        }
    }


    /**
     * Runs before any cursor exists, so put never reads an unset property id.
     */
    static
    {
        idGetter = XYEffectsStateInfo.__ID_GETTER;
        versionProp = XYEffectsStateInfo.version.id;
        currentXYEffectIndexProp = XYEffectsStateInfo.currentXYEffectIndex.id;
        holdXYEffectIndexProp = XYEffectsStateInfo.holdXYEffectIndex.id;
        holdXyEffectProp = XYEffectsStateInfo.holdXyEffect.id;
        xValueProp = XYEffectsStateInfo.xValue.id;
        yValueProp = XYEffectsStateInfo.yValue.id;
    }
}
