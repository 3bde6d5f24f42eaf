/*
 * Activation section state for the subscription detail; code, msisdn and subclass are nullable and
 * may each be absent.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.msisdn.Msisdn

data class ActivationItem(
    val isGeneratingUrl: Boolean,
    val showPartnerActivationDetails: Boolean,
    val code: String?,
    val msisdn: Msisdn?,
    val subscriptionSubclass: SubscriptionSubClass?,
)
