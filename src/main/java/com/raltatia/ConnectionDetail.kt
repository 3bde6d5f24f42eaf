/*
 * Carries an optional response code and header map, both null by default.
 */
package com.raltatia

data class ConnectionDetail(
    val responseCode: Int? = null,
    val headers: Map<String, List<String>?>? = null,
)
