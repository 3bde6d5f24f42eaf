/*
 * Reads the year-review upper validity bound from a raw config map, parses it as a timestamp, and
 * republishes it as a ConfigValue under WrappedToValidityConfigKey.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.timestamp.parseTimestamp

/**
 * Registered into the app-scope set of ConfigParseEntry implementations.
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
public class WrappedToValidityEntry : ConfigParseEntry {
  /**
   * A missing key, a null value, or an unparsable timestamp each yield null, so no ConfigValue is
   * produced.
   */
  override fun parse(config: Map<String, Any?>): ConfigValue? =
      config["API.mo2.yearReview.upperDateValidityInterval"]?.toString()
          ?.parseTimestamp()?.let {
            // The string stored here is read back through WrappedToValidityConfigKey.parse, which
            // accepts only integer text.
            ConfigValue(WrappedToValidityConfigKey, it.toString())
          }
}
