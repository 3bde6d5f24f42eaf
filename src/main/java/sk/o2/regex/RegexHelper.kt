package sk.o2.regex

import java.math.BigInteger

/**
 * Shared input patterns, each built lazily on first use.
 */
object RegexHelper {

    val emailRegex: Lazy<Regex> = lazy {
        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+")
    }

    private val ibanRegex: Lazy<Regex> = lazy { Regex("^[0-9A-Z]{15,34}$") }

    val streetNameRegex: Lazy<Regex> = lazy { Regex("^[\\p{L}\\p{Nl}\\p{Nd} .,()\\-'/]{2,55}$") }

    val cityRegex: Lazy<Regex> = lazy { Regex("^[\\p{L}\\p{Nl}\\p{Nd} .,()\\-'/]{2,55}$") }

    /**
     * At most 20 characters, digits first, for example "12", "12A" or "1234/5".
     */
    val streetNumberRegex: Lazy<Regex> = lazy {
        Regex("^(?=.{1,20}$)(?!.*-.*-.*)(?!.*\\..*\\..*)(?!.*/.*/.*/.*)(?:\\d+(?:[ ]?[-/.]?[ ]?[a-zA-Z\\d]+)*)$")
    }

    /**
     * Five digits, optionally split as "123 45".
     */
    val zipRegex: Lazy<Regex> = lazy { Regex("^(\\d{5}|\\d{3}[ ]\\d{2})$") }

    fun isValidEmail(value: String): Boolean = emailRegex.value.matches(value)

    fun isValidStreetName(value: String): Boolean = streetNameRegex.value.matches(value)

    fun isValidStreetNumber(value: String): Boolean = streetNumberRegex.value.matches(value)

    fun isValidCity(value: String): Boolean = cityRegex.value.matches(value)

    fun isValidZip(value: String): Boolean = zipRegex.value.matches(value)

    /** Company identification number (IČO): eight digits. */
    private val icoRegex: Lazy<Regex> = lazy { Regex("^\\d{8}$") }

    /** Tax identification number (DIČ): ten digits. */
    private val dicRegex: Lazy<Regex> = lazy { Regex("^\\d{10}$") }

    /** VAT registration number (IČ DPH): "SK" and ten digits. */
    private val vatRegNumberRegex: Lazy<Regex> = lazy { Regex("^SK\\d{10}$") }

    /** Letters, digits, spaces and the punctuation of company names, 2 to 255 characters. */
    private val companyNameRegex: Lazy<Regex> = lazy { Regex("^[\\p{L}\\p{Nd} .,&()\\-'/+\"]{2,255}$") }

    fun isValidIco(value: String): Boolean = icoRegex.value.matches(value)

    fun isValidDic(value: String): Boolean = dicRegex.value.matches(value)

    /** A VAT registration number is optional: an empty value passes. */
    fun isValidVatRegNumber(value: String): Boolean = value.isEmpty() || vatRegNumberRegex.value.matches(value)

    fun isValidCompanyName(value: String): Boolean = value.isNotBlank() && companyNameRegex.value.matches(value)

    /**
     * Upper-case letters and digits only, 15 to 34 of them, starting with [countryCode] when one is
     * given, and passing the ISO 13616 check: with the first four characters moved to the end and
     * letters turned into 10..35, the number modulo 97 is 1.
     */
    fun isValidIban(value: String, countryCode: String?): Boolean {
        if (!ibanRegex.value.matches(value)) return false
        if (countryCode != null && !value.startsWith(countryCode)) return false
        val digits = (value.substring(4) + value.substring(0, 4))
            .map { Character.digit(it, 36) }
            .joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }
}
