/*
 * Implements a one-argument function whose variant selects a small body. Most variants cast the
 * argument to a String callback and emit one or two event names. Others set an accessibility
 * description, declare serial descriptor elements, read a cursor column or tag analytics params.
 * Variants 0 to 2 do nothing, and 10 returns true whatever the input.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.cash.sqldelight.db.SqlCursor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer
import sk.o2.analytics.Analytics
import sk.o2.text.Texts

/**
 * Groups several small lambda bodies; [variant] selects which one runs.
 */
class EmitEventLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Sets the semantics description that announces a popup, with the text looked up
                // through Texts on each call.
                SemanticsPropertiesKt.l(receiver, Texts.getText(sk.o2.resources.R.string.a11y_opens_popup))
                Unit
            }
            4 -> {
                val builder = o as ClassSerialDescriptorBuilder
                val descriptor = LongSerializer.descriptor
                // Declares epochSeconds and then nanosecondsOfSecond, both with the Long
                // descriptor, so the elements follow this order.
                builder.a("epochSeconds", descriptor, false)
                builder.a("nanosecondsOfSecond", descriptor, true)
                Unit
            }
            // Variants 5 to 9 share one body and emit only "approval".
            5, 6, 7, 8, 9 -> {
                val emit = o as Function1<String, Unit>
                emit("approval")
                Unit
            }
            10 -> true
            11, 12, 13 -> {
                val emit = o as Function1<String, Unit>
                emit("businessMessage")
                Unit
            }
            14 -> {
                val cursor = o as SqlCursor
                // Returns column 0 as a Long rather than Unit, and !! throws NullPointerException
                // if that column is null.
                cursor.getLong(0)!!
            }
            15 -> {
                val emit = o as Function1<String, Unit>
                emit("businessMessage")
                Unit
            }
            16 -> {
                val params = o as Analytics.Params
                // Tags the analytics params with content_group set to notification.
                params.putString("content_group", "notification")
                Unit
            }
            17, 18 -> {
                val emit = o as Function1<String, Unit>
                emit("blockedCall")
                Unit
            }
            19, 20, 21 -> {
                val emit = o as Function1<String, Unit>
                emit("chatConversation")
                Unit
            }
            // Emits two names in a fixed order, the conversation first and then the message.
            22, 23 -> {
                val emit = o as Function1<String, Unit>
                emit("chatConversation")
                emit("chatMessage")
                Unit
            }
            24, 25 -> {
                val emit = o as Function1<String, Unit>
                emit("chatConversation")
                Unit
            }
            else -> {
                // Catches every variant above 25 and any negative value.
                val emit = o as Function1<String, Unit>
                emit("chatMessage")
                Unit
            }
        }
    }
}
