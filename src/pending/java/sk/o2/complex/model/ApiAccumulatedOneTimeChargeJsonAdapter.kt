/*
 * Converts ApiAccumulatedOneTimeCharge to and from a JSON object whose four keys are the names
 * held in options. Reading fills one local per key. A key that is present with a null value is
 * rejected at once, and any key that never appeared is rejected after the loop, so every field is
 * required. Writing emits the same four keys in a fixed order.
 */
package sk.o2.complex.model

import ag.a0_2
import ag.o_2
import ag.r_2
import ag.w_2
import cg.c_2
import mg.x_2

internal class ApiAccumulatedOneTimeChargeJsonAdapter(
  moshi: a0_2,
) : o_2<ApiAccumulatedOneTimeCharge>() {
  /**
   * Each name's position here is the index G returns, so cases 0 to 3 in a must follow this order;
   * reordering only one side would fill the wrong field.
   */
  private val options: r_2.a_2 = r_2.a_2.a("categoryName", "categoryId",
      "chargeValue", "chargeValueWithVAT")

  private val stringAdapter: o_2<String> = moshi.c(String::class.java,
      x_2.u, "name")

  /**
   * Requested for the primitive double type; both charge fields share this adapter.
   */
  private val doubleAdapter: o_2<Double> = moshi.c(Double::class.javaPrimitiveType!!,
      x_2.u, "value")

  public override fun a(reader: r_2): ApiAccumulatedOneTimeCharge {
    var name: String? = null
    var id: String? = null
    var value: Double? = null
    var valueWithVAT: Double? = null
    reader.d()

    while (reader.q()) {
      when (reader.G(options)) {
        0 -> {
            name = stringAdapter.a(reader)
            if (name == null) {
                throw c_2.j("name",
                    "categoryName", reader)
            }
        }
        1 -> {
            id = stringAdapter.a(reader)
            if (id == null) {
                throw c_2.j("id",
                    "categoryId", reader)
            }
        }
        2 -> {
            value = doubleAdapter.a(reader)
            if (value == null) {
                throw c_2.j("value__",
                    "chargeValue", reader)
            }
        }
        3 -> {
            valueWithVAT = doubleAdapter.a(reader)
            if (valueWithVAT == null) {
                throw c_2.j("valueWithVAT",
                    "chargeValueWithVAT", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.O()
            reader.R()
        }
      }
    }
    reader.l()
    // These checks catch keys absent from the input. For example,
    // {"categoryName":"A","categoryId":"1","chargeValue":2.0} passes the loop and the first three
    // checks, then throws at the valueWithVAT check.
    if (name == null) {
        throw c_2.e("name", "categoryName",
            reader)
    }
    if (id == null) {
        throw c_2.e("id", "categoryId", reader)
    }
    if (value == null) {
        throw c_2.e("value__",
            "chargeValue", reader)
    }
    if (valueWithVAT == null) {
        throw c_2.e("valueWithVAT",
            "chargeValueWithVAT", reader)
    }
    return ApiAccumulatedOneTimeCharge(
        name = name,
        id = id,
        value = value,
        valueWithVAT = valueWithVAT,
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  public override fun f(writer: w_2, `value`: ApiAccumulatedOneTimeCharge?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.r("categoryName")
    stringAdapter.f(writer, `value`.name)
    writer.r("categoryId")
    stringAdapter.f(writer, `value`.id)
    writer.r("chargeValue")
    doubleAdapter.f(writer, `value`.value)
    writer.r("chargeValueWithVAT")
    doubleAdapter.f(writer, `value`.valueWithVAT)
    writer.n()
  }

  /**
   * 49 is the exact length built: 21 characters for GeneratedJsonAdapter(, 27 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiAccumulatedOneTimeCharge").append(')')
    }
}
