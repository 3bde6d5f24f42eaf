/*
 * Wraps a country identifier string as an inline, serializable Id that rejects empty values and
 * prints as its raw string.
 */
package sk.o2.country

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline
@Serializable
public value class CountryId public constructor(
  public override val `value`: String,
) : Id {
  init {
    require(value.length > 0) { "Invalid CountryId '${value}'" }
  }

  public override fun toString(): String = value
}
