package com.bribetra.dot.camera2

import androidx.camera.core.MeteringPointFactory
import com.bribetra.dot.image.ImageSize

/**
 * State that collects the image size, the camera binding and the metering point factory.
 * Each received part replaces this state with an updated copy; a start request moves on
 * only once all parts are present.
 */
internal data class CameraPresenter(
    private val view: DiscountTextUpdater,
    private val state: UiUpdate
) : CallbackWrapper {

    override fun onStart() {
        if (state.isComplete()) {
            enterReadyState(
                view,
                FieldValueUpdate(
                    state.image!!,
                    state.declaration!!,
                    state.displayRotation!!
                )
            )
        } else {
            view.transitionTo(
                CaptureSource(
                    view,
                    state
                )
            )
        }
    }

    override fun onMeteringPointFactory(displayRotation: MeteringPointFactory?) {
        view.transitionTo(
            CameraPresenter(
                view,
                state.copy(displayRotation = displayRotation)
            )
        )
    }

    override fun onCameraBound(descriptions: VideoCaptureBinding) {
        view.transitionTo(
            CameraPresenter(
                view,
                state.copy(declaration = descriptions)
            )
        )
    }

    override fun onImageSize(image: ImageSize?) {
        view.transitionTo(
            CameraPresenter(
                view,
                state.copy(image = image)
            )
        )
    }

    override fun onStop() {
        view.publish(SharedInstance)
    }

    override fun toString(): String {
        return ""
    }
}
