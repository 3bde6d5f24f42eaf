/*
 * Empty Dagger module class that Anvil contributes to AppScope.
 */
package sk.o2.text.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class TextsModule
