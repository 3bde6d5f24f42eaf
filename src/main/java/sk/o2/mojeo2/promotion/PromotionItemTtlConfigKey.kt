package sk.o2.mojeo2.promotion

import sk.o2.config.TtlConfigKey

/** [TtlConfigKey] for the promotion items TTL. */
public object PromotionItemTtlConfigKey : TtlConfigKey() {
    /**
     * The parse entry and the syncer both use this object, so they share this key.
     */
    override val key: String = "promotion_items_ttl"
}
