/*
 * Contributed to SubscriberScope so the dialog controller can read the factory's dispatcher
 * provider from it.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupAlreadyDoneDialogControllerGraph {
    val draraTecSetupAlreadyDoneViewModelFactory: DraraTecSetupAlreadyDoneViewModelFactory
}
