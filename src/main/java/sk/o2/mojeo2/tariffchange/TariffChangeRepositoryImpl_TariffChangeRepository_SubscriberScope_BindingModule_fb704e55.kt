/*
 * An empty Dagger module that Anvil contributes to SubscriberScope. Its InternalBindingMarker
 * names TariffChangeRepositoryImpl as origin, sets rank to Int.MIN_VALUE and marks it as not a
 * multibinding.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  originClass = TariffChangeRepositoryImpl::class,
  rank = Int.MIN_VALUE,
  isMultibinding = false
)
interface TariffChangeRepositoryImpl_TariffChangeRepository_SubscriberScope_BindingModule_fb704e55
