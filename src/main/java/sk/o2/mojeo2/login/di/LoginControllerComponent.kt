/*
 * Anvil merges this interface into the AppScope component, which then exposes a
 * LoginViewModelFactory through the property below.
 */
package sk.o2.mojeo2.login.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface LoginControllerComponent {

    @Suppress("unused")
    val loginViewModelFactory: LoginViewModelFactory

}
