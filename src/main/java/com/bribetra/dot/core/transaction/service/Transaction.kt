/*
 * Serializable transaction record that nests its Application and keeps status and timestamp as
 * unparsed strings.
 */
package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

@Serializable
public data class Transaction(
    val application: Application,
    val id: String,
    val status: String,
    val reference: String,
    val timestamp: String
)
