/*
 * An empty Dagger module contributed to AppScope, marked as a non-multibinding binding for
 * ComplexSyncDaoImpl at the lowest rank.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(isMultibinding = false, originClass = ComplexSyncDaoImpl::class, rank = Int.MIN_VALUE)
@Module
@ContributesTo(AppScope::class)
interface ComplexSyncDaoBindingModule
