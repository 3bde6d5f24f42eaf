#!/bin/bash
# Unpacks classes.jar (and libs/*.jar) of every AAR in $1 into $2, the compile and test class path.
# Each META-INF/*.kotlin_module is renamed after its AAR, so that two AARs' equal module names
# (core_release, ...) don't overwrite each other. They are unpacked once into aar-classes beside
# $1 (a stamp per AAR); $2 is then laid anew from it, so that no class of an
# earlier compile of a file that is parked now stays on the class path.
set -e
aars="$1"; out="$2"; classes="$(dirname "$aars")/aar-classes"; stamp="$classes/.aar-exploded"
mkdir -p "$classes" "$stamp"
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar)
  [ -f "$stamp/$n" ] && continue
  t=$(mktemp -d)
  (cd "$t" && unzip -q -o "$aar" 'classes.jar' 'libs/*' 2>/dev/null || true
   mkdir x; cd x
   for j in ../classes.jar ../libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j"; done
   rm -rf META-INF/versions
   for m in META-INF/*.kotlin_module; do [ -e "$m" ] && mv "$m" "META-INF/${n}__$(basename "$m")"; done
   cp -r . "$classes"/)
  rm -rf "$t"
  touch "$stamp/$n"
done
rm -rf "$out"
cp -r "$classes" "$out"
