/*
 * Lets code that holds a SubscriberScope component read its FinDocsManager through this
 * Anvil-contributed interface.
 */
package sk.o2.mojeo2.comfortpay

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.evdera.FinDocsManager

@ContributesTo(SubscriberScope::class)
interface ComfortPayCorrelatedPushComponent {

    val finDocsManager: FinDocsManager
}
