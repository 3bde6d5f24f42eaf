/*
 * Maps a two-letter country code to a DocumentCountry.
 */
package sk.o2.facereco

import sk.o2.country.CountryId

fun CountryId.toDocumentCountry(): DocumentCountry? {
    // Matching is exact and case-sensitive, so "sk" or "FR" gives null. The repository then drops
    // that document entry.
    return when(value) {
        "AT" -> DocumentCountry.AUSTRIA
        "AZ" -> DocumentCountry.AZERBAIJAN
        "BG" -> DocumentCountry.BULGARIA
        "CH" -> DocumentCountry.SWITZERLAND
        "CZ" -> DocumentCountry.CZECH_REPUBLIC
        "DE" -> DocumentCountry.GERMANY
        "GB" -> DocumentCountry.UNITED_KINGDOM
        "HU" -> DocumentCountry.HUNGARY
        "IN" -> DocumentCountry.INDIA
        "KG" -> DocumentCountry.KYRGYZSTAN
        "KZ" -> DocumentCountry.KAZAKHSTAN
        "PL" -> DocumentCountry.POLAND
        "RS" -> DocumentCountry.SERBIA
        "SK" -> DocumentCountry.SLOVAKIA
        "UA" -> DocumentCountry.UKRAINE
        "US" -> DocumentCountry.USA
        "UZ" -> DocumentCountry.UZBEKISTAN
        "VN" -> DocumentCountry.VIETNAM
        else -> null
    }
}
