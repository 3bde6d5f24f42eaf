package sk.o2.mojeo2.dashboard

import java.util.ArrayList

data class NboListItem(
    val nbos: ArrayList<Nbo>,
    val isHeroVisible: Boolean,
) : Item() {
    /**
     * A fixed key, so list contents and hero visibility don't change identity.
     */
    override fun key(): String = "nbos_list"
}
