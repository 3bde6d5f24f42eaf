/*
 * Empty Anvil module contributed to CustomerScope. Its marker records
 * PostPaidNaturalSyncHelperImpl as the origin of a single, non-multibinding binding ranked
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.CustomerScope

@ContributesTo(scope = CustomerScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PostPaidNaturalSyncHelperImpl::class,
  rank = -2147483648
)
public interface
    PostPaidNaturalSyncHelperImpl_PostPaidNaturalSyncHelper_CustomerScope_BindingModule_f66dcda8
