/*
 * Defines the package-level dispatch interval, a nine-minute kotlin.time Duration.
 */
package com.dynatrace.agent.communication.preprocessing

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val dispatchInterval = 9.toDuration(DurationUnit.MINUTES)
