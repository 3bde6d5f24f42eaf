#!/bin/bash
# usage: build/unpark.sh path... (paths under src/pending/java): moves them back into src/main/java
for p in "$@"; do
  find "src/pending/java/$p" -type f | while read f; do
    d="src/main/java/${f#src/pending/java/}"; mkdir -p "$(dirname "$d")"; git mv "$f" "$d"
  done
done
