#!/bin/sh
# Explode the AARs that maven-dependency-plugin copied to target/aar/{main,test},
# make their (AGP 8 / aapt2-era) resources digestible for Debian's aapt 1 (API 29),
# and run aapt: R.java for the app and every library package whose code reads its own R,
# plus a resource APK for Robolectric (binary resources mode).
# usage: aapt.sh <basedir> <target dir> <framework-res.apk> <max res version>
set -eu
BASE=$1; T=$2; FW=$3; MAXRES=$4

# 1. explode every AAR into a sibling directory
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
done

# 2. aapt2-only syntax -> aapt 1 syntax (library res only)
for d in "$T"/aar/main/*/res; do
  [ -d "$d" ] || continue
  # values: <id name=x/>, format= on android: attr refs (aapt1 reads it as a redefinition),
  #         <dimen>30%</dimen>, android:lStar (API 31) kept as an app attr with the same R field name
  find "$d" -name '*.xml' -path '*/values*' -exec sed -i \
    -e 's|<id \(name="[^"]*"\) */>|<item type="id" \1/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%p*\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
    -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' {} +
  # layouts etc.: forward references "@id/x" need "@+id/x" in aapt 1
  find "$d" -name '*.xml' ! -path '*/values*' -exec sed -i 's|="@id/|="@+id/|g' {} +
  # aapt2 <macro name="m">value</macro>: inline every @macro/m, drop the definitions
  if grep -q '<macro ' "$d"/values/*.xml 2>/dev/null; then
    sed -n 's|^ *<macro name="\([A-Za-z0-9_]*\)">\([^<]*\)</macro> *$|s\|@macro/\1\\([^A-Za-z0-9_]\\)\|\2\\1\|g|p' \
      "$d"/values/*.xml > "$d/../macros.sed"
    find "$d" -name '*.xml' -exec sed -i -f "$d/../macros.sed" -e '/^ *<macro name=/d' {} +
  fi
done

# 3. merged assets: libraries first, the app last (app wins)
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for d in "$T"/aar/main/*/; do
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$T/merged-assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$T/merged-assets/"; fi

# 4. aapt arguments: app res first (wins), then every library res dir.
#    --extra-packages: every package X whose X/R$... is referenced from some AAR's classes.jar
set -- -S "$BASE/src/main/res"
for d in "$T"/aar/main/*/; do
  if [ -d "$d/res" ]; then set -- "$@" -S "${d%/}/res"; fi
done
APP_PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n 1)
PKGS=$(for j in "$T"/aar/main/*/classes.jar "$T"/aar/main/*/libs/*.jar; do
         [ -f "$j" ] && unzip -p "$j" '*.class' | grep -aoE '[a-z][A-Za-z0-9_]*(/[A-Za-z0-9_]+)*/R\$' || true
       done | sed 's|/R\$$||; s|/|.|g' | grep -v -x -e android -e "$APP_PKG" | sort -u | paste -s -d: -)
# the app's own crop module reads its resources through com.yalantis.ucrop.R
PKGS="$PKGS:com.yalantis.ucrop"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --max-res-version "$MAXRES" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "$@" \
  -A "$T/merged-assets" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  --extra-packages "$PKGS" \
  -F "$T/resources.ap_"
echo "aapt: $(($# / 2)) res dirs; R classes for $APP_PKG and $PKGS"
