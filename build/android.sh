#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs into target/classes,
# makes R and the resources apk with Debian's aapt, and lays out the source tree to compile:
# src/main/java and stubs/java (and src/test/java), less the files listed in build/sources-out.txt.
set -euo pipefail
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi; }
rm -rf "$BUILD_DIR/aar"; mkdir -p "$CLASSES_DIR"
for a in "$BUILD_DIR"/aar-files/*.aar; do
  d="$BUILD_DIR/aar/$(basename "$a" .aar)"; mkdir -p "$d"; x "$a" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$CLASSES_DIR"; fi; done
done
# aapt 1 rejects forms that aapt2-era AARs use: in res/values*: <id name=".."/> and a format on a
# framework attr inside declare-styleable; and it wants an id declared before an @id/ reference
find "$BUILD_DIR/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
find "$BUILD_DIR/aar" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
out="$BUILD_DIR/android"
rm -rf "$GEN_DIR" "$out"; mkdir -p "$GEN_DIR" "$out/assets"
res=(-S "$BASEDIR/src/main/res")   # the app's own resources take precedence
if [ -d "$BASEDIR/stubs/res" ]; then res+=(-S "$BASEDIR/stubs/res"); fi
# R packages of the app's own code besides the manifest's, and of the stand-ins in stubs/
pkgs=(com.prirevik.fd com.selvevan.android com.adyen.threeds2)
if [ -f "$BASEDIR/stubs/r-packages.txt" ]; then while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < "$BASEDIR/stubs/r-packages.txt"; fi
for d in $(ls -d "$BUILD_DIR"/aar/material-*/ 2>/dev/null) $(ls -d "$BUILD_DIR"/aar/*/ | grep -v '/material-'); do
  d="${d%/}"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" -A "$BASEDIR/src/main/assets" \
  "${res[@]}" \
  --extra-packages "$extra" \
  -J "$GEN_DIR" \
  -F "$out/resources.ap_"
# the source trees to compile (main, and tests in $SRC_DIR-test)
rm -rf "$SRC_DIR" "$SRC_DIR-test"; mkdir -p "$SRC_DIR" "$SRC_DIR-test"
out_list="$BASEDIR/build/sources-out.txt"
for top in src/main/java stubs/java src/test/java; do
  [ -d "$BASEDIR/$top" ] || continue
  dest="$SRC_DIR"; [ "$top" = src/test/java ] && dest="$SRC_DIR-test"
  (cd "$BASEDIR" && find "$top" -type f \( -name '*.java' -o -name '*.kt' \)) \
    | { if [ -f "$out_list" ]; then grep -vxFf <(grep -v '^#' "$out_list") || true; else cat; fi; } \
    | while read -r f; do
        rel="${f#$top/}"; mkdir -p "$dest/$(dirname "$rel")"; ln -s "$BASEDIR/$f" "$dest/$rel"
      done
done
echo "android.sh: $(find "$SRC_DIR" -type l | wc -l) source files in the build"
