/*
 * Gathers five inputs concurrently in the caller's coroutine scope, combines them through the
 * pipeline's transformer, and wraps that result with the image and face held by the detection
 * state's listener.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor.FrameRequest
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.face.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgrRawImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MagnifEyeLivenessJob(private val owner: DetectionPipeline, private val image: BgrRawImage, private val threshold: FrameRequest) {
  suspend fun CoroutineScope.evaluate(): MagnifEyeLivenessResult {
    val c = owner;
    val o = c.transformer;
    // All five loaders start before any await, so they run concurrently; the transform call below
    // suspends until every result is ready.
    val v = async {
      RawImageLoader(owner).load();
    };
    val v2 = async {
      FallbackImageLoader(owner, image).load();
    };
    val v3 = async {
      ProcessImageCoroutine2(owner, image).run();
    };
    val v4 = async {
      DelegateCoroutine(owner)();
    };
    val v5 = async {
      ResourceLoadCoroutine(owner, threshold)();
    };
    val transform = o.transform(v.await(), v2.await(), v3.await(), v4.await(), v5.await());
    // Throws NullPointerException if no listener is set.
    val listener = c.detectionState.listener!!;
    return MagnifEyeLivenessResult((listener.image as BgrRawImage), (listener.face as FaceDetector.Face), transform);
  }
}
