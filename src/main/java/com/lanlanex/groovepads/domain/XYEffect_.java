/*
 * Entity metadata for XYEffect: an ID and two float columns, with no converters or relations.
 * XYEffectCursor reads property IDs 2 and 3 from here and gets the entity's ID through
 * __ID_GETTER.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XYEffect_ implements EntityInfo<XYEffect> {

  public static final String __DB_NAME = "XYEffect";
  public static final int __ENTITY_ID = 8;
  public static final String __ENTITY_NAME = "XYEffect";
  public static final Class<XYEffect> __ENTITY_CLASS = XYEffect.class;
  public static final CursorFactory<XYEffect> __CURSOR_FACTORY = new XYEffectCursor.Factory();
  /**
   * Built before the Property fields that take it as their owner.
   */
  public static final XYEffect_ __INSTANCE = new XYEffect_();

  // Properties
  public static final Property<XYEffect> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * Float columns stored as they are. Their IDs, 2 and 3, are what XYEffectCursor passes to its
   * collect call.
   */
  public static final Property<XYEffect> xValue = new Property<>(__INSTANCE, 1, 2, float.class, "xValue");
  public static final Property<XYEffect> yValue = new Property<>(__INSTANCE, 2, 3, float.class, "yValue");

  /**
   * The order follows the ordinals 0 to 2.
   */
  @SuppressWarnings("unchecked")
  public static final Property<XYEffect>[] __ALL_PROPERTIES = new Property[]{
      id,
      xValue,
      yValue
  };

  public static final Property<XYEffect> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "XYEffect";
  }

  @Override
  public Property<XYEffect>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<XYEffect> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<XYEffect> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<XYEffect> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Declared after getIdGetter, but it is set at class initialization, before any instance call
   * can read it.
   */
  public static final XYEffectIdGetter __ID_GETTER = new XYEffectIdGetter();

  public static final class XYEffectIdGetter implements IdGetter<XYEffect> {
    @Override
   public long getId(XYEffect object) {
      return object.getId();
    }
  }

 @Override
 public int getEntityId() {
// Keep equal to __ENTITY_ID.
return 8;
 }

 @Override
 public String getEntityName() {
return "XYEffect";
 }

 @Override
 public Class<XYEffect> getEntityClass() {
return XYEffect.class;
 }

}
