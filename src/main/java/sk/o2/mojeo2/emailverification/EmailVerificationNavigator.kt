/*
 * Empty marker type implemented by EmailVerificationController; declares no navigation methods.
 */
package sk.o2.mojeo2.emailverification

interface EmailVerificationNavigator
