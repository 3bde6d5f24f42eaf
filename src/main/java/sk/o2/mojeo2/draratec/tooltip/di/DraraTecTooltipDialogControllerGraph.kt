/*
 * Metro graph extension contributed to SubscriberScope that exposes the DraraTec tooltip view
 * model factory.
 */
package sk.o2.mojeo2.draratec.tooltip.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface DraraTecTooltipDialogControllerGraph {
    val draraTecTooltipViewModelFactory: DraraTecTooltipViewModelFactory
}
