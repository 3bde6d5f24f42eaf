/*
 * Marker interface implemented by the dialog controller; it declares no members.
 */
package sk.o2.mojeo2.bundling2.about.cashback

interface Bundling2AboutCashbackNavigator
