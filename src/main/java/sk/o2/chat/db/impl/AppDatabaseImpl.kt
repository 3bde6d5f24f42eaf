/*
 * Implements AppDatabase on top of a single SqlDriver. It builds one query object each for the
 * conversation, message and user tables, and gives each its own column adapter. The driver is also
 * passed to TransacterImpl, so transactions run on that driver. Schema reports version 1. It
 * creates the two chat tables, and its migration step executes nothing.
 */
package sk.o2.chat.db.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.chat.db.AppDatabase
import sk.o2.chat.db.ChatConversation
import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessage
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Each adapter is handed to exactly one query class; the adapters convert typed column values to
 * and from their stored form.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    chatConversationAdapter: ChatConversation.Adapter,
    chatMessageAdapter: ChatMessage.Adapter,
    userAdapter: User.Adapter,
) : TransacterImpl(driver),
    AppDatabase {
    /**
     * Each query object is created once per database instance, so every call to its accessor
     * returns the same object.
     */
    private val chatConversationQueries: ChatConversationQueries = ChatConversationQueries(driver, chatConversationAdapter)

    private val chatMessageQueries: ChatMessageQueries = ChatMessageQueries(driver, chatMessageAdapter)

    override val userQueries: UserQueries = UserQueries(driver, userAdapter)

    override fun chatConversationQueries(): ChatConversationQueries = chatConversationQueries

    override fun chatMessageQueries(): ChatMessageQueries = chatMessageQueries

    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * Version 1 is the only schema version defined here.
         */
        override val version: Long
            get() = 1

        // id is the primary key of both tables, so REPLACE INTO keeps one row per message. The
        // columns of chatMessage are in the order REPLACE INTO binds them. The user table is
        // created by the user module.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The null identifier means the statement is not cached, and the 0 means it takes no
            // bind parameters. trimMargin strips each line up to and including the leading '|'.
            driver.execute(null, """
                |CREATE TABLE chatConversation (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  state TEXT NOT NULL,
                |  flowId TEXT NOT NULL,
                |  isInitialized INTEGER NOT NULL,
                |  isInputEnabled INTEGER NOT NULL,
                |  userId TEXT NOT NULL,
                |  review TEXT
                |)
                """.trimMargin(), 0)
            driver.execute(null, """
                |CREATE TABLE chatMessage (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  timestamp INTEGER NOT NULL,
                |  state TEXT NOT NULL,
                |  isSeen INTEGER NOT NULL,
                |  conversationId TEXT NOT NULL,
                |  type TEXT NOT NULL,
                |  textValue TEXT,
                |  markdownValue TEXT,
                |  imageUrl TEXT,
                |  choicesChoices TEXT
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        /**
         * Returns QueryResult.Unit without running any statement or invoking the callbacks,
         * whatever the old and new versions are.
         */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
