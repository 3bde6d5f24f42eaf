/*
 * Returns a copy of the state in which each SharedDataManagement item is replaced by block's
 * result, while every other item keeps its place.
 */
package sk.o2.mojeo2.bundling.member

internal fun BundlingMemberViewModel.State.mapSharedDataManagement(block: (Item.SharedDataManagement) -> Item): BundlingMemberViewModel.State {
    return copy(
        items =
            items.map {
                when (it) {
                    is Item.SharedDataManagement -> block(it)
                    else -> it
                }
            },
    )
}
