#!/usr/bin/env bash
# Called by pom.xml (maven-antrun-plugin) with the target folder and every AAR dependency.
# Unpacks each AAR to target/aar/NAME, puts its classes into target/classes, compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_, compiles the libraries' R classes and
# tells Robolectric where the resources are. The committed R.java stays the app's R: aapt writes the app's
# own R into a throwaway package, and res/values/public.xml keeps R.java's ids.
set -euo pipefail
target=$1
shift
app=$(cd "$(dirname "$0")/.." && pwd)
table=$target/resources.ap_
classes=$target/classes

# Nothing to do when neither the resources, the manifest, pom.xml nor this script changed.
if [ -f "$table" ] && [ -z "$(find "$app/src/main/res" "$app/src/main/AndroidManifest.xml" "$app/pom.xml" "$0" -newer "$table")" ]; then
  exit 0
fi

rm -rf "$target/aar" "$target/generated-r"
mkdir -p "$target/aar" "$target/generated-r" "$classes" "$target/test-classes/com/android/tools"
res=()
packages=()
for aar in "$@"; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Library resource syntax that aapt v1 rejects.
find "$target/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
find "$target/aar" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$app/src/main/res" "${res[@]}" \
  -F "$table" -J "$target/generated-r" \
  --custom-package com.nordavan.faceswapper.aapt \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

find "$target/generated-r" -name R.java -print0 | xargs -0 javac -nowarn -d "$classes"
echo "android_resource_apk=$table" > "$target/test-classes/com/android/tools/test_config.properties"
