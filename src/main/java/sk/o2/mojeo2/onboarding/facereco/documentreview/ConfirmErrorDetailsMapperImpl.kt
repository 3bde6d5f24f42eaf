package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import sk.o2.facereco.documentreview.ConfirmErrorDetailsMapper

/**
 * Bound into OnboardingScope as the ConfirmErrorDetailsMapper; declares no members.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class ConfirmErrorDetailsMapperImpl : ConfirmErrorDetailsMapper
