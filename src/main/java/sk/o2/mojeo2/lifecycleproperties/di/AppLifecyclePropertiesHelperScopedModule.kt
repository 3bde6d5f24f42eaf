/*
 * Empty Dagger module that Anvil merges into the CustomerScope component; it declares no bindings
 * of its own.
 */
package sk.o2.mojeo2.lifecycleproperties.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
class AppLifecyclePropertiesHelperScopedModule
