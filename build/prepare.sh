#!/usr/bin/env bash
# Prepares what Maven compiles: unpacks the AARs, compiles the resources with Debian's aapt v1 into R classes,
# stages src/main/java less the files on build/not-yet-building.txt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar $T/gen

# 1. AARs: classes into target/classes (with META-INF/*.kotlin_module), res patched for aapt v1
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    values="$dir/res/values/values.xml"
    if [ -f "$values" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$values"
    fi
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done

# 2. R classes for the app and every package whose R the code imports, all with the same ids
packages+=(com.sdk.address com.didi.sdk.foundation.permission com.didi.sdk.business.core.home
  com.didi.sdk.business.core.sfc com.didi.sdk.business.core.statedetection com.didi.sdk.business.core.hotmap
  com.didi.sdk.foundation.map com.didi.sdk.foundation.pay com.didi.sdk.foundation.push com.didi.sdk.business.view com.didi.sdk.business.core.orderselector
  com.didi.sdk.business.core.modesettings com.didi.one.unifylogin.login com.didi.sdk.tools.widgets
  com.didi.sdk.foundation.qrscan com.didi.sdk.business.core.dispatch com.didi.sdk.business.core.broadorder
  com.didi.sdk.business.core.assistantwindow com.didi.map.lib com.didi.casper.core)
extra=$(IFS=:; echo "${packages[*]}")
rm -rf $T/gen && mkdir -p $T/gen
aapt package -f -m --auto-add-overlay -J $T/gen -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $T/resources.ap_

# 3. Sources: src/main/java less the files not yet building
rm -rf $T/staged-src && cp -r src/main/java $T/staged-src
{ grep -vE '^\s*(#|$)' build/not-yet-building.txt || true; } | while read -r f; do rm -f "$T/staged-src/$f"; done

# 4. Robolectric finds the app's manifest and resources through this file
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.peltelin.driver
PROPS
