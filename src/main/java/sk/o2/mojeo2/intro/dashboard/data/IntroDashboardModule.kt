/*
 * An empty Dagger module that Anvil merges into the AppScope component.
 */
package sk.o2.mojeo2.intro.dashboard.data

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
class IntroDashboardModule
