package com.welvelin.dpns.client.android.engine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
