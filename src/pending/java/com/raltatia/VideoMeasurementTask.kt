/*
 * Runs one video streaming measurement as a timed task and reports it as a result record. start2
 * picks a stream provider by weight and maps it to a CDN. It then builds the URL strategy, the
 * live-stream tester and a Media3 or ExoPlayer runner, resolves the stream URL, and either fails
 * the runner early or starts its threads, timeouts and playback. The calling thread then blocks on
 * a one-count latch. finish stops the runner, reports cachedResult through reportResults and
 * releases that latch, so start2 returns only once finish has run.
 */
package com.raltatia

import android.os.Handler
import android.os.SystemClock
import java.util.Locale
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Task that runs a video streaming measurement and reports its result.
 */
class VideoMeasurementTask(
    val config: VideoConfig,
    private val videoMeasurementResultMapper: VideoMeasurementResultMapper,
    private val dateTimeRepository: DateTimeRepository,
    private val resultStore: ResultStore,
    private val deviceSdkChecker: DeviceSdkChecker,
    private val networkGenerationChecker: NetworkGenerationChecker,
    private val exoPlayerVersionChecker: ExoPlayerVersionChecker,
    private val media3VersionChecker: Media3VersionChecker,
    private val remoteUrlResponseMapper: RemoteUrlResponseMapper,
    private val liveVideoCheckerFactory: LiveVideoCheckerFactory,
    private val connectionStateProvider: ConnectionStateProvider?,
    private val networkDetector: NetworkDetector,
    private val dependencyChecker: DependencyChecker,
    taskExecutor: TaskExecutor,
    dataStore: DataStore,
    connectionMonitor: ConnectionMonitor,
    asyncRunner: AsyncRunner,
    errorHandler: ErrorHandler,
) : AbstractTimedTask(
    taskExecutor,
    connectionMonitor,
    dateTimeRepository,
    asyncRunner,
    dataStore,
    errorHandler,
    TimeUnit.MILLISECONDS,
) {
    /**
     * Never assigned in this class; if it is still null when reportResults runs, an error is
     * reported instead of a record.
     */
    var cachedResult: VideoTestResult? = null
    /**
     * Network type passed to the task listener's onError when no result exists.
     */
    var defaultNetworkType: String = "unknown"
    /**
     * start2 waits on this latch and finish releases it; a CountDownLatch cannot be reset, so a
     * second start2 on the same instance would not wait.
     */
    private val completionLatch = CountDownLatch(1)
    private val taskType: String = "VIDEO"
    private val testListener = VideoTestListener(this)
    /**
     * Holds the runner and resolution pieces of the current run; finish and reportResults reach
     * the runner through it and skip it when null.
     */
    var currentSession: VideoTestSession? = null

    override fun start2(
        taskId: Long,
        taskName: String,
        dataEndpoint: String,
        isManualExecution: Boolean,
    ) {
        super.start2(taskId, taskName, dataEndpoint, isManualExecution)
        val appConfig = taskConfig().appConfig
        val videoConfig = appConfig.videoConfig

        val app = config.application
        val factory = config.urlResolverFactory
        val buildConfig = config.buildConfig
        val timestamp = config.timestamp

        val streamProviders = videoConfig.providers

        // Select provider based on weight
        val rand = Random().nextInt(100) + 1
        // rand is uniform in 1..100, and provider i owns the range (sum, sum + weight]. With
        // weights 30 and 70, rand 45 misses 1..30 and lands in 31..100, so idx becomes 1.
        var idx = -1
        var sum = 0
        for (i in streamProviders.indices) {
            val w = streamProviders[i].weight
            if (rand > sum && rand <= sum + w) {
                idx = i
                break
            }
            sum += w
        }
        val selectedProvider = streamProviders[idx]

        val testParams = VideoTestParams(
            selectedProvider.weight,
            selectedProvider.cdnName,
            selectedProvider.resource,
            selectedProvider.streamType,
            videoConfig.testId,
            videoConfig.globalTimeoutMs,
            videoConfig.initialisationTimeoutMs,
            videoConfig.bufferingTimeoutMs,
            videoConfig.seekingTimeoutMs,
            videoConfig.videoInfoRequestTimeoutMs,
            videoConfig.trafficStatsIntervalMs,
            videoConfig.urlResolutionMode,
            selectedProvider.videoFormat,
            selectedProvider.loggingPercentage,
            videoConfig.testDurationMs,
        )

        // Upper-casing with Locale.US keeps matching independent of the device locale. The first
        // keyword found wins, so the order of these checks decides a name that holds two keywords.
        val providerName = selectedProvider.cdnName.uppercase(Locale.US)
        val provider: CdnProvider =
            when {
                providerName.contains(CdnProvider.YOUTUBE.keyword()) -> CdnProvider.YOUTUBE
                providerName.contains(CdnProvider.FACEBOOK.keyword()) -> CdnProvider.FACEBOOK
                providerName.contains(CdnProvider.NETFLIX.keyword()) -> CdnProvider.NETFLIX
                providerName.contains(CdnProvider.CLOUDFRONT.keyword()) -> CdnProvider.CLOUDFRONT
                providerName.contains(CdnProvider.CLOUDFLARE.keyword()) -> CdnProvider.CLOUDFLARE
                providerName.contains(CdnProvider.GOOGLECLOUD.keyword()) -> CdnProvider.GOOGLECLOUD
                providerName.contains(CdnProvider.AKAMAI.keyword()) -> CdnProvider.AKAMAI
                providerName.contains(CdnProvider.TWITCH.keyword()) -> CdnProvider.TWITCH
                else -> CdnProvider.UNKNOWN
            }

        var url = videoConfig.urlFormat
        // Only YouTube keeps the configured URL format, and Facebook and Twitch get fixed formats.
        // Every other provider gets null, which later becomes a blank URL and skips both
        // resolution paths.
        when (provider) {
            CdnProvider.YOUTUBE -> {}
            CdnProvider.FACEBOOK -> url = "https://www.facebook.com/facebook/videos/%s"
            CdnProvider.TWITCH -> url = "%s"
            else -> url = null
        }

        val cacheConfig = factory.cacheConfig
        val resolverNetworkDetector = factory.networkDetector
        var strategy: VideoTestStrategy? = null
        // YouTube picks its strategy by urlResolutionMode: 4 uses the regex parser and pattern
        // with the URL prefix, 5 uses the API key, and any other mode uses the plain parser.
        // Facebook always gets the fallback strategy, and other providers get none.
        strategy =
            when (provider) {
                CdnProvider.YOUTUBE -> {
                    val regex = videoConfig.tokenRegex
                    val parser: UrlParser =
                        if (videoConfig.urlResolutionMode == 4) {
                            RegexUrlParser(regex)
                        } else {
                            UrlParser()
                        }

                    val apiKey = videoConfig.apiKey
                    val prefix = videoConfig.urlPrefix
                    val patternString = videoConfig.urlPattern

                    when (videoConfig.urlResolutionMode) {
                        4 -> {
                            val pattern = RegexHolder(patternString)
                            ExtendedRequest(resolverNetworkDetector, factory.httpClient, selectedProvider.streamType, selectedProvider.videoFormat, parser, pattern, prefix, cacheConfig)
                        }
                        5 -> LegacyVideoTest(resolverNetworkDetector, factory.httpClient, selectedProvider.streamType, selectedProvider.videoFormat, parser, apiKey, cacheConfig)
                        else -> StandardVideoTest(resolverNetworkDetector, factory.httpClient, selectedProvider.streamType, selectedProvider.videoFormat, parser, cacheConfig)
                    }
                }
                CdnProvider.FACEBOOK ->
                    FallbackVideoTest(
                        resolverNetworkDetector,
                        factory.httpClient,
                        selectedProvider.streamType,
                        cacheConfig,
                    )
                else -> null
            }

        val providerInfo = ProviderInfo(provider, selectedProvider.streamType, selectedProvider.resource)
        val urlStr = videoConfig.remoteResolverUrl
        // Each of the three handled providers gets its own live-video resolver; Facebook's is
        // built from the factory's request client and response parser.
        val liveVideoChecker =
            when (provider) {
                CdnProvider.FACEBOOK ->
                    FacebookResolver(
                        liveVideoCheckerFactory.requestClient,
                        liveVideoCheckerFactory.responseParser,
                    )
                CdnProvider.YOUTUBE -> YouTubeResolver()
                CdnProvider.TWITCH -> TwitchResolver()
                else -> null
            }

        // The adaptive tester exists only for YouTube, Facebook or Twitch streams whose type
        // contains ADAPTIVE or LIVE; without it the remote resolution branch below cannot run.
        val liveTest =
            when (provider) {
                CdnProvider.YOUTUBE, CdnProvider.FACEBOOK, CdnProvider.TWITCH -> {
                    val streamType = selectedProvider.streamType
                    if (streamType.contains("ADAPTIVE") || streamType.contains("LIVE")) {
                        AdaptiveStreamTester(resolverNetworkDetector, factory.httpClient, remoteUrlResponseMapper, providerInfo, urlStr, liveVideoChecker, connectionStateProvider, cacheConfig)
                    } else {
                        null
                    }
                }
                else -> null
            }

        // Media3 is used when configured, or when it is the only player library present
        val engine = videoConfig.playerEngine
        val isMedia3Available = DependencyChecker.isAvailable(Media3Dependency.MEDIA3.className())
        val isExoPlayerAvailable = DependencyChecker.isAvailable(ExoPlayerDependency.EXOPLAYER.className())
        // With both libraries present, engine "media3" picks Media3 and any other engine picks
        // ExoPlayer. If Media3 is absent, the ExoPlayer runner is built whatever the engine says,
        // even when ExoPlayer is missing too.
        var useMedia3 = isMedia3Available

        if (engine != "media3" && isExoPlayerAvailable) {
            useMedia3 = false
        }

        val player: VideoTestRunner =
            if (useMedia3) {
                Media3VideoTest(app, networkDetector, deviceSdkChecker, networkGenerationChecker, media3VersionChecker, config.media3PlayerFactory, config.media3MediaSourceFactory, config.media3TrackSelectorFactory, dateTimeRepository, timestamp, buildConfig, config.sharedPlayerConfig, config.media3ResultMapper)
            } else {
                ExoPlayerVideoTest(app, networkDetector, deviceSdkChecker, networkGenerationChecker, exoPlayerVersionChecker, config.exoPlayerFactory, config.exoPlayerMediaSourceFactory, config.exoPlayerTrackSelectorFactory, dateTimeRepository, timestamp, buildConfig, config.sharedPlayerConfig, config.exoPlayerResultMapper)
            }

        player.testId = videoConfig.testId
        player.testParams = testParams
        // The order is fixed: minimum buffer, maximum buffer, buffer for playback, then buffer for
        // playback after rebuffer.
        player.bufferDurationsMs = intArrayOf(videoConfig.minBufferMs, videoConfig.maxBufferMs, videoConfig.bufferForPlaybackMs, videoConfig.bufferForPlaybackAfterRebufferMs)

        val logConfig = videoConfig.logConfig
        val percentage = selectedProvider.loggingPercentage
        // A percentage inside 0..100 turns logging on with that probability. The draw is 1..100,
        // so 0 never logs, 100 always does, and 25 logs for draws 1 through 25. Any other value
        // keeps the configured flag.
        val logConfigToUse =
            if (percentage in 0..100) {
                val inPercentage = Random().nextInt(100) + 1 <= percentage
                logConfig.copy(isLoggingEnabled = inPercentage)
            } else {
                logConfig
            }
        player.logConfig = logConfigToUse
        player.cdnProvider = provider

        currentSession = VideoTestSession(player, provider, selectedProvider.resource, url, strategy, videoConfig.testId, liveTest)
        currentSession?.let { it.runner.videoTask = this }
        // A null URL becomes an empty string, which fails isNotBlank and leaves the result holding
        // only the resource.
        val finalUrl = url ?: ""

        var result: UrlResult = UrlResult(selectedProvider.resource)
        // Remote resolution needs the live tester and a non-blank URL, and applies to YouTube only
        // in mode 6 but always to Facebook and Twitch. Otherwise a strategy resolves the URL, with
        // a null answer turned into an empty result; with neither, the result keeps only the
        // resource.
        if (liveTest != null && finalUrl.isNotBlank() && ((videoConfig.urlResolutionMode == 6 && provider == CdnProvider.YOUTUBE) || provider == CdnProvider.FACEBOOK || provider == CdnProvider.TWITCH)) {
            val remoteUrl = liveTest.fetchRemoteUrl(selectedProvider.resource, finalUrl)
            result = liveTest.toUrlResult(remoteUrl)
        } else if (strategy != null && finalUrl.isNotBlank()) {
            result = strategy.resolveUrl(selectedProvider.resource, finalUrl) ?: EmptyUrlResult()
        }

        currentSession?.runner?.let { runner ->
            runner.listener = testListener
            runner.taskCallback = this
            runner.isStopped.set(false)

            // The checks run in order: library, URL, then connection. The first that fails sets
            // its error code and completes the test without playing; the library code is the
            // required library's name plus _LIBRARY_UNAVAILABLE.
            if (!runner.isLibraryAvailable(result)) {
                runner.setError(runner.requiredLibrary(result).name + "_LIBRARY_UNAVAILABLE")
                runner.completeTest()
            } else if (!result.hasUrl()) {
                // This is the same condition as the remote resolution branch, read from the
                // runner, so an empty remote answer is told apart from an empty local one.
                if ((runner.testParams.urlResolutionMode == 6 && runner.cdnProvider == CdnProvider.YOUTUBE) || runner.cdnProvider == CdnProvider.FACEBOOK || runner.cdnProvider == CdnProvider.TWITCH) {
                    runner.setError("EMPTY_URL_RESOLVED_REMOTELY")
                    runner.completeTest()
                } else {
                    runner.setError("EMPTY_URL")
                    runner.completeTest()
                }
            } else if (!runner.networkDetector.isConnected()) {
                runner.setError("NO_CONNECTION")
                runner.completeTest()
            } else {
                val streamUrl = result.url
                runner.videoUrl = streamUrl

                runner.progressStartTime = SystemClock.uptimeMillis()
                // A progress thread is started only when none exists or the existing one was
                // interrupted, so a running updater is reused rather than duplicated.
                val isProgressDead = runner.progressThread == null || runner.progressThread?.isInterrupted == true
                val threadFactory = runner.threadFactory
                if (isProgressDead) {
                    runner.progressThread = threadFactory.newThread(runner.progressUpdater)
                    runner.progressThread?.priority = Thread.MAX_PRIORITY
                    runner.progressThread?.name = "PROGRESS-UPDATER-THREAD"
                    runner.progressThread?.start()
                }

                DataLogger.request(streamUrl, StateCallback(runner))
                runner.recordEvent("START_INITIALISATION", null)

                runner.initialisationStartTime = SystemClock.uptimeMillis()

                // The handler thread is created once per runner and supplies the looper for the
                // timeout and progress runnables below.
                if (runner.handlerThread == null) {
                    runner.handlerThread = runner.threadProvider.newHandlerThread("VideoTest-Handler")
                    runner.handlerThread?.start()
                }

                val globalTimeout = runner.testParams.globalTimeoutMs
                // A global timeout of zero or less disables both the timeout runnable and the
                // GLOBAL_TIMEOUT schedule; the phase timeouts below are always scheduled.
                if (globalTimeout > 0) {
                    runner.globalTimeoutMs = globalTimeout
                    Handler(runner.handlerThread!!.looper).post(TimeoutRunnable(runner))
                    runner.scheduleTimeout(globalTimeout.toInt(), "GLOBAL_TIMEOUT")
                }

                runner.initialisationTimeoutMs = runner.testParams.initialisationTimeoutMs
                runner.scheduleTimeout(runner.initialisationTimeoutMs.toInt(), "INITIALISATION_TIMEOUT")

                runner.bufferingTimeoutMs = runner.testParams.bufferingTimeoutMs
                runner.scheduleTimeout(runner.bufferingTimeoutMs.toInt(), "BUFFERING_TIMEOUT")

                runner.scheduleTimeout(runner.testParams.seekingTimeoutMs.toInt(), "SEEKING_TIMEOUT")

                runner.videoInfoRequestTimeoutMs = runner.testParams.videoInfoRequestTimeoutMs
                runner.scheduleTimeout(runner.videoInfoRequestTimeoutMs.toInt(), "VIDEO_INFO_REQUEST_TIMEOUT")

                Handler(runner.handlerThread!!.looper).post(ProgressRunnable(runner))
                val source = TrafficStatsReader()
                val listener = TrafficStatsListener(runner)
                // The traffic monitor samples at the configured interval on its own thread, which
                // is started only when it has none or the one it has was interrupted.
                runner.trafficStatsMonitor = TrafficStatsMonitor(source, listener, runner.testParams.trafficStatsIntervalMs)
                runner.trafficStatsMonitor?.let { monitor ->
                    if (monitor.thread == null || monitor.thread!!.isInterrupted) {
                        val task = threadFactory.newThread(TrafficStatsTask(monitor))
                        monitor.thread = task
                        task.name = "TRAFFIC-STATS-THREAD"
                        task.start()
                    }
                }

                runner.play(result)
            }
        }

        // Every branch above, including the early errors, blocks here with no timeout until finish
        // counts the latch down.
        completionLatch.await()
    }

    override fun getTaskType(): String {
        return taskType
    }

    override fun finish(taskId: Long, taskName: String) {
        // The runner is stopped and results are reported before the latch is released, so start2
        // returns only after the listener has the outcome and the base finish has run.
        currentSession?.runner?.stopTest()
        reportResults()
        super.finish(taskId, taskName)
        completionLatch.countDown()
    }

    fun reportResults() {
        // The runner's listener and callback are cleared first, so the runner holds no references
        // back to this task while results are reported.
        currentSession?.runner?.let { runner ->
            runner.listener = null
            runner.taskCallback = null
        }

        val taskType = getTaskType()
        val result = cachedResult
        // With no result, the listener gets an error carrying defaultNetworkType and onTaskError
        // is called; no record, host or IP is stored.
        if (result == null) {
            taskListener?.onError(taskType, defaultNetworkType)
            onTaskError(taskId, taskName())
            return
        }

        // Each field read with !! must be non-null here, or a NullPointerException is thrown
        // before anything is stored or reported. playbackTime and mediaLoadTime are multiplied by
        // 1000, so 2.5 becomes 2500.0.
        val json =
            TestResultRecords.TestResultRecord(
                resultId(),
                taskId,
                taskName(),
                taskType,
                dataEndpoint,
                System.currentTimeMillis(),
                result.initialisationTime,
                result.firstFrameTime,
                result.bufferingTime,
                result.bufferingCount,
                result.seekingTime,
                result.playingTime,
                taskMetadata.toJson(),
                result.events!!,
                result.videoResource!!,
                result.requestedQuality!!,
                result.platform!!,
                result.testDuration,
                false,
                result.codecName!!,
                result.isLiveStream,
                result.host!!,
                result.ip!!,
                result.bytesReceived,
                result.bytesSent,
                result.networkType!!,
                result.width,
                result.height,
                result.mimeType!!,
                result.bitrate,
                result.averageBitrate,
                result.playbackTime * 1000.0,
                result.stallRate,
                result.mediaLoadTime * 1000.0,
                result.droppedFrames,
                result.qualityChanges,
                result.stallCount,
                result.resolution!!,
                result.resolutionChanges,
                result.lastStallTime,
                result.resolutionHistory!!,
                ExoPlayerVersionChecker.getVersion(),
                DependencyChecker.isAvailable(ExoPlayerDependency.EXOPLAYER_DASH.className()),
                exoPlayerVersionChecker.getDashVersion(),
                DependencyChecker.isAvailable(ExoPlayerDependency.EXOPLAYER_HLS_MEDIA_SOURCE.className()),
                exoPlayerVersionChecker.getHlsVersion(),
                result.usedMedia3,
                Media3VersionChecker.getVersion(),
                DependencyChecker.isAvailable(Media3Dependency.MEDIA3_DASH.className()),
                media3VersionChecker.getDashVersion(),
                DependencyChecker.isAvailable(Media3Dependency.MEDIA3_HLS.className()),
                media3VersionChecker.getHlsVersion(),
            )

        val logJson = result.host
        // Host and IP are stored under the task id before the listener receives the record.
        resultStore.recordHost(taskId, logJson)
        resultStore.recordIp(taskId, result.ip)
        taskListener?.onResult(taskType, json)
    }
}
