/*
 * Bundles three injected dependencies into one object the app graph can hand out: a dispatcher
 * provider, a login flow launcher factory and a consent sender.
 */
package sk.o2.mojeo2.intro.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.login.LoginFlowLauncherFactoryImpl
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class IntroViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val loginFlowLauncherFactory: LoginFlowLauncherFactoryImpl,
    val consentSender: ConsentSender,
)
