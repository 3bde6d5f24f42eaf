/*
 * Contributes an accessor for the email verification view model factory to the subscriber-scoped
 * dependency graph.
 */
package sk.o2.mojeo2.emailverification.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EmailVerificationControllerGraph {
  val emailVerificationViewModelFactory: EmailVerificationViewModelFactory
}
