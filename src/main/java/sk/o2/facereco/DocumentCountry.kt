package sk.o2.facereco

import kotlinx.serialization.Serializable
import sk.o2.country.CountryId

/**
 * A country whose identity documents the face-reco flow accepts, with its ISO two-letter code
 * (the codes CountryId.toDocumentCountry maps back).
 */
@Serializable
enum class DocumentCountry(val code: CountryId) {
    SLOVAKIA(CountryId("SK")),
    CZECH_REPUBLIC(CountryId("CZ")),
    BULGARIA(CountryId("BG")),
    HUNGARY(CountryId("HU")),
    POLAND(CountryId("PL")),
    AUSTRIA(CountryId("AT")),
    UKRAINE(CountryId("UA")),
    GERMANY(CountryId("DE")),
    SWITZERLAND(CountryId("CH")),
    UNITED_KINGDOM(CountryId("GB")),
    UZBEKISTAN(CountryId("UZ")),
    INDIA(CountryId("IN")),
    KYRGYZSTAN(CountryId("KG")),
    KAZAKHSTAN(CountryId("KZ")),
    SERBIA(CountryId("RS")),
    AZERBAIJAN(CountryId("AZ")),
    VIETNAM(CountryId("VN")),
    USA(CountryId("US")),
}
