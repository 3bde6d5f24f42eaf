/*
 * Applies a server configuration update in a fixed order. The new agent state goes first to the
 * configuration listener and then into the dynamic config store. The configuration is then saved,
 * and a change map is published last.
 */
package com.dynatrace.agent.api

import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.communication.api.ServerDataListener
import com.dynatrace.agent.storage.memory.DynamicConfigDataSourceImpl
import com.dynatrace.agent.storage.preference.ServerConfigurationDataSourceImpl
import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.communication.ServerConfigurationListener
import com.dynatrace.android.agent.conf.ConfigurationPublisher

internal class ServerDataListenerImpl(
    private val configurationListener: ServerConfigurationListener,
    private val serverConfigDataSource: ServerConfigurationDataSourceImpl,
    private val dynamicConfigDataSource: DynamicConfigDataSourceImpl,
    private val configurationPublisher: ConfigurationPublisher,
) : ServerDataListener {
    override suspend fun onConfigurationUpdate(
        agentState: AgentState,
        configuration: ServerConfigurationV4,
    ) {
        configurationListener.onAgentStateChanged(agentState)
        dynamicConfigDataSource.agentState = agentState
        serverConfigDataSource.saveConfiguration(configuration)
        // The map has one entry. It is true only when touches contains "all", so ["all"] gives
        // true and an empty or other list gives false.
        configurationPublisher.publish(
            mapOf(
                ConfigurationPublisher.ConfigChange.IS_TOUCHES_ENABLED to
                    configuration.touches.contains("all"),
            ),
        )
    }
}
