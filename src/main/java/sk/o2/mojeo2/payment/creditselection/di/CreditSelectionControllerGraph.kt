/*
 * Makes the credit selection view model factory available from any graph in the subscriber scope.
 */
package sk.o2.mojeo2.payment.creditselection.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface CreditSelectionControllerGraph {

  val creditSelectionViewModelFactory: CreditSelectionViewModelFactory
}
