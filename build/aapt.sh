#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar/main and target/aar/test: their classes go to
# target/classes and target/test-classes, their res/ to aapt, which writes the R classes of the
# app, of unnamed and of each library, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
res=(-S src/main/res)
packages=unnamed
for scope in main test; do
    [ "$scope" = main ] && classes=target/classes || classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/aar/$scope/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "../$(basename "$aar")")
        (cd "$classes" && jar xf "../../$dir/classes.jar")
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$packages" \
    -J target/generated-sources/r -F target/resources.ap_
