#!/usr/bin/env bash
# build-res.sh BASEDIR TARGETDIR APP_PACKAGE
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath has
# written the paths of all resolved AARs to TARGETDIR/aars.txt (':'-separated).
#  1. classes.jar (+ libs/*.jar) of every AAR  -> TARGETDIR/classes (so javac, kotlinc, surefire see them)
#  2. aapt (Android 10, Debian) compiles src/main/res + every AAR's res/ against framework-res.apk (API 29)
#     -> TARGETDIR/resources.ap_  and R.java for the app package and every library package
#  3. R.java compiled by javac straight into TARGETDIR/classes (Kotlin and Java then see R on the class path)
#  4. com/android/tools/test_config.properties for Robolectric (binary resources mode)
#  5. TARGETDIR/app-src: links to every source of src/main/java that not-built.txt does not name
set -euo pipefail
base=$1 target=$2 pkg=$3
aars=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
cfgdir=$target/generated-test-resources/android/com/android/tools
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "build-res.sh: aapt not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "build-res.sh: $fw not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$classes" "$cfgdir"
rm -rf "$gen"; mkdir -p "$gen"

# ---- 1. unpack every AAR listed by dependency:build-classpath, classes -> target/classes ----
mkdir -p "$aars"
tr ':' '\n' < "$target/aars.txt" | while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$aars/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    # AARs are built for aapt2; make their values XML digestible for aapt v1:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr name="android:foo" format=".."/> (re-declared format of a framework attr) -> format dropped
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")}{$1$2}g;
      ' {} +
    fi
    touch "$d/.unpacked"
  fi
done
libres=() libpkgs=()
while IFS= read -r mf; do
  dir=${mf%/AndroidManifest.xml}
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
  # a library needs resources in the apk and an R class if it has res/ or a non-empty R.txt
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$mf" | head -1)
  # the support library AARs are there for their classes only (ARouter links them); AndroidX has their resources
  case "$dir" in */support-*-28.0.0) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then libres+=("$dir/res"); fi
  if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
    [ -n "$p" ] && [ "$p" != "$pkg" ] && libpkgs+=("$p")
  fi
done < <(find "$aars" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
rm -rf "$classes/META-INF/MANIFEST.MF"

# ---- 2. aapt: resource apk + R.java for all packages ----------------------------------------
sargs=(-S "$base/src/main/res")            # first -S wins over later ones (later ones are overlays)
for r in "${libres[@]}"; do sargs+=(-S "$r"); done
# aapt v1 cannot resolve a forward @id/x to an id created later by @+id/x (aapt2 can):
# declare every id named in any layout/xml file as a values item, in the lowest-priority overlay
idres=$target/aapt-ids/res
mkdir -p "$idres/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  find "$base/src/main/res" "${libres[@]}" -name '*.xml' -not -path '*/values*' -print0 \
    | xargs -0 grep -ohE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's/^@\+?id\///' | sort -u \
    | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$idres/values/ids.xml"
sargs+=(-S "$idres")
extra=$(printf '%s\n' "${libpkgs[@]}" | sort -u | paste -sd: -)
aargs=()
[ -d "$base/src/main/assets" ] && aargs=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$fw" "${sargs[@]}" "${aargs[@]}" \
  -J "$gen" --extra-packages "$extra" \
  --output-text-symbols "$target" \
  -F "$target/resources.ap_"

# ---- 3. compile R classes (no dependencies; constants are inlined by javac/kotlinc later) ---
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$classes" @"$target/r-sources.txt" 2>&1 | grep -v -E '^(Note|warning): ' || true
[ -f "$classes/${pkg//.//}/R.class" ] || { echo "build-res.sh: R class not compiled" >&2; exit 1; }

# ---- 4. Robolectric build-system properties ------------------------------------------------
{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$pkg"
} > "$cfgdir/test_config.properties"
echo "build-res.sh: ${#libres[@]} AAR res dirs, $(echo "$extra" | tr ':' '\n' | wc -l) library R packages, apk $(stat -c %s "$target/resources.ap_") bytes"

# ---- 5. the app's sources, less those that not-built.txt names (paths under src/main/java) ----
src=$base/src/main/java appsrc=$target/app-src
rm -rf "$appsrc"; mkdir -p "$appsrc"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' "$base/not-built.txt" | sed '/^$/d'; echo '//none//') \
  | while IFS= read -r f; do mkdir -p "$appsrc/$(dirname "$f")"; ln -s "$src/$f" "$appsrc/$f"; done
echo "build-res.sh: $(find "$appsrc" -type l | wc -l) app sources in the build"
