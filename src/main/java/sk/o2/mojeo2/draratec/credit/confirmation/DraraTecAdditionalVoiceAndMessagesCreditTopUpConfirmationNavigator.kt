/*
 * Marker navigator type for the confirmation dialog; it declares no members.
 */
package sk.o2.mojeo2.draratec.credit.confirmation

interface DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationNavigator
