/*
 * Dagger module class with no members, contributed to AppScope by Anvil.
 */
package sk.o2.text.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class TextsSyncerScopedModule
