package com.welvelin.dpns.client.android.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
