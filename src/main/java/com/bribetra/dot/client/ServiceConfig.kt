/*
 * Bundles connection settings with a JobScope and two values built lazily from this config on
 * first access.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.license.License
import okhttp3.OkHttpClient

class ServiceConfig(
    val apiKey: String?,
    val httpClient: OkHttpClient,
    val license: License,
    val endpoint: String,
) {
    val cache = JobScope()
    val clientLazy = lazy(ContractValidator(this))
    val serviceLazy = lazy(TelemetryClientFactory(this))
}
