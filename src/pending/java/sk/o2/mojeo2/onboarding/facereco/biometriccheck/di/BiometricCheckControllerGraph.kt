package sk.o2.mojeo2.onboarding.facereco.biometriccheck.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface BiometricCheckControllerGraph {
    /**
     * Lets a controller read the factory's injected dependencies from this graph.
     */
    val biometricCheckViewModelFactory: BiometricCheckViewModelFactory
}
