#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this puts each
# unpacked AAR's classes.jar into target/classes, and Debian's aapt makes R for the app and every
# library (--extra-packages) plus the resource APK and manifest that Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
t=target
res=(-S src/main/res) packages=()
for file in "$t"/aar/*.aar; do
  aar=${file%.aar}/
  if [ ! -e "$aar.unzipped" ]; then
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    touch "$aar.unzipped"
  fi
  [ -d "${aar}res" ] && res+=(-S "${aar}res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"
base=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.brabeto.conecto
PROPS
