#!/usr/bin/env bash
# The Android build's resource step, run by Maven before compiling (argument: the target folder).
# Unpacks each AAR that maven-dependency-plugin copied, puts its classes on the class path
# (target/classes, or target/test-classes for test AARs), makes R for the app and each AAR with
# Debian's aapt against Debian's framework-res.apk, and the resource apk that Robolectric loads.
set -euo pipefail
shopt -s nullglob
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
manifest=$root/src/main/AndroidManifest.xml
res=(-S "$root/src/main/res")
packages=()

unpack() { # unpack AAR_FOLDER CLASSES_FOLDER
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            unzip -q -o "$jar" -d "$2"
        done
        if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
            # aapt v1 takes ids only as <item type="id" .../>.
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' {} +
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$manifest" \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric finds the app's manifest and resources through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.brisatec.timetable
PROPERTIES
