package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.subscriber.SubscriberId

interface NboDao : sk.o2.nbo.NboDao<Nbo> {

    /**
     * Returns a non-null Nbo, so a missing match cannot come back as null.
     */
    fun findByPromotion(promotion: Promotion, subscriberId: SubscriberId): Nbo
}
