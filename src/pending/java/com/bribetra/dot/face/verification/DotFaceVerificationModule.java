/*
 * Describes the face verification module. The constructor decodes a resource class name and a
 * module name from offset-built byte arrays and stores fixed lists. The getters hand back those
 * stored objects unchanged, so every call returns the same instances.
 */
package com.bribetra.dot.face.verification;

import com.bribetra.dot.capture.DiagnosticCode;
import com.bribetra.dot.capture.ModuleIdentifier;
import com.bribetra.dot.capture.ResourceEntry;
import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DotFaceVerificationModule implements DotFaceModule {

    /**
     * Same FACE_VERIFICATION id for every instance.
     */
    public final ModuleIdentifier moduleId = ModuleIdentifier.FACE_VERIFICATION;
    public final List resources;
    public final List dependencies;
    public final String moduleName;

    @Override
    public final ModuleIdentifier getId() {
        return this.moduleId;
    }

    @Override
    public final List getFeatures() {
        // Returns the list holding DiagnosticCode.DEFAULT, stored in the field named dependencies.
        return this.dependencies;
    }

    @Override
    public final String getName() {
        return this.moduleName;
    }

    @Override
    public final List getDependencies() {
        // Returns the resource-entry list, which lives in the field named resources.
        return this.resources;
    }

    public DotFaceVerificationModule() {
        // Each byte of the array below is this base minus a fixed offset, cast to byte.
        int base = Integer.parseInt("121");

        byte[] resourceClassBytes = {
            (byte)(base - 19),
            (byte)(base - 24),
            (byte)(base - 22),
            (byte)(base - 20),
            (byte)(base - 76),
            (byte)(base - 3),
            (byte)(base - 20),
            (byte)(base - 7),
            (byte)(base - 16),
            (byte)(base - 19),
            (byte)(base - 16),
            (byte)(base - 22),
            (byte)(base - 24),
            (byte)(base - 5),
            (byte)(base - 16),
            (byte)(base - 10),
            (byte)(base - 11),
            (byte)(base - 76),
            (byte)(base - 19),
            (byte)(base - 24),
            (byte)(base - 6),
            (byte)(base - 5),
            (byte)(base - 75),
            (byte)(base - 6),
            (byte)(base - 10),
            (byte)(base - 13),
            (byte)(base - 3),
            (byte)(base - 20),
            (byte)(base - 7)
        };

        String resourceClass = StringsKt.decodeToString(resourceClassBytes);

        // One resource entry carries the decoded class name between two fixed numeric IDs.
        this.resources = CollectionsKt.L(
            new ResourceEntry(2131820567, resourceClass, 2131820568)
        );

        this.dependencies = CollectionsKt.L(DiagnosticCode.DEFAULT);

        // A second base drives the module-name bytes the same way.
        int nameBase = Integer.parseInt("65");
        byte[] moduleNameBytes = {
            (byte)(nameBase - 9),
            (byte)(nameBase - 19),
            (byte)(nameBase - 16),
            (byte)(nameBase - 12),
            (byte)(nameBase - 19),
            (byte)(nameBase - 16)
        };
        String name = StringsKt.decodeToString(moduleNameBytes);
        // Assigned last, once both decodes and both lists are done.
        this.moduleName = name;
    }
}
