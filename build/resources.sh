#!/bin/bash
# Makes the resource APK with Debian's aapt from the app's res and the AARs' res (build/lib-res.py),
# generates R for sk.o2.mojeo2 and gives every other package that uses an R (build/r-packages.txt and
# the AARs' packages) an R whose type classes extend the main one, so all share one table. Points
# Robolectric at the APK through com/android/tools/test_config.properties.
set -e
base="$1"; target="$2"; framework="$3"
r="$target/generated-sources/r"; apk="$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/build" "$target/aar" -newer "$apk" -print -quit)" ]; then
  rm -rf "$r" "$target/r-main" "$apk"; mkdir -p "$r" "$target/r-main"
  aapt dump resources "$framework" | grep -oP 'spec resource 0x\w+ android:\K[^:]+' > "$target/framework-names.txt"
  libs=$(python3 "$base/build/lib-res.py" "$target/aar" "$target/lib-res" "$target/framework-names.txt")
  aapt package -f -m --auto-add-overlay -J "$target/r-main" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    $(for d in "$target"/lib-res/*/res; do echo "-S $d"; done) -I "$framework" -F "$apk" 2>&1 | grep -v 'has no default translation' || true
  [ -f "$apk" ] || exit 1
  mkdir -p "$r/sk/o2/mojeo2"
  sed 's/public static final class/public static class/' "$target/r-main/sk/o2/mojeo2/R.java" > "$r/sk/o2/mojeo2/R.java"
  python3 "$base/build/r-framework-attrs.py" "$r/sk/o2/mojeo2/R.java"
  types=$(grep -oP 'public static class \K\w+' "$r/sk/o2/mojeo2/R.java")
  for p in $( (grep -v '^#' "$base/build/r-packages.txt"; echo "$libs" | tr ':' '\n') | sort -u); do
    [ "$p" = sk.o2.mojeo2 ] && continue
    mkdir -p "$r/${p//.//}"
    { echo "package $p;"; echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends sk.o2.mojeo2.R.$t {}"; done
      echo "}"; } > "$r/${p//.//}/R.java"
  done
fi
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=sk.o2.mojeo2
PROPS
