/*
 * Empty Dagger module that Anvil merges into the AppScope component.
 */
package sk.o2.crashlytics.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
class CrashlyticsInstallIdSetterModule
