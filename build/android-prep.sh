#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources. Args: <basedir> <target dir> <framework-res.apk>
#  1. unpack each target/aar-files/*.aar into target/aars/<name>/
#  2. extract every AAR's classes.jar and libs/*.jar into target/classes (on javac, kotlinc and surefire class paths)
#  3. aapt (aapt1): R.java (final ids) for the app package, EXTRA packages and every AAR package,
#     and the resource APK target/app-resources.ap_ (manifest + resources + assets) for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; FW=$3
APP_PKG=com.xinghai.live
EXTRA=(com.jalrevo.live com.jalrevo.chat com.jalrevo.common)   # packages whose R the app's code imports
AARS=$TARGET/aars; CLASSES=$TARGET/classes; GEN=$TARGET/generated-sources/aapt

mkdir -p "$AARS" "$CLASSES"
for f in "$TARGET"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
    done
    # aapt2-only syntax in AAR values -> aapt1 syntax
    if [ -d "$d/res" ]; then
      # res dirs for API >= 30 reference framework resources missing from API-29 framework-res: dropped
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="riv_corner_radius"/>#<attr name="riv_corner_radius" format="dimension"/>#g'
      # aapt2 allows forward @id/ references inside a file, aapt1 wants @+id/
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$d/.unpacked"
  fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF"

# app res first: with aapt1 the first -S wins on duplicates (--auto-add-overlay)
RES_ARGS=(-S "$BASE/src/main/res")
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then         # the AAR's code uses its own R class
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd:)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_LIST" \
  -F "$TARGET/app-resources.ap_"
