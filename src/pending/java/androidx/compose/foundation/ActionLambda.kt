/*
 * Combines several unrelated one-argument callbacks in one class. The constructor stores three
 * untyped values, a Long and an integer kind, and invoke casts them back according to kind. Kind 0
 * draws the scope's content and then passes a bitmap held in a Ref to DrawScope.c0 between two
 * paired offset calls. Kind 1 fills box coordinates for one paragraph into a shared FloatArray.
 * Kind 2 replaces a subscriber's registered card inside a SQLDelight transaction, and every other
 * kind upserts texts, an ETag and a sync timestamp. Only kinds 0 and 1 have secondary
 * constructors; the others go through the primary one.
 */
package androidx.compose.foundation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import app.cash.sqldelight.TransactionWithoutReturn
import kotlin.jvm.internal.Ref
import sk.o2.net.ETag
import sk.o2.payment.ui.registeredcard.SelectorFunction
import sk.o2.registeredcard.RegisteredCard
import sk.o2.registeredcard.RegisteredCardDao
import sk.o2.registeredcard.db.RegisteredCardQueryBinder
import sk.o2.registeredcard.db.RegisteredCardUpsertBinder
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.subscriber.SubscriberId
import sk.o2.text.TextsDao
import sk.o2.text.db.ETagParamBinder
import sk.o2.text.db.LongParamBinder
import sk.o2.text.db.TextsQueryCallback

/**
 * What first, second, third and longValue mean depends entirely on kind. longValue carries a
 * packed bitmap size for kind 0, a packed text range for kind 1 and a timestamp for the other
 * kinds. If a value does not have the type its branch casts to, invoke throws ClassCastException.
 */
