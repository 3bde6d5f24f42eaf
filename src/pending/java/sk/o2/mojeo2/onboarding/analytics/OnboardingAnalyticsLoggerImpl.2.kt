package sk.o2.mojeo2.onboarding.analytics

import sk.o2.facereco.FaceRecoLogger

// The rest of OnboardingAnalyticsLoggerImpl: its FaceRecoLogger side, to move back into the class
// once sk.o2.facereco is in the build (FaceRecoLogger with its Screen enum). The class then also
// gets `@ContributesBinding(AppScope::class, binding = binding<FaceRecoLogger>())` and
// `FaceRecoLogger` among its supertypes.
class OnboardingAnalyticsLoggerImpl : OnboardingAnalyticsLogger, FaceRecoLogger {
    override fun logFaceRecoScreen(screen: FaceRecoLogger.Screen) {
        // Screens are matched by their declaration order in FaceRecoLogger.Screen
        val name = when (screen.ordinal) {
            // Reordering the enum relabels these screens, and a fifth entry reaches the throwing
            // else branch.
            0 -> "Overenie identity - skenovanie dokumentu"
            1 -> "Vaše údaje"
            2 -> "Overenie identity - tvár"
            3 -> "Overenie identity - živosť"
            else -> throw NoWhenBranchMatchedException()
        }
        trackScreen(name)
    }

}
