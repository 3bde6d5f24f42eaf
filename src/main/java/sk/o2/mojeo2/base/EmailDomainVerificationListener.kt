/*
 * Single-callback contract delivering an email domain as a plain String that the type does not
 * constrain.
 */
package sk.o2.mojeo2.base

interface EmailDomainVerificationListener {
    fun onEmailDomainChecked(emailDomain: String)
}
