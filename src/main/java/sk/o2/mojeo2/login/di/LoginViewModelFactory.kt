/*
 * Holds the injected dependencies that the invoke extension passes into each LoginViewModel it
 * creates.
 */
package sk.o2.mojeo2.login.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.AuthRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class LoginViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val authRepository: AuthRepository,
)
