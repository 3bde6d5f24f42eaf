/*
 * Holds an optional terms link and four channel flags; each flag is unchecked when the caller
 * omits it.
 */
package sk.o2.mojeo2.other.consent

import sk.o2.url.Url

data class ConsentManagementOffer(
    val termsUrl: Url? = null,

    val smsChannelChecked: Boolean = false,
    val voiceChannelChecked: Boolean = false,
    val emailChannelChecked: Boolean = false,
    val webChannelChecked: Boolean = false,
)
