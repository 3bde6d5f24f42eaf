/*
 * Bundles the ten web addresses used by the More tab into one value object with hand-written
 * equality, hashing and text form. The constructor only copies each parameter into a read-only
 * property of the same name. equals, hashCode and toString each walk all ten fields in declaration
 * order. Adding or removing a field means changing all three methods together, or equal objects
 * could hash differently.
 */
package sk.o2.mojeo2.other

import sk.o2.url.Url

/**
 * combineUrls passes its ten looked-up addresses to this constructor by position. Reordering these
 * parameters would silently swap links unless the url calls there are reordered to match.
 */
class OtherUrls(
    eshopUrl: Url,
    eshopUrlDevices: Url,
    hwInsuranceUrl: Url,
    helpdeskUrl: Url,
    invoiceGuideUrl: Url,
    coverageMapUrl: Url,
    speedMeterUrl: Url,
    termsUrl: Url,
    fiveGUrl: Url,
    roamingUrl: Url,
) {
    val eshopUrl: Url = eshopUrl

    val eshopUrlDevices: Url = eshopUrlDevices

    val hwInsuranceUrl: Url = hwInsuranceUrl

    val helpdeskUrl: Url = helpdeskUrl

    val invoiceGuideUrl: Url = invoiceGuideUrl

    val coverageMapUrl: Url = coverageMapUrl

    val speedMeterUrl: Url = speedMeterUrl

    val termsUrl: Url = termsUrl

    val fiveGUrl: Url = fiveGUrl

    val roamingUrl: Url = roamingUrl

    /**
     * Returns true at once for the same instance and false for any other type. It then compares
     * the fields one by one and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherUrls) {
            return false
        }
        val urls = other
        if (eshopUrl != urls.eshopUrl) {
            return false
        }
        if (eshopUrlDevices != urls.eshopUrlDevices) {
            return false
        }
        if (hwInsuranceUrl != urls.hwInsuranceUrl) {
            return false
        }
        if (helpdeskUrl != urls.helpdeskUrl) {
            return false
        }
        if (invoiceGuideUrl != urls.invoiceGuideUrl) {
            return false
        }
        if (coverageMapUrl != urls.coverageMapUrl) {
            return false
        }
        if (speedMeterUrl != urls.speedMeterUrl) {
            return false
        }
        if (termsUrl != urls.termsUrl) {
            return false
        }
        if (fiveGUrl != urls.fiveGUrl) {
            return false
        }
        if (roamingUrl != urls.roamingUrl) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the hash of the next field's value
     * string. For example, two fields hashing to 1 and 2 give 1 * 31 + 2 = 33. Int overflow just
     * wraps around, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = eshopUrl.value.hashCode()
        result = result * 31 + eshopUrlDevices.value.hashCode()
        result = result * 31 + hwInsuranceUrl.value.hashCode()
        result = result * 31 + helpdeskUrl.value.hashCode()
        result = result * 31 + invoiceGuideUrl.value.hashCode()
        result = result * 31 + coverageMapUrl.value.hashCode()
        result = result * 31 + speedMeterUrl.value.hashCode()
        result = result * 31 + termsUrl.value.hashCode()
        result = result * 31 + fiveGUrl.value.hashCode()
        result = result * 31 + roamingUrl.value.hashCode()
        return result
    }

    /**
     * Each Url is rendered through its own toString.
     */
    override fun toString(): String {
        return "OtherUrls(eshopUrl=" +
          eshopUrl +
          ", eshopUrlDevices=" +
          eshopUrlDevices +
          ", hwInsuranceUrl=" +
          hwInsuranceUrl +
          ", helpdeskUrl=" +
          helpdeskUrl +
          ", invoiceGuideUrl=" +
          invoiceGuideUrl +
          ", coverageMapUrl=" +
          coverageMapUrl +
          ", speedMeterUrl=" +
          speedMeterUrl +
          ", termsUrl=" +
          termsUrl +
          ", fiveGUrl=" +
          fiveGUrl +
          ", roamingUrl=" +
          roamingUrl +
          ")"
    }
}
