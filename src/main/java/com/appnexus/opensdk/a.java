package com.appnexus.opensdk;

public final class a implements Runnable {
  public final x a;

  public a(x source) {
    this.a = source;
  }

  // Stores the current telemetry object for BrowserAdActivity.
  @Override
  public final void run() {
    // The field is static, so each run replaces whatever an earlier run stored.
    BrowserAdActivity.telemetryEvent = this.a.b.getTelemetryObject(null, null);
  }
}
