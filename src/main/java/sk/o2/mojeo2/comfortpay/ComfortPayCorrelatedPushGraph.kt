/*
 * Lets code that looks up the subscriber graph at run time reach FinDocsManager.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

import sk.o2.mojeo2.evdera.FinDocsManager

@ContributesTo(SubscriberScope::class)
public interface ComfortPayCorrelatedPushGraph {
  public val finDocsManager: FinDocsManager
}
