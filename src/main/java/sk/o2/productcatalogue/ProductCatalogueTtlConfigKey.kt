/*
 * Names the TTL config key for product catalogue syncing.
 */
package sk.o2.productcatalogue

import sk.o2.config.TtlConfigKey

public object ProductCatalogueTtlConfigKey : TtlConfigKey() {
    override val key: String get() = "product_catalogue_ttl"
}
