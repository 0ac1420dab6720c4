#!/usr/bin/env bash
# Unpack the AARs that maven-dependency-plugin copied, then compile app + AAR resources with Debian's
# aapt2 (or aapt v1) into a resources apk (for Robolectric) and R.java files (for javac/kotlinc).
# usage: aapt-res.sh BASEDIR BUILDDIR FRAMEWORK_APK APP_PACKAGE EXTRA,PACKAGES [aapt2|aapt]
set -euo pipefail
BASEDIR=$1; BUILD=$2; FRAMEWORK=$3; APP_PKG=$4; EXTRA=${5:-}; TOOL=${6:-aapt2}
AAR_DIR=$BUILD/aar            # one folder per main (compile/runtime) AAR
AAR_TEST_DIR=$BUILD/aar-test  # one folder per test-only AAR
RES_OUT=$BUILD/aar-res        # filtered copies of the AARs' res/
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
rm -rf "$AAR_DIR" "$AAR_TEST_DIR" "$RES_OUT" "$GEN" "$BUILD/aapt2"
mkdir -p "$AAR_DIR" "$AAR_TEST_DIR" "$RES_OUT" "$GEN" "$BUILD/aapt2"

# 1. unpack (maven-dependency-plugin's unpack goals fail on .aar: "No such archiver: 'aar'")
for kind in main test; do
  out=$AAR_DIR; [ $kind = test ] && out=$AAR_TEST_DIR
  for a in "$BUILD/aar-files/$kind"/*.aar; do
    [ -e "$a" ] || continue
    d="$out/$(basename "$a" .aar)"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 2>/dev/null || [ $? -eq 11 ]  # 11: some pattern had no match
  done
done

# 2. packages that need an R class: the given extra packages + every AAR's manifest package,
#    minus the app package and any package with a hand-written R.java under src/main/java
pkgs=()
IFS=',' read -ra extra <<< "$EXTRA"; pkgs+=("${extra[@]}")
lib_res=()
for m in "$AAR_DIR"/*/AndroidManifest.xml; do
  d=$(dirname "$m"); name=$(basename "$d")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
  [ -d "$d/res" ] || continue
  # copy res/ without qualifier folders for API >= 30 (the framework we link against is API 29)
  mkdir -p "$RES_OUT/$name/res"
  for q in "$d/res"/*/; do
    [ -d "$q" ] || continue
    q=$(basename "$q")
    [[ $q =~ -v(3[0-9]|[4-9][0-9])(-|$) ]] && continue
    cp -r "$d/res/$q" "$RES_OUT/$name/res/"
  done
  lib_res+=("$RES_OUT/$name/res")
done
extra_pkgs=""
for p in $(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  if [ -f "$BASEDIR/src/main/java/${p//.//}/R.java" ]; then echo "aapt-res: no R for $p (hand-written R.java)"; continue; fi
  extra_pkgs="$extra_pkgs${extra_pkgs:+:}$p"
done

# 3. source fixes. Both tools (Android 10 builds) lack material's <macro>: inline @macro/x, drop <macro>.
grep -rh '<macro ' "$RES_OUT" | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > "$BUILD/aar-res.macros" || true
grep -rlE '<macro |@macro/' "$RES_OUT" | MACROS="$BUILD/aar-res.macros" xargs -r perl -0pi -e '
  BEGIN { local $/ = "\n"; open(F, "<", $ENV{MACROS}) or die; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
  s{^[ \t]*<macro name="[^"]*">[^<]*</macro>[ \t]*\n}{}mg;
  for my $i (1..5) { s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }'

# Styleables naming a framework attr newer than API 29 (core's ColorStateListItem: android:lStar) fail to
# link: use a local attr "android_lStar" instead, which keeps the R field name ColorStateListItem_android_lStar.
if grep -rlq '<attr name="android:lStar"' "$RES_OUT"; then
  grep -rl '<attr name="android:lStar"' "$RES_OUT" | xargs perl -pi -e 's{<attr name="android:lStar"\s*/>}{<attr name="android_lStar"/>}g'
  mkdir -p "$RES_OUT/zz-compat/res/values"
  echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$RES_OUT/zz-compat/res/values/attrs.xml"
  lib_res+=("$RES_OUT/zz-compat/res")
fi

if [ "$TOOL" = aapt ]; then
  # aapt v1 only: <id name="x"/> -> <item type="id">; <dimen>30%</dimen> -> <item type="dimen">;
  # <attr format=".." name="android:x"/> -> no format; "@id/x" used before "@+id/x" in a layout -> "@+id/x"
  grep -rlE '<id ' "$RES_OUT" | xargs -r perl -pi -e 's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g'
  grep -rlE '<dimen name="[^"]*">[-0-9.]+%p?</dimen>' "$RES_OUT" | xargs -r perl -pi -e 's{<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen">$2</item>}g'
  grep -rlE '<attr [^>]*(name="android:[^"]*"[^>]*format=|format="[^"]*"[^>]*name="android:)' "$RES_OUT" \
    | xargs -r perl -pi -e 's{<attr (format="[^"]*"\s+)(name="android:[^"]*")}{<attr $2}g; s{<attr (name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g'
  grep -rl '"@id/' "$RES_OUT"/*/res/layout* | xargs -r perl -pi -e 's{"\@id/}{"\@+id/}g'
fi

assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
# 4. compile + link
if [ "$TOOL" = aapt ]; then
  # -S: the first directory wins, so the app's res comes first, the AARs' as overlays
  s_args=(); for r in "${lib_res[@]}"; do s_args+=(-S "$r"); done
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$BASEDIR/src/main/res" "${s_args[@]}" "${assets[@]}" \
    -J "$GEN" --extra-packages "$extra_pkgs" -F "$APK"
else
  # -R: later overlays win, so the AARs first and the app's res last
  r_args=(); i=0
  for r in "${lib_res[@]}" "$BASEDIR/src/main/res"; do
    i=$((i+1)); z=$BUILD/aapt2/$(printf %03d $i).zip
    aapt2 compile --dir "$r" -o "$z" 2> >(grep -v "warn: generated id" >&2)
    r_args+=(-R "$z")
  done
  aapt2 link -o "$APK" -I "$FRAMEWORK" --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
    --auto-add-overlay --no-version-vectors "${assets[@]}" \
    --java "$GEN" --extra-packages "$extra_pkgs" "${r_args[@]}"
fi

# 5. the javadoc the tools write is ~80% of each R.java: drop it
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/\s*}{}gs'
echo "aapt-res: $TOOL: $(find "$GEN" -name R.java | wc -l) R.java files, $APK"
