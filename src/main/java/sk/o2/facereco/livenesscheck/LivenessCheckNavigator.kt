package sk.o2.facereco.livenesscheck

/**
 * Where the liveness check leads: out of attempts, or the onboarding exit.
 */
interface LivenessCheckNavigator {
    fun openAttemptsExceeded()
    fun exitOnboarding()
}
