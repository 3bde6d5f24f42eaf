/*
 * Config key under which the business contact TTL is looked up.
 */
package sk.o2.mojeo2.businesscontact.data

import sk.o2.config.TtlConfigKey

object BusinessContactTtlConfigKey : TtlConfigKey() {
    override val key: String = "business_contact_ttl"
}
