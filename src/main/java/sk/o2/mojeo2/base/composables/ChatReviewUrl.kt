/*
 * Acts as one (Any?) -> Unit callback whose behaviour is chosen by the constructor used. Variant 0
 * handles a character entered into one cell of a code input and moves focus. Variant 1 fills a
 * URLBuilder with a review link. The fields first, second and third hold the constructor arguments
 * untyped, and invoke casts them back per variant, so arg must be a Char? or a URLBuilder to
 * match.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import java.util.TreeMap
import sk.o2.chat.ChatReview
import sk.o2.hash.bytesToHex
import sk.o2.hash.sha256
import sk.o2.hash.toNibbles

class ChatReviewUrl : (Any?) -> Unit {

  private val variant: Int
  private val first: Any?
  private val second: Any?
  private val third: Any?
  private val number: Int

  constructor(
    reviewId: String,
    review: ChatReview,
    failedTransferToAgent: String?,
    stars: Int
  ) {
    this.variant = 1
    this.first = reviewId
    this.second = review
    this.third = failedTransferToAgent
    this.number = stars
  }

  constructor(
    onCharChange: (Int, Char?) -> Unit,
    index: Int,
    cells: List<*>,
    focusDirection: MutableState<FocusDirection?>
  ) {
    this.variant = 0
    this.first = onCharChange
    this.number = index
    this.second = cells
    this.third = focusDirection
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?) {
    when (variant) {
      0 -> {
        val onCharChange = first as (Int, Char?) -> Unit
        val cells = second as List<*>
        val focusDirection = third as MutableState<FocusDirection?>
        val char = arg as Char?
        onCharChange(number, char)
        // Typing in any cell but the last moves focus forward, and clearing any cell but the first
        // moves it back. For example, with 6 cells, a char at index 5 leaves focus unchanged.
        if (char != null && number < cells.lastIndex) {
          focusDirection.value = FocusDirection.Next
        } else if (char == null && number > 0) {
          focusDirection.value = FocusDirection.Previous
        }
      }
      else -> {
        val reviewId = first as String
        val review = second as ChatReview
        val failedTransferToAgent = third as String?
        val url = arg as URLBuilder
        url.protocol = URLProtocol.HTTPS
        url.host = "bravo.staffino.com"
        url.appendPathSegments("acme-telecom/id=$reviewId")
        // TreeMap sorts the keys so parameters are appended and hashed in a fixed order: eid,
        // email, failedTransferToAgent, iid, msisdn, reference, source, stars.
        val params = TreeMap(
          buildMap {
            put("iid", review.conversationId ?: "")
            put("eid", review.personalNumber ?: "600100")
            put("email", review.email ?: "")
            put("failedTransferToAgent", failedTransferToAgent ?: "FALSE")
            put("msisdn", review.msisdn?.toString() ?: "")
            put("reference", "")
            put("source", review.source ?: "chatbot-acme")
            put("stars", number.toString())
          }
        )
        for ((key, value) in params) {
          url.parameters.append(key, value)
        }
        // Checksum over the key-sorted parameters followed by the shared salt
        val bytes = (params.toList().joinToString("") { it.second } + "CHECKSUM_SALT").toByteArray(Charsets.UTF_8)
        // The checksum keeps only the first five characters of the encoded digest and is appended
        // after every other parameter.
        url.parameters.append("checksum", bytes.sha256().toNibbles().bytesToHex().take(5))
      }
    }
  }
}
