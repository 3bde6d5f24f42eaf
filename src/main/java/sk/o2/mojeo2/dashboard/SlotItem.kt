/*
 * Models the dashboard's slot entries as a closed hierarchy of Item subtypes. Bonus slots are
 * either assigned (Hw, Data or App) or placeholders. App slots are a management entry, an assigned
 * app or a placeholder. Every leaf supplies key(): bonus and assigned app entries return their
 * SlotId value, while the management entry and the app placeholder return fixed strings.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId

sealed class SlotItem : Item() {
    sealed class Bonus : SlotItem() {
        abstract val id: SlotId
        /**
         * Fixed per subtree: 1 for every Assigned bonus and 2 for every Placeholder, so kind alone
         * tells the two groups apart.
         */
        abstract val kind: Int
        abstract val title: String
        abstract val isEnabled: Boolean

        /**
         * Final here, so every bonus variant keys on its SlotId. An assigned bonus and a
         * placeholder with the same id produce the same key.
         */
        final override fun key(): String = id.value

        sealed class Assigned : Bonus() {
            final override val kind: Int = 1

            data class Hw(
                override val id: SlotId,
                override val title: String,
                val subtitle: String?,
                val iconUrl: String?,
                override val isEnabled: Boolean,
            ) : Assigned()

            data class Data(
                override val id: SlotId,
                override val title: String,
                val subtitle: String?,
                val iconUrl: String?,
                override val isEnabled: Boolean,
            ) : Assigned()

            data class App(
                override val id: SlotId,
                override val title: String,
                val subtitle: String?,
                val iconUrl: String?,
                override val isEnabled: Boolean,
                val type: AppSlot.Type,
            ) : Assigned()
        }

        sealed class Placeholder : Bonus() {
            final override val kind: Int = 2

            /**
             * Present only on placeholders and held separately from isEnabled, so a placeholder
             * can be enabled yet not assignable.
             */
            abstract val isAssignable: Boolean

            data class Hw(
                override val id: SlotId,
                override val title: String,
                override val isAssignable: Boolean,
                override val isEnabled: Boolean,
            ) : Placeholder()

            data class Data(
                override val id: SlotId,
                override val title: String,
                override val isAssignable: Boolean,
                override val isEnabled: Boolean,
            ) : Placeholder()

            data class App(
                override val id: SlotId,
                override val title: String,
                override val isAssignable: Boolean,
                override val isEnabled: Boolean,
            ) : Placeholder()
        }
    }

    sealed class App : SlotItem() {
        data object Management : App() {
            override fun key(): String = "manage_app_slots"
        }

        data class Assigned(
            val id: SlotId,
            val title: String,
            val subtitle: String?,
            val type: AppSlot.Type,
            val iconUrl: String?,
            val isEnabled: Boolean,
        ) : App() {
            override fun key(): String = id.value
        }

        data class Placeholder(
            val title: String,
            val isEnabled: Boolean,
        ) : App() {
            /**
             * Placeholder carries no id, so any two app placeholders return this same key.
             */
            override fun key(): String = "app_slot_placeholder"
        }
    }
}
