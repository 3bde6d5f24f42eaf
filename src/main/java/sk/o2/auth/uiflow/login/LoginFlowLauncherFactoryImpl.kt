/*
 * Binds LoginFlowLauncher.Factory in the app scope, exposing the auth repository, dispatcher
 * provider and Dynatrace logger as public properties.
 */
package sk.o2.auth.uiflow.login

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.AuthRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@ContributesBinding(AppScope::class)
@Inject
class LoginFlowLauncherFactoryImpl(
    val authRepository: AuthRepository,
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: DynatraceLoginFlowLauncherLogger
) : LoginFlowLauncher.Factory
