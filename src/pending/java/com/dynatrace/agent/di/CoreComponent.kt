/*
 * Builds the agent's whole object graph in one constructor: storage and data sources,
 * communication, event throttling and dispatching, metrics, views, exit reasons, startup,
 * lifecycle and user interactions. Every component that takes a coroutine scope gets the same
 * IO-dispatcher scope. The event dispatcher, session information provider and server configuration
 * data source created here are each handed to several components. The order of the init block
 * matters, because each object is built from references made on earlier lines. Outside code
 * reaches the graph through the public fields: the facade, startup object, metrics repository,
 * communication manager and the three bridges.
 */
package com.dynatrace.agent.di

import android.app.Application
import android.os.Build
import com.dynatrace.agent.OneAgentConfiguration
import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.OneAgentFacade
import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.OneAgentStartupImpl
import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.communication.CommunicationManagerBridgeImpl
import com.dynatrace.agent.communication.CommunicationManagerImpl
import com.dynatrace.agent.communication.ServerDataListenerImpl
import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.communication.di.CommunicationModule
import com.dynatrace.agent.compose.userinteraction.ComposeEventObserverHandler
import com.dynatrace.agent.events.EventFlowGovernor
import com.dynatrace.agent.events.EventThrottler
import com.dynatrace.agent.exitreason.ExitReasonProcessor
import com.dynatrace.agent.exitreason.di.ExitReasonModule
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.AppStartupManagerImpl
import com.dynatrace.agent.lifecycle.AppStartupManagerImplLegacy
import com.dynatrace.agent.lifecycle.OneAgentLifecycleManager
import com.dynatrace.agent.lifecycle.OneAgentLifecycleManagerBridgeImpl
import com.dynatrace.agent.lifecycle.VisibilityManagerImpl
import com.dynatrace.agent.lifecycle.callback.CurrentViewTracker
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.metrics.MetricsRepository
import com.dynatrace.agent.metrics.OneAgentMetricsProvider
import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl
import com.dynatrace.agent.storage.di.StorageModule
import com.dynatrace.agent.storage.memory.DynamicConfigDataSourceImpl
import com.dynatrace.agent.storage.preference.DataStoreExitReasonTimestampDataSource
import com.dynatrace.agent.storage.preference.EndPointInfoDataSourceImpl
import com.dynatrace.agent.storage.preference.MetricsDiskDataSource
import com.dynatrace.agent.storage.preference.ServerConfigurationDataSourceImpl
import com.dynatrace.agent.userinteraction.OneAgentUserInteractionManagerBridgeImpl
import com.dynatrace.agent.userinteraction.OneAgentUserInteractionManagerImpl
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactoryImpl
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionComposeGenerator
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGeneratorImpl
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionNativeGenerator
import com.dynatrace.agent.view.ViewContextManager
import com.dynatrace.agent.view.ViewSummarizer
import com.dynatrace.android.agent.communication.ServerConfigurationListener
import com.dynatrace.android.agent.conf.ConfigurationPublisher
import com.dynatrace.android.agent.metrics.AppVersionTracker
import com.dynatrace.android.agent.metrics.BatteryTracker
import com.dynatrace.android.agent.mixed.SecondGenMetricsProviderImpl
import com.dynatrace.android.agent.mixed.SecondGenServiceLocatorImpl
import com.dynatrace.android.agent.mixed.SessionInformationProviderImpl
import com.dynatrace.android.agent.util.SdkVersionProviderImpl
import com.dynatrace.android.internal.api.SelfMonitoring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Creates and wires together the components of the agent.
 *
 * @param application The [Application] instance to use
 */
