/*
 * Defines a closeable reader that takes a raw BGRA image, an already detected document and an
 * expected travel document type, and returns a Result for one read.
 */
package com.bribetra.dot.document.mrz

import android.content.Context

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

interface MrzReader : AutoCloseable {

  data class Configuration(val context: Context)

  /**
   * Every field has an empty or null default, so a Result can carry only an exception, only lines,
   * or any mix of them.
   */
  data class Result(
    val rawLines: List<String> = emptyList(),
    val travelDocumentType: TravelDocumentType? = null,
    val machineReadableZone: MachineReadableZone? = null,
    val exception: ReadingException? = null,
  )

  class ReadingException(override val cause: Exception?, override val message: String?) :
    RuntimeException(message, cause)

  fun read(
    image: BgraRawImage,
    document: DocumentDetector.Document,
    travelDocumentType: TravelDocumentType,
  ): Result
}
