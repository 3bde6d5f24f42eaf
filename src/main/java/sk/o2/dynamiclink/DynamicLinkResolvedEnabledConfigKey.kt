/*
 * Boolean flag gating link resolution, off unless configuration turns it on.
 */
package sk.o2.dynamiclink

import sk.o2.config.BooleanConfigKey

object DynamicLinkResolvedEnabledConfigKey : BooleanConfigKey() {
    override val defaultValue = false
    override val key = "dynamic_link_resolved_enabled"
}
