/*
 * Anvil marker module that records CreditProviderImpl from the di package as a single,
 * non-multibinding binding contributed to SubscriberScope, with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.di.CreditProviderImpl

@InternalBindingMarker(originClass = CreditProviderImpl::class, isMultibinding = false, rank = Int.MIN_VALUE)
@Module
@ContributesTo(SubscriberScope::class)
interface CreditProviderImpl_CreditProvider_SubscriberScope_BindingModule_162826db
