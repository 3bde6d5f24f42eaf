package com.bribetra.dot.face.modules

import com.bribetra.dot.capture.ModuleIdentifier

/**
 * Describes one DotFace module by identifier, name, dependency list and feature list.
 */
interface DotFaceModule {

    /**
     * Returns DotFace module identifier
     */
    val id: ModuleIdentifier

    val name: String

    /**
     * Returns list of DotFace modules with version that the DotFace SDK module depends on. */
    val dependencies: List<FaceModuleDescription>

    val features: List<FaceModuleFeature>
}
