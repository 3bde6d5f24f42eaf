/*
 * Bottom tab arguments carrying an optional tab to preselect, which defaults to null.
 */
package sk.o2.mojeo2.base

import ag.p_2
import digitalbox.DigitalBoxTab

@p_2(generateAdapter = true)
public class DigitalBoxBottomTabArgs(
  public val preselectTab: DigitalBoxTab? = null,
) : BottomTabArgs() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DigitalBoxBottomTabArgs) return false

    // Tabs are compared by reference, so equality needs the same tab object or both null.
    return preselectTab === other.preselectTab
  }

  public override fun hashCode(): Int = preselectTab?.hashCode() ?: 0

  public override fun toString(): String {
    return "DigitalBoxBottomTabArgs(preselectTab=$preselectTab)"
  }
}
