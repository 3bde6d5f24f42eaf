package com.bribetra.dot.capture2

import com.bribetra.dot.client.EventTypes.Channel2
import com.bribetra.dot.client.EventTypes.Mode
import com.bribetra.dot.client.TransportHandler

// Turns each capture event into a client event and passes it to the transport.
internal class EventRouter(
    private val transport: TransportHandler,
    private val context: CaptureStateMapper,
) : EventHandler {

    override fun handle(event: Event) {
        // A fresh session is created per event, so no values carry over from one event to the
        // next.
        val session = context.sdkSession.createSession()

        // The when has no else branch, so every Event subtype needs a branch here. Plain events
        // use READ and result events use WRITE. Mode pairs them: Query2/Upload FIRST, Fetch/Notify
        // SECOND, Remove/Modify THIRD, Cancel/Replace FOURTH.
        val prepared = when (event) {
            is Event.Query2 -> session.build(Channel2.READ, CaptureStateMapper.toSdkState(event.state), Mode.FIRST, event.details)

            is Event.Upload -> {
                // The range is always written, while the token values that follow are optional.
                // build comes last so every put happens before it.
                session.putRange(event.result.session)

                // A sample is applied only when both the token and its value are non-null.
                event.result.token?.let { token ->
                    token.value?.let { CaptureStateMapper.applySample(session, it) }
                }

                session.build(Channel2.WRITE, CaptureStateMapper.toSdkState(event.state), Mode.FIRST, event.details)
            }

            is Event.Fetch -> session.build(Channel2.READ, CaptureStateMapper.toSdkState(event.state), Mode.SECOND, event.details)

            is Event.Notify -> {
                session.putRange(event.result.image)

                event.result.reference?.let { ref ->
                    ref.metrics?.let { CaptureStateMapper.applySample(session, it) }
                    // The score is widened to Double, and its key is decoded from UTF-8 bytes at
                    // runtime.
                    ref.score?.let {
                        session.putDoubleByKey(byteArrayOf(115, 99, 111, 114, 101).decodeToString(), it.toDouble())
                    }
                }

                // Each timing is optional. A null one writes no key at all, not zero.
                event.result.startTime?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            102, 97, 99, 101, 95, 118, 97, 108, 105, 100, 97, 116, 105, 111, 110, 95, 112,
                            104, 97, 115, 101, 95, 100, 117, 114, 97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }
                event.result.endTime?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            99, 111, 108, 108, 101, 99, 116, 105, 111, 110, 95, 112, 104, 97, 115, 101,
                            95, 100, 117, 114, 97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }

                session.build(Channel2.WRITE, CaptureStateMapper.toSdkState(event.state), Mode.SECOND, event.details)
            }

            is Event.Remove -> session.build(Channel2.READ, CaptureStateMapper.toSdkState(event.state), Mode.THIRD, event.details)

            is Event.Modify -> {
                session.putRange(event.result.image)

                // Unlike Notify, a reference here contributes only metrics, never a score.
                event.result.reference?.let { ref ->
                    ref.metrics?.let { CaptureStateMapper.applySample(session, it) }
                }

                event.result.startTime?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            100, 105, 115, 116, 97, 110, 116, 95, 112, 104, 97, 115, 101, 95, 100, 117,
                            114, 97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }
                event.result.midTime?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            109, 105, 100, 100, 108, 101, 95, 112, 104, 97, 115, 101, 95, 100, 117, 114,
                            97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }
                event.result.endTime?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            99, 108, 111, 115, 101, 95, 117, 112, 95, 112, 104, 97, 115, 101, 95, 100,
                            117, 114, 97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }

                session.build(Channel2.WRITE, CaptureStateMapper.toSdkState(event.state), Mode.THIRD, event.details)
            }

            is Event.Cancel -> session.build(Channel2.READ, CaptureStateMapper.toSdkState(event.state), Mode.FOURTH, event.details)

            is Event.Replace -> {
                session.putRange(event.result.target)

                // The whole Limits object, both value and bounds, goes to applySample.
                event.result.calibration?.let { CaptureStateMapper.applySample(session, it.range) }

                event.result.start?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            110, 101, 117, 116, 114, 97, 108, 95, 112, 104, 97, 115, 101, 95, 100, 117,
                            114, 97, 116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }
                event.result.end?.let {
                    session.putLong(
                        it.toLong(),
                        byteArrayOf(
                            115, 109, 105, 108, 101, 95, 112, 104, 97, 115, 101, 95, 100, 117, 114, 97,
                            116, 105, 111, 110, 95, 109, 115,
                        ).decodeToString(),
                    )
                }

                session.build(Channel2.WRITE, CaptureStateMapper.toSdkState(event.state), Mode.FOURTH, event.details)
            }
        }

        // Exactly one prepared event goes to the transport per handled event.
        transport.handle(prepared)
    }
}
