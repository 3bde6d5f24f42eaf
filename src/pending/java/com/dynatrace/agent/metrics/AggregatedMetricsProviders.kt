/*
 * Bundles the required basic metrics provider with an optional extra provider that may be null.
 */
package com.dynatrace.agent.metrics

import extra.ExtraMetricsProvider

class AggregatedMetricsProviders(
    val basicMetrics: BasicMetricsProvider,
    val extraProvider: ExtraMetricsProvider?,
)
