/*
 * Declares a Dagger Factory typed to DocumentCaptureInstructionsViewModelFactory, with no
 * constructor providers and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.di

import dagger.internal.Factory

class DocumentCaptureInstructionsViewModelFactory_Factory : Factory<DocumentCaptureInstructionsViewModelFactory> {

    override fun get(): DocumentCaptureInstructionsViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
