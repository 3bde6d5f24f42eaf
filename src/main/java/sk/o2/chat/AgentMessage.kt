/*
 * Sealed ChatMessage subtype; its subclasses must sit in this module and package.
 */
package sk.o2.chat

public sealed class AgentMessage : ChatMessage()
