/*
 * Marker interface the retention offer controller implements; it declares no methods.
 */
package sk.o2.mojeo2.services.detail.retentiondialog

interface ServiceRetentionOfferDialogNavigator
