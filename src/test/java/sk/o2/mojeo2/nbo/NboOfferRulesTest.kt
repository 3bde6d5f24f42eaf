package sk.o2.mojeo2.nbo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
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
}
