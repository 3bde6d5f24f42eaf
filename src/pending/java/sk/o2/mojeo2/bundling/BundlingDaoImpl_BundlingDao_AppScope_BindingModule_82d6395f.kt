/*
 * Empty Dagger module, contributed to AppScope, that ties BundlingDaoImpl to the BundlingDao
 * binding declared on it.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = BundlingDaoImpl::class,
    rank = -2147483648
)
public interface BundlingDaoImpl_BundlingDao_AppScope_BindingModule_82d6395f
