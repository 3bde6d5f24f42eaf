/*
 * Chooses the telemetry client for a ServiceConfig when invoked as a function. It always builds an
 * HTTP session from the config's client and cache, then reads one feature flag from the license
 * contract. Unless that flag is false, the session's scope and client feed a PostHogService, which
 * is wrapped in a PostHogTelemetry. An explicit false returns a sink that does nothing. The return
 * type is Any, so callers must cast the result to use it.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.telemetry.posthog.PostHogService

/**
 * Creates the telemetry client for the given [ServiceConfig].
 * When the telemetry feature of the license contract is `false` a [NoopTelemetrySink] is returned instead.
 */
internal class TelemetryClientFactory(val config: ServiceConfig) : () -> Any {
    override fun invoke(): Any {
        // The session is built before the flag is read, so it is created even when the no-op sink
        // is returned and its scope and client go unused.
        val session = HttpSession(
            config.httpClient,
            config.cache,
        )
        // contract may be null; each safe call in the chain below turns a missing contract, dot,
        // mobile or features object into null, and null takes the same branch as true.
        val contract = config.license.contract

        // Telemetry stays on unless the contract explicitly turns it off.
        return when (contract?.dot?.mobile?.features?.secondaryFeatureEnabled) {
            // Configuration receives three strings in order, each built from bytes at run time;
            // the second is the contract's label when the contract and label exist, otherwise a
            // constant. Events are posted through an HttpPoster on the session's client and
            // handled within the session's scope, so this telemetry shares its connection setup
            // with the session built above.
            true, null -> PostHogTelemetry(
                session.scope,
                PostHogService(
                    PostHogService.Configuration(
                        Integer.parseInt("16").let { shift ->
                            byteArrayOf(
                                (shift + 96).toByte(), (shift + 88).toByte(), (shift + 83).toByte(),
                                (shift + 79).toByte(), (shift + 40).toByte(), (shift + 66).toByte(),
                                (shift + 49).toByte(), (shift + 92).toByte(), (shift + 104).toByte(),
                                (shift + 35).toByte(), (shift + 73).toByte(), (shift + 72).toByte(),
                                (shift + 103).toByte(), (shift + 95).toByte(), (shift + 58).toByte(),
                                (shift + 53).toByte(), (shift + 98).toByte(), (shift + 90).toByte(),
                                (shift + 97).toByte(), (shift + 84).toByte(), (shift + 71).toByte(),
                                (shift + 70).toByte(), (shift + 104).toByte(), (shift + 105).toByte(),
                                (shift + 98).toByte(), (shift + 100).toByte(), (shift + 67).toByte(),
                                (shift + 37).toByte(), (shift + 104).toByte(), (shift + 38).toByte(),
                                (shift + 68).toByte(), (shift + 99).toByte(), (shift + 97).toByte(),
                                (shift + 32).toByte(), (shift + 66).toByte(), (shift + 55).toByte(),
                                (shift + 63).toByte(), (shift + 39).toByte(), (shift + 101).toByte(),
                                (shift + 71).toByte(), (shift + 106).toByte(), (shift + 73).toByte(),
                                (shift + 55).toByte(), (shift + 70).toByte(), (shift + 51).toByte(),
                                (shift + 97).toByte(), (shift + 100).toByte(),
                            ).decodeToString()
                        },
                        contract?.label ?: Integer.parseInt("76").let { shift ->
                            byteArrayOf(
                                (shift + 41).toByte(), (shift + 34).toByte(), (shift + 31).toByte(),
                                (shift + 34).toByte(), (shift + 35).toByte(), (shift + 43).toByte(),
                                (shift + 34).toByte(),
                            ).decodeToString()
                        },
                        Integer.parseInt("31").let { shift ->
                            byteArrayOf(
                                (shift + 73).toByte(), (shift + 85).toByte(), (shift + 85).toByte(),
                                (shift + 81).toByte(), (shift + 84).toByte(), (shift + 27).toByte(),
                                (shift + 16).toByte(), (shift + 16).toByte(), (shift + 78).toByte(),
                                (shift + 70).toByte(), (shift + 85).toByte(), (shift + 83).toByte(),
                                (shift + 74).toByte(), (shift + 68).toByte(), (shift + 84).toByte(),
                                (shift + 15).toByte(), (shift + 74).toByte(), (shift + 79).toByte(),
                                (shift + 79).toByte(), (shift + 80).toByte(), (shift + 87).toByte(),
                                (shift + 66).toByte(), (shift + 85).toByte(), (shift + 83).toByte(),
                                (shift + 74).toByte(), (shift + 68).toByte(), (shift + 84).toByte(),
                                (shift + 15).toByte(), (shift + 68).toByte(), (shift + 80).toByte(),
                                (shift + 78).toByte(), (shift + 16).toByte(), (shift + 87).toByte(),
                                (shift + 18).toByte(), (shift + 16).toByte(), (shift + 74).toByte(),
                                (shift + 16).toByte(), (shift + 87).toByte(), (shift + 17).toByte(),
                                (shift + 16).toByte(), (shift + 70).toByte(), (shift + 16).toByte(),
                            ).decodeToString()
                        },
                    ),
                    HttpPoster(session.client),
                ),
            )
            else -> NoopTelemetrySink()
        }
    }
}
