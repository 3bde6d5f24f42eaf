/*
 * Anvil marker interface for AppScope that records CountryDaoImpl as the origin of a single,
 * non-multibinding binding. Its rank is Integer.MIN_VALUE.
 */
package sk.o2.country

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = CountryDaoImpl::class, rank =
    Integer.MIN_VALUE)
public interface CountryDaoImpl_CountryDao_AppScope_BindingModule_c1275800
