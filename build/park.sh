#!/bin/bash
# usage: build/park.sh file... (paths under src/main/java or full): moves them to src/pending/java
for f in "$@"; do
  f="${f#$PWD/}"; f="${f#src/main/java/}"
  [ -f "src/main/java/$f" ] || continue
  d="src/pending/java/$f"; mkdir -p "$(dirname "$d")"; git mv "src/main/java/$f" "$d"
done
