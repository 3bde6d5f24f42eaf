/*
 * Runs a UDP server-response test as a timed task and reports the outcome as a throughput result
 * record. execute first picks the configured server nearest the last known device location, or the
 * default host if none qualifies. It then resolves that host and starts a packet sender, and polls
 * shared tester state under the tester's lock until the tester finishes, fails or the deadline
 * passes. The outcome is copied into a ThroughputResult and handed back through a helper that
 * points at this task. A latch then releases the listener progress and completion calls, and
 * buildResult turns the result into the record those calls carry.
 */
package com.raltatia

import android.app.Application
import android.location.Location
import android.os.SystemClock
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Timed task whose base class is given TimeUnit.MILLISECONDS. The measurement inside execute and
 * the listener reports at its end share the result field and the latch declared below.
 */
class ThroughputServerResponseTest(
    val context: Application,
    val repository: LocationSource,
    val clock: Clock2,
    taskExecutor: TaskExecutor,
    dataRepository: DataStore2,
    connectionInfoRepository: ConnectionMonitor,
    scheduleExecutorServiceHelper: AsyncRunner,
    val locationRepository: LocationRepository,
    errorHandler: ErrorHandler,
) : AbstractTimedTask(
    taskExecutor,
    dataRepository,
    clock,
    connectionInfoRepository,
    scheduleExecutorServiceHelper,
    errorHandler,
    TimeUnit.MILLISECONDS,
) {
    /**
     * Count of one, counted down only after the final result is stored, so the waiting report code
     * never reads the zeroed placeholder.
     */
    val doneLatch = CountDownLatch(1)
    /**
     * Assigned twice in execute, first to a zeroed placeholder and later to the measured result;
     * as a lateinit, reading it before execute throws UninitializedPropertyAccessException.
     */
    lateinit var throughputServerResponseTestResult: ThroughputResult

    /**
     * Used as the key for listener callbacks and as the record's test name in buildResult.
     */
    override val name = "THROUGHPUT_SERVER_RESPONSE"

    override fun execute(
        triggerType: Long,
        taskName: String,
        dataEndpoint: String,
        isSdkDebugLoggingEnabled: Boolean,
    ) {
        // Runs the base-class execute steps before taskConfig() is read on the next line.
        super.execute(triggerType, taskName, dataEndpoint, isSdkDebugLoggingEnabled)
        val config = taskConfig().settings.serverResponseConfig

        // Zeroed placeholder so the field holds a value while the measurement runs.
        throughputServerResponseTestResult = ThroughputResult(
            wifiMeanDownloadBitRateKbps = 0.0,
            cellMeanDownloadBitRateKbps = 0.0,
            wifiMeanUploadBitRateKbps = 0.0,
            cellMeanUploadBitRateKbps = 0.0,
            downloadBitsTotal = 0.0,
            uploadBitsTotal = 0.0,
            packetLossMeanPercent = 0,
            packetOutOfOrderMeanPercent = 0,
            throughputCombinedBitsTotal = 0.0,
            packetLossMeanCount = 0,
            packetOutOfOrderMeanCount = 0.0,
            testServerInfoJson = null,
            uploadTestInterruptFlag = 0,
            downloadTestInterruptFlag = 0,
            connectionMonitorInterruptFlag = 0,
            configInterruptFlag = 0,
            outOfMemoryFlag = 0,
            testName = null,
            testTimeName = null,
            uploadTestTime = null,
        )

        // The helper carries this task as both serverResponseTest and errorHandler, so later steps
        // store results, signal state and report errors back through it.
        val throughputTest = ThroughputServerResponseTestAsync(
            config = config,
            repository = locationRepository,
            connectionMonitor = repository.connectionMonitor,
            permissionChecker = repository.permissionChecker,
        ).apply {
            serverResponseTest = this@ThroughputServerResponseTest
            errorHandler = this@ThroughputServerResponseTest
        }
        AppHolder.context = context

        // Signals START before any server selection or network work begins.
        throughputTest.serverResponseTest?.also { serverResponseTest ->
            notifyState(serverResponseTest, "START")
        }

        // Pick the server closest to the last known device location, if there is one
        val lastDeviceLocation = locationRepository.lastDeviceLocation
        // An empty server list skips selection, and the default host is used.
        val servers = config.servers
        var closestServer: TestServer? = null
        try {
            if (servers.isNotEmpty() && lastDeviceLocation.hasValidLocation()) {
                val deviceLocation = Location("LastDevLoc")
                deviceLocation.latitude = lastDeviceLocation.latitude
                deviceLocation.longitude = lastDeviceLocation.longitude
                val deviceLatitude = deviceLocation.latitude
                val deviceLongitude = deviceLocation.longitude
                // Coordinates outside the valid latitude and longitude ranges skip selection
                // entirely.
                if (-90.0 <= deviceLatitude && deviceLatitude <= 90.0 &&
                    -180.0 <= deviceLongitude && deviceLongitude <= 180.0
                ) {
                    // Starts at Double.MAX_VALUE so the first server that qualifies always becomes
                    // the closest so far.
                    var shortestDistance = Double.MAX_VALUE
                    for (index in 0 until servers.size) {
                        try {
                            val server = servers[index]
                            // A server with latitude or longitude of exactly 0.0 is treated as
                            // having no position and is skipped.
                            if (server.latitude != 0.0 && server.longitude != 0.0) {
                                val serverLocation = Location("Server Loc")
                                serverLocation.latitude = server.latitude
                                serverLocation.longitude = server.longitude
                                val serverLatitude = serverLocation.latitude
                                val serverLongitude = serverLocation.longitude
                                if (-90.0 <= serverLatitude && serverLatitude <= 90.0 &&
                                    -180.0 <= serverLongitude && serverLongitude <= 180.0
                                ) {
                                    // distanceTo gives metres; the strict less-than keeps the
                                    // earlier server on ties. Example: servers 300 m and 300 m
                                    // away leave the first one chosen.
                                    val distance = serverLocation.distanceTo(deviceLocation).toDouble()
                                    if (distance < shortestDistance) {
                                        shortestDistance = distance
                                        closestServer = server
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failing entry ends the scan but keeps whichever server was closest
                            // up to that point.
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure outside the per-server loop discards the selection, so the default host
            // is used.
            closestServer = null
        }
        // Example: with servers at 5 km and 2 km, the 2 km server's host is used; with no valid
        // device location, config.defaultHost is used.
        val host = if (closestServer != null) closestServer.host else config.defaultHost

        val tester = UdpResponseTester()
        tester.socket = null
        tester.finished = false
        val testConfig = throughputTest.config
        val connectionMonitor = throughputTest.connectionMonitor
        val permissionChecker = throughputTest.permissionChecker
        val errorHandler = throughputTest.errorHandler
        // The whole measurement holds the tester's monitor. The wait below releases it for up to
        // 20 ms at a time, so other code that synchronizes on the tester can run.
        val results: ThroughputResultBuilder = synchronized(tester) {
            // Starts with ERROR status, so a path that sets no status still reports an error.
            val builder = ThroughputResultBuilder(
                testConfig.packetCount,
                testConfig.packetSize,
                testConfig.packetDelay,
                host,
                TestStatus.ERROR.code,
            )
            tester.finished = false
            val responseListener = tester.ResponseListener()
            // One-element state polled below. 0 means no response yet, and a positive value means
            // a response was seen. -1 means failure reported as ERROR, and any other negative
            // means SEND_PACKET_ERROR.
            tester.packetState = LongArray(1)
            val thread = Thread.currentThread()
            var future: Future<*>? = null
            var sender: UdpResponseTester.PacketSender? = null
            try {
                // Paired with stopMonitoring in the finally block, so monitoring ends on every
                // path.
                connectionMonitor.startMonitoring(thread)
                val socket = DatagramSocket()
                tester.socket = socket
                // Receive calls on this socket block for at most 2000 ms.
                socket.soTimeout = 2000
                // elapsedRealtime is monotonic, so the DNS lookup time is not affected by
                // wall-clock changes.
                val lookupStart = SystemClock.elapsedRealtime()
                val address = InetAddress.getByName(host)
                builder.dnsLookupTimeMs = (SystemClock.elapsedRealtime() - lookupStart).toInt()
                builder.serverIpAddress = address.hostAddress
                tester.configure(testConfig.packetCount, testConfig.testDurationMs, testConfig.packetSize, permissionChecker)
                // The deadline is set after DNS resolution and configuration, so lookup time does
                // not use up test time.
                val deadline = SystemClock.elapsedRealtime() + testConfig.testDurationMs
                val packetSender = UdpResponseTester.PacketSender(
                    socket,
                    address,
                    testConfig.packetCount,
                    testConfig.packetSize,
                    testConfig.packetDelay,
                    responseListener,
                    permissionChecker,
                )
                sender = packetSender
                // The returned future is kept only so the finally block can cancel it.
                future = packetSender.start()

                // Wait until the tester finishes, fails or runs out of time
                while (true) {
                    // When finished, the tester's own status is used unless packet times were
                    // recorded with a non-zero first entry. In that case timings and stats decide
                    // between COMPLETED and ERROR through builder.completed.
                    if (tester.finished) {
                        val status = tester.results.getInt("srtest_5", TestStatus.ERROR.code)
                        val packetTimes = tester.results.getLongArray("srtest_2")
                        if (packetTimes != null && packetTimes[0] != 0L) {
                            val packetIndexes = tester.results.getIntArray("srtest_3")
                            builder.computeTimings(tester.packetState, packetTimes, packetIndexes)
                            UdpResponseTester.calculateStats(testConfig, packetTimes, tester.packetState, packetIndexes, builder)
                            builder.status = if (builder.completed) {
                                TestStatus.COMPLETED.code
                            } else {
                                TestStatus.ERROR.code
                            }
                        } else {
                            builder.status = status
                        }
                        break
                    }
                    val hasResponse = tester.packetState[0] != 0L
                    val hasFailed = tester.packetState[0] < 0L
                    // Keeps polling in 20 ms waits until the deadline passes or the state turns
                    // negative.
                    if (SystemClock.elapsedRealtime() < deadline && !hasFailed) {
                        (tester as java.lang.Object).wait(20L)
                        continue
                    }
                    // Example: after the deadline, a state of 0 gives ERROR and 5 gives TIMEOUT.
                    // Before the deadline, -1 gives ERROR immediately and -2 gives
                    // SEND_PACKET_ERROR.
                    builder.status = when {
                        hasFailed -> if (tester.packetState[0] == -1L) {
                            TestStatus.ERROR.code
                        } else {
                            TestStatus.SEND_PACKET_ERROR.code
                        }
                        !hasResponse -> TestStatus.ERROR.code
                        else -> TestStatus.TIMEOUT.code
                    }
                    break
                }
            } catch (e: Exception) {
                // An unknown host maps to DNS_ERROR and a socket failure to SOCKET_OPEN_FAILURE.
                // Other exceptions keep ERROR, and the chosen code is also sent to the error
                // handler.
                var status = TestStatus.ERROR.code
                if (e is UnknownHostException) {
                    status = TestStatus.DNS_ERROR.code
                    builder.status = status
                } else if (e is SocketException) {
                    status = TestStatus.SOCKET_OPEN_FAILURE.code
                    builder.status = status
                }
                errorHandler?.onTestError(
                    e,
                    ErrorReport.Field(status, "THROUGHPUT_SERVER_RESPONSE_TEST_STATUS"),
                )
            } finally {
                // Runs on every path: releases the tester, closes the socket if still open,
                // cancels the sender without interrupting it, shuts down its executor and stops
                // monitoring.
                tester.release()
                val socket = tester.socket
                if (socket != null && !socket.isClosed) {
                    socket.close()
                }
                future?.cancel(false)
                sender?.executor?.shutdown()
                connectionMonitor.stopMonitoring(thread)
            }
            // The builder leaves the synchronized block as the block's value.
            builder
        }

        // The final status is carried in configInterruptFlag and the DNS lookup time in
        // outOfMemoryFlag. buildResult reads configInterruptFlag back as the record's status.
        val finalResult = ThroughputResult(
            wifiMeanDownloadBitRateKbps = results.wifiMeanDownloadBitRateKbps,
            cellMeanDownloadBitRateKbps = results.cellMeanDownloadBitRateKbps,
            wifiMeanUploadBitRateKbps = results.wifiMeanUploadBitRateKbps,
            cellMeanUploadBitRateKbps = results.cellMeanUploadBitRateKbps,
            downloadBitsTotal = results.downloadBitsTotal,
            uploadBitsTotal = results.uploadBitsTotal,
            packetLossMeanPercent = results.packetLossMeanPercent,
            packetOutOfOrderMeanPercent = results.packetOutOfOrderMeanPercent,
            throughputCombinedBitsTotal = results.throughputCombinedBitsTotal,
            packetLossMeanCount = results.packetLossMeanCount,
            packetOutOfOrderMeanCount = results.packetOutOfOrderMeanCount,
            testServerInfoJson = toJsonArray(results.serverHost, results.serverIpAddress),
            uploadTestInterruptFlag = results.uploadTestInterruptFlag,
            downloadTestInterruptFlag = results.downloadTestInterruptFlag,
            connectionMonitorInterruptFlag = results.connectionMonitorInterruptFlag,
            configInterruptFlag = results.status,
            outOfMemoryFlag = results.dnsLookupTimeMs,
            testName = results.testName,
            testTimeName = results.testTimeName,
            uploadTestTime = results.uploadTestTime,
        )

        // Stores the result, signals STOP and counts the latch down, in that order, so the result
        // is in place before the waiter below continues.
        throughputTest.serverResponseTest?.also { serverResponseTest ->
            serverResponseTest.throughputServerResponseTestResult = finalResult
            notifyState(serverResponseTest, "STOP")
            serverResponseTest.doneLatch.countDown()
        }

        // Returns at once once the count-down above has run on this same thread through the
        // helper's back-reference.
        doneLatch.await()
        // buildResult is called separately for progress and for completion, so each record gets
        // its own id call and current timestamp.
        listener?.onProgress(name, buildResult(throughputServerResponseTestResult, testInfo.toJson()))
        complete(triggerType, taskName)
        val finalRecord = buildResult(throughputServerResponseTestResult, testInfo.toJson())
        listener?.onCompleted(name, finalRecord)
    }

    /**
     * Adds nothing beyond the base-class behaviour.
     */
    override fun onFinish(
        triggerType: Long,
        taskName: String,
    ) {
        super.onFinish(triggerType, taskName)
    }

    fun buildResult(
        result: ThroughputResult,
        testInfoJson: String,
    ): ThroughputResultRecord {
        // A connection change during the test overrides the measured status with
        // CONNECTION_CHANGED.
        val status = if (connectionChanged) TestStatus.CONNECTION_CHANGED.code else result.configInterruptFlag
        return ThroughputResultRecord(
            resultId(),
            taskId,
            taskName(),
            System.currentTimeMillis(),
            dataEndpoint,
            name,
            result.wifiMeanDownloadBitRateKbps,
            result.cellMeanDownloadBitRateKbps,
            result.wifiMeanUploadBitRateKbps,
            result.cellMeanUploadBitRateKbps,
            result.downloadBitsTotal,
            result.uploadBitsTotal,
            result.packetLossMeanPercent,
            result.packetOutOfOrderMeanPercent,
            result.throughputCombinedBitsTotal,
            result.packetLossMeanCount,
            result.packetOutOfOrderMeanCount,
            result.testServerInfoJson,
            result.uploadTestInterruptFlag,
            result.downloadTestInterruptFlag,
            result.connectionMonitorInterruptFlag,
            status,
            result.outOfMemoryFlag,
            result.testName,
            result.testTimeName,
            result.uploadTestTime,
            testInfoJson,
        )
    }
}
