/*
 * Binds NoOpFaceRecoImageDummyProvider as the FaceRecoImageDummyProvider in the onboarding scope
 * graph.
 */
package sk.o2.facereco.di

import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.imagedummies.NoOpFaceRecoImageDummyProvider
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface FaceRecoImageDummyProviderBinding {
    @Provides
    private fun provideFaceRecoImageDummyProvider(): FaceRecoImageDummyProvider {
        // The provider has no scope annotation, so each request builds a new instance.
        return NoOpFaceRecoImageDummyProvider()
    }
}
