/*
 * Declares a Dagger subcomponent whose create() takes a TransactionTypeInfoDialogController and
 * which then supplies a TransactionTypeInfoViewModel. Callers reach its Factory through the
 * OnboardingScope component.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoDialogController
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface TransactionTypeInfoDialogControllerComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(controller: TransactionTypeInfoDialogController): TransactionTypeInfoDialogControllerComponent
    }

    val viewModel: TransactionTypeInfoViewModel

    /**
     * Anvil merges this interface into the OnboardingScope component, and that component is how
     * callers obtain the subcomponent Factory.
     */
    @ContributesTo(scope = OnboardingScope::class)
    interface ParentComponent {
        val transactionTypeInfoDialogControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module
}
