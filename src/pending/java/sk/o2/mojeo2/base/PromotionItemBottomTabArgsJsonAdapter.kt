/*
 * Converts PromotionItemBottomTabArgs to and from a JSON object with the single optional key
 * "preselectTab". While reading, a bit mask records whether the key appeared. If it did, the
 * ordinary constructor is called. If not, the default-arguments constructor is used; it is found
 * by reflection once and cached in the volatile constructorRef, where a race at worst repeats the
 * lookup.
 */
package sk.o2.mojeo2.base

import tabs.PromotionTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromotionItemBottomTabArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionItemBottomTabArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preselectTab")

  private val preselectTabAdapter: JsonAdapter<PromotionTab> =
      moshi.adapter(PromotionTab::class.java, emptySet(), "preselectTab")

  @Volatile
  private var constructorRef: Constructor<PromotionItemBottomTabArgs>? = null

  public override fun fromJson(reader: JsonReader): PromotionItemBottomTabArgs {
    var preselectTab: PromotionTab? = null
    // The mask starts with every bit set, meaning every parameter is absent. Bit 0 stands for
    // preselectTab.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          preselectTab = preselectTabAdapter.fromJson(reader)
          // Clears bit 0, turning -1 (all bits set) into 0xfffffffe. This marks the key as present
          // even when its value was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      PromotionItemBottomTabArgs(preselectTab)
    } else {
      // Absent properties take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<PromotionItemBottomTabArgs> = this.constructorRef ?:
          PromotionItemBottomTabArgs::class.java.getDeclaredConstructor(PromotionTab::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. With mask0 still -1, bit 0 is set, which
      // tells the constructor to use preselectTab's default and ignore the null passed in.
      localConstructor.newInstance(
          preselectTab,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PromotionItemBottomTabArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preselectTab")
    preselectTabAdapter.toJson(writer, value.preselectTab)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PromotionItemBottomTabArgs").append(')') }
}
