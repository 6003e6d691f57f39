#!/usr/bin/env bash
# Links the app's resources with the AAR libraries' resources (Debian's aapt2), the way the Android build would:
# unpacks each AAR that Maven copied to target/aar, puts its classes on the class path (target/classes),
# generates premiumCard.app.R and each library's R with the same ids, and writes the resource apk and
# com/android/tools/test_config.properties that Robolectric reads. Run by Maven (generate-sources); by hand:
#   bash tools/link-resources.sh [build directory, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=${1:-target}
out=$target/aapt
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out/compiled" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

packages=()
overlays=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; }
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/compiled/$name.zip"
    overlays+=(-R "$out/compiled/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt2 compile --dir src/main/res -o "$out/compiled/app.zip"
overlays+=(-R "$out/compiled/app.zip")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --min-sdk-version 21 \
  --auto-add-overlay "${overlays[@]}" --extra-packages "$extra" -A src/main/assets \
  --java "$target/generated-sources/r" -o "$out/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$(cd "$out" && pwd)/resources.apk
android_custom_package=premiumCard.app
PROPS
