#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar, puts their classes on the class path, makes R for the app and every library with
# Debian's aapt, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 reads neither <id name>, format on android: attrs, nor forward @id references.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
      -e 's/(<attr [^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=con.npglq.flztx
EOF
