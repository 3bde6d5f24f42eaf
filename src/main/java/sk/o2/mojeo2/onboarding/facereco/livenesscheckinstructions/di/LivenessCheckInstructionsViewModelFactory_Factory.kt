/*
 * Declares a Dagger Factory typed to LivenessCheckInstructionsViewModelFactory that has no
 * constructor providers and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di

import dagger.internal.Factory

class LivenessCheckInstructionsViewModelFactory_Factory : Factory<LivenessCheckInstructionsViewModelFactory> {

    override fun get(): LivenessCheckInstructionsViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
