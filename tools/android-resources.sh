#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by exec-maven-plugin in the
# generate-sources phase, after maven-dependency-plugin copied the AARs:
#   android-resources.sh BASEDIR BUILDDIR ANDROID_ALL_JAR [EXTRA_R_PACKAGES [SKIP_R_PACKAGES [R_PACKAGE]]]
#  1. unzips every AAR of target/aars/main-aar into target/aars/main/<name>/ and those only in
#     target/aars/test-aar (test scope) into target/aars/test/<name>/
#  2. unzips their classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test-only), so javac, kotlinc and surefire see them
#  3. runs Debian's aapt (v1) on src/main/res + every AAR's res/ and writes
#     - target/generated-sources/r/**/R.java for the app package, every AAR package and
#       EXTRA_R_PACKAGES (colon-separated), minus SKIP_R_PACKAGES (hand-written R classes)
#     - target/resources.ap_ (binary manifest + resources.arsc + res/), read by Robolectric
#       through android_resource_apk in com/android/tools/test_config.properties
set -euo pipefail
base=$1; build=$2; android_all=$3; extra=${4:-}; skip=${5:-}; rpackage=${6:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
for tool in "$aapt" unzip python3; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip python3" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

classes=$build/classes
test_classes=$build/test-classes
mkdir -p "$build/aars/main" "$build/aars/test" "$classes" "$test_classes"

# --- 1 + 2: unzip AARs and their classes -------------------------------------------------
unpack() { # aar-file dest-dir classes-dir
  local aar=$1 dir=$2 out=$3
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  return 0
}
# drop what is left of AARs that are no longer dependencies (e.g. after a version change)
for dir in "$build"/aars/main/* "$build"/aars/test/*; do
  [ -d "$dir" ] || continue
  [ -f "$build/aars/$(basename "$(dirname "$dir")")-aar/$(basename "$dir").aar" ] || rm -rf "$dir"
done
for aar in "$build"/aars/main-aar/*.aar; do
  unpack "$aar" "$build/aars/main/$(basename "$aar" .aar)" "$classes"
done
for aar in "$build"/aars/test-aar/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$build/aars/main-aar/$name.aar" ] && continue
  unpack "$aar" "$build/aars/test/$name" "$test_classes"
done

# --- 3: make the AARs' res/ acceptable to aapt v1 (see tools/aar_res_compat.py) ----------
compat=$build/aars/compat
manifest=$base/src/main/AndroidManifest.xml
python3 "$base/tools/aar_res_compat.py" "$compat" "$framework" "$android_all" \
  "$manifest" "$base/src/main/res" "$build"/aars/main/*/res
includes=()
if [ -f "$compat/framework-ext/AndroidManifest.xml" ]; then
  # -x: package id 0x01, like the framework; public.xml pins the real SDK ids
  "$aapt" package -f -x -M "$compat/framework-ext/AndroidManifest.xml" \
    -S "$compat/framework-ext/res" -F "$compat/framework-ext.apk"
  includes+=(-I "$compat/framework-ext.apk")
fi
includes+=(-I "$framework")

# --- 4: aapt --------------------------------------------------------------------------
gen=$build/generated-sources/r
apk=$build/resources.ap_

# App resources first: with several -S the first match (left to right) wins and
# --auto-add-overlay adds what only the libraries define.
args=(-S "$base/src/main/res")
pkgs=()
for d in "$build"/aars/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
IFS=: read -r -a extras <<< "$extra"
IFS=: read -r -a skips <<< "$skip"
declare -A seen=()
for s in "${skips[@]}"; do seen[$s]=1; done
rpkgs=()
for p in "${pkgs[@]}" "${extras[@]}"; do
  [ -n "$p" ] && [ -z "${seen[$p]:-}" ] || continue
  seen[$p]=1; rpkgs+=("$p")
done
args+=(-S "$compat/ids-res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")

rm -rf "$gen" && mkdir -p "$gen"
echo "aapt: ${#args[@]} resource args, R classes for: ${rpkgs[*]}"
# aapt warns about every lookup that crosses from framework-res.apk into framework-ext.apk
quiet() { grep -v -E 'entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource' >&2 || true; }
{ "$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" \
  "${includes[@]}" \
  -J "$gen" ${rpackage:+--custom-package "$rpackage"} --extra-packages "$(IFS=:; echo "${rpkgs[*]}")" \
  -F "$apk" 2>&1 1>&3 | quiet; } 3>&1

# aapt v1 writes ~2.5 MB of javadoc per R.java (one full R class per package): drop the
# comments, javac then reads ~25 MB instead of ~120 MB.
python3 - "$gen" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        t = open(p, encoding='utf-8').read()
        open(p, 'w', encoding='utf-8').write(re.sub(r'[ \t]*/\*.*?\*/\n?', '', t, flags=re.S))
PY
