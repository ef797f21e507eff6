#!/usr/bin/env bash
# Makes R and the packaged resources with Debian's aapt, from src/main/res and the unpacked AARs' res/,
# puts the AARs' classes where javac and the tests find them, and writes Robolectric's test_config.properties.
set -eu
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"
for file in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  [ -d "${file%.aar}" ] || unzip -qo "$file" -d "${file%.aar}"
done
res_args=() packages=()
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$aar/res" ]; then
    # aapt v1 reads <item type="id" name="x"/> only
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/test-aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/test-aar-classes" -x 'META-INF/*'
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
mkdir -p "$base/src/main/assets"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.talvano.fast.pro
PROPS
