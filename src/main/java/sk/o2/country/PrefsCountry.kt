/*
 * Describes one country as stored in the preferences JSON read by the migration.
 */
package sk.o2.country

import kotlinx.serialization.Serializable

@Serializable
internal data class PrefsCountry(
  val id: String,
  val name: String,
)
