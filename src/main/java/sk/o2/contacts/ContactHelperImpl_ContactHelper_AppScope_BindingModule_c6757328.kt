/*
 * Anvil marker interface for AppScope that records ContactHelperImpl as the origin of a single,
 * non-multibinding binding. Its rank is Integer.MIN_VALUE, the lowest possible value.
 */
package sk.o2.contacts

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = ContactHelperImpl::class, rank =
    Integer.MIN_VALUE)
public interface ContactHelperImpl_ContactHelper_AppScope_BindingModule_c6757328
