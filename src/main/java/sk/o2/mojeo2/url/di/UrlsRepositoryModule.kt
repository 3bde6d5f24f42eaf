/*
 * Empty Dagger module that Anvil contributes to the AppScope component.
 */
package sk.o2.mojeo2.url.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
public class UrlsRepositoryModule
