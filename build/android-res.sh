#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes go to
# target/classes), compiles the libraries' and the app's resources with Debian's aapt2, writes
# R.java for the app and every library package, and tells Robolectric where the result lies.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/android"
gen="$target/generated-sources/r"
rm -rf "$work" "$gen"
mkdir -p "$work/flat" "$gen" "$target/classes"

links=()
packages=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$work/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    links+=(-R "$work/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$target/aars"

aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
extra="$(IFS=:; echo "${packages[*]}")"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${links[@]}" -R "$work/flat/app.zip" --auto-add-overlay \
  --java "$gen" --extra-packages "$extra" -o "$work/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=com.quasarix.otoreport
PROPS
