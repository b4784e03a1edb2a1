/*
 * Dagger Factory for AccessKeysViewConverter, which needs no dependencies. get builds a new
 * converter on each call, and create returns one shared factory.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccessKeysViewConverterFactory implements Factory<AccessKeysViewConverter> {
  @Override
  public AccessKeysViewConverter get() {
    return newInstance();
  }

  public static AccessKeysViewConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeysViewConverter newInstance() {
    return new AccessKeysViewConverter();
  }

  /**
   * This holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AccessKeysViewConverterFactory INSTANCE = new AccessKeysViewConverterFactory();
  }
}
