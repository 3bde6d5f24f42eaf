/*
 * Empty interface declaring no members.
 */
package sk.o2.chat

interface ChatPushMessageConfig
