/*
 * Converts DeviceBudget.Contribution to and from a JSON object of nine keys: name, msisdn,
 * activeToTimestamp, bonusAmount, bonusType, tariffId, tariffActivationTimestamp, discounted and
 * scheduled. Adapters for String, Msisdn, TariffId, the bonus type, Long and Double come from
 * Moshi at construction, and one Boolean adapter is shared by discounted and scheduled. fromJson
 * accepts keys in any order and skips unknown ones. Eight keys are required and non-null, while
 * activeToTimestamp alone may be absent or null.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

class DeviceBudget_ContributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceBudget.Contribution>() {
    /**
     * This order sets the selectName indices from 0 for name to 8 for scheduled, and the when
     * branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "msisdn", "activeToTimestamp", "bonusAmount",
        "bonusType", "tariffId", "tariffActivationTimestamp",
        "discounted", "scheduled",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val msisdnAdapter: JsonAdapter<Msisdn> =
        moshi.adapter(Msisdn::class.java, emptySet(), "msisdn")

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null, so
     * activeToTimestamp can end up null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "activeToTimestamp")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "bonusAmount")

    private val bonusTypeAdapter: JsonAdapter<DeviceBudget.Contribution.ContributionBonusType> =
        moshi.adapter(DeviceBudget.Contribution.ContributionBonusType::class.java, emptySet(), "bonusType")

    private val tariffIdAdapter: JsonAdapter<TariffId> =
        moshi.adapter(TariffId::class.java, emptySet(), "tariffId")

    /**
     * This is kept apart from longAdapter because tariffActivationTimestamp is required and goes
     * through a primitive adapter.
     */
    private val tariffActivationAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tariffActivationTimestamp")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "discounted")

    override fun fromJson(reader: JsonReader): DeviceBudget.Contribution {
        reader.beginObject()
        // The locals start null so that, after the loop, null means the key never arrived; their
        // declaration order has no effect on parsing.
        var bonusAmount: Double? = null
        var tariffActivationTimestamp: Long? = null
        var name: String? = null
        var discounted: Boolean? = null
        var scheduled: Boolean? = null
        var msisdn: Msisdn? = null
        var activeToTimestamp: Long? = null
        var bonusType: DeviceBudget.Contribution.ContributionBonusType? = null
        var tariffId: TariffId? = null
        while (reader.hasNext()) {
            // Each iteration consumes exactly one key and its value. Unknown keys, at index -1,
            // are skipped with their values, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    msisdn = msisdnAdapter.fromJson(reader)
                    if (msisdn == null) {
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    }
                }
                // There is no null check here: an explicit null and a missing key both leave
                // activeToTimestamp null, and it is not among the presence checks after the loop.
                2 -> activeToTimestamp = longAdapter.fromJson(reader)
                3 -> {
                    bonusAmount = doubleAdapter.fromJson(reader)
                    if (bonusAmount == null) {
                        throw Util.unexpectedNull("bonusAmount", "bonusAmount", reader)
                    }
                }
                4 -> {
                    // Whatever the bonusType adapter throws for an unrecognized value propagates
                    // out of fromJson; a null result is rejected here.
                    bonusType = bonusTypeAdapter.fromJson(reader)
                    if (bonusType == null) {
                        throw Util.unexpectedNull("bonusType", "bonusType", reader)
                    }
                }
                5 -> {
                    tariffId = tariffIdAdapter.fromJson(reader)
                    if (tariffId == null) {
                        throw Util.unexpectedNull("tariffId", "tariffId", reader)
                    }
                }
                6 -> {
                    tariffActivationTimestamp = tariffActivationAdapter.fromJson(reader)
                    if (tariffActivationTimestamp == null) {
                        throw Util.unexpectedNull("tariffActivationTimestamp", "tariffActivationTimestamp", reader)
                    }
                }
                7 -> {
                    discounted = booleanAdapter.fromJson(reader)
                    if (discounted == null) {
                        throw Util.unexpectedNull("discounted", "discounted", reader)
                    }
                }
                8 -> {
                    scheduled = booleanAdapter.fromJson(reader)
                    if (scheduled == null) {
                        throw Util.unexpectedNull("scheduled", "scheduled", reader)
                    }
                }
            }
        }
        // The presence checks cover eight keys in option order, skipping activeToTimestamp. For an
        // object holding only name and msisdn, the first failure is bonusAmount.
        reader.endObject()
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (msisdn == null) {
            throw Util.missingProperty("msisdn", "msisdn", reader)
        }
        if (bonusAmount == null) {
            throw Util.missingProperty("bonusAmount", "bonusAmount", reader)
        }
        if (bonusType == null) {
            throw Util.missingProperty("bonusType", "bonusType", reader)
        }
        if (tariffId == null) {
            throw Util.missingProperty("tariffId", "tariffId", reader)
        }
        if (tariffActivationTimestamp == null) {
            throw Util.missingProperty("tariffActivationTimestamp", "tariffActivationTimestamp", reader)
        }
        if (discounted == null) {
            throw Util.missingProperty("discounted", "discounted", reader)
        }
        if (scheduled == null) {
            throw Util.missingProperty("scheduled", "scheduled", reader)
        }
        // activeToTimestamp is passed as Long?, so the constructor receives null when the key was
        // absent or null.
        return DeviceBudget.Contribution(
            name,
            msisdn,
            activeToTimestamp,
            bonusAmount,
            bonusType,
            tariffId,
            tariffActivationTimestamp,
            discounted,
            scheduled,
        )
    }

    /**
     * Emits the fields in option order; a null Contribution throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceBudget.Contribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("msisdn")
        // Msisdn and TariffId are written by whatever adapters Moshi resolved for those types at
        // construction.
        msisdnAdapter.toJson(writer, value_.msisdn)
        writer.name("activeToTimestamp")
        longAdapter.toJson(writer, value_.activeToTimestamp)
        writer.name("bonusAmount")
        doubleAdapter.toJson(writer, value_.bonusAmount)
        writer.name("bonusType")
        bonusTypeAdapter.toJson(writer, value_.bonusType)
        writer.name("tariffId")
        tariffIdAdapter.toJson(writer, value_.tariffId)
        writer.name("tariffActivationTimestamp")
        tariffActivationAdapter.toJson(writer, value_.tariffActivationTimestamp)
        writer.name("discounted")
        booleanAdapter.toJson(writer, value_.discounted)
        writer.name("scheduled")
        booleanAdapter.toJson(writer, value_.scheduled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceBudget.Contribution)"
}