@Suppress("ktlint:standard:max-line-length")
internal class CoreComponent(
    configuration: OneAgentConfiguration,
    timeProvider: TimeProvider,
    listener: ServerConfigurationListener,
    application: Application,
    serviceLocator: SecondGenServiceLocatorImpl,
    publisher: ConfigurationPublisher,
) {
    /**
     * Nothing in this class writes instance, so it stays null until some caller assigns it;
     * readers must handle null.
     */
    companion object {
        /**
         * The current [CoreComponent] instance, if one has been set.
         */
        var instance: CoreComponent? = null
    }

    /**
     * Top-level coroutine scope for the agent.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The module responsible for providing instances related to storage or persistence.
     */
    val storageModule = StorageModule(application, scope)

    /**
     * One instance, created in init and shared by the server data listener, dispatcher, view
     * context and visibility components, facade, startup and the lifecycle and user interaction
     * pieces. The metrics repository gets its own separate SessionInformationProviderImpl instead.
     */
    val sessionInformationProvider: SessionInformationProvider

    /**
     * Built once and handed to the dispatcher, the exit reason module, the exit reason processor
     * and startup, so all of them use this same repository instance.
     */
    val metricsRepository: MetricsRepository

    /**
     * Produced by CommunicationModule, then passed to startup and wrapped by
     * communicationManagerBridge.
     */
    val communicationManager: CommunicationManagerImpl

    val facade: OneAgentFacade

    /**
     * Receives the communication manager, exit reason processor, event and configuration data
     * sources, endpoint, publisher, metrics repository and session provider built earlier in init.
     */
    val startup: OneAgentStartupImpl

    val communicationManagerBridge: CommunicationManagerBridgeImpl

    val lifecycleManagerBridge: OneAgentLifecycleManagerBridgeImpl

    val userInteractionManagerBridge: OneAgentUserInteractionManagerBridgeImpl

    /**
     * Kotlin runs property initializers and init blocks in textual order, so scope and
     * storageModule above already exist when this block runs. Moving them below this block would
     * leave them null when they are used here. Each val above that has no initializer must be
     * assigned exactly once in this block.
     */
    init {
        // Only the communication module uses this checker; the metrics provider builds its own
        // NetworkConnectivityCheckerImpl further down.
        val networkConnectivityChecker = NetworkConnectivityCheckerImpl(application, scope)
        // One event data source, shared by the communication manager, dispatcher and startup.
        val eventDataSource = EventDatabaseDataSourceImpl(eventDao = storageModule.db.eventDao())
        // Shared by the server data listener, dispatcher, startup, user interaction module and
        // handler factory.
        val serverConfigurationDataSource = ServerConfigurationDataSourceImpl(storageModule.dataStore(application))
        val endPointInfoDataSource = EndPointInfoDataSourceImpl(storageModule.dataStore(application))
        // Endpoint built from the configuration's baseUrl and applicationId; the same value goes
        // to the communication module and to startup.
        val endPointInfo = EndPointInfo(
            baseUrl = configuration.baseUrl,
            applicationId = configuration.applicationId,
        )
        val dynamicConfigDataSource = DynamicConfigDataSourceImpl()
        // Set before this data source is handed to the server data listener and the dispatcher, so
        // it already holds Enabled(false) when they receive it.
        dynamicConfigDataSource.agentState = AgentState.Enabled(false)
        // Must be assigned before the communication setup below reads it, because a val cannot be
        // read before assignment.
        sessionInformationProvider = SessionInformationProviderImpl()

        // The module object is used once and not kept; only the manager returned by
        // createCommunicationManager is stored. ServerDataListenerImpl combines the listener, the
        // stored and dynamic configuration, the publisher, the session provider and the
        // configuration.
        communicationManager = CommunicationModule(
            timeProvider = timeProvider,
            dataSource = eventDataSource,
            endPointInfo = endPointInfo,
            serverDataListener = ServerDataListenerImpl(
                listeners = listener,
                serverConfig = serverConfigurationDataSource,
                dynamicConfigProvider = dynamicConfigDataSource,
                configurationPublisher = publisher,
                sessionInformationProvider = sessionInformationProvider,
                configuration = configuration,
            ),
            scope = scope,
            networkConnectivityChecker = networkConnectivityChecker,
        ).createCommunicationManager()

        // One governor, shared by the dispatcher, view context manager and visibility manager.
        val eventFlowGovernor = EventFlowGovernor(scope = scope)

        // The click threshold comes from configuration. The receiver below discards ordinary
        // summaries and forwards only self-monitoring summaries.
        val eventThrottler = EventThrottler(
            timeProvider = timeProvider,
            elementClickThreshold = configuration.throttleClickCountThreshold,
            scope = scope,
            summaryReceiver = object : EventThrottler.SummaryReceiver {
                override fun onSummary(summary: String) {
                    // no-op
                }

                // Self-monitoring summaries are reported through SelfMonitoring as the event
                // "EventThrottlingGrail", with the summary text attached.
                override fun onSelfMonitoringSummary(summary: String) {
                    SelfMonitoring.reportEvent("EventThrottlingGrail", summary)
                }
            },
        )

        // Unlike most components here, this repository gets fresh SessionInformationProviderImpl
        // and NetworkConnectivityCheckerImpl instances. Its app version and battery trackers use
        // serviceLocator.application rather than the constructor's application parameter.
        metricsRepository = MetricsRepository(
            diskDataSource = MetricsDiskDataSource(storageModule.dataStore(application)),
            sessionInformationProvider = SessionInformationProviderImpl(),
            oneAgentMetricsProvider = OneAgentMetricsProvider(
                networkConnectivityChecker = NetworkConnectivityCheckerImpl(application, scope),
                application = application,
            ),
            secondGenMetricsProvider = SecondGenMetricsProviderImpl(
                appVersionTracker = AppVersionTracker(
                    applicationContext = serviceLocator.application,
                    sdkVersionProvider = SdkVersionProviderImpl(),
                ),
                batteryTracker = BatteryTracker.getInstance(
                    serviceLocator.application,
                ),
            ),
            scope = scope,
        )

        // Shared by the dispatcher and the view context manager.
        val summarizer = ViewSummarizer()
        // Central event sink assembled from the earlier pieces. It must exist before the view
        // context, visibility, facade, startup event, exit reason and user interaction components,
        // because each of them takes it.
        val dispatcher = OneAgentEventDispatcher(
            configuration = configuration,
            timeProvider = timeProvider,
            dataSource = eventDataSource,
            metricsRepository = metricsRepository,
            scope = scope,
            summarizer = summarizer,
            serverConfigurationDataSource = serverConfigurationDataSource,
            dynamicConfigDataSource = dynamicConfigDataSource,
            eventThrottler = eventThrottler,
            eventFlowGovernor = eventFlowGovernor,
            sessionProvider = sessionInformationProvider,
        )
        // Shared by the view context manager, visibility manager, lifecycle module and app startup
        // manager.
        val navigationTracker = com.dynatrace.agent.view.NavigationTracker(timeProvider)
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        val viewContextManager = ViewContextManager(
            eventFlowGovernor,
            timeProvider,
            summarizer,
            dispatcher,
            navigationTracker,
        )
        // Also positional; this instance then goes to the lifecycle module and the lifecycle
        // manager.
        val visibilityManager = VisibilityManagerImpl(
            timeProvider,
            dispatcher,
            sessionInformationProvider,
            eventFlowGovernor,
            navigationTracker,
            viewContextManager,
        )
        // Exposes the shared session provider, view context manager and dispatcher together
        // through one public field.
        facade = OneAgentFacade(
            sessionInformationProvider,
            viewContextManager,
            dispatcher,
        )

        // Passed on to the lifecycle module and the lifecycle manager.
        val currentViewTracker = CurrentViewTracker(
            sessionInformationProvider,
            viewContextManager,
            configuration,
        )
        // The getMasterSessionId lambda returns null on every call.
        val startupEventDispatcher = OneAgentStartupEventDispatcher(
            configuration = configuration,
            scope = scope,
            eventDispatcher = dispatcher,
            getMasterSessionId = { null },
        )

        // Whatever its name says, this is a DataStoreExitReasonTimestampDataSource, and the exit
        // reason module and processor receive this same instance.
        val exitReasonTimeProvider = DataStoreExitReasonTimestampDataSource(storageModule.dataStore(application))

        val exitReasonModule = ExitReasonModule(
            application = application,
            timeProvider = timeProvider,
            eventDispatcher = dispatcher,
            masterSessionInformation = sessionInformationProvider,
            metricsRepository = metricsRepository,
            exitReasonTimestampDataSource = exitReasonTimeProvider,
            isMainProcess = configuration.isMainProcess,
            enableAndCompareAllExitReasonMode = configuration.enableAndCompareAllExitReasonMode,
        )

        // Gets the same inputs as the exit reason module plus a converter; startup is the only
        // component here that receives it.
        val exitReasonProcessor = ExitReasonProcessor(
            converter = com.dynatrace.agent.exitreason.convertor.ExitReasonConverter(),
            exitReasonTimestampDataSource = exitReasonTimeProvider,
            timeProvider = timeProvider,
            applicationContext = application,
            eventDispatcher = dispatcher,
            masterSessionInformation = sessionInformationProvider,
            metricsRepository = metricsRepository,
            isMainProcess = configuration.isMainProcess,
            enableAndCompareAllExitReasonMode = configuration.enableAndCompareAllExitReasonMode,
        )

        startup = OneAgentStartupImpl(
            communicationManager = communicationManager,
            exitReasonProcessor = exitReasonProcessor,
            eventDataSource = eventDataSource,
            serverConfigurationDataSource = serverConfigurationDataSource,
            endPointInfoDataSource = endPointInfoDataSource,
            endPointInfo = endPointInfo,
            scope = scope,
            configPublisher = publisher,
            metricsRepository = metricsRepository,
            sessionProvider = sessionInformationProvider,
            configuration = configuration,
        )

        // Gives outside code access to the communication manager created above.
        communicationManagerBridge = CommunicationManagerBridgeImpl(
            communicationManager = communicationManager,
        )

        // Both app startup manager variants receive a lambda that returns this same
        // lifecycleModule instance on every call.
        val lifecycleModule = LifecycleModule(
            timeProvider = timeProvider,
            application = application,
            startupEventDispatcher = startupEventDispatcher,
            sessionInformationProvider = sessionInformationProvider,
            navigationTracker = navigationTracker,
            currentViewTracker = currentViewTracker,
            visibilityManager = visibilityManager,
        )

        // SDK_INT at or above Q (API 29) selects AppStartupManagerImpl; for example, a device
        // reporting 28 gets AppStartupManagerImplLegacy. Both variants receive identical
        // arguments.
        val appStartupManager: AppStartupManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppStartupManagerImpl(
                timeProvider = timeProvider,
                logger = AppStartupLogger(),
                startupEventDispatcher = startupEventDispatcher,
                sessionInformationProvider = sessionInformationProvider,
                navigationTracker = navigationTracker,
                lifecycleProvider = { lifecycleModule },
            )
        } else {
            AppStartupManagerImplLegacy(
                timeProvider = timeProvider,
                logger = AppStartupLogger(),
                startupEventDispatcher = startupEventDispatcher,
                sessionInformationProvider = sessionInformationProvider,
                navigationTracker = navigationTracker,
                lifecycleProvider = { lifecycleModule },
            )
        }

        // Joins startup, visibility and current-view tracking. It is a local value, so outside
        // code reaches it only through lifecycleManagerBridge.
        val oneAgentLifecycleManager = OneAgentLifecycleManager(
            appStartupManager = appStartupManager,
            visibilityManager = visibilityManager,
            currentViewTracker = currentViewTracker,
            applicationContext = application,
        )

        lifecycleManagerBridge = OneAgentLifecycleManagerBridgeImpl(
            lifecycleManager = oneAgentLifecycleManager,
        )

        val userInteractionModule = UserInteractionModule(
            scope = scope,
            timeProvider = timeProvider,
            eventDispatcher = dispatcher,
            sessionInformationProvider = sessionInformationProvider,
            serverConfigurationDataSource = serverConfigurationDataSource,
        )

        // Takes the shared dispatcher, session provider and time provider; the handler factory
        // below receives it.
        val userInteractionTracker = com.dynatrace.agent.userinteraction.util.UserInteractionTracker(
            eventDispatcher = dispatcher,
            sessionInformationProvider = sessionInformationProvider,
            timeProvider = timeProvider,
        )
        val userInteractionLogger = com.dynatrace.agent.userinteraction.util.UserInteractionLogger()
        // Combines the native and Compose touch generators into one generator for the handler
        // factory.
        val touchUserInteractionGeneratorImpl = TouchUserInteractionGeneratorImpl(
            nativeGenerator = TouchUserInteractionNativeGenerator(),
            composeGenerator = TouchUserInteractionComposeGenerator(),
        )
        // The handler factory gets the shared scope and server configuration data source, plus the
        // logger, tracker and combined generator built just above.
        val userInteractionManager = OneAgentUserInteractionManagerImpl(
            handlerFactory = UserInteractionHandlerFactoryImpl(
                scope = scope,
                logger = userInteractionLogger,
                tracker = userInteractionTracker,
                touchUserInteractionGenerator = touchUserInteractionGeneratorImpl,
                serverConfigurationDataSource = serverConfigurationDataSource,
            ),
        )

        // Adds an observer whose body does nothing. Each CoreComponent that is constructed appends
        // one more entry to ComposeEventObserverHandler.observers.
        ComposeEventObserverHandler.observers.add { }
        // The only outside path to the local user interaction manager.
        userInteractionManagerBridge = OneAgentUserInteractionManagerBridgeImpl(
            userInteractionManager = userInteractionManager,
        )
    }

    class Holder
}
