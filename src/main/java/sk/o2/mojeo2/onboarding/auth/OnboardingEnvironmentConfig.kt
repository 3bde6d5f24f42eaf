package sk.o2.mojeo2.onboarding.auth

/**
 * The OAuth client the purchase flow signs in with (installation credentials grant on the auth
 * host). The app's own client comes from EnvironmentConfig.
 */
interface OnboardingEnvironmentConfig {
    val authClientId: String
    val authClientSecret: String
}
