package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.subscriber.SubscriberId

interface NboDao : sk.o2.nbo.NboDao<Nbo> {

    /**
     * The subscriber's nbo that hands out the promotion, null when none does.
     */
    fun loadNboByPromotion(promotion: Promotion, subscriberId: SubscriberId): Nbo?
}
