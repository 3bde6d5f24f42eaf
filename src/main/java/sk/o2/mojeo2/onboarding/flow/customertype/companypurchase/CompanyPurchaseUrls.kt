/*
 * Declares the e-shop offer URL lookup, passing the key eshop_offer and a fixed Url to
 * UrlDaoImpl.url.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

fun UrlDaoImpl.eshopOfferUrl() = url("eshop_offer", Url("https://www.operator.example/ponuka/mobilne-sluzby"))
