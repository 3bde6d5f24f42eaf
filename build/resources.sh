#!/bin/bash
# Makes R (for sk.o2.mojeo2 and each package in build/r-packages.txt) and the resource APK with
# Debian's aapt, and points Robolectric at them through com/android/tools/test_config.properties.
set -e
base="$1"; target="$2"; framework="$3"
r="$target/generated-sources/r"; apk="$target/resources.ap_"
mkdir -p "$r" "$target/classes/com/android/tools"
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/build/r-packages.txt" -newer "$apk" -print -quit)" ]; then
  rm -rf "$r"; mkdir -p "$r"
  aapt package -f -m --auto-add-overlay -J "$r" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    -I "$framework" -F "$apk" --extra-packages "$(grep -v '^#' "$base/build/r-packages.txt" | paste -sd:)"
fi
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=sk.o2.mojeo2
PROPS
