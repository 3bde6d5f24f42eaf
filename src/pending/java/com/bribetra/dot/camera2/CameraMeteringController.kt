/*
 * Represents one immutable preview state of the owner's camera flow, holding its PreviewParams. A
 * change never mutates this object. It installs a new controller as the owner's current state and
 * then emits the new parameters. stop hands over to a CameraPresenter built from the same size,
 * region and metering factory. equals and hashCode use owner and state, so identical states
 * compare equal.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.MeteringPointFactory
import com.bribetra.dot.image.ImageSize

class CameraMeteringController(
    val owner: Emitter,
    val state: PreviewParams
) : CameraControl2 {

    /**
     * Entering this state needs no work.
     */
    override fun start() {
    }
    override fun setCallback(binding: VideoCaptureBinding) {
        val base = Integer.parseInt("-64")
        // error always throws IllegalStateException, so a video binding is refused in this state.
        error(
            byteArrayOf(
                (base + 149).toByte(), (base + 174).toByte(), (base + 165).toByte(), (base + 184).toByte(),
                (base + 176).toByte(), (base + 165).toByte(), (base + 163).toByte(), (base + 180).toByte(),
                (base + 165).toByte(), (base + 164).toByte(), (base + 96).toByte(),
                (base + 175).toByte(), (base + 174).toByte(), (base + 131).toByte(), (base + 161).toByte(),
                (base + 173).toByte(), (base + 165).toByte(), (base + 178).toByte(), (base + 161).toByte(),
                (base + 147).toByte(), (base + 180).toByte(), (base + 161).toByte(),
                (base + 178).toByte(), (base + 180).toByte(), (base + 165).toByte(), (base + 164).toByte(),
                (base + 104).toByte(), (base + 105).toByte(), (base + 96).toByte(), (base + 169).toByte(),
                (base + 174).toByte(), (base + 96).toByte(), (base + 146).toByte(),
                (base + 181).toByte(), (base + 174).toByte(), (base + 174).toByte(), (base + 169).toByte(),
                (base + 174).toByte(), (base + 167).toByte(), (base + 131).toByte(), (base + 161).toByte(),
                (base + 173).toByte(), (base + 165).toByte(), (base + 178).toByte(),
                (base + 161).toByte(), (base + 137).toByte(), (base + 173).toByte(), (base + 161).toByte(),
                (base + 167).toByte(), (base + 165).toByte(), (base + 144).toByte(), (base + 178).toByte(),
                (base + 175).toByte(), (base + 163).toByte(), (base + 165).toByte(),
                (base + 179).toByte(), (base + 179).toByte(), (base + 169).toByte(), (base + 174).toByte(),
                (base + 167).toByte(), (base + 147).toByte(), (base + 180).toByte(), (base + 161).toByte(),
                (base + 180).toByte(), (base + 165).toByte(), (base + 110).toByte()
            ).decodeToString()
        )
    }

    override fun stop() {
        // The source is switched off before the presenter becomes current. SharedInstance is
        // emitted only after the switch.
        owner.source.enabled = false
        owner.setCurrent(
            CameraPresenter(
                owner,
                PreviewOptions(state.size, state.region, state.meteringFactory)
            )
        )
        owner.emit(SharedInstance)
    }

    override fun setMeteringPointFactory(factory: MeteringPointFactory?) {
        // A null factory is ignored. Any non-null one, even the factory already held, yields a new
        // state and an emission.
        if (factory != null) applyState(state.copy(meteringFactory = factory))
    }

    override fun setTargetSize(size: ImageSize?) {
        // Null or an unchanged size is ignored. For example, passing the size already in state
        // skips applyState, so nothing is emitted twice.
        if (size != null && size != state.size) {
            applyState(state.copy(size = size))
        }
    }

    /**
     * Installs the new controller first, then emits a CaptureStateHolder carrying the same params.
     */
    fun applyState(params: PreviewParams) {
        owner.setCurrent(CameraMeteringController(owner, params))
        owner.emit(CaptureStateHolder(params))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraMeteringController) return false

        if (owner != other.owner) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines owner and state with the usual 31 multiplier, matching the fields equals
        // compares.
        var result = owner.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        Integer.parseInt("-123")
        return byteArrayOf().decodeToString()
    }
}
