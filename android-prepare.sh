#!/usr/bin/env bash
# Run by antrun (generate-sources) as: android-prepare.sh <basedir> <build dir>, after copy-dependencies.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
AARS="$OUT/aars"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk  # apt-get install aapt android-framework-res

# 1. Unzip each AAR, and its classes.jar (+ libs/*.jar) into target/classes or target/test-classes.
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"
explode() {  # $1 = folder of *.aar, $2 = class output folder
  local aar d j
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
explode "$AARS/main" "$OUT/classes"
explode "$AARS/test" "$OUT/test-classes"

# 2. aapt: app res first (first -S wins, the rest are overlays), then stubs/res, then every AAR's res.
RES=(-S "$BASE/src/main/res")
if [ -d "$BASE/stubs/res" ]; then RES+=(-S "$BASE/stubs/res"); fi
PKGS=()
for d in "$AARS"/main/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ]; then  # its classes use <its package>.R, which classes.jar lacks
    PKGS+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$OUT/resources.ap_"
