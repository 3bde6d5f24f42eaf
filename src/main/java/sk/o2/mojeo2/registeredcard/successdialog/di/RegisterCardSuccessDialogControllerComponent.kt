/*
 * Lets code in the SubscriberScope graph fetch RegisterCardSuccessDialogViewModelFactory, with
 * Anvil merging this interface into that component.
 */
package sk.o2.mojeo2.registeredcard.successdialog.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RegisterCardSuccessDialogControllerComponent {
    val registerCardSuccessDialogViewModelFactory: RegisterCardSuccessDialogViewModelFactory
}
