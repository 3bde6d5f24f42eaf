/*
 * Lookup keys for the URL DAO, each paired with a default URL that the view model passes along
 * with it.
 */
package sk.o2.mojeo2.draratec.security

import sk.o2.url.Url

const val KID_SIM_SECURITY_GOOGLE = "kid_sim_security_google_app"
val KID_SIM_SECURITY_GOOGLE_DEFAULT = Url("https://play.google.com/store/apps/details?id=com.google.android.apps.kids.familylink")

const val KID_SIM_SECURITY_MORE_INFO = "kid_sim_security_more_info"
val KID_SIM_SECURITY_MORE_INFO_DEFAULT = Url("https://www.carrier.example/")
