package sk.o2.mojeo2.draratec.credit.success

/**
 * Marker interface with no members, implemented by the success dialog controller.
 */
interface DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessNavigator
