/*
 * Writes Sound entities to ObjectBox. put first stores a pending Preset target through a
 * short-lived Preset cursor. It then sends the string and converted mode columns in one native
 * call, and the numeric columns plus the preset ID in a second call that returns the record's ID.
 * That ID is written back to the entity, and the entity is tied to the cursor's box store. The
 * column IDs are cached from Sound_, so both calls use the same numbering.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.PadModeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;

public final class SoundCursor extends Cursor<Sound> {
  /**
   * Turns the PadMode into the String form the mode column stores.
   */
  public final PadModeConverter modeConverter = new PadModeConverter();

  public static final Sound_.SoundIdGetter ID_GETTER = Sound_.__ID_GETTER;

  /**
   * Cached from the Sound_ property IDs. For example, gpID was built with ID 2, so this holds 2.
   */
  public static final int __ID_gpID = Sound_.gpID.id;
  public static final int __ID_sample = Sound_.sample.id;
  public static final int __ID_index12 = Sound_.index12.id;
  public static final int __ID_index24 = Sound_.index24.id;
  public static final int __ID_styleName = Sound_.styleName.id;
  public static final int __ID_type = Sound_.type.id;
  public static final int __ID_mode = Sound_.mode.id;
  public static final int __ID_group = Sound_.group.id;
  public static final int __ID_presetId = Sound_.presetId.id;

  public SoundCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, Sound_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long getId(Sound entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public final long put(Sound entity) {

    // To-one relations
    ToOne<Preset> preset = entity.preset;
    // Only a target that reports it needs writing is stored here, so it has an ID before presetId
    // is collected below.
    if (preset != null && preset.internalRequiresPutTarget()) {
      Cursor<Preset> targetCursor = getRelationTargetCursor(Preset.class);
      try {
        preset.internalPutTarget(targetCursor);
      } finally {
        // Closed in finally so the target cursor is released even if the put throws.
        targetCursor.close();
      }
    }

    String sample = entity.getSample();
    // An ID of 0 marks a slot as unused, the same form the filler slots in the second call take,
    // so a null sample writes no value.
    int __id18 = sample != null ? __ID_sample : 0;
    String styleName = entity.getStyleName();
    int __id20 = styleName != null ? __ID_styleName : 0;
    String type = entity.getType();
    int __id21 = type != null ? __ID_type : 0;
    PadMode mode = entity.getMode();
    int __id22 = mode != null ? __ID_mode : 0;

    // Starts the record with key 0 and flag 1, carrying the four string slots. mode is converted
    // only when __id22 is set, so a null mode never reaches the converter.
    collect400000(cursor, 0, 1, __id18, sample, __id20, styleName, __id21, type, __id22, __id22 != 0 ? modeConverter.convertToDatabaseValue(mode) : null);

    // final pass with the remaining properties
    long insertedId = collect313311(cursor, entity.getId(), 2,
        0, null, 0, null, 0, null, 0, null,
        __ID_gpID, entity.getGpID(),
        __ID_presetId, entity.preset.getTargetId(),
        __ID_index12, entity.getIndex12(),
        __ID_index24, entity.getIndex24(),
        __ID_group, entity.getGroup(),
        0, 0,
        0, 0.0F,
        0, 0.0);

    // A new entity put with ID 0 comes back holding its assigned ID, so a later put targets the
    // same record.
    entity.setId(insertedId);
    attachEntity(entity);
    return insertedId;
  }

  private void attachEntity(Sound entity) {
    // Records on the entity's __boxStore field the store that wrote it.
    entity.__boxStore = boxStoreForEntities;
}

  public static final class Factory implements CursorFactory<Sound> {
    @Override
    public Cursor<Sound> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      // Each call wraps the given transaction and native cursor handle in a new SoundCursor.
      return new SoundCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
