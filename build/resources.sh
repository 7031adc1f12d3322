#!/bin/bash
# Unpacks the AARs Maven copied into target/aars, puts their classes on the class path,
# runs Debian's aapt v1 over src/main/res and every library's res, compiles the R classes
# and writes the config Robolectric reads. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aapt $T/aar-x $T/generated-sources/r

# Unpack each AAR once; main ones into target/classes, test-only ones into target/test-classes.
for aar in $T/aars/all/*/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  [ -d "$x" ] && continue
  if [ -f "$T/aars/main/$(basename "$(dirname "$aar")")/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  mkdir -p "$x"
  unzip -q -o "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' || true
  done
  if [ "$dest" = "$T/classes" ] && [ -d "$x/res" ]; then
    # aapt v1 does not take these aapt2-era forms
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    if [[ $name == constraintlayout-* ]]; then
      find "$x/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's#(<attr\s+name="android:[^"]*")\s+format="[^"]*"#$1#g; s#(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")#$1$2#g' {} +
    fi
    touch "$x/.main"
  fi
done

# android:lStar (API 31) is unknown to framework-res 29: a tiny second framework package.
if [ ! -f $T/aapt/framework-ext.apk ]; then
  mkdir -p $T/aapt/ext/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/aapt/ext/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/aapt/ext/res/values/attrs.xml
  aapt package -f -x -M $T/aapt/ext/AndroidManifest.xml -S $T/aapt/ext/res -F $T/aapt/framework-ext.apk >/dev/null 2>&1
fi

args=() pkgs=com.velrinex.trivial
for x in $T/aar-x/*/; do
  [ -f "$x/.main" ] || continue
  [ -d "$x/res" ] && args+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I $FRAMEWORK -I $T/aapt/framework-ext.apk -S src/main/res "${args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/aapt/resources.ap_ 2>&1 | grep -v 'ResourceType W' || true
[ -f $T/aapt/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# Compile R only when it changed.
sum=$(find $T/generated-sources/r -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat $T/aapt/r.md5 2>/dev/null)" ]; then
  find $T/generated-sources/r -name R.java > $T/aapt/r-files.txt
  javac -J-Xmx2g -nowarn -encoding UTF-8 -d $T/classes @$T/aapt/r-files.txt
  echo "$sum" > $T/aapt/r.md5
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velrinex.mark
PROPS
