/*
 * Supplies LoggingInitializer objects to Dagger, which needs no dependencies to build one; create
 * hands out one shared factory, and get builds a new instance on every call.
 */
package dev.lanvoro.alakazam.android.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingInitializer_Factory implements Factory<LoggingInitializer> {
  @Override
  public LoggingInitializer get() {
    return newInstance();
  }

  public static LoggingInitializer_Factory create() {
    // The holder class is loaded only on first use, so the shared factory is created once and only
    // when first needed.
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInitializer newInstance() {
    return new LoggingInitializer();
  }

  private static final class InstanceHolder {
    private static final LoggingInitializer_Factory INSTANCE = new LoggingInitializer_Factory();
  }
}
