/*
 * Serializable record of an application's name, identifier and permission strings, nested inside
 * each Transaction.
 */
package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

@Serializable
data class Application(
    val permissions: List<String>,
    val name: String,
    val identifier: String
)
