/*
 * Config key naming the TTL entry for service UI categories.
 */
package sk.o2.mojeo2.services.uicategory

import sk.o2.config.TtlConfigKey

object ServiceUiCategoryTtlConfigKey : TtlConfigKey() {
    override val key: String = "service_ui_categories_ttl"
}
