/*
 * Empty Dagger module whose annotations hold the binding: @ContributesTo merges it into AppScope
 * components, and isMultibinding = false makes RealSharedPreferencesFactory a single binding
 * rather than a multibinding.
 */
package sk.o2.sharedpreferences

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Binding module for [RealSharedPreferencesFactory], contributed to [AppScope].
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = RealSharedPreferencesFactory::class,
  isMultibinding = false,
  rank = -2147483648,
)
@Module
public interface RealSharedPreferencesFactory_SharedPreferencesFactory_AppScope_BindingModule_225df514
