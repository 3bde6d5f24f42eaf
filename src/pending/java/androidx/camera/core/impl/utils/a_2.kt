/*
 * Runs one piece of work picked by v, casting w and x to the types that case needs. The cases
 * cover LiveData source subscription, releasing a latch after a task, camera surface setup,
 * enqueueing on a dispatch queue, forwarding media metrics and renderer events, work cancellation
 * by id, job completion, camera provider setup and location delivery. Each creator must pair v
 * with w and x of matching types, or run fails with a ClassCastException. Any v other than 0 to 28
 * falls to the final branch and is handled as a location update.
 */
package androidx.camera.core.impl.utils

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.ImageWriter
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.util.Log
import android.view.Surface

import androidx.camera.camera2.internal.n0
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.LiveData
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import com.dorsalin.sdk.view.ContentBlockCarouselView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.upstream.b_2
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.util.concurrent.ListenableFuture
import com.bribetra.dot.camera2.CameraController
import com.bribetra.dot.camera2.CameraEventSource
import com.bribetra.dot.camera2.CameraUpdate
import com.bribetra.dot.core.Logger
import com.bribetra.dot.image.ImageSize
import com.raltatia.DeviceLocation
import com.raltatia.LocationRepository

import java.util.UUID
import java.util.concurrent.CountDownLatch

// Runs one of several merged tasks, selected by v, on the two captured values w and x.
class a_2(@JvmField val v: Int, @JvmField val w: Any?, @JvmField val x: Any?) : Runnable {

