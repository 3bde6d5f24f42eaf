/*
 * Checks that each feature of every given module has at least one required module present in the
 * same list. validate walks the modules and passes each module's features to validateDependencies.
 * It rewraps the first failure as an IllegalArgumentException that names the module and keeps the
 * original as its cause. An empty list passes, and so does a module with no features.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

public final class ModuleDependencyChecker implements ModuleValidator
{
    /**
     * Throws for the first entry whose required set has no id equal, by ==, to a listed module's
     * id. For example, an entry requiring A or B passes if any module has id B. An entry with an
     * empty required set always fails.
     */
    public static void validateDependencies(List list, final List list2) {
        // every entry needs at least one of its required modules among the given modules
        outer:
        for (final Diagnostic diagnostic : (List<Diagnostic>) list2) {
            for (final DotFaceModule dotFaceModule : (List<DotFaceModule>) list) {
                for (final ModuleIdentifier moduleIdentifier : (Set<ModuleIdentifier>) diagnostic.requiredModules) {
                    if (dotFaceModule.getId() == moduleIdentifier) {
                        continue outer;
                    }
                }
            }
            final String message = StringsKt.decodeToString(new byte[] { 82, 101, 113, 117, 101, 115, 116, 101, 100, 32, 109, 111, 100, 117, 108, 101, 115, 32, 100, 111, 32, 110, 111, 116, 32, 99, 111, 110, 116, 97, 105, 110, 32, 97, 110, 121, 32, 111, 102, 32, 97, 108, 116, 101, 114, 110, 97, 116, 105, 118, 101, 32, 100, 101, 112, 101, 110, 100, 101, 110, 116, 32, 109, 111, 100, 117, 108, 101, 115, 32, 105, 110, 32, 99, 97, 116, 101, 103, 111, 114, 121, 58, 32 }) + diagnostic;
            throw new IllegalArgumentException(message);
        }
    }
    
    @Override
    public void validate(final List list) {
        for (final DotFaceModule dotFaceModule : (List<DotFaceModule>) list) {
            try {
                validateDependencies(list, dotFaceModule.getFeatures());
            }
            catch (Exception ex) {
                final String message = StringsKt.decodeToString(new byte[] { 77, 105, 115, 115, 105, 110, 103, 32, 100, 101, 112, 101, 110, 100, 101, 110, 99, 121, 32, 111, 102, 32, 114, 101, 113, 117, 101, 115, 116, 101, 100, 32, 109, 111, 100, 117, 108, 101, 32 }) + dotFaceModule;
                throw new IllegalArgumentException(message, ex);
            }
        }
    }
}
