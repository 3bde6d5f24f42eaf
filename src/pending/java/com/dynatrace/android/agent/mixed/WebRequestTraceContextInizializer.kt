/*
 * Builds a WebRequestTraceContext from an optional traceparent header. A header that matches
 * TraceparentHeader.c and has nonzero first and second groups fills a and b from those groups and
 * sets c to "external". A header that fails the match or either zero check clears a and b and sets
 * c to "invalid". With no header, a and b come from HexGenerator.a, c is "set", and the callback
 * then receives the context's a() result.
 */
package com.dynatrace.android.agent.mixed

import com.dynatrace.agent.api.internal.TraceparentHeader
import com.dynatrace.agent.util.HexGenerator
import com.dynatrace.android.agent.util.Utility
import java.util.Locale

object WebRequestTraceContextInizializer {
    @JvmStatic
    fun a(
        traceparent: String?, callback: WebRequestTraceContextCallback
    ): WebRequestTraceContext {
        val webRequestTraceContext = WebRequestTraceContext()
        if (traceparent != null) {
            val traceparentRx = TraceparentHeader.c
            val lowerCase = traceparent.lowercase(Locale.ROOT)
            // Regex.find accepts a match anywhere in the string unless the pattern itself is
            // anchored.
            val matchResult = traceparentRx.find(lowerCase)
            val traceparentHeader = if (matchResult == null) {
                Utility.a(
                    "dtxEventGeneration",
                    "The provided traceparent header does not match the format:'00-<trace-id-32-HEXDIG>-<parent-id-16-HEXDIG>-<trace-flags-2-HEXDIG>'"
                )
                null
            } else {
                // Index 0 of groupValues is the whole match, so indexes 1 to 3 are the first three
                // capture groups.
                val lineSequence = matchResult.destructured
                val matchNamedGroupCollection = lineSequence.match
                val traceIdAndParentIdAndTraceFlags = matchNamedGroupCollection.groupValues[1]
                val traceIdAndParentIdAndTraceFlags1 = matchNamedGroupCollection.groupValues[2]
                val traceIdAndParentIdAndTraceFlags2 = matchNamedGroupCollection.groupValues[3]
                // Looks for any character other than '0'. For example,
                // "0000000000000000000000000000000a" sets the flag at the last index, while an
                // all-zero or empty group leaves it false and the header is rejected.
                var traceIdNonZero = false
                var i = 0
                while (true) {
                    if (i < traceIdAndParentIdAndTraceFlags.length) {
                        if (traceIdAndParentIdAndTraceFlags.get(i) != '0') {
                            traceIdNonZero = true
                            break
                        }
                        i++
                    } else {
                        break
                    }
                }
                if (!traceIdNonZero) {
                    Utility.a(
                        "dtxEventGeneration",
                        "Trace ID in traceparent header must not be all zeros"
                    )
                    null
                } else {
                    // This second zero check runs only after the first group has passed its own
                    // check.
                    var parentIdNonZero = false
                    var j = 0
                    while (true) {
                        if (j < traceIdAndParentIdAndTraceFlags1.length) {
                            if (traceIdAndParentIdAndTraceFlags1.get(j) != '0') {
                                parentIdNonZero = true
                                break
                            }
                            j++
                        } else {
                            break
                        }
                    }
                    if (!parentIdNonZero) {
                        Utility.a(
                            "dtxEventGeneration",
                            "Parent ID in traceparent header must not be all zeros"
                        )
                        null
                    } else {
                        TraceparentHeader(traceIdAndParentIdAndTraceFlags, traceIdAndParentIdAndTraceFlags1)
                    }
                }
            }
            // A failed match and both zero checks all end here with a and b cleared.
            if (traceparentHeader == null) {
                webRequestTraceContext.a = null
                webRequestTraceContext.b = null
                webRequestTraceContext.c = "invalid"
            } else {
                webRequestTraceContext.a = traceparentHeader.a
                webRequestTraceContext.b = traceparentHeader.b
                webRequestTraceContext.c = "external"
            }
        } else {
            // Generation happens only when no header was given at all. A rejected header gets
            // "invalid" and no generated values.
            val generatedTraceId = HexGenerator.a(16)
            webRequestTraceContext.a = generatedTraceId
            val generatedParentId = HexGenerator.a(8)
            webRequestTraceContext.b = generatedParentId
            webRequestTraceContext.c = "set"
            // The callback fires only on this branch, after a, b and c are set, so a() is called
            // on a fully filled context.
            callback.a(webRequestTraceContext.a())
        }
        return webRequestTraceContext
    }
}
