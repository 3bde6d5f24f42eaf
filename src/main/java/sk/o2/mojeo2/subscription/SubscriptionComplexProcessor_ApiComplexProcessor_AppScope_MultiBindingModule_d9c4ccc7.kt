/*
 * Empty AppScope Anvil module whose marker registers SubscriptionComplexProcessor as a
 * multibinding contribution, with no rank given.
 */
package sk.o2.mojeo2.subscription

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(isMultibinding = true, originClass = SubscriptionComplexProcessor::class)
public interface SubscriptionComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_d9c4ccc7
