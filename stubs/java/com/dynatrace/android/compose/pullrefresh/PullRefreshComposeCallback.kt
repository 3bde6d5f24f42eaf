// Stand-in for the Dynatrace Android agent (com.dynatrace.agent:agent-android, not served by any
// registry): the wrapper its instrumentation puts around a pull-to-refresh callback. The refresh
// runs inside an automatic action, as a tap's click handler does.
package com.dynatrace.android.compose.pullrefresh

import com.dynatrace.android.agent.DTXAutoAction
import com.dynatrace.android.agent.Global

class PullRefreshComposeCallback(private val onRefresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        val action = if (Global.b.get()) DTXAutoAction("Pull to refresh") else null
        if (action != null) DTXAutoAction.P = action
        try {
            onRefresh()
        } finally {
            if (action != null) {
                if (DTXAutoAction.P === action) DTXAutoAction.P = null
                action.c()
            }
        }
    }
}
