/*
 * Maps a JSON object with the keys login, otp and otpValidTo to ApiSsoAccount and back. None of
 * the three is required, so an absent key or a JSON null yields a null property and never an
 * error. The JSON keys otp and otpValidTo become oneTimePassword and passwordValidTo on the model.
 * toJson writes the same three keys under their JSON names.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiSsoAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSsoAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login", "otp", "otpValidTo")

    /**
     * This single adapter handles all three keys. Its results are stored without the null check
     * the required-field adapters use, so JSON null passes straight through.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "login")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSsoAccount)"

    override fun fromJson(reader: JsonReader): ApiSsoAccount {
        var login: String? = null
        var otp: String? = null
        var otpValidTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> login = stringAdapter.fromJson(reader)
                1 -> otp = stringAdapter.fromJson(reader)
                2 -> otpValidTo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON names are renamed here: otp is stored as oneTimePassword and otpValidTo as
        // passwordValidTo.
        return ApiSsoAccount(
                login = login,
                oneTimePassword = otp,
                passwordValidTo = otpValidTo
        )
    }

    /**
     * A null account is rejected; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ApiSsoAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value.login)
        writer.name("otp")
        stringAdapter.toJson(writer, value.oneTimePassword)
        writer.name("otpValidTo")
        stringAdapter.toJson(writer, value.passwordValidTo)
        writer.endObject()
    }
}
