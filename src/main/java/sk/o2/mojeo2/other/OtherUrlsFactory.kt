/*
 * Packs ten URLs into one OtherUrls value through a ten-argument function type, so callers can
 * pass it where a combining function is expected.
 */
package sk.o2.mojeo2.other

import sk.o2.url.Url

internal class OtherUrlsFactory : (
    Url,
    Url,
    Url,
    Url,
    Url,
    Url,
    Url,
    Url,
    Url,
    Url
) -> OtherUrls {
    override fun invoke(
        eShopUrl: Url,
        eshopUrlDevices: Url,
        hwInsuranceUrl: Url,
        helpdeskUrl: Url,
        invoiceGuideUrl: Url,
        coverageMapUrl: Url,
        speedMeterUrl: Url,
        termsOfUseUrl: Url,
        network5gUrl: Url,
        roamingUrl: Url
    ): OtherUrls {
        // Every argument has the type Url, so a caller that swaps two positional arguments
        // compiles silently; two names change on the way, termsOfUseUrl to termsUrl and
        // network5gUrl to fiveGUrl.
        return OtherUrls(
            eshopUrl = eShopUrl,
            eshopUrlDevices = eshopUrlDevices,
            hwInsuranceUrl = hwInsuranceUrl,
            helpdeskUrl = helpdeskUrl,
            invoiceGuideUrl = invoiceGuideUrl,
            coverageMapUrl = coverageMapUrl,
            speedMeterUrl = speedMeterUrl,
            termsUrl = termsOfUseUrl,
            fiveGUrl = network5gUrl,
            roamingUrl = roamingUrl
        )
    }
}
