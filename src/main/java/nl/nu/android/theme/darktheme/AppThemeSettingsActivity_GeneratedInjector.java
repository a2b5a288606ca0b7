package nl.nu.android.theme.darktheme;

/**
 * Implemented by the component to fill the activity's injected fields.
 */
public interface AppThemeSettingsActivity_GeneratedInjector {
  void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity);
}
