/*
 * Declares an empty Dagger module contributed to AppScope. Its marker records
 * BundlingAvatarRepositoryImpl as the origin of a single (non-multi) binding at rank
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = BundlingAvatarRepositoryImpl::class,
)
@ContributesTo(AppScope::class)
@Module
public interface BundlingAvatarRepositoryImpl_BundlingAvatarRepository_AppScope_BindingModule_cfc9a87a
