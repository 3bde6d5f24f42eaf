/*
 * Empty Dagger module that Anvil contributes to the app scope; it declares no bindings.
 */
package sk.o2.user.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
class UserAppModule
