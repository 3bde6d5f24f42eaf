/*
 * Converts ApiFinancialDocument to and from JSON in the form Moshi's code generator produces.
 * fromJson walks the object once: it matches each key against a fixed options table by index and
 * keeps the value in a nullable local. It builds the document only after endObject, and throws if
 * a required field was null or missing. toJson writes the properties in the same order. Fields of
 * the same type share one delegate adapter: the string adapters also serve the date fields, and
 * one boolean adapter serves both flags.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only in the constructor, to look up the delegate adapters.
 */
class ApiFinancialDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFinancialDocument>() {
    /**
     * The order of these keys sets the indices that selectName returns, so the when branches in
     * fromJson must change with this list; for example "amount" is index 3 and "paymentDate" is
     * 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refNumber",
        "type",
        "status",
        "amount",
        "openAmount",
        "issueDate",
        "dueDate",
        "billCycleFromDate",
        "billCycleToDate",
        "existsPdf",
        "payByDirectDebit",
        "paymentMethod",
        "paymentDate",
    )

    private val refNumberAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "refNumber")

    /**
     * It is declared for type, but fromJson and toJson also use it for issueDate, the other
     * required string.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Every optional string shares this adapter: status, dueDate, billCycleFromDate,
     * billCycleToDate and paymentDate.
     */
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val amountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * It uses the boxed Double type, unlike amountAdapter, so that openAmount can be read as null.
     */
    private val openAmountAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "openAmount")

    /**
     * It is looked up under the existsPdf name but also reads and writes payByDirectDebit, the
     * other required boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "existsPdf")

    /**
     * Its result is stored without a null check, so paymentMethod stays optional.
     */
    private val paymentMethodAdapter: JsonAdapter<ApiPaymentMethodFin> =
        moshi.adapter(ApiPaymentMethodFin::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFinancialDocument)"

    /**
     * Each field starts as null, so after the loop a null means the key never appeared or was null
     * where that is allowed; a key that appears twice keeps its last value. For example, a body
     * with only refNumber, type, amount, issueDate, existsPdf and payByDirectDebit gives a
     * document whose seven optional fields are null.
     */
    override fun fromJson(reader: JsonReader): ApiFinancialDocument {
        var refNumber: Long? = null
        var type: String? = null
        var status: String? = null
        var amount: Double? = null
        var openAmount: Double? = null
        var issueDate: String? = null
        var dueDate: String? = null
        var billCycleFromDate: String? = null
        var billCycleToDate: String? = null
        var existsPdf: Boolean? = null
        var payByDirectDebit: Boolean? = null
        var paymentMethod: ApiPaymentMethodFin? = null
        var paymentDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its options index; for an unknown key
            // it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    // A required field given as explicit JSON null fails here at once with
                    // unexpectedNull, while a missing key is caught later by missingProperty.
                    refNumber = refNumberAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "refNumber",
                        "refNumber",
                        reader,
                    )
                }

                1 -> {
                    type =
                        typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }

                2 -> {
                    // Optional field: a null from the adapter is stored as it comes.
                    status = statusAdapter.fromJson(reader)
                }

                3 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amount",
                        "amount",
                        reader,
                    )
                }

                4 -> {
                    openAmount = openAmountAdapter.fromJson(reader)
                }

                5 -> {
                    // issueDate is required like type, so it shares typeAdapter and the same null
                    // check.
                    issueDate = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "issueDate",
                        "issueDate",
                        reader,
                    )
                }

                6 -> {
                    dueDate = statusAdapter.fromJson(reader)
                }

                7 -> {
                    billCycleFromDate = statusAdapter.fromJson(reader)
                }

                8 -> {
                    billCycleToDate = statusAdapter.fromJson(reader)
                }

                9 -> {
                    existsPdf = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "existsPdf",
                        "existsPdf",
                        reader,
                    )
                }

                10 -> {
                    payByDirectDebit = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "payByDirectDebit",
                        "payByDirectDebit",
                        reader,
                    )
                }

                11 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                }

                12 -> {
                    paymentDate = statusAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the unread name and its value must be skipped, or the next hasNext and
                    // selectName would land inside this entry; so unknown server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This closes the object before the document is built, so the reader sits after this
        // object for the caller even when a later missingProperty throws.
        reader.endObject()

        // Any required local still null here had no key in the JSON; missingProperty names the
        // field and the reader's path in the exception.
        return ApiFinancialDocument(
            refNumber = refNumber ?: throw missingProperty("refNumber", "refNumber", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            status = status,
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            openAmount = openAmount,
            issueDate = issueDate ?: throw missingProperty("issueDate", "issueDate", reader),
            dueDate = dueDate,
            billCycleFromDate = billCycleFromDate,
            billCycleToDate = billCycleToDate,
            existsPdf = existsPdf ?: throw missingProperty("existsPdf", "existsPdf", reader),
            payByDirectDebit = payByDirectDebit ?: throw missingProperty(
                "payByDirectDebit",
                "payByDirectDebit",
                reader,
            ),
            paymentMethod = paymentMethod,
            paymentDate = paymentDate,
        )
    }

    /**
     * A null document is rejected instead of being written as JSON null; callers that need null
     * must wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: ApiFinancialDocument?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Names are written in the same order as the options table, each followed by the shared
        // adapter that matches its type.
        writer.beginObject()
        writer.name("refNumber")
        refNumberAdapter.toJson(writer, value.refNumber)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("openAmount")
        openAmountAdapter.toJson(writer, value.openAmount)
        writer.name("issueDate")
        typeAdapter.toJson(writer, value.issueDate)
        writer.name("dueDate")
        statusAdapter.toJson(writer, value.dueDate)
        writer.name("billCycleFromDate")
        statusAdapter.toJson(writer, value.billCycleFromDate)
        writer.name("billCycleToDate")
        statusAdapter.toJson(writer, value.billCycleToDate)
        writer.name("existsPdf")
        booleanAdapter.toJson(writer, value.existsPdf)
        writer.name("payByDirectDebit")
        booleanAdapter.toJson(writer, value.payByDirectDebit)
        writer.name("paymentMethod")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("paymentDate")
        statusAdapter.toJson(writer, value.paymentDate)
        writer.endObject()
    }
}
