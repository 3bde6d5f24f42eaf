/*
 * Groups six Url values into one immutable value with data-class equality and copy.
 */
package sk.o2.mojeo2.intro.other

import sk.o2.url.Url

data class IntroOtherUrls(
    val onboardingUrl: Url,
    val eshopUrlDevices: Url,
    val helpdeskUrl: Url,
    val coverageMapUrl: Url,
    val termsUrl: Url,
    val fiveGUrl: Url,
)
