/*
 * Builds KycInterceptor objects for the Dagger graph from three providers: a token string, a
 * request-id string and a debug flag. Each get() call reads all three providers at that moment, so
 * a new token or request id reaches the next interceptor built. The static create wraps the
 * providers, and newInstance calls the constructor with plain values.
 */
package com.jalrolix.ekyc.data.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycInterceptor_Factory implements Factory<KycInterceptor> {
  private final Provider<String> tokenProvider;

  private final Provider<String> requestIdProvider;

  private final Provider<Boolean> isDebugProvider;

  public KycInterceptor_Factory(Provider<String> tokenProvider, Provider<String> requestIdProvider,
      Provider<Boolean> isDebugProvider) {
    this.tokenProvider = tokenProvider;
    this.requestIdProvider = requestIdProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public KycInterceptor get() {
    // The Boolean from isDebugProvider is unboxed to the primitive parameter, so a null there
    // throws NullPointerException.
    return newInstance(tokenProvider.get(), requestIdProvider.get(), isDebugProvider.get());
  }

  public static KycInterceptor_Factory create(Provider<String> tokenProvider,
      Provider<String> requestIdProvider, Provider<Boolean> isDebugProvider) {
    return new KycInterceptor_Factory(tokenProvider, requestIdProvider, isDebugProvider);
  }

  public static KycInterceptor newInstance(String token, String requestId, boolean isDebug) {
    return new KycInterceptor(token, requestId, isDebug);
  }
}
