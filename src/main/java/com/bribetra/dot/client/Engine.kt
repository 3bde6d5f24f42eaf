package com.bribetra.dot.client

/** Supplies the properties that every event of a session carries. */
interface Engine {
    fun baseProperties(): Map<String, Any>
}

/** Takes the base properties from the SDK's service configuration (the licence contract label). */
class DefaultEngine(private val config: ServiceConfig) : Engine {
    override fun baseProperties(): Map<String, Any> =
        config.license.contract?.label?.let { mapOf("contract" to it) } ?: emptyMap()
}
