/*
 * Lets code holding the SubscriberScope component read that subscriber's SubscriberId and its
 * DraraTecRepository directly.
 */
package sk.o2.mojeo2.draratec.credit

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
internal interface DraraTecCreditRefreshComponent {
    val id: SubscriberId
    val draraTecRepository: DraraTecRepository
}
