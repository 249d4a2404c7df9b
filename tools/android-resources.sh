#!/bin/bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (main AARs in target/classes, test AARs in target/test-classes)
# and links every resource with aapt2 into the R classes and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/aapt/flat $T/generated-sources/r

unpack() { # <aar folder> <classes folder>
  for aar in "$1"/*.aar; do
    local d=$T/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' '*.SF' '*.RSA' '*.DSA'
      done
      touch "$d/.done"
    fi
    echo "$d"
  done
}

main_aars=$(unpack $T/aars/main $T/classes)
unpack $T/aars/test $T/test-classes > /dev/null

# The API 29 framework lacks android:attr/lStar, which androidx.core uses: a tiny extra package holds it.
if [ ! -f $T/aapt/extras.apk ]; then
  mkdir -p $T/aapt/extras/res/values
  cat > $T/aapt/extras/AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
  cat > $T/aapt/extras/res/values/lstar.xml <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt2 compile --dir $T/aapt/extras/res -o $T/aapt/extras.zip
  aapt2 link -x -o $T/aapt/extras.apk -I $FRAMEWORK --manifest $T/aapt/extras/AndroidManifest.xml $T/aapt/extras.zip
fi

packages=()
flats=()
for d in $main_aars; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/aapt/flat/$name.zip ] || aapt2 compile --dir "$d/res" -o $T/aapt/flat/$name.zip
    flats+=($T/aapt/flat/$name.zip)
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^$' | paste -sd: -)

rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
cp src/main/AndroidManifest.xml $T/aapt/AndroidManifest.xml
aapt2 link -o $T/aapt/resources.apk -I $FRAMEWORK -I $T/aapt/extras.apk \
  --manifest $T/aapt/AndroidManifest.xml --java $T/generated-sources/r --auto-add-overlay \
  --extra-packages "$extra" "${flats[@]}" -R $T/aapt/app.zip
