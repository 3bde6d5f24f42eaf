/*
 * Holds per-SDK state: the license, lazily built settings and a metadata recorder, plus a lazy
 * recorder initializer that is given this context.
 */
package com.bribetra.dot.core

import com.bribetra.dot.core.license.License

internal class DotSdkContext(
    val license: License,
    settings: String
) {

    val lazySettings = lazy(DefaultSettings)
    val metadataRecorder = RecordingMetadataRecorder()
    val lazyMetadataRecorder = lazy(RecorderInitializer(this))
}
