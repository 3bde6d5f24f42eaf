/*
 * Contract supplying session, static and dynamic basic metrics, each through its own getter.
 */
package com.dynatrace.agent.metrics

interface BasicMetricsProvider {
    fun getSessionInformationMetrics(): SessionInformationMetrics
    fun getStaticBasicMetrics(): StaticBasicMetrics
    fun getDynamicBasicMetrics(): DynamicBasicMetrics
}
