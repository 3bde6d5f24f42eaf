/*
 * An empty Dagger module whose annotations carry everything. They register SmartIdRepositoryImpl
 * as a single, non-multibinding contribution to CustomerScope, not AppScope.
 */
package sk.o2.auth.smartid

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    sk.o2.auth.smartid.SmartIdRepositoryImpl::class, rank = Int.MIN_VALUE)
public interface SmartIdRepositoryImpl_SmartIdRepository_CustomerScope_BindingModule_a6d295da
