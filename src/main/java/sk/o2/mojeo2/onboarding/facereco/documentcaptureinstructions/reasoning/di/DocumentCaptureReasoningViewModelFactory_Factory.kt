/*
 * Declares a Dagger Factory typed to DocumentCaptureReasoningViewModelFactory, imported from the
 * documentcapturereasoning.di package, with no constructor providers and only an empty companion
 * object.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.reasoning.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.documentcapturereasoning.di.DocumentCaptureReasoningViewModelFactory

class DocumentCaptureReasoningViewModelFactory_Factory : Factory<DocumentCaptureReasoningViewModelFactory> {

    override fun get(): DocumentCaptureReasoningViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
