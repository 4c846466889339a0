#!/usr/bin/env bash
# Android resources for a Maven build without the Android SDK: run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:copy-dependencies put every AAR (all scopes) in target/aar/*.aar
# (its unpack goals refuse .aar: "No such archiver: 'aar'").
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# 1. each AAR's classes.jar and libs/*.jar  -> target/classes (so they are on the compile and test class path)
# 2. each AAR's res/ -> target/aar-res/<aar>/res, rewritten for Debian's aapt 1 and framework-res.apk (API 29)
# 3. AAR assets + src/main/assets -> target/aapt/assets
# 4. aapt: target/generated-sources/aapt/**/R.java (app + every library package with an R.txt) and
#    target/aapt/resources.ap_; target/aapt/AndroidManifest.xml = app manifest merged with the libraries' (MergeManifests.java)
# 5. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
base=$1; out=$2
aars=$out/aar
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
manifest=$base/src/main/AndroidManifest.xml
pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$manifest" | head -1)

# aapt 1 cannot read what aapt2 accepts; rewrite a res/ tree in place
fix_res() {
  local r=$1
  # API 30+ folders name framework attributes/colours that API 29's framework-res.apk lacks (lStar, system_*...)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v3[0-9]$' -exec rm -rf {} +
  { grep -rl 'android:lStar=' "$r" || true; } | xargs -r sed -i -E 's/ ?android:lStar="[^"]*"//g'
  local v
  for v in "$r"/values*/*.xml; do
    [ -f "$v" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$v"
  done
  # <macro> (aapt2 only): inline every @macro/x and drop the definitions
  local macros
  macros=$(cat "$r"/values*/*.xml 2>/dev/null | grep -o -E '<macro name="[^"]+">[^<]*</macro>' \
           | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^a-zA-Z0-9_.])|\2\\1|g#' || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" > "$r.macros.sed"
    { grep -rl '@macro/' "$r" || true; } | xargs -r sed -i -E -f "$r.macros.sed"
    sed -i -E '/<macro name=/d' "$r"/values*/*.xml
  fi
  # aapt 1 wants @+id where an id is used before the view that declares it
  find "$r" -path "$r/values*" -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

rm -rf "$out/aar-res" "$out/app-res" "$out/aapt" "$out/generated-sources/aapt"
mkdir -p "$out/classes" "$out/aar-res" "$out/aapt/assets" "$out/generated-sources/aapt" "$out/test-classes/com/android/tools"
cp -r "$base/src/main/res" "$out/app-res"; fix_res "$out/app-res"
res_args=(-S "$out/app-res")
pkgs=()
lib_manifests=()
for a in "$aars"/*.aar; do
  [ -f "$a" ] || continue
  name=$(basename "$a" .aar); d=$aars/$name
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || [ $? -eq 11 ]
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ]; then
    mkdir -p "$out/aar-res/$name"; cp -r "$d/res" "$out/aar-res/$name/"
    fix_res "$out/aar-res/$name/res"
    res_args+=(-S "$out/aar-res/$name/res")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/aapt/assets/"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
  fi
  [ -f "$d/AndroidManifest.xml" ] && lib_manifests+=("$d/AndroidManifest.xml")
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/aapt/assets/"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt 1 refuses the ${applicationId} placeholder: it reads a copy with the package put in
mkdir -p "$out/aapt/app"; sed "s/\${applicationId}/$pkg/g" "$manifest" > "$out/aapt/app/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/aapt/app/AndroidManifest.xml" -I "$fw" "${res_args[@]}" -A "$out/aapt/assets" \
  --extra-packages "$extra" \
  -J "$out/generated-sources/aapt" -F "$out/aapt/resources.ap_"

# the manifest Robolectric reads: app + libraries' providers/activities/receivers (androidx.startup, FacebookInitProvider...)
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$base/src/build/MergeManifests.java" "$out/aapt/AndroidManifest.xml" "$manifest" "$pkg" "${lib_manifests[@]}"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/aapt/AndroidManifest.xml
android_resource_apk=$out/aapt/resources.ap_
android_merged_assets=$out/aapt/assets
android_custom_package=$pkg
PROPS
