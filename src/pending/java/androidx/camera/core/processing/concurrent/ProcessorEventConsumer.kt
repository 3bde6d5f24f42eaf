/*
 * Handles a callback whose meaning depends on kind, casting owner, extra and extra2 to the types
 * that kind expects, so a mismatched kind throws ClassCastException. Kind 0 ignores the value and
 * releases a SurfaceTexture and Surface for a DualSurfaceProcessor. Any other kind waits for a
 * finalize recording event, reads the recorded bytes and completes the controller's deferred with
 * them.
 */
package androidx.camera.core.processing.concurrent

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.video.VideoRecordEvent
import androidx.core.net.toFile
import androidx.core.util.Consumer
import com.bribetra.dot.camera2.VideoRecorderController
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.runBlocking

class ProcessorEventConsumer(
    val owner: Any?,
    val extra: Any?,
    val extra2: Any?,
    val kind: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val processor = owner as DualSurfaceProcessor
                val texture = extra as SurfaceTexture
                val surface = extra2 as Surface

                // The frame listener is cleared before release so no frame callback reaches a
                // released texture.
                texture.setOnFrameAvailableListener(null)
                texture.release()
                surface.release()

                processor.z -= 1
                processor.c()
            }
            else -> {
                val controller = owner as VideoRecorderController
                val context = extra as Context
                val tempFile = extra2 as File

                val event = value as VideoRecordEvent
                // Non-finalize events are ignored, leaving the deferred pending.
                if (event is VideoRecordEvent.Finalize) {
                    val store = controller.tempStore
                    val uri = event.c.a()
                    // For example, 9_500_000_000 divided by 1_000_000 gives 9500, so the store
                    // receives 1500.
                    val duration = event.b.c() / 1_000_000L

                    // Recordings longer than 8000 ms are read through the store, which gets the duration beyond that
                    val bytes = runCatching {
                        if (duration <= 8000L) {
                            uri.toFile().readBytes()
                        } else {
                            runBlocking(EmptyCoroutineContext) {
                                store.readVideo(context, uri, duration - 8000L)
                            }
                        }
                    }

                    // The temp file is deleted whether the read succeeded or failed.
                    tempFile.delete()
                    controller.resultDeferred.completeWith(bytes)
                }
            }
        }
    }
}
