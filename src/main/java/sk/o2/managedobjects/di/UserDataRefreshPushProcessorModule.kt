/*
 * Empty Dagger module that Anvil merges into the AppScope component; it declares no bindings of
 * its own.
 */
package sk.o2.managedobjects.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class UserDataRefreshPushProcessorModule
