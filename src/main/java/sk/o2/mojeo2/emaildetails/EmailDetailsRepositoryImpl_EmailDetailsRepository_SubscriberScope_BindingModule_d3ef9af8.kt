/*
 * Annotation-only module that binds EmailDetailsRepositoryImpl in SubscriberScope as a single
 * binding, not a multibinding, at rank Int.MIN_VALUE, the lowest possible Int.
 */
package sk.o2.mojeo2.emaildetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = EmailDetailsRepositoryImpl::class,
  rank = -2147483648,
)
@ContributesTo(SubscriberScope::class)
@dagger.Module
public interface EmailDetailsRepositoryImpl_EmailDetailsRepository_SubscriberScope_BindingModule_d3ef9af8
