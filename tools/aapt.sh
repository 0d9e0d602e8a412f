#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): takes classes.jar out of each AAR that Maven
# copied into target/aar, and runs Debian's aapt over the app's and the AARs' resources to
# make R (for the app and for every AAR package) and the resource apk Robolectric reads.
set -euo pipefail
framework="$1"
t=target
mkdir -p $t/classes $t/aar-test-classes $t/generated-sources/r $t/assets
res=(-S src/main/res)
packages=()
shopt -s nullglob
for f in $t/aar/*.aar; do
  name=$(basename "$f" .aar)
  d=$t/aar/$name/
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  out=$t/classes test=
  case $name in *.monitor|*.tracing|*.espresso-idling-resource) out=$t/aar-test-classes test=1;; esac
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$out"
  done
  [ -n "$test" ] && continue
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    res+=(-S "$d"res)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J $t/generated-sources/r ${extra:+--extra-packages "$extra"} -F $t/resources.ap_
top=$(pwd)
mkdir -p $t/aar-test-classes/com/android/tools
cat > $t/aar-test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/$t/assets
android_resource_apk=$top/$t/resources.ap_
android_custom_package=com.ralvafen.cdrs
PROPS
