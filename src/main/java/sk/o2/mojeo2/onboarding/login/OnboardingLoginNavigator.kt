package sk.o2.mojeo2.onboarding.login

/**
 * Empty marker type; the login controller implements it and passes itself to its view model.
 */
interface OnboardingLoginNavigator
