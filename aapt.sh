#!/bin/bash
# Android resources for the Maven build. exec-maven-plugin runs this in generate-sources, after
# maven-dependency-plugin has copied every AAR dependency (transitive ones too) to $out/aar/.
# - Unzips each AAR's classes.jar (and libs/*.jar) into $out/classes: that puts them on
#   Maven's compile, test and exec class paths.
# - Compiles a copy of src/main/res ($out/res) and every AAR's res/ with Debian's aapt into
#   $out/resources.ap_, which Robolectric loads (src/test/resources/com/android/tools/test_config.properties),
#   and writes R.java into $out/generated-sources/aapt for the manifest's package, for
#   com.cyvozo.common and for each AAR package whose R some AAR class uses.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
out=${1:-target}  # the build directory (pom: ${project.build.directory})
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian's aapt: apt-get install aapt android-framework-res" >&2
  exit 1
fi

# Rewrites forms that only aapt2 accepts into ones that aapt (v1) accepts, with the same meaning.
aapt1_res() {
  # <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attributes of a <declare-styleable>
  find "$1" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  # references to ids declared further down the same file: @id/x -> @+id/x
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

rm -rf $out/res
cp -r src/main/res $out/res
aapt1_res $out/res
res=(-S $out/res)         # where resources clash, the first -S wins
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
packages=com.cyvozo.common  # R classes besides the manifest's package
aar_packages=()
for aar in $out/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out/classes; fi
  done
  if [ -d "$dir/res" ]; then aapt1_res "$dir/res"; res+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  aar_packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# an R.java has every resource (about 2 MB), so write one only for AAR packages whose R is used
used=$(for jar in $out/aar/*/classes.jar $out/aar/*/libs/*.jar; do
  unzip -p "$jar"; done | grep -aoE '[A-Za-z0-9_/]+/R[$]' | sort -u || true)
for package in $(printf '%s\n' "${aar_packages[@]}" | sort -u); do
  if grep -qF "${package//.//}/R\$" <<<"$used"; then packages+=:$package; fi
done

rm -rf $out/generated-sources/aapt
mkdir -p $out/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" "${assets[@]}" --extra-packages "$packages" -J $out/generated-sources/aapt -F $out/resources.ap_
