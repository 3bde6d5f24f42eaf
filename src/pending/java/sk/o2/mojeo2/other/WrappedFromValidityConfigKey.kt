/*
 * Config key for a Long stored under wrapped_from_validity, with no default; parse turns "42" into
 * 42L and any non-integer text into null.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.config.ConfigKey

@StabilityInferred(parameters = 0)
public object WrappedFromValidityConfigKey : ConfigKey<Long> {
  override val key: String
    get() = "wrapped_from_validity"

  override fun defaultValue(): Long? = null

  override fun parse(s: String): Long? = s.toLongOrNull()
}
