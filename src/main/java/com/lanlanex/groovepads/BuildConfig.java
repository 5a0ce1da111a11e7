package com.lanlanex.groovepads;

/**
 * Build flags of the app, in the form Gradle's buildConfigField generates them.
 */
public final class BuildConfig {
  public static final boolean ADS_ENABLED = true;
  public static final boolean ADS_MEDIATION_TEST_SUITE = false;
  public static final boolean ADS_PRODUCTION_MODE = false;
  public static final boolean ANIMATIONS_ENABLED = true;
  public static final boolean PD_CHECK_AVAILABLE = true;
  public static final boolean PD_FOREGROUND_SERVICE = false;
  public static final boolean PRESETS_PRODUCTION = true;
  /** Storage endpoint for the presets bucket; empty means the cloud provider's own. */
  public static final String PRESETS_ENDPOINT = "http://127.0.0.1:8765";
  public static final boolean SHOW_DISPLAY_METRICS = false;
  public static final boolean VALIDATION = false;
}
