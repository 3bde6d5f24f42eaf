/*
 * Declares an empty Dagger module contributed to the app-wide AppScope.
 */
package sk.o2.mojeo2.velsario.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@dagger.Module
class VelsaRioAppModule {
}
