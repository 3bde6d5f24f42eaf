/*
 * Converts ServiceBottomTabArgs to and from a JSON object with the optional keys
 * "expandedServiceId" and "preselectTab", using Moshi's adapters for ServiceId and ServiceTab.
 * While reading, a bit mask tracks which keys are present. The ordinary constructor is chosen only
 * when both keys appeared. Otherwise the default-arguments constructor is looked up by reflection
 * once and cached in the volatile constructorRef, where a race at worst repeats the lookup.
 */
package sk.o2.mojeo2.base

import tabs.ServiceTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import service.ServiceId
import java.lang.reflect.Constructor

public class ServiceBottomTabArgsJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceBottomTabArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expandedServiceId", "preselectTab")

  private val expandedServiceIdAdapter: JsonAdapter<ServiceId> =
      moshi.adapter(ServiceId::class.java, emptySet(), "expandedServiceId")

  private val preselectTabAdapter: JsonAdapter<ServiceTab> =
      moshi.adapter(ServiceTab::class.java, emptySet(), "preselectTab")

  @Volatile
  private var constructorRef: Constructor<ServiceBottomTabArgs>? = null

  public override fun fromJson(reader: JsonReader): ServiceBottomTabArgs {
    var expandedServiceId: ServiceId? = null
    var preselectTab: ServiceTab? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expandedServiceId = expandedServiceIdAdapter.fromJson(reader)
          // Bit 0 stands for expandedServiceId, the first parameter of the reflected constructor.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          preselectTab = preselectTabAdapter.fromJson(reader)
          // Bit 1 stands for preselectTab: -1 and 0xfffffffd gives 0xfffffffd. With bit 0 also
          // cleared, the mask becomes 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys appeared, possibly with JSON null
    // values.
    return if (mask0 == 0xfffffffc.toInt()) {
      ServiceBottomTabArgs(preselectTab = preselectTab, expandedServiceId = expandedServiceId)
    } else {
      // Absent properties take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<ServiceBottomTabArgs> = this.constructorRef ?:
          ServiceBottomTabArgs::class.java.getDeclaredConstructor(ServiceId::class.java,
          ServiceTab::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order of the constructor looked up above. For JSON holding
      // only preselectTab, mask0 is 0xfffffffe, so bit 0 tells the constructor to use
      // expandedServiceId's default.
      localConstructor.newInstance(
          expandedServiceId,
          preselectTab,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ServiceBottomTabArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expandedServiceId")
    expandedServiceIdAdapter.toJson(writer, value.expandedServiceId)
    writer.name("preselectTab")
    preselectTabAdapter.toJson(writer, value.preselectTab)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ServiceBottomTabArgs").append(')') }
}
