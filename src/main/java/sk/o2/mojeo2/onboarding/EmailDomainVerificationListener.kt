/*
 * Callback interface whose single method receives the changed email domain as a String.
 */
package sk.o2.mojeo2.onboarding

interface EmailDomainVerificationListener {
    fun onEmailDomainChanged(domain: String)
}
