package com.welvelin.dpns.client.android.google;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
