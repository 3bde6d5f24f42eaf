/*
 * Boolean config entry stored under "pms_enabled", defaulting to false.
 */
package sk.o2.managedobjects

import sk.o2.config.BooleanConfigKey

object PmsEnabledConfigKey : BooleanConfigKey() {
  override val key = "pms_enabled"

  override val defaultValue = false
}
