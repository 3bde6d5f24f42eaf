/*
 * Hook that an analyzer's owner calls to complete a stop.
 */
package com.bribetra.dot.camera

interface ImageAnalyzerLifecycle {

    fun finishStop()
}
