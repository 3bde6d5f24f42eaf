/*
 * A serializable sealed root for credit states; ExpiredCredit is one case.
 */
package sk.o2.subscriber

import kotlinx.serialization.Serializable

@Serializable
sealed class Credit
