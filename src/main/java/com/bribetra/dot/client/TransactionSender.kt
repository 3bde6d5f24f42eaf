/*
 * Turns an envelope header into a JSON transaction request and sends it through a BearerApiClient.
 * Construction builds one date formatter from a pattern rebuilt from bytes, and every send reuses
 * it. Each send formats the header's ids and timestamp and picks a type string rebuilt from a byte
 * table for that header type. It then wraps these with application info from config into a single
 * Transaction, serializes the request with kotlinx.serialization, and passes the JSON to
 * fetchResource together with another string rebuilt from bytes.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.transaction.service.Application
import com.bribetra.dot.core.transaction.service.Transaction
import com.bribetra.dot.core.transaction.service.TransactionRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class TransactionSender(
    private val client: BearerApiClient,
    private val config: Envelope.ApplicationInfo
) : Envelope {

    /**
     * Built once in init, so every send formats timestamps with the same pattern, locale and time
     * zone.
     */
    private val dateFormat: SimpleDateFormat

    init {
        // The date pattern is stored encoded and decoded at runtime
        val base = Integer.parseInt("-94")
        // Each byte is the base plus an offset, cut to its low 8 bits by toByte, and
        // String(ByteArray) reads the bytes with the default charset, which is UTF-8 on Android.
        // An invalid pattern makes SimpleDateFormat throw here, so the sender fails at
        // construction rather than at a later send. Locale.ROOT keeps the output independent of
        // the device locale, and with no time zone set the formatter uses the default one.
        dateFormat = SimpleDateFormat(
            String(
                byteArrayOf(
                    (base + 215).toByte(), (base + 215).toByte(), (base + 215).toByte(), (base + 215).toByte(),
                    (base + 139).toByte(), (base + 171).toByte(), (base + 171).toByte(), (base + 139).toByte(),
                    (base + 194).toByte(), (base + 194).toByte(), (base + 133).toByte(), (base + 178).toByte(),
                    (base + 133).toByte(), (base + 166).toByte(), (base + 166).toByte(), (base + 152).toByte(),
                    (base + 203).toByte(), (base + 203).toByte(), (base + 152).toByte(), (base + 209).toByte(),
                    (base + 209).toByte(), (base + 140).toByte(), (base + 177).toByte(), (base + 177).toByte(),
                    (base + 177).toByte(), (base + 133).toByte(), (base + 184).toByte(), (base + 133).toByte()
                )
            ),
            Locale.ROOT
        )
    }

    /**
     * UUID.toString gives the standard hyphenated 36-character form, so the id and the reference
     * id reach the server in the same layout.
     */
    private fun UUID.formatUuid(): String {
        return this.toString()
    }

    /**
     * Builds and posts one request per header and returns only after fetchResource completes. Any
     * exception thrown while building the strings, serializing or fetching propagates to the
     * caller.
     */
    override suspend fun send(header: Envelope.Header) {
        // Arguments are positional, so their order must match Application's constructor:
        // components, then name, then version.
        val application = Application(config.components, config.name, config.version)
        val formattedId = header.id.formatUuid()
        // header.timestamp is read as milliseconds since the epoch, because that is what
        // Date(long) expects.
        val formattedDate = dateFormat.format(Date(header.timestamp))
        val formattedReference = header.referenceId.formatUuid()
        // This when is used as an expression and has no else branch, so it must cover every Type
        // value; adding a value to Type stops compilation until a matching branch is written here.
        val type = when (header.type) {
            // Each branch has its own base and offsets, so a branch's base and its byte list must
            // be changed together or the resulting string changes.
            Envelope.Header.Type.ALPHA -> {
                val base = Integer.parseInt("4")
                String(
                    byteArrayOf(
                        (base + 105).toByte(), (base + 107).toByte(), (base + 94).toByte(), (base + 101).toByte(),
                        (base + 104).toByte(), (base + 97).toByte(), (base + 41).toByte(), (base + 95).toByte(),
                        (base + 93).toByte(), (base + 108).toByte(), (base + 112).toByte(), (base + 113).toByte(),
                        (base + 110).toByte(), (base + 97).toByte(), (base + 41).toByte(), (base + 98).toByte(),
                        (base + 93).toByte(), (base + 95).toByte(), (base + 97).toByte()
                    )
                )
            }
            Envelope.Header.Type.BETA -> {
                val base = Integer.parseInt("103")
                String(
                    byteArrayOf(
                        (base + 6).toByte(), (base + 8).toByte(), (base - 5).toByte(), (base + 2).toByte(),
                        (base + 5).toByte(), (base - 2).toByte(), (base - 58).toByte(), (base - 4).toByte(),
                        (base - 6).toByte(), (base + 9).toByte(), (base + 13).toByte(), (base + 14).toByte(),
                        (base + 11).toByte(), (base - 2).toByte(), (base - 58).toByte(), (base + 12).toByte(),
                        (base + 6).toByte(), (base + 2).toByte(), (base + 5).toByte(), (base - 2).toByte()
                    )
                )
            }
            Envelope.Header.Type.GAMMA -> {
                val base = Integer.parseInt("-52")
                String(
                    byteArrayOf(
                        (base + 161).toByte(), (base + 163).toByte(), (base + 150).toByte(), (base + 157).toByte(),
                        (base + 160).toByte(), (base + 153).toByte(), (base + 97).toByte(), (base + 151).toByte(),
                        (base + 149).toByte(), (base + 164).toByte(), (base + 168).toByte(), (base + 169).toByte(),
                        (base + 166).toByte(), (base + 153).toByte(), (base + 97).toByte(), (base + 161).toByte(),
                        (base + 149).toByte(), (base + 155).toByte(), (base + 162).toByte(), (base + 157).toByte(),
                        (base + 154).toByte(), (base + 153).toByte(), (base + 173).toByte(), (base + 153).toByte()
                    )
                )
            }
            Envelope.Header.Type.DELTA -> {
                val base = Integer.parseInt("6")
                String(
                    byteArrayOf(
                        (base + 103).toByte(), (base + 105).toByte(), (base + 92).toByte(), (base + 99).toByte(),
                        (base + 102).toByte(), (base + 101).toByte(), (base + 39).toByte(), (base + 93).toByte(),
                        (base + 91).toByte(), (base + 106).toByte(), (base + 110).toByte(), (base + 111).toByte(),
                        (base + 108).toByte(), (base + 101).toByte(), (base + 39).toByte(), (base + 101).toByte(),
                        (base + 115).toByte(), (base + 101).toByte(), (base + 97).toByte(), (base + 91).toByte(),
                        (base + 116).toByte(), (base + 101).toByte()
                    )
                )
            }
            Envelope.Header.Type.EPSILON -> {
                val base = Integer.parseInt("34")
                String(
                    byteArrayOf(
                        (base + 75).toByte(), (base + 77).toByte(), (base + 64).toByte(), (base + 71).toByte(),
                        (base + 74).toByte(), (base + 67).toByte(), (base + 11).toByte(), (base + 65).toByte(),
                        (base + 63).toByte(), (base + 78).toByte(), (base + 82).toByte(), (base + 83).toByte(),
                        (base + 80).toByte(), (base + 67).toByte(), (base + 11).toByte(), (base + 66).toByte(),
                        (base + 77).toByte(), (base + 65).toByte(), (base + 83).toByte(), (base + 75).toByte(),
                        (base + 67).toByte(), (base + 76).toByte(), (base + 82).toByte()
                    )
                )
            }
            Envelope.Header.Type.ZETA -> {
                val base = Integer.parseInt("-69")
                String(
                    byteArrayOf(
                        (base + 178).toByte(), (base + 180).toByte(), (base + 167).toByte(), (base + 174).toByte(),
                        (base + 177).toByte(), (base + 170).toByte(), (base + 114).toByte(), (base + 168).toByte(),
                        (base + 173).toByte(), (base + 174).toByte(), (base + 181).toByte(), (base + 114).toByte(),
                        (base + 183).toByte(), (base + 170).toByte(), (base + 166).toByte(), (base + 169).toByte(),
                        (base + 174).toByte(), (base + 179).toByte(), (base + 172).toByte()
                    )
                )
            }
            Envelope.Header.Type.ETA -> {
                val base = Integer.parseInt("41")
                String(
                    byteArrayOf(
                        (base + 68).toByte(), (base + 70).toByte(), (base + 57).toByte(), (base + 64).toByte(),
                        (base + 67).toByte(), (base + 60).toByte(), (base + 4).toByte(), (base + 58).toByte(),
                        (base + 56).toByte(), (base + 71).toByte(), (base + 75).toByte(), (base + 76).toByte(),
                        (base + 73).toByte(), (base + 60).toByte(), (base + 4).toByte(), (base + 71).toByte(),
                        (base + 56).toByte(), (base + 67).toByte(), (base + 68).toByte()
                    )
                )
            }
        }
        // The request always carries exactly one transaction, even though TransactionRequest takes
        // a list.
        val transactions = listOf(
            Transaction(
                application, formattedId, formattedDate, formattedReference, type
            )
        )
        // The request is serialized with the default Json settings, so TransactionRequest and its
        // nested types need serializers, and property names appear as declared.
        val request = TransactionRequest(transactions)
        val body = Json.encodeToString(request)
        // This string is rebuilt from its own base and offsets in the same way as the type
        // strings. It goes to fetchResource as the first argument, with the JSON body as the
        // second.
        val base = Integer.parseInt("-92")
        client.fetchResource(
            String(
                byteArrayOf(
                    (base + 208).toByte(), (base + 206).toByte(), (base + 189).toByte(), (base + 202).toByte(),
                    (base + 207).toByte(), (base + 189).toByte(), (base + 191).toByte(), (base + 208).toByte(),
                    (base + 197).toByte(), (base + 203).toByte(), (base + 202).toByte()
                )
            ),
            body
        )
    }
}
