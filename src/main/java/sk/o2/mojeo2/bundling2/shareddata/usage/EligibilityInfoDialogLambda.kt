/*
 * Private singleton function that creates a fresh SharedDataEligibilityInfoDialogController with
 * no arguments on every invocation.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import sk.o2.mojeo2.bundling2.shareddata.eligibility.SharedDataEligibilityInfoDialogController

private object EligibilityInfoDialogLambda : () -> SharedDataEligibilityInfoDialogController {
    override fun invoke(): SharedDataEligibilityInfoDialogController =
        SharedDataEligibilityInfoDialogController()
}
