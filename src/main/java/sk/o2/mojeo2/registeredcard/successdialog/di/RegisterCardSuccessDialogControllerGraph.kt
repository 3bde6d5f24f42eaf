/*
 * Contributes this accessor to the subscriber-scoped graph, so the success dialog can obtain its
 * view-model factory.
 */
package sk.o2.mojeo2.registeredcard.successdialog.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface RegisterCardSuccessDialogControllerGraph {
    val registerCardSuccessDialogViewModelFactory: RegisterCardSuccessDialogViewModelFactory
}
