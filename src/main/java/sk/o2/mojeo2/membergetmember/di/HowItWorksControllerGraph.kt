/*
 * Contributes an accessor to the SubscriberScope graph so that HowItWorksControllerFactory can be
 * obtained from that graph.
 */
package sk.o2.mojeo2.membergetmember.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface HowItWorksControllerGraph {
  val howItWorksControllerFactory: HowItWorksControllerFactory
}
