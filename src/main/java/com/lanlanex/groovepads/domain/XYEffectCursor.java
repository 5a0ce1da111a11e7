/*
 * Writes XYEffect entities by sending both float coordinates in one native call keyed by the
 * entity's ID, then writing the returned ID back. It has no relations, so nothing is stored
 * beforehand and no store is attached to the entity.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class XYEffectCursor extends Cursor<XYEffect> {

  public static final XYEffect_.XYEffectIdGetter ID_GETTER = XYEffect_.__ID_GETTER;

  public static final int __ID_xValue = XYEffect_.xValue.id;
  public static final int __ID_yValue = XYEffect_.yValue.id;

  public XYEffectCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, XYEffect_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long getId(XYEffect entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public final long put(XYEffect entity) {

    // Every column fits in this one call, which gets flag 3, where SoundCursor uses 1 then 2. The
    // long slots, the third float slot and the double slots carry ID 0 and stay unused.
    long insertedId = collect002033(cursor, entity.getId(), 3,
        0, 0L, 0, 0L, __ID_xValue, entity.getXValue(), __ID_yValue, entity.getYValue(),
        0, 0.0F, 0, 0.0,
        0, 0.0, 0, 0.0);

    // A new entity put with ID 0 comes back holding its assigned ID.
    entity.setId(insertedId);
    return insertedId;
  }

  public static final class Factory implements CursorFactory<XYEffect> {
    @Override
    public Cursor<XYEffect> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new XYEffectCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
