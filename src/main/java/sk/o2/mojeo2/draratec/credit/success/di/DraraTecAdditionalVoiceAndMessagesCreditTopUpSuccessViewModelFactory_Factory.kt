/*
 * Declares a Dagger Factory for the top-up success view-model factory type, with no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.draratec.credit.success.di

import dagger.internal.Factory

class DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory_Factory :
    Factory<DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory> {
    override fun get(): DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
