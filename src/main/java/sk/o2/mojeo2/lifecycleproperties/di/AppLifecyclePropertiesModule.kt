/*
 * Public empty Dagger module that Anvil contributes to the CustomerScope component; no bindings
 * are declared in its body.
 */
package sk.o2.mojeo2.lifecycleproperties.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
public class AppLifecyclePropertiesModule
