package nl.nu.android.widget;

/**
 * Lets a Dagger component inject the fields of a NetBinnenWidgetReceiver that already exists.
 */
public interface NetBinnenWidgetReceiver_GeneratedInjector {
  void injectNetBinnenWidgetReceiver(NetBinnenWidgetReceiver netBinnenWidgetReceiver);
}
