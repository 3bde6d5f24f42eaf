package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hand-written Moshi adapters of the complex model read every key their model has and write it back. */
class ComplexJsonAdaptersTest {

    // The nested models have no Moshi adapter of their own here, so they go through their kotlinx
    // serializers, as the app's converter reads them.
    private val moshi = Moshi.Builder().add(JsonAdapter.Factory { type, _, _ ->
        if (type !is Class<*> || !type.name.startsWith("sk.o2.")) return@Factory null
        val serializer = serializer(type)
        object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader) = Json.decodeFromString(serializer, reader.nextSource().use { it.readUtf8() })
            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.valueSink().use { it.writeUtf8(Json.encodeToString(serializer, value!!)) }
            }
        }.nullSafe()
    }).build()

    @Test
    fun theDebtsAnnualAmountIsReadAndWrittenBack() {
        val adapter = ApiCurrentDebtJsonAdapter(moshi)
        val debt = adapter.fromJson("""{"rcAmount":10.0,"otherAmount":2.5,"isNtwSuspended":false,"otherAmountLevel":"LOW","annualAmount":120.0}""")!!
        assertEquals(120.0, debt.annualAmount)
        assertEquals(debt, adapter.fromJson(adapter.toJson(debt)))
    }

    @Test
    fun theAnnualPaymentIsReadAndWrittenBack() {
        val adapter = ApiServicesAndUsageJsonAdapter(moshi)
        val usage = adapter.fromJson("""{"service":[],"usageAt":"2026-01-01T00:00:00+01:00","annualPayment":{"remainingPrePaidCycles":3,"prePaidCycles":12,"paymentState":"PAID"}}""")!!
        assertEquals(ApiAnnualPayment(3, 12, "PAID"), usage.annualPayment)
        assertEquals(usage, adapter.fromJson(adapter.toJson(usage)))
    }

    @Test
    fun theTariffsActivationTypeIsReadAndWrittenBack() {
        val adapter = ApiTariffJsonAdapter(moshi)
        val tariff = adapter.fromJson("""{"tariffId":"T1","tariffName":"Fer","status":"D","tariffTypeEnum":"PREPAID_FER","activationType":"changeTariff"}""")!!
        assertEquals("changeTariff", tariff.activationType)
        assertEquals(tariff, adapter.fromJson(adapter.toJson(tariff)))
    }
}
