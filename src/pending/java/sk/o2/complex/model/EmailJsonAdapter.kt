/*
 * Converts Email to and from a JSON object with two optional string keys, eInvoiceEmail and
 * zekVerificationStatus. When eInvoiceEmail is present, fromJson calls the constructor directly.
 * Otherwise it finds Email's Kotlin default-argument constructor by reflection, caches it in
 * constructorRef, and passes a bit mask so that the declared defaults apply.
 */
package sk.o2.complex.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Email>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eInvoiceEmail",
        "zekVerificationStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "invoiceEmail")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the lookup, which finds an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Email>? = null

    public override fun fromJson(reader: JsonReader): Email {
        var eInvoiceEmail: String? = null
        var zekVerificationStatus: String? = null
        reader.beginObject()
        // Every bit starts set; a set bit tells the default-argument constructor to use the
        // default for that parameter position.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eInvoiceEmail = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks the first parameter as supplied, turning -1 into
                    // 0xfffffffe, the value tested after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                  }
                1 -> zekVerificationStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Email(
                eInvoiceEmail = eInvoiceEmail,
                zekVerificationStatus =
                    zekVerificationStatus
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The lookup signature is the two String parameters, the Int mask and the marker
                // type from Moshi's Util; newInstance below passes null in the marker position.
                localConstructor = Email::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
            return localConstructor.newInstance(
                eInvoiceEmail,
                zekVerificationStatus,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: Email?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eInvoiceEmail")
        stringAdapter.toJson(writer, value.eInvoiceEmail)
        writer.name("zekVerificationStatus")
        stringAdapter.toJson(writer, value.zekVerificationStatus)
        writer.endObject()
    }

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Email").append(')')
    }
}
