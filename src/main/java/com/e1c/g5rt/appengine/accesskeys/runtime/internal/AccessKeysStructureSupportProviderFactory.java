/*
 * Dagger Factory for AccessKeysStructureSupportProvider. Each get call takes a resolver from the
 * held Provider and builds a new provider instance. The static create and newInstance methods
 * allow wiring and direct construction.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessKeysStructureSupportProviderFactory implements Factory<AccessKeysStructureSupportProvider> {
  private final Provider<IRtMetadataResolver> resolverProvider;

  public AccessKeysStructureSupportProviderFactory(Provider<IRtMetadataResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public AccessKeysStructureSupportProvider get() {
    // The resolver is fetched on every get, and nothing is cached here.
    return newInstance(resolverProvider.get());
  }

  public static AccessKeysStructureSupportProviderFactory create(
      Provider<IRtMetadataResolver> resolverProvider) {
    return new AccessKeysStructureSupportProviderFactory(resolverProvider);
  }

  public static AccessKeysStructureSupportProvider newInstance(IRtMetadataResolver resolver) {
    return new AccessKeysStructureSupportProvider(resolver);
  }
}
