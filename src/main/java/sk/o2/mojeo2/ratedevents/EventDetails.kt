/*
 * Display-ready texts for one rated event, made parcelable so they can travel in a Bundle; fields
 * that do not apply stay null.
 */
package sk.o2.mojeo2.ratedevents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDetails(
    val id: String,
    val timestamp: String,
    val price: String,
    val description: String?,
    val direction: String?,
    val dataUsage: String?,
    val phoneNumber: String?,
    val callDuration: String?,
    val extras: List<String>?,
) : Parcelable
