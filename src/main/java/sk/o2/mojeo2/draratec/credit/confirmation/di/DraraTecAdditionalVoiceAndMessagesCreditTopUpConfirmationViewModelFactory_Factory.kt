/*
 * Declares a Dagger Factory for the top-up confirmation view-model factory type, with no
 * constructor dependencies and an empty companion object.
 */
package sk.o2.mojeo2.draratec.credit.confirmation.di

import dagger.internal.Factory

class DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory_Factory :
    Factory<DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory> {
    override fun get(): DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
