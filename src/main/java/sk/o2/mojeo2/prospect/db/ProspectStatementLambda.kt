/*
 * Both public constructors feed one private constructor, so the shared fields change meaning with
 * kind. For kind 0, text holds the prospect id, argument holds the user id and flag holds the
 * availability flag. For kind 1, text holds the whole string, argument holds the ResolveInfo and
 * flag holds the read-only setting. invoke casts receiver, argument and its parameter to the types
 * its branch expects, so a value of the wrong type throws ClassCastException.
 */
package sk.o2.mojeo2.prospect.db

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.ui.text.TextRange
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.user.UserId

// Serves two callbacks: binding a prospect row to a statement (kind 0)
// and sending the selected text to a PROCESS_TEXT activity (kind 1).
public class ProspectStatementLambda private constructor(
  private val kind: Int,
  private val receiver: Any,
  private val argument: Any,
  private val flag: Boolean,
  private val text: String,
  private val timestamp: Long,
  private val selection: TextRange,
) : Function1<Any?, Unit> {
  /**
   * Passes TextRange.Zero for the unused selection; the raw id strings become ProspectId and
   * UserId only when invoked.
   */
  public constructor(
    queries: ProspectQueries,
    id: String,
    isCustomerSwapAvailable: Boolean,
    syncTimestamp: Long,
    userId: String,
  ) : this(0, queries, userId, isCustomerSwapAvailable, id, syncTimestamp, TextRange.Zero)

  /**
   * Sets timestamp to 0L, which the kind 1 branch never reads.
   */
  public constructor(
    context: Context,
    info: ResolveInfo,
    readOnly: Boolean,
    text: String,
    selection: TextRange,
  ) : this(1, context, info, readOnly, text, 0L, selection)

  public override operator fun invoke(p: Any?): Unit {
    when (kind) {
      0 -> {
        val queries = receiver as ProspectQueries
        val userId = argument as String
        val statement = p as SqlPreparedStatement
        val adapter = queries.prospectAdapter
        statement.bindString(0, adapter.idAdapter.encode(ProspectId(text)))
        statement.bindBoolean(1, flag)
        statement.bindLong(2, timestamp)
        statement.bindString(3, adapter.userIdAdapter.encode(UserId(userId)))
      }
      else -> {
        val context = receiver as Context
        val info = argument as ResolveInfo
        val session = p as TextContextMenuSession
        // min and max order the range, so TextRange(11, 6) over "hello world" still yields
        // "world".
        val selectedText = text.subSequence(selection.min, selection.max).toString()
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
          .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", flag)
        val activityInfo = info.activityInfo
        // setClassName makes the intent explicit, so it reaches the one activity in info rather
        // than one the system picks.
        val targetIntent = intent.setClassName(activityInfo.packageName, activityInfo.name)
        targetIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText)
        context.startActivity(targetIntent)
        session.close()
      }
    }
  }
}
