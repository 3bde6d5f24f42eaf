package com.bribetra.dot.client

/**
 * Collects the values of one event and builds it; a writer is used for one event only.
 */
class ReportWriter(private val engine: Engine) {
    private val values = LinkedHashMap<String, Any?>()

    fun putRange(source: FrameStats) {
        values["fps"] = source.fps
        values["timeNanos"] = source.timeNanos
    }

    fun putScore(value: Double) {
        values["score"] = value
    }

    fun putThreshold(value: Double) {
        values["lower"] = value
    }

    fun putDouble(value: Double) {
        values["upper"] = value
    }

    fun putDoubleByKey(key: String, value: Double) {
        values[key] = value
    }

    fun build(
        channel: MessageConstants.Channel2,
        kind: MessageConstants.Kind,
        mode: MessageConstants.Mode,
        text: String,
    ): EventHandler.Event {
        val data = LinkedHashMap<String, Any?>(engine.baseProperties())
        data.putAll(values)
        data["kind"] = kind.name
        data["mode"] = mode.name
        data["text"] = text
        return EventHandler.Event(channel.name, data)
    }
}
