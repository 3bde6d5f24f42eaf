package sk.o2.mojeo2.nbo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.complex.model.ApiNbo
import sk.o2.url.Url

class NboOfferRulesTest {

    @Test
    fun onlyACommonCampaignWithALinkRedirectsAndUniqueUrlLinksGoThroughTheAcademy() {
        assertEquals(Nbo.Campaign.Redirect.Link(Url("https://shop.example/tv")),
            "CAMPAIGN_COMMON".toCampaignRedirect("REDIRECT_TO_LINK", "https://shop.example/tv"))
        assertEquals(Nbo.Campaign.Redirect.Academy(Url("https://academy.example/getUniqueUrl?c=1")),
            "CAMPAIGN_COMMON".toCampaignRedirect("REDIRECT_TO_LINK", "https://academy.example/getUniqueUrl?c=1"))

        assertNull("GIFT".toCampaignRedirect("REDIRECT_TO_LINK", "https://shop.example/tv"))
        assertNull("CAMPAIGN_COMMON".toCampaignRedirect("APPLY_SERVICE", "https://shop.example/tv"))
        assertNull("CAMPAIGN_COMMON".toCampaignRedirect("REDIRECT_TO_LINK", ""))
    }

    @Test
    fun unknownOrMissingBackgroundsFallBackToDefault() {
        assertEquals(Nbo.BackgroundType.SCRATCH_XMAS, "SCRATCH_XMAS".toBackgroundType())
        assertEquals(Nbo.BackgroundType.DEFAULT, "PURPLE".toBackgroundType())
        assertEquals(Nbo.BackgroundType.DEFAULT, (null as String?).toBackgroundType())
    }

    @Test
    fun offersOfAnUnnamedSourceAreKeptAsUnknown() {
        fun offer(id: String, source: String) = ApiNbo(id, null, null, null, null, "Header", null, null, null,
            "Zmena", null, null, null, null, 1, null, null, source, null, null, null, null, null)

        val nbos = NboMapper(listOf(offer("1", "campaign"), offer("2", "RTD")))

        assertEquals(listOf("1", "2"), nbos.map { it.id.value })
        assertEquals(listOf(sk.o2.nbo.Nbo.Source.CAMPAIGN, sk.o2.nbo.Nbo.Source.UNKNOWN), nbos.map { it.source })
        assertEquals(sk.o2.nbo.Nbo.Operation.MODIFY, nbos.first().operation)
    }
}
