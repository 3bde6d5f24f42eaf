package sk.o2.mojeo2.wrapped

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.wrapped.data.PageItem
import sk.o2.tariff.TariffId

class WrappedAnalyticsTest {

    private class RecordingParams : Analytics.Params {
        val values = linkedMapOf<String, String>()
        override fun putString(key: String, value: String) {
            values[key] = value
        }
        override fun putDouble(key: String, value: Double) = Unit
        override fun putList(list: List<Map<String, Any?>>) = Unit
    }

    private val pages = (1..5).map { PageItem("page $it", null, null, emptyList()) }

    @Test
    fun progressEventsCarryTheOneBasedPositionAndOtherKindsOnlyTheName() {
        val progress = RecordingParams().also { PageItemAnalyticsLogger(2, 0, pages)(it) }
        assertEquals(mapOf("o2_name" to "page 3", "o2_custom" to "3/5"), progress.values)

        val share = RecordingParams().also { PageItemAnalyticsLogger(4, 3, pages)(it) }
        assertEquals(mapOf("o2_name" to "page 5"), share.values)
    }

    @Test
    fun actionEventCarriesTheTariffOnlyWhenKnownAndExtraParamsComeLast() {
        val withTariff = WrappedViewModel.State(tariffId = TariffId("T42"))
        val params = RecordingParams().also {
            TrackActionEvent("year_review_closed", withTariff) { p -> p.putString("o2_action", "overridden") }(it)
        }
        assertEquals(mapOf("o2_action" to "overridden", "o2_id" to "T42"), params.values)

        val noTariff = RecordingParams().also { TrackActionEvent("share", WrappedViewModel.State()) {}(it) }
        assertEquals(mapOf("o2_action" to "share"), noTariff.values)
    }
}
