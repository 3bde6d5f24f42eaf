/*
 * Maps Bundling.AntiFraudPeriod to and from JSON by its status label: active selects Active and
 * inactive selects InactiveAntiFraudPeriod. init builds a derived Moshi that maps the object
 * subtype to its single instance. It then creates the polymorphic adapter on that derived Moshi,
 * and fromJson and toJson forward to it.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter

class Bundling_AntiFraudPeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bundling.AntiFraudPeriod>() {
  private val antiFraudPeriodAdapter: JsonAdapter<Bundling.AntiFraudPeriod>

  init {
    val builder = moshi.newBuilder()
    // InactiveAntiFraudPeriod is an object, so this adapter hands back that one instance instead
    // of building a new value from fields.
    builder.add(Bundling.AntiFraudPeriod.InactiveAntiFraudPeriod::class.java,
        ObjectJsonAdapter(Bundling.AntiFraudPeriod.InactiveAntiFraudPeriod))
    val adapterMoshi = builder.build()
    // No default value is set, so any label other than active or inactive makes fromJson throw.
    @Suppress("UNCHECKED_CAST")
    antiFraudPeriodAdapter =
        PolymorphicJsonAdapterFactory.of(Bundling.AntiFraudPeriod::class.java,
        "status").withSubtype(Bundling.AntiFraudPeriod.Active::class.java,
        "active").withSubtype(Bundling.AntiFraudPeriod.InactiveAntiFraudPeriod::class.java,
        "inactive").create(Bundling.AntiFraudPeriod::class.java, emptySet(), adapterMoshi) as JsonAdapter<Bundling.AntiFraudPeriod>
  }

  override fun fromJson(reader: JsonReader): Bundling.AntiFraudPeriod? =
      antiFraudPeriodAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: Bundling.AntiFraudPeriod?) {
    antiFraudPeriodAdapter.toJson(writer, value) } }
