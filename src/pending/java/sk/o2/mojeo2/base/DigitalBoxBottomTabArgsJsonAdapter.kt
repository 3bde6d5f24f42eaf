/*
 * Converts DigitalBoxBottomTabArgs to and from a JSON object with a single preselectTab key. A
 * missing key is accepted because preselectTab has a default, and mask0 records whether the key
 * was seen.
 */
package sk.o2.mojeo2.base

import ag.a0_2
import ag.o_2
import ag.r_2
import ag.w_2
import cg.c_2
import digitalbox.DigitalBoxTab
import java.lang.reflect.Constructor
import mg.x_2

public class DigitalBoxBottomTabArgsJsonAdapter(
  moshi: a0_2,
) : o_2<DigitalBoxBottomTabArgs>() {
  private val options: r_2.a_2 = r_2.a_2.a("preselectTab")

  private val preselectTabAdapter: o_2<DigitalBoxTab?> = moshi.c(DigitalBoxTab::class.java,
      x_2.u, "preselectTab")

  @Volatile
  private var constructorCache: Constructor<DigitalBoxBottomTabArgs>? =
      null

  public override fun a(reader: r_2): DigitalBoxBottomTabArgs {
    var preselectTab: DigitalBoxTab? = null
    // Starts with all bits set, and reading preselectTab clears bit 0. So {"preselectTab":...}
    // ends at -2, while {} stays at -1. The value read may itself be null and is kept as is.
    var mask0 = -1
    reader.d()

    while (reader.q()) {
      when (reader.G(options)) {
        0 -> {
            preselectTab = preselectTabAdapter.a(reader)
            mask0 = mask0 and 1.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.O()
            reader.R()
        }
      }
    }
    reader.l()
    if (mask0 == -2) {
      return DigitalBoxBottomTabArgs(
          preselectTab = preselectTab
      )
    }
    // Reached only when preselectTab was absent. The mask is passed to this constructor together
    // with preselectTab and null. The constructor is looked up once and kept in the volatile field
    // for later calls.
    val constructorCache = this.constructorCache
        ?: DigitalBoxBottomTabArgs::class.java.getDeclaredConstructor(DigitalBoxTab::class.java, Integer.TYPE,
        c_2.c).also {
        this.constructorCache = it
    }
    return constructorCache.newInstance(
        preselectTab,
        mask0,
        null
    )
  }

  public override fun f(writer: w_2, `value`: DigitalBoxBottomTabArgs?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.r("preselectTab")
    preselectTabAdapter.f(writer, `value`.preselectTab)
    writer.n()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DigitalBoxBottomTabArgs").append(')')
    }
}
