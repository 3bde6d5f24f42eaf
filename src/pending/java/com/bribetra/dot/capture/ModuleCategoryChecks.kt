/*
 * Returns at the first engine module whose id is among the category's moduleIds and throws
 * IllegalStateException otherwise.
 */
package com.bribetra.dot.capture

fun requireActivated(moduleCategory: DiagnosticCode) {
    val modules = SharedInstances.engine.configuration.modules
    for (dotFaceModule in modules) {
        for (moduleId in moduleCategory.moduleIds) {
            if (dotFaceModule.id == moduleId) {
                return
            }
        }
    }
    // Reached when modules or moduleIds is empty, or when no id matches.
    throw IllegalStateException("Module category: '$moduleCategory' is not activated.")
}
