/*
 * Groups three singleton email-verification states under one item type, and every state returns
 * the same key.
 */
package sk.o2.mojeo2.dashboard

sealed class EmailVerificationItem : Item() {

    override fun key() = "email_verification"

    data object BlankEmail : EmailVerificationItem()
    data object NotVerifiedEmail : EmailVerificationItem()
    data object InternallyVerifiedEmail : EmailVerificationItem()
}
