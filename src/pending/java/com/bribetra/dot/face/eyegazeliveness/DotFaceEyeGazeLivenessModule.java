/*
 * Describes the eye-gaze liveness face module with fixed data built once in the constructor: the
 * EYE_GAZE_LIVENESS id, a decoded name, a list made from one resource entry and a list made from
 * DiagnosticCode.DEFAULT. Each getter returns the same stored object on every call, so all callers
 * share it.
 */
package com.bribetra.dot.face.eyegazeliveness;

import com.bribetra.dot.capture.DiagnosticCode;
import com.bribetra.dot.capture.ModuleIdentifier;
import com.bribetra.dot.capture.ResourceEntry;
import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DotFaceEyeGazeLivenessModule implements DotFaceModule {

    /**
     * Fixed per class; every instance reports the same id.
     */
    public final ModuleIdentifier moduleId = ModuleIdentifier.EYE_GAZE_LIVENESS;
    public final List resources;
    public final List dependencies;
    public final String moduleName;

    @Override
    public final String getName() {
        return this.moduleName;
    }

    @Override
    public final List getDependencies() {
        // Returns the resource-entry list, not the field named dependencies.
        return this.resources;
    }

    @Override
    public final List getFeatures() {
        // Returns the field named dependencies, the one holding DiagnosticCode.DEFAULT.
        return this.dependencies;
    }

    @Override
    public final ModuleIdentifier getId() {
        return this.moduleId;
    }

    public DotFaceEyeGazeLivenessModule() {
        int base = Integer.parseInt("-98");
        // Decoded once per instance and placed between the two numeric IDs of the single resource
        // entry.
        String resourceClass = StringsKt.decodeToString(new byte[]{
                (byte) (base + 200),
                (byte) (base + 195),
                (byte) (base + 197),
                (byte) (base + 199),
                (byte) (base + 143),
                (byte) (base + 206),
                (byte) (base + 203),
                (byte) (base + 216),
                (byte) (base + 199),
                (byte) (base + 208),
                (byte) (base + 199),
                (byte) (base + 213),
                (byte) (base + 213),
                (byte) (base + 144),
                (byte) (base + 213),
                (byte) (base + 209),
                (byte) (base + 206),
                (byte) (base + 216),
                (byte) (base + 199),
                (byte) (base + 212)
        });
        this.resources = CollectionsKt.L(
            new ResourceEntry(2131820565, resourceClass, 2131820566)
        );
        this.dependencies = CollectionsKt.L(
            DiagnosticCode.DEFAULT
        );
        int moduleNameKey = Integer.parseInt("-67");
        // The name is decoded once here, and getName returns this same string.
        this.moduleName = StringsKt.decodeToString(new byte[]{
                (byte) (moduleNameKey + 123),
                (byte) (moduleNameKey + 113),
                (byte) (moduleNameKey + 116),
                (byte) (moduleNameKey + 120),
                (byte) (moduleNameKey + 113),
                (byte) (moduleNameKey + 116)
        });
    }
}
