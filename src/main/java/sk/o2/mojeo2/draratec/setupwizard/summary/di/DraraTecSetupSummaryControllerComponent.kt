/*
 * Adds this interface to the SubscriberScope component, so that component exposes a
 * DraraTecSetupSummaryViewModelFactory through this read-only property.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupSummaryControllerComponent {
    val draraTecSetupSummaryViewModelFactory: DraraTecSetupSummaryViewModelFactory
}
