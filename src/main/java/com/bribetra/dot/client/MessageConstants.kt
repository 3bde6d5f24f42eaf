package com.bribetra.dot.client

/** Constants that classify an SDK event: its channel, kind and mode, and the SDK's run state. */
object MessageConstants {
    enum class Channel2 { PAYLOAD, MESSAGE }
    enum class Kind { DEFAULT }
    enum class Mode { DEFAULT }
    enum class SdkState { ACTIVE, PAUSED }
}
