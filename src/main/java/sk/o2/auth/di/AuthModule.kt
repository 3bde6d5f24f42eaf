/*
 * Empty Dagger module class contributed to the app-wide scope through Anvil.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@dagger.Module
class AuthModule
