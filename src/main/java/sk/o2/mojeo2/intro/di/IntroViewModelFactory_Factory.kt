/*
 * Builds IntroViewModelFactory from a dispatcher provider, a login-flow launcher factory and a
 * consent sender; the first two are concrete Impl types. get() takes one value from each provider
 * and passes all three to newInstance, which calls the constructor.
 */
package sk.o2.mojeo2.intro.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.auth.uiflow.login.LoginFlowLauncherFactoryImpl
import sk.o2.consent.ConsentSender

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * get() always returns a new IntroViewModelFactory; create() wraps the given providers in a new
 * factory.
 */
class IntroViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val loginFlowLauncherFactoryProvider: Provider<LoginFlowLauncherFactoryImpl>,
  private val consentSenderProvider: Provider<ConsentSender>,
) : Factory<IntroViewModelFactory> {
  /**
   * Providers are asked in constructor order, dispatcher first, and each exactly once per call.
   */
  override fun `get`(): IntroViewModelFactory = newInstance(dispatcherProviderProvider.get(), loginFlowLauncherFactoryProvider.get(), consentSenderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProviderImpl>, loginFlowLauncherFactoryProvider: Provider<LoginFlowLauncherFactoryImpl>, consentSenderProvider: Provider<ConsentSender>): IntroViewModelFactory_Factory =
        IntroViewModelFactory_Factory(dispatcherProviderProvider, loginFlowLauncherFactoryProvider, consentSenderProvider)

    // Takes the concrete DispatcherProviderImpl and LoginFlowLauncherFactoryImpl, so only those
    // classes or their subclasses are accepted.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, loginFlowLauncherFactory: LoginFlowLauncherFactoryImpl, consentSender: ConsentSender): IntroViewModelFactory = IntroViewModelFactory(dispatcherProvider, loginFlowLauncherFactory, consentSender)
  }
}
