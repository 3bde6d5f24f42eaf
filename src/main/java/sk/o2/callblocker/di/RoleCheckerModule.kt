/*
 * Contributes an empty Dagger module to the app-scoped component graph.
 */
package sk.o2.callblocker.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@dagger.Module
class RoleCheckerModule
