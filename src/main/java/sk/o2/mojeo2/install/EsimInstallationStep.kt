/*
 * Models the next action in eSIM installation: a download with a validation token, or identity
 * verification by SMS or email.
 */
package sk.o2.mojeo2.install

import sk.o2.esim.EsimValidationToken
import sk.o2.msisdn.Msisdn

sealed class EsimInstallationStep {
    data class Download(val validationToken: EsimValidationToken) : EsimInstallationStep()
    data class SmsVerification(val contact: Msisdn) : EsimInstallationStep()
    data class EmailVerification(val contact: String) : EsimInstallationStep()
}
