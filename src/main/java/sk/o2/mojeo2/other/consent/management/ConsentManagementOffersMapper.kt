/*
 * Builds a consent offer from the terms URL and an optional approval. Each of the SMS, voice,
 * email and web channels is checked only if the approval lists it, and a null approval leaves all
 * four unchecked.
 */
package sk.o2.mojeo2.other.consent.management

import sk.o2.approvals.Approval
import sk.o2.approvals.Channel
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.url.Url

fun createConsentOffer(termsUrl: Url, approval: Approval?) = ConsentManagementOffer(
    termsUrl = termsUrl,
    smsChannelChecked = approval?.approvedChannels?.any { it == Channel.SMS } ?: false,
    voiceChannelChecked = approval?.approvedChannels?.any { it == Channel.VOICE } ?: false,
    emailChannelChecked = approval?.approvedChannels?.any { it == Channel.EMAIL } ?: false,
    webChannelChecked = approval?.approvedChannels?.any { it == Channel.WEB } ?: false,
)
