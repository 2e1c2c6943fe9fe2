#!/bin/bash
# Developer check, outside Maven: compiles the given source files together with the own sources
# they reach (build/deps.py) and stubs/java, against the last build's class path (target/classes
# with the AAR classes, the Maven dependencies, the generated R), and prints the errors found in
# the given files only (all errors with ALL=1). Run `mvn -q generate-sources` once before.
# Usage: build/check.sh path/to/A.kt path/to/B.java ...
set -uo pipefail
cd "$(dirname "$0")/.."
M=~/.m2/repository
K=2.2.21
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
KCP=$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
T=$(mktemp -d /tmp/check.XXXX)
mapfile -t SRCS < <(python3 build/deps.py --closure "$@")
[ -d stubs/java ] && mapfile -t -O ${#SRCS[@]} SRCS < <(find stubs/java -name '*.java' -o -name '*.kt')
GEN=target/generated-sources/r
CP="target/classes:$(cat target/cp.txt)"
echo "check: ${#SRCS[@]} files" >&2
KT=(); for f in "${SRCS[@]}"; do [[ $f == *.kt ]] && KT+=("$f"); done
JV=(); for f in "${SRCS[@]}" $(find $GEN -name '*.java'); do [[ $f == *.java ]] && JV+=("$f"); done
java -Xmx6g -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 -api-version 2.0 -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@androidx.annotation:warn -Xnullability-annotations=@io.reactivex.annotations:warn -Xnullability-annotations=@javax.annotation:warn \
  -cp "$CP" -d "$T/k" "${KT[@]}" "${JV[@]}" > "$T/log" 2>&1
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -cp "$T/k:$CP" -d "$T/j" "${JV[@]}" >> "$T/log" 2>&1
if [ "${ALL:-0}" = 1 ]; then cat "$T/log"; else
  for f in "$@"; do grep -A3 -F "$(basename "$f"):" "$T/log" | grep -v '^--$'; done
fi
echo "check: $(grep -c 'error' "$T/log") error lines in all; log $T/log" >&2
