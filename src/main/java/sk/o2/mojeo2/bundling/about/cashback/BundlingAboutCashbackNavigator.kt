/*
 * A marker interface with no members, implemented by the cashback dialog controller.
 */
package sk.o2.mojeo2.bundling.about.cashback

interface BundlingAboutCashbackNavigator
