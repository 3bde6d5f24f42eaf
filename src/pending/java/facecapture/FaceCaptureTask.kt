/*
 * Runs one of two actions on a LivenessCameraAnalyzer, chosen by mode when the task is executed as
 * a Runnable. Mode 0 stops the camera behind the analyzer's current LivenessSession, but only
 * while the analyzer's guard reports it as running. Any other mode builds a face-detection
 * pipeline from the analyzer's context, size interval, attribute list, face limit, query and
 * recorder, then stores the resulting LivenessSession back on the analyzer. The two modes share
 * state only through session.session: the build mode writes it and the stop mode reads it, so a
 * stop that runs before any build reaches the null check and throws.
 */
package facecapture

import com.bribetra.dot.camera2.CaptureFactory
import com.bribetra.dot.camera2.RecordingSourceFactory
import com.bribetra.dot.capture.AttributeEvaluator
import com.bribetra.dot.capture.AttributeRule
import com.bribetra.dot.capture.DetectionRequest
import com.bribetra.dot.capture.EmptyTagMinQualityFilter
import com.bribetra.dot.capture.FaceDetectionAdapter
import com.bribetra.dot.capture.FaceHandlerProvider
import com.bribetra.dot.capture.FaceQualityQueries
import com.bribetra.dot.capture.FaceSourceHolder
import com.bribetra.dot.capture.FrameProcessor
import com.bribetra.dot.capture.ImageCropper
import com.bribetra.dot.capture.InvertedImageAttributeCondition
import com.bribetra.dot.capture.LivenessCameraAnalyzer
import com.bribetra.dot.capture.LivenessSession
import com.bribetra.dot.capture.ResultFilter
import com.bribetra.dot.capture.ScoreAboveThreshold
import com.bribetra.dot.capture.SessionCloser
import com.bribetra.dot.capture.TiltAngleRule
import com.bribetra.dot.capture.TopBoundCheck
import com.bribetra.dot.capture.TrackKey
import com.bribetra.dot.capture.TrackSession
import com.bribetra.dot.capture2.CaptureTimer
import com.bribetra.dot.capture2.EmitterFactory
import com.bribetra.dot.capture2.ProcessorFactory
import com.bribetra.dot.client.FrameTrackerFactory
import com.bribetra.dot.client.Stopwatch
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.proto.MessageFactory
import com.bribetra.iface.Track
import com.bribetra.iface.TrackHandler

import kotlin.jvm.internal.Intrinsics

/**
 * session is both the source of every input and the place where the built LivenessSession is
 * stored; mode is read only once, in run.
 */
