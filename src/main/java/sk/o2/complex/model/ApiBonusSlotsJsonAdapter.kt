/*
 * Reads and writes the ApiBonusSlots wrapper, whose only JSON key is "bonusSlot" holding an array
 * of ApiBonusSlot objects. The array goes to a list adapter that Moshi builds from the element
 * type, so each element passes through the ApiBonusSlot adapter. If "bonusSlot" is missing or
 * null, the result is a wrapper with a null list, not an error.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBonusSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBonusSlots>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bonusSlot")

    /**
     * Types.newParameterizedType spells out List<ApiBonusSlot>, because a plain class literal
     * cannot carry the element type.
     */
    private val bonusSlotsAdapter: JsonAdapter<List<ApiBonusSlot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiBonusSlot::class.java),
            emptySet(), "bonusSlots")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBonusSlots)"

    override fun fromJson(reader: JsonReader): ApiBonusSlots {
        var bonusSlots: List<ApiBonusSlot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null here is kept as a null list.
                0 -> bonusSlots = bonusSlotsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiBonusSlots(
            bonusSlots = bonusSlots,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiBonusSlots?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is singular, "bonusSlot", matching the options entry that fromJson reads.
        writer.name("bonusSlot")
        bonusSlotsAdapter.toJson(writer, value.bonusSlots)
        writer.endObject()
    }
}