public class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val longValue: Long, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val rect = first as Rect
                val imageBitmapRef = second as Ref.ObjectRef<*>
                // The filter may be null, and it is handed on unchanged.
                val colorFilter = third as ColorFilter?
                val contentDrawScope = p1 as ContentDrawScope
                // The content is drawn before the bitmap call, so whatever that call paints sits
                // above the content.
                contentDrawScope.drawContent()
                val left = rect.a
                val top = rect.b
                // left and top are the rect's a and b fields. The same call with negated values
                // runs in the finally block, so the second call always follows the first even if
                // drawing throws.
                contentDrawScope.Q1().a.h(left, top)
                try {
                    // The bitmap is read from the Ref only now, at draw time, so whatever was
                    // stored in it after this lambda was built is what gets used. longValue is
                    // passed as the size argument.
                    DrawScope.c0(
                        contentDrawScope,
                        imageBitmapRef.element as ImageBitmap,
                        0L,
                        longValue,
                        0L,
                        0L,
                        0.0f,
                        null,
                        colorFilter,
                        0,
                        0,
                        890
                    )
                } finally {
                    contentDrawScope.Q1().a.h(-left, -top)
                }
            }
            1 -> {
                // The array, the write position and the accumulated vertical shift are shared
                // across calls for successive paragraphs. For the shifts to add up correctly, the
                // lambda has to be invoked once per paragraph in order.
                val offsets = first as FloatArray
                val intRef = second as Ref.IntRef
                val floatRef = third as Ref.FloatRef
                val paragraphInfo = p1 as ParagraphInfo
                val start = paragraphInfo.b
                val paragraph: AndroidParagraph = paragraphInfo.a
                val end = paragraphInfo.c
                // The two lines clamp the paragraph's range to the requested range. For example, a
                // paragraph 10..30 with a requested range 4..25 gives clampedStart 10 (the larger
                // start) and clampedEnd 25 (the smaller end).
                val clampedStart = if (start > TextRange.h(longValue)) paragraphInfo.b else TextRange.h(longValue)
                val clampedEnd = if (end >= TextRange.g(longValue)) TextRange.g(longValue) else end
                // Both clamped ends go through paragraphInfo.d before being joined into
                // localRange, which then drives the call below and the box count.
                val localRange = TextRangeKt.a(paragraphInfo.d(clampedStart), paragraphInfo.d(clampedEnd))

                // i holds the write position taken before the fill call, and the loop starts from
                // that position.
                var i = intRef.element
                paragraph.d.a(TextRange.h(localRange), TextRange.g(localRange), i, offsets)
                // Each box takes four floats. For example, with intRef at 8 and
                // TextRange.f(localRange) equal to 2, endIndex is 16, and the loop visits i = 8
                // and i = 12.
                val endIndex = TextRange.f(localRange) * 4 + intRef.element
                // four floats per box; the second and fourth are shifted by the height of the previous paragraphs
                while (i < endIndex) {
                    val yOffset = offsets[i + 1]
                    val shift = floatRef.element
                    offsets[i + 1] = yOffset + shift
                    offsets[i + 3] += shift
                    i += 4
                }
                // Moving the shared index past this paragraph's boxes makes the next paragraph
                // write after them instead of over them.
                intRef.element = endIndex
                // paragraph.d() is added to the running shift, so later paragraphs are offset by
                // this one as well as by the earlier ones.
                floatRef.element = paragraph.d() + floatRef.element
            }
            2 -> {
                val registeredCardDao = first as RegisteredCardDao
                val subscriberId = second as SubscriberId
                val registeredCard = third as RegisteredCard?
                p1 as TransactionWithoutReturn
                // Every existing row for the subscriber is deleted before the optional insert, so
                // the table ends up with at most the one card passed in. The work happens in the
                // transaction given as p1.
                val queries = registeredCardDao.registeredCardQueries
                // The same integer identifier goes to both x0 and the following w0 call for each
                // statement.
                queries.a.x0(
                    -348262094,
                    "DELETE FROM registeredCard WHERE subscriberId=?",
                    RegisteredCardQueryBinder(queries, subscriberId, 2)
                )
                queries.w0(
                    -348262094,
                    SelectorFunction(16)
                )
                // With a null card, the subscriber's rows are only deleted and nothing is
                // inserted.
                if (registeredCard != null) {
                    // longValue is stored as the card's syncTimestampMillis.
                    queries.a.x0(
                        -1927725632,
                        "INSERT INTO registeredCard(id, number, consent, syncTimestampMillis, subscriberId) VALUES (?, ?, ?, ?, ?)",
                        RegisteredCardUpsertBinder(
                            registeredCard.id,
                            registeredCard.number,
                            registeredCard.consent,
                            longValue,
                            queries,
                            subscriberId
                        )
                    )
                    queries.w0(
                        -1927725632,
                        SelectorFunction(17)
                    )
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val textsDao = first as TextsDao
                val map = second as LinkedHashMap<*, *>
                val eTag = third as ETag
                p1 as TransactionWithoutReturn
                // Each of the three values uses update-then-insert: an UPDATE runs first, and an
                // INSERT follows only when the UPDATE reports zero affected rows.
                val rowsUpdated = textsDao.textsQueries.a.x0(
                    -308448967,
                    "UPDATE texts SET texts=?",
                    TextsQueryCallback(textsDao.textsQueries, map, 0)
                )
                textsDao.textsQueries.w0(
                    -308448967,
                    ServicesLambdaDispatcher(11)
                )
                // The result is cast to Number, so the count must come back as a numeric value.
                if ((rowsUpdated.value as Number).toLong() == 0L) {
                    textsDao.textsQueries.a.x0(
                        161848649,
                        "INSERT INTO texts(texts) VALUES (?)",
                        TextsQueryCallback(textsDao.textsQueries, map, 1)
                    )
                    textsDao.textsQueries.w0(
                        161848649,
                        ServicesLambdaDispatcher(13)
                    )
                }
                // On an empty textsSyncTimestamp table, this UPDATE affects 0 rows, so a row
                // holding only the eTag is inserted. The syncTimestamp UPDATE below then affects
                // that new row, and the second insert is skipped.
                val rowsUpdated2 = textsDao.textsSyncTimestampQueries.a.x0(
                    -1432204303,
                    "UPDATE textsSyncTimestamp SET eTag=?",
                    ETagParamBinder(eTag, textsDao.textsSyncTimestampQueries, 1)
                )
                textsDao.textsSyncTimestampQueries.w0(
                    -1432204303,
                    ServicesLambdaDispatcher(17)
                )
                if ((rowsUpdated2.value as Number).toLong() == 0L) {
                    textsDao.textsSyncTimestampQueries.a.x0(
                        -170107423,
                        "INSERT INTO textsSyncTimestamp(eTag) VALUES (?)",
                        ETagParamBinder(eTag, textsDao.textsSyncTimestampQueries, 0)
                    )
                    textsDao.textsSyncTimestampQueries.w0(
                        -170107423,
                        ServicesLambdaDispatcher(16)
                    )
                }
                val syncTimestamp: Long = longValue
                val rowsUpdated3 = textsDao.textsSyncTimestampQueries.a.x0(
                    166686015,
                    "UPDATE textsSyncTimestamp SET syncTimestamp=?",
                    LongParamBinder(0, syncTimestamp)
                )
                textsDao.textsSyncTimestampQueries.w0(
                    166686015,
                    ServicesLambdaDispatcher(15)
                )
                // The syncTimestamp row is inserted on its own only when the table still has no
                // rows at this point.
                if ((rowsUpdated3.value as Number).toLong() == 0L) {
                    textsDao.textsSyncTimestampQueries.a.x0(
                        -1521317553,
                        "INSERT INTO textsSyncTimestamp(syncTimestamp) VALUES (?)",
                        LongParamBinder(1, syncTimestamp)
                    )
                    textsDao.textsSyncTimestampQueries.w0(
                        -1521317553,
                        ServicesLambdaDispatcher(14)
                    )
                }
            }
        }
    }

    /**
     * Builds kind 0. size goes into longValue, and the BlendModeColorFilter is stored as third.
     */
    public constructor(rect: Rect, imageBitmapRef: Ref.ObjectRef<*>, size: Long, colorFilter: BlendModeColorFilter?) : this(
        first = rect,
        second = imageBitmapRef,
        third = colorFilter,
        longValue = size,
        kind = 0
    )

    /**
     * Builds kind 1. The packed range goes into longValue, and the index and shift refs are
     * mutated on every invoke.
     */
    public constructor(range: Long, offsets: FloatArray, index: Ref.IntRef, yOffset: Ref.FloatRef) : this(
        first = offsets,
        second = index,
        third = yOffset,
        longValue = range,
        kind = 1
    )
}
