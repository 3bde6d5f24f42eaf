/*
 * Supplies LoadedSubscriberMapper by wrapping the resolved environment config in a new
 * LoadedSubscriberMapperImpl.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory

import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

/**
 * Takes a javax.inject.Provider rather than Dagger's internal Provider, and declares no companion
 * object.
 */
public class SubscriberAppModule_LoadedSubscriberMapperFactory(private val environmentConfig: javax.inject.Provider<sk.o2.base.EnvironmentConfig>) : Factory<LoadedSubscriberMapper> {
  override fun `get`(): LoadedSubscriberMapper = LoadedSubscriberMapperImpl(environmentConfig.get())
}
