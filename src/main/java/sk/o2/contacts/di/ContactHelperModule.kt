/*
 * Adds an empty Dagger module to the AppScope component through Anvil.
 */
package sk.o2.contacts.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
class ContactHelperModule
