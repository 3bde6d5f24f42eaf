package com.bribetra.dot.capture

import com.bribetra.iface.IFace
import com.bribetra.iface.enums.ConditionsId

/**
 * Helper to get conditions strings
 */
internal object ConditionsHelper {
    /**
     * Get conditions text for specific id
     * Vrati stav pro konkretni ID
     */
    fun getConditionsText(id: ConditionsId): String {
        return IFace.getConditionsString(id)
    }
}
