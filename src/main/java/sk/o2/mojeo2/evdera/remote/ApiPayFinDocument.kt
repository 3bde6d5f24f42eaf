/*
 * One document reference and its type string, parsed by Moshi.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPayFinDocument(
    val refNumber: Long,
    val type: String
)
