/*
 * Holds the frame size, context and collaborators that detect, template and processImage read,
 * plus mutable status, retry, timing and document-type fields that start at null or zero. Closing
 * releases only the object in settings, choosing the release call by its runtime type.
 */
package com.bribetra.dot.autocapture

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.bribetra.dot.camera2.DigestStream
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.client.LongDeltaCounter
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.mrz.TravelDocumentType
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class ResourceHolder public constructor(
   val context: Context,
   val width: Int,
   val height: Int,
   val settings: ResourceBundle,
   configuration: DigestStream?,
   val parameters: JpegImageEncoder,
   val engine: CaptureSession,
   val extractor: SourceHolder,
   val executor: LongDeltaCounter,
   detector: YuvCropper,
   execution: Action,
) : ManagedResource {
  /**
   * When null, detect returns null and processImage omits the detection field.
   */
  public val configuration: DigestStream? =
    configuration

  public val detector: YuvCropper
  public val execution: Action

  public var listener: FrameContext? = null

  public var lastStatus: Int =
    0

  public var lastTimestamp: Long? = null

  public var retryCount: Int =
    0

  public var retryLimit: Int? = null

  public var startTimestamp: Long? = null

  public var timeoutSeconds: Int? = null

  public var documentType: TravelDocumentType? = null ;

  /**
   * Both vals have no initializer, so they must be assigned here.
   */
  init {
    this.detector = detector;
    this.execution = execution
  }

  // Releases the resource held by the settings according to its actual type.
  override fun close() {
    // Widened to Any so the checks below can match types unrelated to the declared one.
    val permutation =
      this.settings
      as Any;
    // Checked first, so anything AutoCloseable is closed here even if it would match a later
    // branch.
    if (permutation is AutoCloseable) {
      permutation.close()
    } else if (permutation is ExecutorService) {
      if (permutation != ForkJoinPool.commonPool()) {
        var terminated = permutation.isTerminated
        if (!terminated) {
          permutation.shutdown()

          var interrupted = false
          // Waits in one-day slices, and the loop ends only once termination is reported.
          while (!terminated) {
            try {
              terminated = permutation.awaitTermination(1L, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
              // Only the first interrupt triggers shutdownNow; later ones are absorbed and the
              // wait goes on.
              if (!interrupted) {
                permutation.shutdownNow()
                interrupted = true
              }
            }
          }
          // Restores the interrupt status that catching InterruptedException cleared.
          if (interrupted) {
            Thread.currentThread().interrupt()
          }
        }
      }
    } else if (permutation is TypedArray) {
      permutation.recycle()
    } else if (permutation is MediaMetadataRetriever) {
      permutation.release()
    } else {
      // Any remaining type other than MediaDrm fails with IllegalArgumentException.
      if (permutation !is MediaDrm) {
        throw IllegalArgumentException();
      }
      permutation.release()
    }
  }
}
