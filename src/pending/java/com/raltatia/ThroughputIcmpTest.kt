/*
 * Runs a ping against a configured host by starting the system ping binary, then parses its text
 * summary into latency, packet-count, address and payload-size figures held on a ProcessRunner. If
 * traceroute is enabled, it then probes the target one TTL at a time through
 * FormInterface2.traceHop and collects status, hops and final TTL in a Bundle. Both stages share
 * FormInterface2's static finished/timedOut flags, process handle and timeout runnable, so each
 * stage resets them before use. The figures are packed into an IcmpTestResult, handed over through
 * a one-count latch, and turned into TestResult2 objects for the result listener before and after
 * finishTask.
 */
package com.raltatia

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Inet6Address
import java.net.InetAddress
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Unknown figures are carried as the sentinel -32768 (or the string "-32768") instead of null, so
 * every field of the result stays populated.
 */
class ThroughputIcmpTest (
    val context: Application,
    val config: TestDependencies,
    val clock: TimeProvider,
    taskExecutor: TaskExecutor,
    dataStore: DataStore,
    connectionMonitor: ConnectionMonitor,
    asyncRunner: AsyncRunner,
    errorHandler: ErrorHandler
) : BaseTask(
    taskExecutor, dataStore, clock, connectionMonitor, asyncRunner, errorHandler,
    TimeUnit.MILLISECONDS
) {
    /**
     * Returns the fixed name "THROUGHPUT_ICMP", which is also the key passed to both listener
     * callbacks.
     */
    override fun getTestName(): String {
        return testName
    }

    /**
     * Set to an empty result at the start of runTest and replaced by the filled result just before
     * the latch is released; reading it before runTest has run throws.
     */
    lateinit var icmpTestResult: IcmpTestResult

    @JvmField
    val testName = "THROUGHPUT_ICMP"

    /**
     * Has a count of one, so only the first countDown matters and any later await returns at once.
     */
    @JvmField
    val resultLatch = CountDownLatch(1)



    /**
     * Runs the whole test on the calling thread: ping, optional traceroute, result building and
     * listener callbacks, with finishTask between the two callbacks.
     */
    override fun runTest(startTime: Long, taskName: String, dataEndpoint: String, cancelled: Boolean) {
        super.runTest(startTime, taskName, dataEndpoint, cancelled)

        val icmpConfig = configSnapshot().measurementConfig.icmpConfig
        icmpTestResult = IcmpTestResult()
        val threadProvider = config.threadProvider
        // Pointing both icmpTest and task back at this instance means the error reports and the
        // latch hand-off below all act on this test.
        val testContext = TestContext(icmpConfig, threadProvider)
        testContext.icmpTest = this
        testContext.task = this
        if (testContext.icmpTest != null) {
            IcmpTestResult()
        }
        // NetworkChecker.isWifiConnected reads this application later, so it must be set before
        // either stage runs.
        AppHolder.application = context

        val task = testContext.task
        // Holds the requested count, size, interval and arguments and collects every ping outcome:
        // host, address, status, latencies, packet counts and data bytes.
        val pingResult = ProcessRunner(
            icmpConfig.pingCount,
            icmpConfig.pingPacketSize,
            icmpConfig.pingInterval,
            icmpConfig.pingArguments
        )
        var targetHost = icmpConfig.host
        // A non-empty hosts list overrides the single host; with three hosts the index is 0, 1 or
        // 2.
        if (icmpConfig.hosts.size > 0) {
            // Pick one of the configured hosts at random
            val index = RandomProvider.random.nextInt(icmpConfig.hosts.size)
            targetHost = icmpConfig.hosts[index]
        }
        pingResult.host = targetHost

        val sdkInt = Build.VERSION.SDK_INT

        // The labelled block lets a DNS failure skip the rest of the ping parsing while still
        // going on to the traceroute and result stages.
        run ping@{
            var resolvedAddress: String? = null
            var addressIs6 = false
            // On API 28 the host is handed to ping unresolved
            if (sdkInt != 28) {
                try {
                    // On failure the status becomes DNS_ERROR, the error is reported, and
                    // ipAddress is left unset.
                    val address = InetAddress.getByName(targetHost)
                    resolvedAddress = address.hostAddress
                    addressIs6 = address is Inet6Address
                } catch (uhe: Exception) {
                    pingResult.status = ErrorCode2.DNS_ERROR.code()
                    task?.reportError(uhe, ErrorReport.ErrorEntry(pingResult, "PING_TEST_STATUS"))
                    return@ping
                }
            }
            // Off API 28 ping gets the literal address, so it does no lookup of its own and its
            // family matches the ping/ping6 choice.
            val pingTarget = if (sdkInt != 28) resolvedAddress else targetHost

            // These are shared static flags, reset before each ping and again before the
            // traceroute below, which reads the same timedOut flag and timeout runnable.
            FormInterface2.finished = false
            FormInterface2.timedOut = false

            val commandBuilder = PingCommand.PingCommandBuilder()
            // An IPv6 address selects the ping6 binary; on API 28 this is always plain ping
            // because no lookup was done.
            commandBuilder.command.executable = "/system/bin/ping" + (if (addressIs6) "6" else "")
            // The pieces are joined with no separator, so the target carries its own leading
            // space.
            commandBuilder.command.target = " " + pingTarget
            commandBuilder.configure(icmpConfig)

            val command = commandBuilder.command
            // Argument order is executable, count, interval, size, extra arguments, timeout,
            // target; a null extraArgs adds nothing.
            val commandString = command.executable +
                    command.countArg + command.intervalArg +
                    command.sizeArg +
                    (command.extraArgs ?: "") + command.timeoutArg +
                    command.target

            var outputString: String? = null
            var handler: Handler? = null
            var reader: BufferedReader? = null
            try {
                // The handler thread must be started before its looper is read; if the looper is
                // null the !! throws, the catch swallows it, and with no output the status ends as
                // TIMEOUT or ERROR.
                HandlerHolder.start(threadProvider)
                handler = Handler(HandlerHolder.handler?.looper!!)
                // Stops the ping process once the timeout elapses
                handler.postDelayed(FormInterface2.timeoutRunnable, icmpConfig.pingTimeoutMs)

                val process = Runtime.getRuntime().exec(commandString)
                // Stored in the shared field so both the timeout runnable and the finally block
                // below can reach the running process.
                FormInterface2.process = process
                reader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))

                val buffer = CharArray(4096)
                val output = StringBuffer()
                var read: Int
                // Reads chunks of up to 4096 chars. Output is kept only when the stream ends while
                // finished is still false; if finished was set elsewhere first, the loop stops and
                // outputString stays null.
                while (true) {
                    read = reader.read(buffer)
                    if (read > 0) {
                        output.append(String(buffer, 0, read))
                        if (FormInterface2.finished) {
                            break
                        }
                    } else {
                        if (!FormInterface2.finished) {
                            FormInterface2.finished = true
                            outputString = output.toString()
                        }
                        break
                    }
                }
            } catch (ignored: Exception) {
            } finally {
                // Removing the callback stops a late timeout from firing against the traceroute
                // that reuses the same flags; the process is destroyed even if it already exited.
                try {
                    handler?.removeCallbacks(FormInterface2.timeoutRunnable)
                    FormInterface2.process?.destroy()
                } catch (ignored: Exception) {
                }
                try {
                    reader?.close()
                } catch (ignored: Exception) {
                }
            }

            var percentiles: Array<Double?>? = null
            if (outputString != null) {
                try {
                    // Matches the summary line, e.g. "min/avg/max/mdev = 10.2/20.4/30.0/1.1 ms",
                    // capturing min, avg and max.
                    val matcher =
                        Pattern.compile("min/avg/max/mdev\\s=\\s([^/]*)/([^/]*)/([^/]*)/")
                            .matcher(outputString)
                    if (matcher.find()) {
                        val values = arrayOfNulls<Double>(3)
                        percentiles = values
                        var i = 0
                        // groupCount is 3, so slots 0..2 take groups 1..3; the example gives 5.1,
                        // 10.2 and 15.0 after halving. A zero or unparsable value becomes -32768.
                        while (i < matcher.groupCount()) {
                            val group = i + 1
                            try {
                                // Round-trip time halved to a one-way value
                                var v = java.lang.Double.parseDouble(matcher.group(group)) / 2.0
                                if (v == 0.0) v = -32768.0

                                values[i] = v
                            } catch (ex: Exception) {
                                values[i] = -32768.0
                            }
                            i = group
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            // All three stay -32768 unless the matching summary text is found.
            var packetsSent = -32768
            var packetsLost = -32768
            var packetLossPercent = -32768
            if (outputString != null) {
                try {
                    val matcher =
                        Pattern.compile("(\\d+)\\spackets\\stransmitted").matcher(outputString)
                    // For "10 packets transmitted, 8 received, 20% packet loss" this yields sent
                    // 10, received 8, loss 20 and, below, lost 2.
                    packetsSent = if (matcher.find()) {
                        Integer.parseInt(matcher.group(1))
                    } else {
                        -32768
                    }
                    try {
                        val matcher1 = Pattern.compile("(\\d+)\\sreceived").matcher(outputString)
                        // A missing "received" count is taken as 0, so every transmitted packet
                        // counts as lost.
                        val packetsReceived = if (matcher1.find()) {
                            Integer.parseInt(matcher1.group(1))
                        } else {
                            0
                        }
                        val matcher2 = Pattern.compile("([0-9]+)%\\spacket\\sloss").matcher(outputString)
                        packetLossPercent =
                            if (matcher2.find()) Integer.parseInt(matcher2.group(1)) else -32768
                        // Lost is only computed when a positive sent count was parsed; otherwise
                        // it stays -32768.
                        if (packetsSent > 0 && packetsReceived >= 0) {
                            packetsLost = packetsSent - packetsReceived
                        }
                    } catch (ignored: Exception) {
                        // A failure in the inner block resets only the loss percent; sent and lost
                        // keep whatever was already parsed.
                        packetLossPercent = -32768
                    }
                } catch (ignored: Exception) {
                    packetsSent = -32768
                }
            }

            // Order is sent, lost, loss percent, read back by index when the fields are stored
            // below.
            val output = intArrayOf(packetsSent, packetsLost, packetLossPercent)
            // percentiles exists only when the summary line matched, and every slot was then
            // filled with a value or the sentinel, so the !! reads cannot hit null; slots 0..2 map
            // to min, avg, max.
            if (percentiles != null && percentiles.size == 3) {
                pingResult.status = ErrorCode2.COMPLETED.code()
                pingResult.maxLatency = percentiles[2]!!
                pingResult.minLatency = percentiles[0]!!
                pingResult.avgLatency = percentiles[1]!!
                if (icmpConfig.tracerouteEnabled) {
                    NetworkChecker.isWifiConnected(AppHolder.application)
                    if (icmpConfig.tracerouteIpMaskCount > 0) {
                        if (addressIs6) {
                            "/128" == icmpConfig.ipv6Mask
                        } else {
                            "255.255.255.255" == icmpConfig.ipv4Mask
                        }
                    }
                }
            } else if (FormInterface2.timedOut) {
                pingResult.status = ErrorCode2.TIMEOUT.code()
            } else {
                pingResult.status = ErrorCode2.ERROR.code()
            }

            // On API 28 no lookup was done, so the address is taken from the first parenthesised
            // text in ping's header line, or "-32768" if none.
            if (Build.VERSION.SDK_INT == 28) {
                resolvedAddress = if (outputString != null) {
                    try {
                        val matcher = Pattern.compile("[^(]*\\(([^)]*)\\)").matcher(outputString)
                        if (matcher.find()) matcher.group(1) else "-32768"
                    } catch (e: Exception) {
                        "-32768"
                    }
                } else {
                    "-32768"
                }
            }
            pingResult.ipAddress = resolvedAddress

            if (outputString != null) {
                try {
                    val matcher7 =
                        Pattern.compile("ttl=(\\d+)\\s").matcher(outputString)
                    if (matcher7.find()) {
                        Integer.parseInt(matcher7.group(1))
                    }
                } catch (e: Exception) {
                }
            }

            // IPv4 output like "56(84) bytes of data" yields 84, the figure in parentheses; IPv6
            // output like " 56 data bytes" yields 56, and 48 is added, giving 104.
            var dataBytes = -32768
            if (outputString != null) {
                val regex: String

                regex =
                    if (addressIs6)  /* IPv6 output differs */ ".(\\d+)\\sdata\\sbytes" else "\\d+\\((\\d+)\\)\\sbytes\\sof"
                try {
                    val matcher5 = Pattern.compile(regex).matcher(outputString)
                    if (matcher5.find()) {
                        dataBytes = Integer.parseInt(matcher5.group(1))

                        if (addressIs6)
                            dataBytes += 48  /* IPv6 and ICMPv6 header lengths */
                    }
                } catch (ignored: Exception) {
                    dataBytes = -32768
                }
            }
            pingResult.dataBytes = dataBytes

            // Sentinels pass through the conversion, so an unknown count is stored as -32768.0.
            pingResult.packetsSent = output[0].toDouble()
            pingResult.packetsLost = output[1].toDouble()
            pingResult.packetLossPercent = output[2].toDouble()
        }

        // This is the same icmpConfig read at the start of runTest.
        val tracerouteConfig = testContext.config
        val tracerouteStatus: Int?
        val tracerouteHops: String?
        val tracerouteHopCount: Int?
        if (tracerouteConfig.tracerouteEnabled) {
            // Holds the literal address from the ping stage, or on API 28 the parsed address or
            // "-32768".
            val targetIpAddress = pingResult.ipAddress
            var tracerouteTarget = pingResult.host
            val tracerouteTask = testContext.task
            val bundle = Bundle()
            // A DNS failure returns early with only the status key in the bundle, so hops and hop
            // count end as null.
            run traceroute@{
                var addressIs6 = false
                if (Build.VERSION.SDK_INT != 28) {
                    try {
                        // The value is already an address literal here, so this only decides the
                        // family; on API 28 it stays false.
                        addressIs6 = InetAddress.getByName(targetIpAddress) is Inet6Address
                    } catch (e: Exception) {
                        val status = ErrorCode2.DNS_ERROR.code()
                        bundle.putInt("ttqos_9", status)
                        tracerouteTask?.reportError(
                            e,
                            ErrorReport.ErrorEntry(status, "TRACEROUTE_TEST_STATUS")
                        )
                        return@traceroute
                    }
                }

                val hops = ArrayList<TracerouteNode>()
                var ttl = 1
                var duplicateNodeFound = false
                var destinationReached = false
                var handler: Handler? = null
                var useIcmp: Boolean? = null
                var allowDuplicates = false
                // "-32768" means no hop has been recorded yet, so the first node cannot count as a
                // duplicate.
                var previousAddress = "-32768"
                var started = false
                // Reset because the ping stage may have left them set.
                FormInterface2.finished = false
                FormInterface2.timedOut = false
                try {
                    val useResolvedIp = tracerouteConfig.tracerouteUseResolvedIp
                    allowDuplicates = tracerouteConfig.tracerouteAllowDuplicates
                    // The network type chooses both the probe mode passed to traceHop and the
                    // first TTL to probe.
                    if (NetworkChecker.isWifiConnected(AppHolder.application)) {
                        useIcmp = tracerouteConfig.tracerouteUseIcmpWifi
                        ttl = tracerouteConfig.tracerouteFirstHopWifi
                    } else {
                        useIcmp = tracerouteConfig.tracerouteUseIcmpCellular
                        ttl = tracerouteConfig.tracerouteFirstHopCellular
                    }
                    if (useResolvedIp) {
                        tracerouteTarget = targetIpAddress
                    }
                    handler = Handler(HandlerHolder.handler?.looper!!)
                    handler.postDelayed(FormInterface2.timeoutRunnable, tracerouteConfig.tracerouteTimeoutMs)
                    // Probing starts only after the timeout is armed; if setup throws, ttl is set
                    // to 1 and no hop is probed, which with maxHops of at least 1 ends in ERROR.
                    started = true
                } catch (e: Exception) {
                    ttl = 1
                }

                if (started) {
                    try {
                        // Probe one hop per TTL until the target answers or the limit is hit
                        while (ttl <= tracerouteConfig.tracerouteMaxHops) {
                            // A null node records nothing for this TTL, but the loop still checks
                            // the timeout and moves on.
                            val node = FormInterface2.traceHop(
                                tracerouteTarget, addressIs6, tracerouteConfig, ttl, useIcmp
                            )
                            if (node != null) {
                                // A repeat of the previous address either ends the trace as
                                // reached, with ttl stepped back so the repeated hop is not
                                // counted and not added, or, when duplicates are allowed, is
                                // flagged and kept.
                                if (previousAddress != "-32768" && previousAddress == node.address) {
                                    if (!allowDuplicates) {
                                        ttl--
                                        destinationReached = true
                                        break
                                    }
                                    duplicateNodeFound = true
                                }
                                hops.add(node)
                                previousAddress = node.address
                                // Reaching the resolved target address ends the trace with ttl
                                // equal to that hop's TTL.
                                if (targetIpAddress!! == previousAddress) {
                                    destinationReached = true
                                    break
                                }
                            }
                            if (FormInterface2.timedOut) {
                                break
                            }
                            // Running out of hops leaves ttl one past the limit, e.g. 31 for a
                            // limit of 30, which the status check below detects.
                            ttl++
                        }
                        try {
                            handler?.removeCallbacks(FormInterface2.timeoutRunnable)
                        } catch (ignored: Exception) {
                        }
                    } catch (ignored: Exception) {
                    }
                }

                // Precedence is timeout, then hop limit exceeded, then reached, else ERROR; a seen
                // duplicate selects the duplicate variants of the middle two.
                if (FormInterface2.timedOut) {
                    bundle.putInt("ttqos_9", ErrorCode2.TIMEOUT.code())
                } else if (!destinationReached && ttl > tracerouteConfig.tracerouteMaxHops) {
                    if (duplicateNodeFound) {
                        bundle.putInt("ttqos_9", ErrorCode2.TRACEROUTE_DUPLICATE_NODE_TTL_EXCEEDED.code())
                    } else {
                        bundle.putInt("ttqos_9", ErrorCode2.TRACEROUTE_TTL_EXCEEDED.code())
                    }
                } else if (destinationReached) {
                    if (duplicateNodeFound) {
                        bundle.putInt("ttqos_9", ErrorCode2.TRACEROUTE_DUPLICATE_NODE_COMPLETED.code())
                    } else {
                        bundle.putInt("ttqos_9", ErrorCode2.COMPLETED.code())
                    }
                } else {
                    bundle.putInt("ttqos_9", ErrorCode2.ERROR.code())
                }

                // A JSONException stops serialisation but keeps the nodes already added.
                val array = JSONArray()
                try {
                    for (node in hops) {
                        val json = JSONObject()
                        json.put("hop_number", node.hopNumber)
                        json.put("ip_address", node.ipAddress())
                        json.put("packet_count", node.packetCount)
                        array.put(json)
                    }
                } catch (ignored: JSONException) {
                }
                // The bundle holds hops JSON, final TTL and status under these keys, read back
                // just after the block.
                bundle.putString("ttqos_8", array.toString())
                bundle.putInt("ttqos_7", ttl)
            }
            tracerouteStatus = bundle.getInt("ttqos_9", ErrorCode2.COMPLETED.code())
            val hopsJson = bundle.getString("ttqos_8", null)
            // Parsing and re-serialising the stored text yields the same hop array as a fresh JSON
            // string.
            tracerouteHops = if (hopsJson != null) JSONArray(hopsJson).toString() else null
            // Absent only on the DNS-failure path, where the hop count becomes null.
            tracerouteHopCount = if (bundle.containsKey("ttqos_7")) bundle.getInt("ttqos_7") else null
        } else {
            // With traceroute disabled all three traceroute fields are null in the result.
            tracerouteStatus = null
            tracerouteHops = null
            tracerouteHopCount = null
        }

        val host = pingResult.host
        val ipAddress = pingResult.ipAddress
        val results = "[" +
                (if (host != null && !host.matches(".*[\\[,\\]].*".toRegex())) pingResult.host else "-32768") +
                "," +
                (if (ipAddress != null && !ipAddress.matches(".*[\\[,\\]].*".toRegex())) pingResult.ipAddress else "-32768") +
                "]"

        val settings = testContext.config
        // status is set on every ping path (DNS error, completed, timeout or error), so the !!
        // holds; packet counts return to Int, e.g. -32768.0 to -32768.
        val result = IcmpTestResult(
            pingResult.count,
            pingResult.packetSize,
            pingResult.interval,
            pingResult.arguments,
            pingResult.status!!,
            results,
            pingResult.maxLatency,
            pingResult.minLatency,
            pingResult.avgLatency,
            pingResult.packetsSent?.toInt(),
            pingResult.packetsLost?.toInt(),
            pingResult.packetLossPercent,
            pingResult.dataBytes,
            tracerouteStatus,
            tracerouteHops,
            tracerouteHopCount,
            settings.tracerouteMaxProbes,
            settings.tracerouteProbeTimeoutMs,
            settings.tracerouteMaxHops,
            settings.traceroutePacketSize,
            settings.tracerouteIpMaskCount
        )

        // icmpTest is this instance, so the result is stored and the latch released before the
        // await below, which therefore does not block.
        val icmpTest = testContext.icmpTest
        if (icmpTest != null) {
            icmpTest.icmpTestResult = result
            icmpTest.resultLatch.countDown()
        }

        resultLatch.await()

        // buildResult runs once here and again after finishTask, so onResult and onComplete
        // receive separate objects with their own timestamps.
        val listener = resultListener
        if (listener != null) {
            listener.onResult(testName, buildResult(icmpTestResult, taskSettings.toJson()))
        }

        finishTask(startTime, taskName)

        icmpTestResult.toString()

        val taskResult = buildResult(icmpTestResult, taskSettings.toJson())
        resultListener?.onComplete(testName, taskResult)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onFinish(startTime: Long, taskName: String) {
        super.onFinish(startTime, taskName)
    }

    /**
     * Copies the result field by field into a TestResult2 with task identity, current time and
     * endpoint. When the connection changed during the task, both the ping status and the
     * traceroute status are replaced by CONNECTION_CHANGED, even when traceroute was disabled and
     * its status would otherwise be null.
     */
    fun buildResult(
        result: IcmpTestResult,
        settingsJson: String
    ): TestResult2 {
        result.toString()

        return TestResult2(
            resultId(),
            taskId,
            currentTaskName(),
            System.currentTimeMillis(),
            dataEndpoint,
            testName,
            result.count,
            result.packetSize,
            result.interval,
            result.arguments,
            if (connectionChanged) ErrorCode2.CONNECTION_CHANGED.code()
            else result.status,
            result.targetHosts,
            result.maxLatency,
            result.minLatency,
            result.avgLatency,
            result.packetsSent,
            result.packetsLost,
            result.packetLossPercent,
            result.dataBytes,
            if (connectionChanged) ErrorCode2.CONNECTION_CHANGED.code()
            else result.tracerouteStatus,
            result.tracerouteHops,
            result.tracerouteHopCount,
            settingsJson,
            result.tracerouteMaxProbes,
            result.tracerouteProbeTimeoutMs,
            result.tracerouteMaxHops,
            result.traceroutePacketSize,
            result.tracerouteIpMaskCount
        )
    }


}
