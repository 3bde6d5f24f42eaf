/*
 * Separate TTL config key, stored as complex_widget_ttl, distinct from ComplexTtlConfigKey.
 */
package sk.o2.complex

import sk.o2.config.TtlConfigKey

object ComplexWidgetTtlConfigKey : TtlConfigKey() {
    override val key = "complex_widget_ttl"
}
