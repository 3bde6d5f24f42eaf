/*
 * Declares a Dagger Factory typed to FaceCaptureInstructionsViewModelFactory with no constructor
 * providers and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di

import dagger.internal.Factory

class FaceCaptureInstructionsViewModelFactory_Factory : Factory<FaceCaptureInstructionsViewModelFactory> {

    override fun get(): FaceCaptureInstructionsViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
