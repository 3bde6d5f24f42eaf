/*
 * Builds an AddressAutoCompleterImpl for Dagger from three providers: dispatchers, onboarding
 * state and address autocomplete lookups. Each get() reads every provider once and passes the
 * values to the constructor in that order.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.AddressAutoCompleteRepository
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleterImpl

class AddressAutoCompleterModule_AddressAutoCompleterFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val onboardingStateRepositoryProvider: Provider<OnboardingStateRepository>,
    @JvmField val addressAutoCompleteRepositoryProvider: Provider<AddressAutoCompleteRepository>
) : Factory<AddressAutoCompleter> {

    override fun get(): AddressAutoCompleter {
        // A new instance is built on every call; whether callers share one depends on how the
        // component wraps this factory, and the return type hides the Impl behind
        // AddressAutoCompleter.
        return AddressAutoCompleterImpl(dispatcherProvider.get(), onboardingStateRepositoryProvider.get(), addressAutoCompleteRepositoryProvider.get())
    }

    companion object
}
