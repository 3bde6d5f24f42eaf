/*
 * Database entry point that adds the chat conversation and message query classes on top of the
 * user database and SQLDelight transactions.
 */
package sk.o2.chat.db

public interface AppDatabase : app.cash.sqldelight.Transacter, sk.o2.user.AppDatabase {
    public companion object {}

    public fun chatConversationQueries(): ChatConversationQueries

    public fun chatMessageQueries(): ChatMessageQueries
}