class FaceCaptureTask(
  val session: LivenessCameraAnalyzer,
  val mode: Int,
) : Runnable {

  /**
   * Nothing here orders a stop task against a build task; the only lock taken anywhere in this
   * method is on the FaceHandlerProvider class.
   */
  override fun run() {
    // Only the value 0 stops; every other value, including negatives, builds and stores a new
    // session.
    when (mode) {
      0 -> {
        // Stops the camera of the current session while the analyzer is running.
        if (session.guard.running.get()) {
          // Read once into a local so the null check and the stop call use the same reference even
          // if session.session is reassigned meanwhile.
          val captureSession = session.session
          // A null session while the guard says running is treated as an error rather than
          // skipped, so the task fails instead of silently doing nothing.
          if (captureSession == null) {
            val offset = Integer.parseInt("-41")
            // Throws an uninitialized-property exception, the same kind Kotlin raises for an unset
            // lateinit property, with a message decoded from the byte array.
            Intrinsics.throwUninitializedPropertyAccessException(
              byteArrayOf(
                (offset + 142).toByte(), (offset + 162).toByte(), (offset + 142).toByte(),
                (offset + 112).toByte(), (offset + 138).toByte(), (offset + 163).toByte(),
                (offset + 142).toByte(), (offset + 117).toByte(), (offset + 146).toByte(),
                (offset + 159).toByte(), (offset + 142).toByte(), (offset + 151).toByte(),
                (offset + 142).toByte(), (offset + 156).toByte(), (offset + 156).toByte(),
                (offset + 108).toByte(), (offset + 152).toByte(), (offset + 151).toByte(),
                (offset + 157).toByte(), (offset + 155).toByte(), (offset + 152).toByte(),
                (offset + 149).toByte(), (offset + 149).toByte(), (offset + 142).toByte(),
                (offset + 155).toByte(),
              ).decodeToString(),
            )
            // Ends the null branch explicitly so captureSession is known to be non-null on the
            // line below.
            throw NullPointerException()
          }

          // Only the camera is stopped; the analyzer's guard and its stored session are left as
          // they were, so a later build replaces the session object.
          captureSession.engine.core.camera.stop()
        }
      }

      else -> {
        // Builds the detection pipeline and stores a new session on the analyzer.
        val detectionRequest =
          DetectionRequest(
            session.context,
            session.sizeInterval,
            session.attributeList,
            session.faceLimit,
            session.query,
          )
        // recorder may be null; that choice decides below whether a recording source exists at
        // all.
        val recorder = session.recorder
        // frameSize() is evaluated once here and later handed to CaptureFactory.create as its
        // second argument.
        val frameSize = session.frameSize()

        val requestOffset = Integer.parseInt("31")
        byteArrayOf(
          (requestOffset + 68).toByte(), (requestOffset + 80).toByte(), (requestOffset + 79).toByte(),
          (requestOffset + 71).toByte(), (requestOffset + 74).toByte(), (requestOffset + 72).toByte(),
          (requestOffset + 86).toByte(), (requestOffset + 83).toByte(), (requestOffset + 66).toByte(),
          (requestOffset + 85).toByte(), (requestOffset + 74).toByte(), (requestOffset + 80).toByte(),
          (requestOffset + 79).toByte(),
        ).decodeToString()

        // The same five rules, in this order, feed both the quality query through
        // qualityAttribute() and the AttributeEvaluator, so adding or removing a rule here changes
        // both stages together.
        val rules =
          listOf<AttributeRule>(
            ScoreAboveThreshold(0.15),
            TiltAngleRule(30.0f),
            TopBoundCheck(0.16),
            InvertedImageAttributeCondition(0.2),
            EmptyTagMinQualityFilter(0.995),
          )
        val faceLimit = detectionRequest.faceLimit
        val contract = DotSdk.instance().license.contract
        // A null contract or a null at any level of the chain yields false instead of throwing,
        // and that flag goes with the face limit into ResultFilter.
        val featureEnabled = contract?.dot?.mobile?.face?.features?.enabled ?: false
        val resultFilter = ResultFilter(faceLimit, featureEnabled)
        val trackKey = TrackKey()

        val queryOffset = Integer.parseInt("76")
        byteArrayOf(
          (queryOffset + 24).toByte(), (queryOffset + 25).toByte(), (queryOffset + 40).toByte(),
          (queryOffset + 25).toByte(), (queryOffset + 23).toByte(), (queryOffset + 40).toByte(),
          (queryOffset + 35).toByte(), (queryOffset + 38).toByte(), (queryOffset - 6).toByte(),
          (queryOffset + 21).toByte(), (queryOffset + 23).toByte(), (queryOffset + 25).toByte(),
          (queryOffset - 6).toByte(), (queryOffset + 21).toByte(), (queryOffset + 23).toByte(),
          (queryOffset + 40).toByte(), (queryOffset + 35).toByte(), (queryOffset + 38).toByte(),
          (queryOffset + 45).toByte(),
        ).decodeToString()
        Integer.parseInt("125")
        byteArrayOf().decodeToString()

        val handlerOffset = Integer.parseInt("122")
        byteArrayOf(
          (handlerOffset - 21).toByte(), (handlerOffset - 1).toByte(), (handlerOffset - 21).toByte(),
          (handlerOffset - 51).toByte(), (handlerOffset - 25).toByte(), handlerOffset.toByte(),
          (handlerOffset - 21).toByte(), (handlerOffset - 46).toByte(), (handlerOffset - 17).toByte(),
          (handlerOffset - 4).toByte(), (handlerOffset - 21).toByte(), (handlerOffset - 12).toByte(),
          (handlerOffset - 21).toByte(), (handlerOffset - 7).toByte(), (handlerOffset - 7).toByte(),
          (handlerOffset - 52).toByte(), (handlerOffset - 25).toByte(), (handlerOffset - 23).toByte(),
          (handlerOffset - 21).toByte(), (handlerOffset - 38).toByte(), (handlerOffset - 8).toByte(),
          (handlerOffset - 25).toByte(), (handlerOffset - 23).toByte(), (handlerOffset - 15).toByte(),
          (handlerOffset - 21).toByte(), (handlerOffset - 8).toByte(), (handlerOffset - 55).toByte(),
          (handlerOffset - 11).toByte(), (handlerOffset - 12).toByte(), (handlerOffset - 20).toByte(),
          (handlerOffset - 17).toByte(), (handlerOffset - 19).toByte(), (handlerOffset - 5).toByte(),
          (handlerOffset - 8).toByte(), (handlerOffset - 25).toByte(), (handlerOffset - 6).toByte(),
          (handlerOffset - 17).toByte(), (handlerOffset - 11).toByte(), (handlerOffset - 12).toByte(),
        ).decodeToString()

        // Obtained while holding a lock on the FaceHandlerProvider class, so concurrent builds
        // call obtain one at a time; null is passed as its argument.
        val faceHandler = synchronized(FaceHandlerProvider::class.java) { FaceHandlerProvider.obtain(null) }
        // This single TrackHandler is shared by the Track and by the TrackSession built below.
        val trackHandler = TrackHandler(faceHandler)
        val track = Track(trackHandler)
        // Each rule contributes one quality attribute, kept in rule order, to the query.
        val qualityQuery = FaceQualityQueries.create(rules.map { it.qualityAttribute() })
        val detectionQuery = FaceDetectionQuery(qualityQuery, 14)
        // Joins tracking, the detection query and result filtering into one session that
        // FrameProcessor consumes.
        val trackSession = TrackSession(trackHandler, trackKey, detectionQuery, resultFilter, track)
        val sizeInterval = detectionRequest.sizeInterval

        val intervalOffset = Integer.parseInt("112")
        androidx.versionedparcelable.a_2.g(
          byteArrayOf(
            (intervalOffset - 10).toByte(), (intervalOffset - 15).toByte(), (intervalOffset - 13).toByte(),
            (intervalOffset - 11).toByte(), (intervalOffset - 29).toByte(), (intervalOffset - 7).toByte(),
            (intervalOffset + 10).toByte(), (intervalOffset - 11).toByte(), (intervalOffset - 30).toByte(),
            (intervalOffset - 15).toByte(), (intervalOffset + 4).toByte(), (intervalOffset - 7).toByte(),
            (intervalOffset - 1).toByte(), (intervalOffset - 39).toByte(), (intervalOffset - 2).toByte(),
            (intervalOffset + 4).toByte(), (intervalOffset - 11).toByte(), (intervalOffset + 2).toByte(),
            (intervalOffset + 6).toByte(), (intervalOffset - 15).toByte(), (intervalOffset - 4).toByte(),
          ),
          sizeInterval,
          "48",
        )
        byteArrayOf().decodeToString()

        val closerOffset = Integer.parseInt("-103")
        byteArrayOf(
          (closerOffset + 205).toByte(), (closerOffset + 200).toByte(), (closerOffset + 202).toByte(),
          (closerOffset + 204).toByte(), (closerOffset + 187).toByte(), (closerOffset + 217).toByte(),
          (closerOffset + 200).toByte(), (closerOffset + 202).toByte(), (closerOffset + 210).toByte(),
          (closerOffset + 204).toByte(), (closerOffset + 217).toByte(),
        ).decodeToString()

        val sessionCloser = SessionCloser()
        Integer.parseInt("120")
        byteArrayOf().decodeToString()
        val evaluator = AttributeEvaluator(rules)
        // The processor receives the size interval, the closer, the track session and the
        // evaluator, tying every earlier step into one frame path.
        val frameProcessor = FrameProcessor(sizeInterval, sessionCloser, trackSession, evaluator)

        // With no recorder the adapter gets null here rather than a recording source.
        val recordingSource =
          if (recorder != null) {
            RecordingSourceFactory.create(recorder)
          } else {
            null
          }

        val imageEncoder = JpegImageEncoder()
        // Only frameSize is supplied; the first and third arguments are passed as null.
        val cameraCapture = CaptureFactory.create(null, frameSize, null)
        val messageBuilder = MessageFactory.create()
        val imageCropper = ImageCropper(messageBuilder)
        val yuvCropper = YuvCropper()
        val processor = ProcessorFactory.create()
        // Gathers the request, frame processing, optional recording, JPEG encoding, camera capture
        // and both croppers into the single adapter that the source holder wraps.
        val detectionAdapter =
          FaceDetectionAdapter(
            detectionRequest,
            frameProcessor,
            recordingSource,
            imageEncoder,
            cameraCapture,
            imageCropper,
            yuvCropper,
            processor,
          )
        val sourceHolder = FaceSourceHolder(detectionAdapter)
        val frameTracker = FrameTrackerFactory.create()
        val stopwatch = Stopwatch()
        // The timer pairs a frame tracker with a fresh stopwatch for this session only.
        val captureTimer = CaptureTimer(frameTracker, stopwatch)
        val emitter = EmitterFactory.create()

        // Assigned last, so an exception anywhere above leaves the previous session in place; on
        // success the previous session is overwritten without being stopped here.
        session.session = LivenessSession(sourceHolder, captureTimer, emitter)
      }
    }
  }
}
