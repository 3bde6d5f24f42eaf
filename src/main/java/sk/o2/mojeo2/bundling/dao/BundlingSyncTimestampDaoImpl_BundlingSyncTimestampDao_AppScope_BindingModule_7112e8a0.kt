/*
 * Contributes to AppScope a single, non-multibinding binding whose origin is
 * BundlingSyncTimestampDaoImpl, marked with the lowest possible rank, Int.MIN_VALUE; the interface
 * declares no members.
 */
package sk.o2.mojeo2.bundling.dao

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = BundlingSyncTimestampDaoImpl::class,
    rank = Int.MIN_VALUE)
@Module
public interface BundlingSyncTimestampDaoImpl_BundlingSyncTimestampDao_AppScope_BindingModule_7112e8a0 {
}
