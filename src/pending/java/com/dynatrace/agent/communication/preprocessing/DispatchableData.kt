/*
 * Pairs an endpoint with a payload list and a priority flag.
 */
package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.storage.db.EndPointInfo

internal data class DispatchableData(val endPoint: EndPointInfo, val data: List<Any>, val isPriorityData: Boolean)