	@Suppress("UNCHECKED_CAST")
	override fun run() {
		when (v) {
			// This is the subscription step queued by MappingRedirectableLiveData.redirectTo.
			0 -> MappingRedirectableLiveData.n(
				w as MappingRedirectableLiveData<Any?, Any?>,
				x as LiveData<Any?>
			)
			1 -> {
				val task = w as androidx.camera.lifecycle.a_2
				val latch = x as CountDownLatch
				// The latch is counted down in finally, so a thread waiting on it is released even
				// when the task throws.
				try {
					task.run()
				} finally {
					latch.countDown()
				}
			}
			2 -> {
				val completer = w as CallbackToFutureAdapter.Completer<Any?>
				val future = x as ListenableFuture<*>
				completer.b(null)
				// After b is called on the completer with null, the second future is cancelled
				// with interruption allowed.
				future.cancel(true)
			}
			3 -> (w as n0).onImageReleased(x as ImageWriter?)
			4 -> {
				val processor = w as DualSurfaceProcessor
				val output = x as SurfaceOutput
				// The surface returned by the output goes to the renderer and is kept in C, keyed
				// by that output.
				val surface = output.j1(processor.x, androidx.camera.core.internal.a_2(1, processor, output))
				processor.v.g(surface)
				processor.C.put(output, surface)
			}
			5 -> {
				val processor = w as DualSurfaceProcessor
				val request = x as SurfaceRequest
				processor.z++
				val renderer = processor.v
				val isPrimary = request.f
				val resolution = request.b
				GLUtils.d(renderer.a, true)
				GLUtils.c(renderer.c)
				// request.f picks which renderer texture name backs the new SurfaceTexture: n when
				// true, o otherwise.
				val textureName = if (isPrimary) renderer.n else renderer.o
				val texture = SurfaceTexture(textureName)
				// The buffer matches the requested resolution; for example, a 1920x1080 request
				// gives a 1920x1080 default buffer.
				texture.setDefaultBufferSize(resolution.width, resolution.height)
				val surface = Surface(texture)
				// The request receives the surface together with the executor x and a callback
				// that captures both the texture and the surface.
				request.a(surface, processor.x, androidx.camera.core.processing.concurrent.a_2(processor, texture, surface, 0))
				// The texture is kept in D when primary and in E otherwise, and only the
				// non-primary texture gets the processor as its frame listener, on y.
				if (isPrimary) {
					processor.D = texture
				} else {
					processor.E = texture
					texture.setOnFrameAvailableListener(processor, processor.y)
				}
			}
			6 -> (w as ResourcesCompat.FontCallback).c(x as Typeface?)
			7 -> {
				val queue = w as DispatchQueue
				val runnable = x as Runnable?
				if (!queue.d.offer(runnable)) {
					throw IllegalStateException("cannot enqueue any more runnables")
				}
				queue.a()
			}
			8 -> {
				val context = w as Context
				val condition = x as ConditionVariable
				// The audio service is stored in AudioManagerCompat.a before f() is called on the
				// condition.
				AudioManagerCompat.a = context.getSystemService("audio") as AudioManager?
				condition.f()
			}
			// Cases 9 to 13 each forward one metrics event type to its own static helper.
			9 -> MediaMetricsListener.d(w as MediaMetricsListener?, x as TrackChangeEvent?)
			10 -> MediaMetricsListener.c(w as MediaMetricsListener?, x as NetworkEvent?)
			11 -> MediaMetricsListener.a(w as MediaMetricsListener?, x as PlaybackErrorEvent?)
			12 -> MediaMetricsListener.b(w as MediaMetricsListener?, x as PlaybackMetrics?)
			13 -> MediaMetricsListener.e(w as MediaMetricsListener?, x as PlaybackStateEvent?)
			14 -> {
				val command = w as Runnable
				val executor = x as TransactionExecutor
				try {
					command.run()
				} finally {
					executor.a()
				}
			}
			15 -> {
				val limiter = w as TimeLimiter
				val token = x as StartStopToken?
				limiter.b.b(token, 3)
			}
			16 -> {
				val listeners = w as List<ConstraintListener<Any?>>
				val tracker = x as ConstraintTracker<Any?>
				// Every listener gets the same tracker.e value, in list order.
				for (listener in listeners) {
					listener.a(tracker.e)
				}
			}
			17 -> {
				val workManager = w as WorkManagerImpl?
				val id = (x as UUID).toString()
				CancelWorkRunnable.a(workManager, id)
			}
			18 -> ContentBlockCarouselView.a(w as List<Nothing>?, x as ContentBlockCarouselView?)
			19 -> {
				val service = w as JobInfoSchedulerService
				val params = x as JobParameters?
				JobInfoSchedulerService.v
				// The job is finished with no reschedule requested.
				service.jobFinished(params, false)
			}
			20 -> {
				// Cases 20 and 22 to 24 each hand one renderer event to the dispatcher's listener
				// b.
				val dispatcher = w as AudioRendererEventListener.EventDispatcher
				val decoderName = x as String?
				val listener = dispatcher.b
				Util.a
				listener.onAudioDecoderReleased(decoderName)
			}
			21 -> {
				val observer = w as NetworkTypeObserver
				val callback = x as b_2
				// The network type is read under the lock on observer.c, and the callback runs
				// only after that lock is released.
				val networkType = synchronized(observer.c) {
					observer.d
				}
				callback.a(networkType)
			}
			22 -> {
				val dispatcher = w as VideoRendererEventListener.EventDispatcher
				val videoSize = x as VideoSize?
				val listener = dispatcher.b
				Util.a
				listener.onVideoSizeChanged(videoSize)
			}
			23 -> {
				val dispatcher = w as VideoRendererEventListener.EventDispatcher
				val decoderName = x as String?
				val listener = dispatcher.b
				Util.a
				listener.onVideoDecoderReleased(decoderName)
			}
			24 -> {
				val dispatcher = w as VideoRendererEventListener.EventDispatcher
				val error = x as Exception?
				val listener = dispatcher.b
				Util.a
				listener.onVideoCodecError(error)
			}
			25 -> {
				val controller = w as CameraController
				val providerFuture = x as ListenableFuture<*>
				try {
					// get() waits for the provider; if it fails or the result is not a
					// ProcessCameraProvider, cameraProvider is left unchanged and
					// onCameraProviderReady is not called.
					controller.cameraProvider = providerFuture.get() as ProcessCameraProvider
					controller.onCameraProviderReady()
				} catch (e: Exception) {
					// Failures are only logged, and only when Logger.enabled is true.
					if (Logger.enabled) {
						Log.e("", "Camera initialization failed.", e)
					}
				}
			}
			26 -> {
				// Cases 26 to 28 each pass one camera value to the emitter's listener.
				val source = w as CameraEventSource
				val imageSize = x as ImageSize
				source.emitter.listener.onImageSizeChanged(imageSize)
			}
			27 -> {
				val source = w as CameraEventSource
				val update = x as CameraUpdate
				val emitter = source.emitter
				emitter.listener.onCameraUpdate(update)
			}
			28 -> {
				val source = w as CameraEventSource
				val factory = x as MeteringPointFactory
				source.emitter.listener.onMeteringPointFactoryChanged(factory)
			}
			else -> {
				val repository = w as LocationRepository
				val deviceLocation = x as DeviceLocation
				val receiver = repository.locationReceiver
				// With no receiver the update is dropped; otherwise it is delivered while holding
				// the receiver's lock.
				if (receiver != null) {
					synchronized(receiver) {
						receiver.onLocationUpdated(deviceLocation)
					}
				}
			}
		}
	}
}
