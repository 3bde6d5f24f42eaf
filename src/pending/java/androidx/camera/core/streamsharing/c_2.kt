/*
 * Bundles unrelated single-method callbacks into one class, with `type` choosing the behaviour
 * wherever an interface method has more than one possible job. The constructor takes `type`,
 * `target` and `argument`, and no method changes them afterwards. Each method casts `target` and
 * `argument` to the types its job expects, then forwards them along with its own parameters.
 * Camera capture, eSIM authentication, activity results, ExoPlayer and media3 analytics listener
 * dispatch, Firebase component creation, and datatransport upload work each go through a different
 * interface method.
 */
package androidx.camera.core.streamsharing

import android.os.Trace
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.work.DirectExecutor
import com.mellano.iot.mobile.esim.sdk.ESimManager
import com.mellano.iot.mobile.esim.sdk.lpa.lui.LuiDownloadLauncherActivity
import com.mellano.iot.mobile.esim.sdk.model.BaseResponse
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import sdkcallback.OperationCallback
import sdkresult.OperationResult
import sk.o2.esim.AuthenticateCallback
import sk.o2.esim.EsimManagerResult

/**
 * Runs one of several small callbacks, selected by [type], over the two values [target] and [argument].
 */
class c_2 : AsyncFunction<Any?, Void?>, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, ComponentFactory<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any?>, OperationCallback,
    ActivityResultCallback<ActivityResult?>, Config.OptionMatcher {

    // Selects which callback the shared methods perform.
    @JvmField
    val type: Int
    /**
     * `target` is the receiver or first operand of the selected callback, and `argument` is its
     * second operand; both are cast at each use rather than stored typed.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?

    constructor(type: Int, target: Any?, argument: Any?) {
        // Stored as given without checks, so a wrong pairing of type and values only fails later
        // as a ClassCastException in the invoked method.
        this.type = type
        this.target = target
        this.argument = argument
    }

    /**
     * Both outcomes resume the continuation with `Result.success`, so the suspended caller never
     * gets an exception from here. Failure arrives as an `EsimManagerResult.Failure` value holding
     * the error code and message that `ESimManager.b` writes into the shared response.
     */
    override fun onResult(result: OperationResult) {
        val manager = target as ESimManager
        val continuation = (argument as AuthenticateCallback).continuation
        // Created before the branch so the success path and the failure path fill the same
        // response object.
        val response = BaseResponse(0)
        if (result.isSuccess()) {
            manager.b.b(result.managerData)
            response.f(result.responseData)
            continuation.resumeWith(Result.success(EsimManagerResult.Success(Unit)))
            // Returning here keeps the continuation from being resumed a second time below, which
            // a coroutine continuation rejects with an IllegalStateException.
            return
        }
        ESimManager.b(response, result)
        val errorCode: String = response.errorCode
        val errorMessage: String = response.errorMessage
        continuation.resumeWith(Result.success(EsimManagerResult.Failure(errorCode, errorMessage)))
    }

    /**
     * The input value is ignored, and only the first capture config in `argument` is read. Each
     * option that the config lacks makes `a` throw IllegalArgumentException, which is swallowed.
     * For example, with neither option set the node receives 100 and 0.
     */
    override fun apply(input: Any?): ListenableFuture<Void?> {
        val control = target as VirtualCameraControl
        val captures = argument as ArrayList<*>
        // Options missing from the first capture fall back to 100 and 0.
        var qualityOption: Any? = 100
        try {
            qualityOption = (captures[0] as CaptureConfig).b.a(CaptureConfig.j)
        } catch (e: IllegalArgumentException) {
        }
        // If the option is present but holds null, requireNonNull throws a NullPointerException
        // instead of falling back to the default.
        val quality = Objects.requireNonNull(qualityOption as Int?) as Int
        var rotationOption: Any? = 0
        try {
            rotationOption = (captures[0] as CaptureConfig).b.a(CaptureConfig.i)
        } catch (e: IllegalArgumentException) {
        }
        val rotation = Objects.requireNonNull(rotationOption as Int?) as Int
        // The node is taken from the `StreamSharing` held at `control.c.w` on every call, so the
        // null check below reflects its state at call time.
        val node = (control.c.w as StreamSharing).t
        val future: ListenableFuture<Void?>
        if (node != null) {
            // The future is built with `node.a` and the two option values, and `Futures.h` wraps
            // it before it is returned.
            future = Futures.h(CallbackToFutureAdapter.getFuture(androidx.camera.core.processing.b_2(node.a, quality, rotation)))
        } else {
            // When no node is available, `Futures.e` wraps the exception so the caller sees the
            // failure through the returned future.
            future = Futures.e(Exception("Failed to take picture: pipeline is not ready."))
        }
        return future
    }

    /**
     * The trace section is named by `target`. `finally` runs `endSection` even when the factory
     * throws, keeping begin and end calls paired on this thread.
     */
    override fun create(container: ComponentContainer): Any? {
        val name = target as String?
        val component = argument as Component<*>
        try {
            Trace.beginSection(name)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The activity finishes regardless of the result's content.
     */
    override fun onActivityResult(result: ActivityResult?) = (target as LuiDownloadLauncherActivity).finish()

    /**
     * Forwards the collector, player, listener and flags unchanged. This overload serves the
     * media3 event-set type.
     */
    override fun invoke(listener: Any?, flags: FlagSet) = DefaultAnalyticsCollector.A(target as DefaultAnalyticsCollector?, argument as Player?, listener as AnalyticsListener?, flags)

    /**
     * The same forwarding as the media3 overload, but for the ExoPlayer 2 collector, player and
     * FlagSet types.
     */
    override fun invoke(listener: Any?, flags: com.google.android.exoplayer2.util.FlagSet) = AnalyticsCollector.l(target as AnalyticsCollector?, argument as com.google.android.exoplayer2.Player?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?, flags)

    /**
     * Both branches work on an `Uploader` and return null. Type 15 hands the whole event list to
     * `uploader.c.T`, and any other type treats `argument` as counts of dropped events keyed by
     * name.
     */
    override fun execute(): Any? = when (type) {
        15 -> {
            val uploader = target as Uploader
            uploader.c.T(argument as Iterable<PersistedEvent>?)
            null
        }
        else -> {
            val uploader = target as Uploader
            // Each entry records one drop count. For example, an entry of "k" to 3 records 3
            // dropped events for "k" with reason INVALID_PAYLOD.
            for ((key, count) in argument as HashMap<String, Int>) {
                uploader.clientHealthMetricsStore.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key)
            }
            null
        }
    }

    /**
     * Types 1–3 and 5–12 call media3 `DefaultAnalyticsCollector` helpers, while 17 and 19–23 call
     * ExoPlayer 2 `AnalyticsCollector` helpers. Every other value takes the else branch with
     * ExoPlayer 2 audio attributes. `target` is always the event time, and `argument` is the event
     * payload.
     */
    override fun invoke(listener: Any?) = when (type) {
        12 -> DefaultAnalyticsCollector.j0(target as AnalyticsListener.EventTime?, argument as CueGroup?, listener as AnalyticsListener?)
        11 -> DefaultAnalyticsCollector.p(target as AnalyticsListener.EventTime?, argument as VideoSize?, listener as AnalyticsListener?)
        10 -> DefaultAnalyticsCollector.z(target as AnalyticsListener.EventTime?, argument as DeviceInfo?, listener as AnalyticsListener?)
        9 -> DefaultAnalyticsCollector.L(target as AnalyticsListener.EventTime?, argument as MutableList<Cue>?, listener as AnalyticsListener?)
        8 -> DefaultAnalyticsCollector.e0(target as AnalyticsListener.EventTime?, argument as KeyRequestInfo?, listener as AnalyticsListener?)
        7 -> DefaultAnalyticsCollector.w(target as AnalyticsListener.EventTime?, argument as Tracks?, listener as AnalyticsListener?)
        6 -> DefaultAnalyticsCollector.D(target as AnalyticsListener.EventTime?, argument as Metadata?, listener as AnalyticsListener?)
        5 -> DefaultAnalyticsCollector.g(target as AnalyticsListener.EventTime?, argument as AudioAttributes?, listener as AnalyticsListener?)
        3 -> DefaultAnalyticsCollector.c0(target as AnalyticsListener.EventTime?, argument as Player.Commands?, listener as AnalyticsListener?)
        2 -> DefaultAnalyticsCollector.a(target as AnalyticsListener.EventTime?, argument as TrackSelectionParameters?, listener as AnalyticsListener?)
        1 -> DefaultAnalyticsCollector.H(target as AnalyticsListener.EventTime?, argument as PlaybackParameters?, listener as AnalyticsListener?)
        17 -> AnalyticsCollector.e(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as com.google.android.exoplayer2.video.VideoSize?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        23 -> AnalyticsCollector.N(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as PlaybackException?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        22 -> AnalyticsCollector.U(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as com.google.android.exoplayer2.PlaybackParameters?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        21 -> AnalyticsCollector.z(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as com.google.android.exoplayer2.Player.Commands?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        20 -> AnalyticsCollector.P(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as com.google.android.exoplayer2.metadata.Metadata?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        19 -> AnalyticsCollector.Q(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as MutableList<com.google.android.exoplayer2.text.Cue>?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
        else -> AnalyticsCollector.G(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, argument as com.google.android.exoplayer2.audio.AudioAttributes?, listener as com.google.android.exoplayer2.analytics.AnalyticsListener?)
    }

    /**
     * Runs `argument` on the `target` executor and completes the future with the value it returns.
     * Returning Unit supplies the adapter's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = target as Executor
        val function = argument as Function0<Unit?>?
        val flag = AtomicBoolean(false)
        // `DirectExecutor` runs the listener on the cancelling thread, so the flag is set before
        // `cancel` returns.
        completer.addCancellationListener({
            flag.set(true);
            Unit
        }, DirectExecutor.INSTANCE)
        executor.execute({
            // Cancellation before the task starts skips the function entirely. A cancellation that
            // arrives after this check does not stop a function already running.
            if (!flag.get()) {
                completer.set(function!!.invoke());
                Unit
            }
        })
        return Unit
    }
}
