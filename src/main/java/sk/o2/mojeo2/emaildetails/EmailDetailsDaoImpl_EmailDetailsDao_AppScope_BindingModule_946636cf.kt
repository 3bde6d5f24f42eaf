/*
 * Annotation-only module that binds EmailDetailsDaoImpl in AppScope as a single binding, not a
 * multibinding, at rank Int.MIN_VALUE, the lowest Int.
 */
package sk.o2.mojeo2.emaildetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = EmailDetailsDaoImpl::class,
  rank = -2147483648,
)
@ContributesTo(AppScope::class)
@dagger.Module
public interface EmailDetailsDaoImpl_EmailDetailsDao_AppScope_BindingModule_946636cf
