/*
 * Metro merges this interface into the SubscriberScope graph, which then exposes
 * DraraTecSetupBundling2TeaserViewModelFactory through this property.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupBundling2TeaserDialogControllerComponent {
    val draraTecSetupBundling2TeaserViewModelFactory: DraraTecSetupBundling2TeaserViewModelFactory
}
