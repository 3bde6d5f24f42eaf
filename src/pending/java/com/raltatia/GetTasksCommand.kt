/*
 * A Command whose run always fails with IllegalStateException through error().
 */
package com.raltatia

internal data class GetTasksCommand(
    private val serviceLocator: ServiceLocator
) : Command {

    override fun run() {
        error("This method not allowed for external flavour.")
    }
}
