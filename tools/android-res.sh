#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml), after
# maven-dependency-plugin has copied every AAR to target/aar/<scope>/.
#   1. unzips each AAR once (target/aar/unpacked/; the refresh-layout AARs, still built
#      against the old support library, are jetified first), rewrites its res/ so that
#      Debian's aapt (aapt1, framework-res of API 29) accepts it, and puts its
#      classes.jar (+ libs/*.jar) on the class path: main AARs -> target/classes,
#      test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#   2. runs aapt over src/main/res + every AAR's res/ and writes
#      target/generated-sources/r/**/R.java (app R + one R per library package,
#      from the library's R.txt) and target/resources.ap_ (compiled resources and
#      manifest: the "binary" resources Robolectric reads)
#   3. writes target/test-classes/com/android/tools/test_config.properties,
#      which tells Robolectric where the resource apk and manifest are.
# Usage: android-res.sh <target dir> <app package> [extra R packages, colon-separated]
set -euo pipefail

TARGET=$(cd "$1" && pwd)
APP_PKG=$2
APP_EXTRA_PKGS=${3:-}
BASE=$(pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# Library res/ is written for aapt2 and recent framework versions; rewrites:
#  - aapt2's <id name="x"/> shorthand -> <item type="id" name="x"/>  (lifecycle 2.6,
#    savedstate 1.2: "Found tag id where item is expected")
#  - format="..." on a framework attr inside a declare-styleable -> dropped
#    (constraintlayout 2.1.4: 'Attribute "android:translationX" has already been defined')
#  - <dimen>30%</dimen> -> <item type="dimen" format="fraction"> (material 1.9:
#    "Fraction types not allowed")
#  - aapt2-only <macro> -> inlined (material 1.9: "Found tag macro where item is expected")
#  - res/*-v30 .. *-v99 dirs -> deleted (they need API 30+ framework resources such
#    as @android:color/system_accent1_*, which the API-29 framework-res lacks)
#  - android:lStar (API 31, androidx.core >= 1.7) -> deleted
#  - @id/x in layouts -> @+id/x (material 1.4: aapt1 does not see ids declared
#    later in the same layout: "No resource found that matches the given name")
sanitize_res() { # $1 = unpacked AAR
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
  # aapt2-only <macro> (material >= 1.6: <macro name="m3_comp_x">?attr/y</macro>,
  # used as @macro/m3_comp_x): inline every use, then drop the definitions
  if grep -rqs '<macro ' "$1/res"; then
    perl -0777 -e '
      my %m; my @files = @ARGV;
      for my $f (@files) { open my $h, "<", $f or next; local $/; my $t = <$h>;
        while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
      for my $f (@files) { open my $h, "<", $f or next; local $/; my $t = <$h>; my $o = $t;
        for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}gs;
        if ($t ne $o) { open my $w, ">", $f; print $w $t } }
    ' $(find "$1/res" -name '*.xml')
  fi
  # the framework res here is API 29: resources for API 30+ (values-v31, color-v31:
  # @android:color/system_accent1_*, android:lStar, ...) cannot link -> drop them
  find "$1/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # android:lStar (API 31; androidx.core >= 1.7 declares it in ColorStateListItem)
  find "$1/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{<attr name="android:lStar"\s*/>}{}g; s{\s+android:lStar="[^"]*"}{}g'
  # aapt1 does not see ids that a layout declares (@+id) after referencing them
  # (material 1.4.0 material_clock_period_toggle.xml: "No resource found that matches
  # the given name (at 'checkedButton' with value '@id/...')") -> declare at first use
  find "$1/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
}

# ---- 1. AARs: unzip, then classes.jar (+ libs/*.jar) onto the class path --------
# maven-dependency-plugin copied them to target/aar/<scope>/<groupId>.<artifact>-<version>.aar
UNPACK=$TARGET/aar/unpacked
mkdir -p "$UNPACK" "$TARGET/classes" "$TARGET/test-classes"
MAIN_AARS=(); TEST_AARS=()
for scope in compile runtime provided system test; do
  for f in "$TARGET/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=$UNPACK/$(basename "$f" .aar)
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      case $(basename "$f") in
        # built against the old support library: rewritten to AndroidX first (tools/Jetify.java)
        io.github.scwang90.*)
          java -cp "$TARGET/jetifier/*" "$(dirname "${BASH_SOURCE[0]}")/Jetify.java" "$f" "$d.jetified.aar"
          mv "$d.jetified.aar" "$f" ;;
      esac
      unzip -qo "$f" -d "$d"
      if [ "$scope" = test ]; then dest=$TARGET/test-classes; else dest=$TARGET/classes; fi
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' \
          'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>&1 | { grep -v 'caution: excluded filename not matched' || true; }
      done
      sanitize_res "$d"
      touch "$d/.stamp"
    fi
    if [ "$scope" = test ]; then TEST_AARS+=("$d"); else MAIN_AARS+=("$d"); fi
  done
done

# ---- 2. aapt -------------------------------------------------------------------
RES_ARGS=(-S "$APP_RES")          # leftmost -S wins: the app overrides its libraries
EXTRA_PKGS=()
for d in "${MAIN_AARS[@]}"; do
  case $(basename "$d") in
    # old support library (brought by e.g. arouter-api 1.5.2): its classes stay on the
    # class path (no jetifier here), but its res/ duplicates androidx's with other
    # formats ('Attribute "fontStyle" already defined with incompatible format'), so
    # aapt gets androidx's only; its R classes are still written from its R.txt below.
    com.android.support.*|android.arch.*) continue ;;
  esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
done

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/aapt"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$APP_ASSETS" \
  -I "$FRAMEWORK_RES" ${APP_EXTRA_PKGS:+--extra-packages "$APP_EXTRA_PKGS"} \
  -J "$GEN" -F "$TARGET/resources.ap_" --output-text-symbols "$TARGET/aapt"

# library R classes: only the symbols in each library's R.txt, with the app's ids
# (aapt --extra-packages would also work, but writes a full 2 MB copy of R per package)
HERE=$(dirname "${BASH_SOURCE[0]}")
declare -A PKG_RTXT=()             # package -> R.txt files (AARs may share a package)
for d in "${MAIN_AARS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ] || continue
  PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-}$d/R.txt"$'\n'
done
for pkg in "${!PKG_RTXT[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  mapfile -t rtxts < <(printf '%s' "${PKG_RTXT[$pkg]}")
  awk -v pkg="$pkg" -f "$HERE/lib-r.awk" "$TARGET/aapt/R.txt" "${rtxts[@]}" > "$out"
  EXTRA_PKGS+=("$pkg")
done

# ---- 3. Robolectric build-system config ----------------------------------------
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: ${#MAIN_AARS[@]} AARs, R for $APP_PKG + ${#EXTRA_PKGS[@]} library packages"
