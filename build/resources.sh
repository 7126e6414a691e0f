#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the library AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes,
# compiles every res/ folder with aapt2 and links them, with the app's, into target/resources.ap_.
# The ids held by the two committed R classes are kept through a stable-ids file made from them.
set -euo pipefail
cd "$(dirname "$0")/.."
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

links=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o $T/flat/$name.zip
    links+=(-R $T/flat/$name.zip)
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case "$pkg" in ""|com.example.naiwen3|androidx.navigation.common) ;; *) pkgs+=("$pkg") ;; esac
done
"$AAPT2" compile --dir src/main/res -o $T/flat/app.zip

# stable ids: every plain int of the committed R classes, outside styleable
awk '
  /public static final class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && /public static int [A-Za-z0-9_]+ *= *[0-9]+;/ {
    line = $0; sub(/.*public static int /, "", line); sub(/;.*/, "", line)
    split(line, kv, / *= */); name = kv[1]
    if (type == "style") gsub(/_/, ".", name)
    printf "com.example.naiwen3:%s/%s = 0x%08x\n", type, name, kv[2]
  }' src/main/java/com/example/naiwen3/R.java src/main/java/androidx/navigation/common/R.java | sort -u > $T/stable-ids.txt

extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $T/flat/app.zip -o $T/resources.ap_ --java $T/generated-sources/r \
  --extra-packages "$extra" --stable-ids $T/stable-ids.txt
# the app's own R class is committed
rm -f $T/generated-sources/r/com/example/naiwen3/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.naiwen3
PROPS
