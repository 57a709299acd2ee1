#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): unpacks each AAR's classes onto the class
# path (test-only AARs onto the test class path), compiles every AAR's res/ and the app's
# src/main/res with aapt2, links them against framework-res.apk into target/resources.ap_ with R for
# the app, its other namespaces and each library package, and writes the config through which
# Robolectric finds the resources.
set -euo pipefail
framework=$1
t=$PWD/target
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
main_aars=$(split "$t/aars-main.txt")
res_args=() asset_args=() packages=()
unpack() { # aar, class folder
  local name dir
  name=$(basename "$1" .aar) dir="$t/aars/$(basename "$1" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' > /dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aapt2 compile --dir "$dir/res" -o "$dir/res.zip"; fi
    touch "$dir/.done"
  fi
}
for aar in $main_aars; do
  unpack "$aar" "$t/classes"
  dir="$t/aars/$(basename "$aar" .aar)"
  [ -f "$dir/res.zip" ] && res_args+=(-R "$dir/res.zip")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in $(split "$t/aars-all.txt"); do
  grep -qxF "$aar" <<< "$main_aars" || unpack "$aar" "$t/test-classes"
done

aapt2 compile --dir src/main/res -o "$t/app-res.zip"
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
packages+=(velrivio.ai.chat com.example.remoteloggingandroid)
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res_args[@]}" -R "$t/app-res.zip" "${asset_args[@]}" \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garsarix.qvino
PROPS
