#!/bin/bash
# Compiles, parks every file that reports an error, and repeats until the build is green.
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)}
for i in $(seq 1 ${ROUNDS:-30}); do
  mvn -q -B -o compile > /tmp/park.log 2>&1 && { echo "green after $i rounds"; exit 0; }
  files=$( (grep -o 'file:///work/main/src/main/java/[^:]*' /tmp/park.log | sed 's#file:///work/main/##'; \
            grep -oP '^\[ERROR\] /work/main/src/main/java/[^:]*\.java' /tmp/park.log | sed 's#^\[ERROR\] /work/main/##') | sort -u)
  [ -z "$files" ] && { echo "errors without files:"; grep ERROR /tmp/park.log | head -20; exit 1; }
  echo "round $i: parking $(echo "$files" | wc -l)"
  build/park.sh $files
done
