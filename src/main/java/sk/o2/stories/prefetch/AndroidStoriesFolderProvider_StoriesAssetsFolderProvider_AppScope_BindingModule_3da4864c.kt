/*
 * Empty Dagger module that Anvil contributes to AppScope. Its InternalBindingMarker names
 * AndroidStoriesFolderProvider as the origin class, with multibinding off and rank Int.MIN_VALUE.
 */
package sk.o2.stories.prefetch

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = AndroidStoriesFolderProvider::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public interface AndroidStoriesFolderProvider_StoriesAssetsFolderProvider_AppScope_BindingModule_3da4864c
