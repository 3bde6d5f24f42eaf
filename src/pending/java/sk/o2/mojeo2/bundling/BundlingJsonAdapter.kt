/*
 * Delegates all Bundling JSON to one polymorphic Moshi adapter. That adapter reads the status
 * label and picks the subtype: active, eligible_to_setup or ineligible.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class BundlingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bundling>() {
  /**
   * The factory's create returns an untyped adapter, hence the cast. No default value is set, so
   * any other status label makes fromJson throw.
   */
  @Suppress("UNCHECKED_CAST")
  private val bundlingAdapter: JsonAdapter<Bundling> =
      PolymorphicJsonAdapterFactory.of(Bundling::class.java,
          "status").withSubtype(Bundling.ActiveBundling::class.java, "active").withSubtype(Bundling.EligibleToSetupBundling::class.java,
          "eligible_to_setup").withSubtype(Bundling.IneligibleBundling::class.java,
          "ineligible").create(Bundling::class.java, emptySet(), moshi) as JsonAdapter<Bundling>

  override fun fromJson(reader: JsonReader): Bundling? = bundlingAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: Bundling?) {
    bundlingAdapter.toJson(writer, value) } }
