/*
 * Reads and writes the stored push token digest. getDigest returns null when none is present.
 */
package sk.o2.push.token

interface PushTokenDigestDao {
    fun getDigest(): String?
    fun setDigest(pushTokenDigest: String)
}
