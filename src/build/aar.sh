#!/usr/bin/env bash
# Unpacks the AAR dependencies and runs aapt over the app's and the AARs' resources.
# usage: aar.sh <aapt> <framework-res.apk> <src/main> <target> <classes dir> <test-classes dir>
set -euo pipefail
AAPT=$1 FW=$2 MAIN=$3 TARGET=$4 CLASSES=$5 TEST_CLASSES=$6
shopt -s nullglob
unpack() { # <scope dir> <class output dir>
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then   # aapt v1 does not know the aapt2 short form <id name="x"/>
      find "$d/res" -path '*/values*' -name '*.xml' -exec \
        sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2> >(grep -v 'caution: excluded filename not matched' >&2)
    done
  done
}
unpack "$TARGET/aar/main" "$CLASSES"
unpack "$TARGET/aar/test" "$TEST_CLASSES"
res_args=(-S "$MAIN/res"); pkgs=(com.ixvavia.base com.ixvavia.library)
for d in "$TARGET"/aar/main/*/; do
  d=${d%/}; [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n '/[[:space:]]package="/{s/.*[[:space:]]package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); pkgs+=("$pkg")
  elif [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
asset_args=(); [ -d "$MAIN/assets" ] && asset_args=(-A "$MAIN/assets")
"$AAPT" package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FW" -J "$TARGET/generated-sources/r" --extra-packages "$extra" -F "$TARGET/resources.ap_"
