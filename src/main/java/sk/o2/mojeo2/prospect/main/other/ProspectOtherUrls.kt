/*
 * Holds six Url values as one immutable value with structural equality.
 */
package sk.o2.mojeo2.prospect.main.other

import sk.o2.url.Url

data class ProspectOtherUrls(
  val onboardingUrl: Url,
  val eshopUrlDevices: Url,
  val helpdeskUrl: Url,
  val coverageMapUrl: Url,
  val termsUrl: Url,
  val fiveGUrl: Url,
)
