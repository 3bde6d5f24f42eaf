/*
 * Declares no members, and the limit screen controller implements it as a marker type.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

public interface DraraTecManageAdditionalVoiceAndMessagesNavigator
