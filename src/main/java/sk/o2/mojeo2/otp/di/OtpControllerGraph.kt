/*
 * Contributes an accessor for OtpViewModelFactory to the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.otp.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo(sk.o2.base.di.SubscriberScope::class)
interface OtpControllerGraph {
  val otpViewModelFactory: OtpViewModelFactory
}
