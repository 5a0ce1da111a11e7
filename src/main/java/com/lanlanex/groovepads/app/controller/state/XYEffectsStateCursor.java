package com.lanlanex.groovepads.app.controller.state;

import app.controller.state.XYEffectsStateInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes XYEffectsState with two collect calls because one call has too few numeric slots for all
 * six properties.
 */
public final class XYEffectsStateCursor
        extends Cursor<XYEffectsState>
{

    public static final int enabledProp;
    public static final int flagProp;
    public static final int levelProp;
    public static final int modeProp;
    public static final int pointsProp;
    public static final XYEffectsStateInfo.XYEffectsStateIdGetter idGetter;
    public static final int versionProp;

    public XYEffectsStateCursor(Transaction databasetransaction, long l, BoxStore boxstore)
    {
        super(databasetransaction, l, XYEffectsStateInfo.__INSTANCE, boxstore);
    }

    @Override
    public final long getId(XYEffectsState xyeffectsstate)
    {
        return idGetter.getId(xyeffectsstate);
    }

    /**
     * Returns the stored id and sets it on the entity.
     */
    @Override
    public final long put(XYEffectsState xyeffectsstate)
    {
        String version = xyeffectsstate.getVersion();
        int versionId;
        long l1;
        if(version != null)
        {
            versionId = versionProp;
        } else
        {
            versionId = 0;
        }
        // The first call has flag 1 and id 0; it opens the write and carries version, enabled,
        // points, flag and level. The flag is stored as 1 or 0.
        Cursor.collect313311(cursor, 0L, 1, versionId, version, 0, null, 0, null, 0, null, enabledProp, xyeffectsstate.getCurrentXYEffectIndex(), pointsProp, xyeffectsstate.getHoldXYEffectIndex(), flagProp, xyeffectsstate.getHoldXyEffect() ? 1L : 0L, 0, 0, 0, 0, 0, 0, levelProp, xyeffectsstate.getXValue(), 0, 0.0D);
        // The closing call, flag 2, supplies the real id and mode and returns the id that was
        // stored.
        l1 = Cursor.collect313311(cursor, xyeffectsstate.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, modeProp, xyeffectsstate.getYValue(), 0, 0.0D);
        xyeffectsstate.setId(l1);
        return l1;
    }

    public static final class Factory
            implements CursorFactory<XYEffectsState>
    {

        @Override
        public Cursor<XYEffectsState> createCursor(Transaction databasetransaction, long l, BoxStore boxstore)
        {
            return new XYEffectsStateCursor(databasetransaction, l, boxstore);
        }
    }


    static
    {
        idGetter = XYEffectsStateInfo.__ID_GETTER;
        versionProp = XYEffectsStateInfo.version.id;
        enabledProp = XYEffectsStateInfo.currentXYEffectIndex.id;
        pointsProp = XYEffectsStateInfo.holdXYEffectIndex.id;
        flagProp = XYEffectsStateInfo.holdXyEffect.id;
        levelProp = XYEffectsStateInfo.xValue.id;
        modeProp = XYEffectsStateInfo.yValue.id;
    }
}
