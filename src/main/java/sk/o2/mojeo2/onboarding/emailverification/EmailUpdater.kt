package sk.o2.mojeo2.onboarding.emailverification

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

/**
 * Only holds the repository; the class shown declares no other members.
 */
@Inject
public class EmailUpdater(
    private val onboardingStateRepository: OnboardingStateRepository
)
