#!/bin/bash
# Compiles, parks every file that reports an error, and repeats until the build is green.
# OWN="sk/o2/base sk/o2/scoped" limits parking to files under those folders; an error elsewhere stops it.
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)}
log=${LOG:-target/park.log}; mkdir -p target
for i in $(seq 1 ${ROUNDS:-30}); do
  mvn -q -B -o compile > "$log" 2>&1 && { echo "green after $i rounds"; exit 0; }
  files=$( (grep -o "file://$PWD/src/main/java/[^:]*" "$log" | sed "s#file://$PWD/##"; \
            grep -oP "^\[ERROR\] $PWD/src/main/java/[^:]*\.java" "$log" | sed "s#^\[ERROR\] $PWD/##") | sort -u)
  [ -z "$files" ] && { echo "errors without files:"; grep ERROR "$log" | head -20; exit 1; }
  if [ -n "$OWN" ]; then
    mine=$(for f in $files; do for o in $OWN; do case "$f" in src/main/java/$o/*) echo "$f"; break;; esac; done; done)
    other=$(comm -23 <(echo "$files") <(echo "$mine" | sort -u))
    [ -n "$other" ] && { echo "errors outside OWN:"; echo "$other"; exit 1; }
    files="$mine"
  fi
  echo "round $i: parking $(echo "$files" | wc -l)"
  build/park.sh $files
done
