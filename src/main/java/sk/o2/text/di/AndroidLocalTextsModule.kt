/*
 * Empty Dagger module that Anvil contributes to AppScope; it declares no members.
 */
package sk.o2.text.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class AndroidLocalTextsModule
