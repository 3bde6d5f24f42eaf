package sk.o2.facereco.livenesscheck

/**
 * Declares no members, so implementing it requires nothing.
 */
internal interface LivenessCheckNavigator {
}
