/*
 * Exposes the login view model factory to the app-scoped dependency graph.
 */
package sk.o2.mojeo2.login.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface LoginControllerGraph {
    val loginViewModelFactory: LoginViewModelFactory
}
