/*
 * Tells whether a Conductor controller is one of the three eSIM installation steps: verification,
 * eligibility or the installation itself.
 */
package sk.o2.mojeo2.ui.esim

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityController
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationController
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationController

/**
 * Plain type checks, so subclasses of these controllers also count.
 */
public fun Controller.isEsimInstallationController(): Boolean =
    this is EsimInstallationVerificationController
        || this is EsimInstallationEligibilityController
        || this is EsimInstallationController
