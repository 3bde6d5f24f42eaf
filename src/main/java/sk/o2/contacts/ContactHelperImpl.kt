/*
 * Reads phone numbers and display names through the Android ContentResolver. getContacts walks
 * every phone data row and keeps those whose number parses and whose name is non-empty.
 * queryContactData reads the first number at a given content URI. Both log any exception and
 * return an empty map or null instead of throwing.
 */
package sk.o2.contacts

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.logger.LOG
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parsePrimary

@ContributesBinding(AppScope::class)
@Inject
class ContactHelperImpl(context: Context) : ContactHelper {
    private val contentResolver: ContentResolver = context.contentResolver

    override fun getContacts(): Map<Msisdn, String> {
        // A failing query is logged and gives an empty map, so callers never see the exception.
        val cursor =
            try {
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null,
                    null,
                    null,
                )
            } catch (e: Exception) {
                LOG.logThrowable(e)
                return emptyMap()
            }

        return try {
            // A null cursor gives an empty map; use closes the cursor even if reading throws.
            cursor?.use { c ->
                val contacts = mutableMapOf<Msisdn, String>()
                val columnNameIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val columnPhoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                // If either column is missing, no rows are read and the map is empty.
                if (columnNameIndex != -1 && columnPhoneIndex != -1) {
                    while (c.moveToNext()) {
                        val name = c.getString(columnNameIndex)
                        val phone = c.getString(columnPhoneIndex)
                        val contactMsisdn = phone?.parsePrimary()
                        // Rows whose number fails parsePrimary or whose name is null or empty are
                        // skipped; if two rows parse to the same Msisdn, the later row's name
                        // wins.
                        if (contactMsisdn != null && !name.isNullOrEmpty()) {
                            contacts[contactMsisdn] = name
                        }
                    }
                }

                contacts
            } ?: emptyMap()
        } catch (e: Exception) {
            LOG.logThrowable(e)
            emptyMap()
        }
    }

    /**
     * Not part of ContactHelper; returns null when the URI yields no cursor, no rows, no number
     * column or an empty number.
     */
    fun queryContactData(uri: String): String? =
        try {
            contentResolver.query(
                Uri.parse(uri),
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null,
                null,
                null,
            )?.use { cursor ->
                val index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (index != -1 && cursor.moveToFirst()) {
                    cursor.getString(index)?.takeIf { it.isNotEmpty() }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            LOG.logThrowable(e)
            null
        }
}
