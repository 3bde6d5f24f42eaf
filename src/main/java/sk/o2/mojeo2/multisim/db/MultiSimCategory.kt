/*
 * Holds one row of the multiSimCategory table, with a typed id, behaviour and URLs.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.url.Url

data class MultiSimCategory(
  val id: sk.o2.mojeo2.multisim.MultiSim.Category.Id,
  val name: String,
  val description: String,
  val accessibilityLabel: String?,
  val msisdnBehavior: sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior,
  val imageUrl: Url?,
  val activationInstructionsUrl: Url?,
  val priority: Int
) {
  /**
   * Converts the four columns that are stored as text but typed in Kotlin. Name, description,
   * accessibilityLabel and priority need no converter. A null URL skips its adapter.
   */
  class Adapter(
    val id: ColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.Category.Id, String>,
    val msisdnBehavior: ColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior, String>,
    val imageUrl: ColumnAdapter<Url, String>,
    val activationInstructionsUrl: ColumnAdapter<Url, String>
  )
}
