/*
 * An empty Dagger module that Anvil contributes to the app scope.
 */
package sk.o2.stories.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
public object AndroidStoriesAssetsFolderProviderModule
