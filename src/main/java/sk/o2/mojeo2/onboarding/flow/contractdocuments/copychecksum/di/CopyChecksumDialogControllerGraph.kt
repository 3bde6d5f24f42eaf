/*
 * Adds an accessor for the copy-checksum view model factory to the onboarding-scope dependency
 * graph.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface CopyChecksumDialogControllerGraph {
    val copyChecksumViewModelFactory: CopyChecksumViewModelFactory
}
