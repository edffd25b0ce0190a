#!/usr/bin/env bash
# Runs before the Maven build: fetches the AARs that aars/pom.xml lists, merges their classes into
# target/aar-classes.jar (the main pom puts it on the class path), and has aapt make R for the app
# and for every library package, and the resources file that Robolectric loads, with the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aars
mvn -q -B -f aars/pom.xml dependency:copy-dependencies -DoutputDirectory=../$out -Dmdep.prependGroupId=true
rm -rf $out/x target/generated-sources/r target/aar-classes && mkdir -p $out/x target/generated-sources/r target/aar-classes
res=() pkgs=()
for aar in $out/*.aar; do
  d=$out/x/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$(realpath "../../../../$aar")")
  [ -f "$d/classes.jar" ] && (cd target/aar-classes && jar xf "../../$d/classes.jar")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf target/aar-classes/META-INF
jar cf target/aar-classes.jar -C target/aar-classes .
cp $out/x/androidx.test.monitor-*/classes.jar target/androidx-test-monitor.jar
# The MIS report's page links bootstrap.min.css from the assets (file:///android_asset/).
css=META-INF/resources/webjars/bootstrap/3.4.1/css/bootstrap.min.css
rm -rf target/assets && mkdir -p target/assets
(cd $out/x && jar xf ../org.webjars.bootstrap-3.4.1.jar $css) && cp $out/x/$css target/assets/
mkdir -p target/test-config/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A target/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
cat > target/test-config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.obtanor.mvpminstitutes
P
