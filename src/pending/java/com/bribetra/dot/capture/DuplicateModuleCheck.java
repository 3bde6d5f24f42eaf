/*
 * Module validator that rejects a module list in which some diagnostic code has two or more of its
 * listed module ids present. For each DiagnosticCode it counts every module whose id matches one
 * of that code's ids. Codes with fewer than two matches are skipped, and it throws
 * IllegalArgumentException naming the first code that reaches two.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.text.StringsKt;

public final class DuplicateModuleCheck implements ModuleValidator {

  @Override
  public void validate(final List<? extends DotFaceModule> modules) {
    for (final DiagnosticCode code : DiagnosticCode.values()) {
      int active = 0;
      // Matches are counted per pair, so the same module id appearing twice in the list counts
      // twice.
      for (final FaceModuleId req : code.moduleIds) {
        for (final DotFaceModule m : modules) {
          if (m.getId() == req) {
            active++;
          }
        }
      }
      // Only a count of at least two falls through: with ids {A, B}, modules [A, B] give 2 and
      // throw, while [A] gives 1 and is skipped.
      if (active < 1 || active < 2) {
        continue;
      }
      int parseInt = Integer.parseInt("-104");
      byte b = (byte) (parseInt + 186);
      byte b1 = (byte) (parseInt + 205);
      byte b2 = (byte) (parseInt + 217);
      byte b3 = (byte) (parseInt + 221);
      byte b4 = (byte) (parseInt + 219);
      byte b5 = (byte) (parseInt + 220);
      byte b6 = (byte) (parseInt + 204);
      byte b7 = (byte) (parseInt + 136);
      byte b8 = (byte) (parseInt + 213);
      byte b9 = (byte) (parseInt + 215);
      byte b10 = (byte) (parseInt + 203);
      byte b11 = (byte) (parseInt + 212);
      byte b12 = (byte) (parseInt + 214);
      byte b13 = (byte) (parseInt + 201);
      byte b14 = (byte) (parseInt + 209);
      byte b15 = (byte) (parseInt + 218);
      throw new IllegalArgumentException(
          new StringBuilder().append(StringsKt.decodeToString(new byte[]{b, b1, b2, b3, b1, b4, b5, b1, b6, b7, b8, b9, b6, b3, b11, b1, b4, b7,
                  b10, b9, b12, b5, b13, b14, b12, b7, b8, b9, b15, b1, b7, b5, (byte) (parseInt + 208), b13, b12, b7,
                  b9, b12, b1, b7, b8, b9, b6, b3, b11, b1, b4, b7, b14, b12, b7, b10, b13, b5, b1,
                  (byte) (parseInt + 207), b9, b15, (byte) (parseInt + 225), (byte) (parseInt + 162), b7})).append(code).toString());
    }
  }
}
