/*
 * Annotation-only module that Anvil merges into SubscriberScope. It binds FinDocsRepositoryImpl as
 * a single binding, not a multibinding, at rank Int.MIN_VALUE, the lowest Int.
 */
package sk.o2.mojeo2.evdera

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = FinDocsRepositoryImpl::class,
  rank = -2147483648,
)
@ContributesTo(SubscriberScope::class)
@dagger.Module
public interface FinDocsRepositoryImpl_FinDocsRepository_SubscriberScope_BindingModule_6e279632
