package com.welvelin.dpns.client.android.location;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
