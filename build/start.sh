#!/bin/bash
# Starts the app here: builds, starts stubs/backend on a free port of 127.0.0.1, creates App and
# launches MainActivity under Robolectric (test sk.o2.mojeo2.StartRun), prints the texts of the
# screen it shows and saves a PNG of it (target/start-screen.png, or the path given as $1).
set -e
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)}
png=$(realpath -m "${1:-target/start-screen.png}")
mvn -q -B -o test-compile
cp=$(cat target/start-classpath.txt 2>/dev/null || true)
if [ -z "$cp" ]; then
  mvn -q -B -o dependency:build-classpath -Dmdep.outputFile=target/start-classpath.txt -Dmdep.includeScope=test
  cp=$(cat target/start-classpath.txt)
fi
# the backend runs in its own JVM, so the app reaches it over HTTP like a device would
java -cp "target/test-classes:target/classes:$cp" stubs.backend.Backend > target/backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
for i in $(seq 1 50); do url=$(grep -o 'http://127.0.0.1:[0-9]*/' target/backend.log | head -1); [ -n "$url" ] && break; sleep 0.2; done
[ -n "$url" ] || { echo "backend did not start"; cat target/backend.log; exit 1; }
echo "backend at $url"
mvn -B -o surefire:test -Dtest=sk.o2.mojeo2.StartRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Dmojeo2.backend.url="$url" -Dmojeo2.start.png="$png" | grep -v '^\[INFO\]'
