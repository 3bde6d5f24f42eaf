/*
 * Initializes the document library against a license key. initialize reads the license contract
 * and activates the shared context holder from Singleton's lazy holder only when the contract's
 * document flag is true. In every other case it throws IllegalStateException. id reports the
 * library as LibraryId.DOCUMENT.
 */
package com.bribetra.dot.document

import android.content.Context
import com.bribetra.dot.autocapture.LazyHolder
import com.bribetra.dot.autocapture.Singleton
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.client.LicenseKey
import com.bribetra.dot.core.DotLibrary

/**
 * DotLibrary for initialization of document library.
 */
@Suppress("unused")
class DotDocumentLibrary: DotLibrary {
    /**
     * Keeps a reference to the shared Singleton object, and initialize reads its lazyHolder on
     * every call instead of caching the holder here.
     */
    private val singleton = Singleton
    /**
     * Fixed identifier reporting which library this is through the DotLibrary interface.
     */
    override val id: LibraryId = LibraryId.DOCUMENT

    /**
     * The lazy holder is fetched before the license is inspected, and the holder is activated only
     * on the success branch, so a failed license check leaves it inactive.
     */
    override fun initialize(context: Context, key: LicenseKey) {
        val lazyHolder: LazyHolder = singleton.lazyHolder
        val base = "81".toInt()
        byteArrayOf(
            (base + 27).toByte(), (base + 24).toByte(), (base + 18).toByte(), (base + 20).toByte(),
            (base + 29).toByte(), (base + 34).toByte(), (base + 20).toByte(), (base - 11).toByte(),
            (base + 24).toByte(), (base + 27).toByte(), (base + 20).toByte()
        ).decodeToString()
        // The contract may be null, which is why every step below it is read with safe calls.
        val licenseContract = key.license.contract

        // Any null in the chain makes the left side null, and null == true is false. For example,
        // a contract with no document section takes the error branch, exactly like an explicit
        // false.
        if (licenseContract?.dot?.mobile?.document?.enabled == true) {
            // This runs on every call that passes the check, so calling initialize twice activates
            // the holder twice.
            lazyHolder.samContextHolder.activate()
        } else {
            // The message is assembled at runtime: each byte is messageBase plus an offset,
            // converted with toByte, and the array is decoded as UTF-8 by decodeToString.
            val messageBase = "5".toInt()
            val message = byteArrayOf(
                (messageBase + 68).toByte(), (messageBase + 105).toByte(), (messageBase + 113).toByte(), (messageBase + 92).toByte(),
                (messageBase + 103).toByte(), (messageBase + 100).toByte(), (messageBase + 95).toByte(), (messageBase + 27).toByte(),
                (messageBase + 103).toByte(), (messageBase + 100).toByte(), (messageBase + 94).toByte(), (messageBase + 96).toByte(),
                (messageBase + 105).toByte(), (messageBase + 110).toByte(), (messageBase + 96).toByte(), (messageBase + 27).toByte(),
                (messageBase + 97).toByte(),
                (messageBase + 100).toByte(), (messageBase + 103).toByte(), (messageBase + 96).toByte(), (messageBase + 27).toByte(),
                (messageBase + 97).toByte(), (messageBase + 106).toByte(), (messageBase + 109).toByte(), (messageBase + 27).toByte(),
                (messageBase + 63).toByte(), (messageBase + 74).toByte(), (messageBase + 79).toByte(), (messageBase + 27).toByte(),
                (messageBase + 63).toByte(), (messageBase + 106).toByte(), (messageBase + 94).toByte(), (messageBase + 112).toByte(),
                (messageBase + 104).toByte(),
                (messageBase + 96).toByte(), (messageBase + 105).toByte(), (messageBase + 111).toByte(), (messageBase + 27).toByte(),
                (messageBase + 103).toByte(), (messageBase + 100).toByte(), (messageBase + 93).toByte(), (messageBase + 109).toByte(),
                (messageBase + 92).toByte(), (messageBase + 109).toByte(), (messageBase + 116).toByte(), (messageBase + 41).toByte(),
                (messageBase + 27).toByte(), (messageBase + 79).toByte(), (messageBase + 106).toByte(), (messageBase + 27).toByte(),
                (messageBase + 106).toByte(),
                (messageBase + 93).toByte(), (messageBase + 111).toByte(), (messageBase + 92).toByte(), (messageBase + 100).toByte(),
                (messageBase + 105).toByte(), (messageBase + 27).toByte(), (messageBase + 92).toByte(), (messageBase + 27).toByte(),
                (messageBase + 113).toByte(), (messageBase + 92).toByte(), (messageBase + 103).toByte(), (messageBase + 100).toByte(),
                (messageBase + 95).toByte(), (messageBase + 27).toByte(), (messageBase + 103).toByte(), (messageBase + 100).toByte(),
                (messageBase + 94).toByte(), (messageBase + 96).toByte(), (messageBase + 105).toByte(), (messageBase + 110).toByte(),
                (messageBase + 96).toByte(), (messageBase + 27).toByte(), (messageBase + 97).toByte(),
                (messageBase + 100).toByte(), (messageBase + 103).toByte(), (messageBase + 96).toByte(), (messageBase + 39).toByte(),
                (messageBase + 27).toByte(), (messageBase + 107).toByte(), (messageBase + 103).toByte(), (messageBase + 96).toByte(),
                (messageBase + 92).toByte(), (messageBase + 110).toByte(), (messageBase + 96).toByte(), (messageBase + 27).toByte(),
                (messageBase + 94).toByte(), (messageBase + 106).toByte(), (messageBase + 105).toByte(), (messageBase + 111).toByte(),
                (messageBase + 92).toByte(), (messageBase + 94).toByte(),
                (messageBase + 111).toByte(), (messageBase + 27).toByte(), (messageBase + 110).toByte(), (messageBase + 112).toByte(),
                (messageBase + 107).toByte(), (messageBase + 107).toByte(), (messageBase + 106).toByte(), (messageBase + 109).toByte(),
                (messageBase + 111).toByte(), (messageBase + 59).toByte(), (messageBase + 100).toByte(), (messageBase + 105).toByte(),
                (messageBase + 105).toByte(), (messageBase + 106).toByte(), (messageBase + 113).toByte(), (messageBase + 92).toByte(),
                (messageBase + 111).toByte(), (messageBase + 109).toByte(),
                (messageBase + 100).toByte(), (messageBase + 94).toByte(), (messageBase + 110).toByte(), (messageBase + 41).toByte(),
                (messageBase + 94).toByte(), (messageBase + 106).toByte(), (messageBase + 104).toByte(), (messageBase + 41).toByte()
            ).decodeToString()
            // error throws IllegalStateException carrying the assembled message, so initialize
            // never returns normally unless the document flag is true.
            error(message)
        }
    }
}
