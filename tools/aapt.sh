#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (Android 10's), as the Android plugin would:
# makes R for the app and for each library package, the resources APK, and the
# test_config.properties that hands them to Robolectric (binary resources mode).
# Usage: aapt.sh <project dir> <unpacked AARs dir> <target dir>
set -euo pipefail
root=$1 aars=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
libres=$out/lib-res
rm -rf "$libres" "$out/generated-sources/r" && mkdir -p "$libres" "$out/generated-sources/r" "$out/robolectric/com/android/tools"
sources=() packages=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && packages+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$libres/$n"
    sources+=(-S "$libres/$n")
  fi
done
# aapt 1 reads an older form than the one the libraries ship: ids as items, no format on
# android: attributes, ids declared where they are used, nothing newer than API 29.
find "$libres" -maxdepth 2 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9]).*' -prune -exec rm -rf {} +
find "$libres" -path '*values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
find "$libres" -path '*layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${sources[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.valtarix
PROPS
