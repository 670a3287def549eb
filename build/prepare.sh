#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources compiled by aapt2), compiles the
# app's resources, and links them all into target/resources.ap_ with the R classes in
# target/generated-sources/r. Run by Maven in generate-sources (see pom.xml); needs aapt2 and unzip.
# The protobuf messages of src/main/proto are generated into the same directory by protoc
# (Debian's protobuf-compiler, the version of the protobuf-java the build uses).
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="$base/target"
mkdir -p "$t/classes" "$t/aar" "$t/aar-res" "$t/generated-sources/r"
pkgs=()
res_args=()
for aar in "$t"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$t/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$t/classes" 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt2 2.19 does not know <macro>: put each macro's value in place of its uses
      if grep -rqs '<macro ' "$dir/res"; then
        python3 - "$dir/res" <<'PY'
import os, re, sys
root = sys.argv[1]
macros = {}
for d, _, fs in os.walk(root):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2)
for d, _, fs in os.walk(root):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], n)
        if n != s:
            open(p, 'w', encoding='utf-8').write(n)
PY
      fi
      aapt2 compile --dir "$dir/res" -o "$t/aar-res/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$t/aar-res/$name.zip" ] && res_args+=(-R "$t/aar-res/$name.zip")
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$t/classes/META-INF/MANIFEST.MF" "$t/classes/module-info.class" "$t/classes/META-INF/versions"
# the app's own resources, last so that they win
rm -f "$t/app-res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
# packages whose R the app's code imports (keep in step with the code)
pkgs+=(com.dorvoro.common com.dorvoro.base com.branevan.game.business com.branevan.game.web
  com.torrerix.education com.torrerix.component com.torrerix.page_travel com.yugu.wake
  com.talratra.guang com.talratra.guang.antiaddictionsdk com.talratra.guang.adsource.baidusource
  com.talratra.guang.adsource.csjsource com.talratra.guang.adsource.iqiyisource
  com.talratra.guang.adsource.meteorsource com.talratra.guang.adsource.sigmobsource)
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.fenvivia.zycz$' | paste -sd: -)"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -I "$t/android-link.jar" --manifest "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -R "$t/app-res.zip" --auto-add-overlay \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) --min-sdk-version 24 --target-sdk-version 34 \
  --java "$t/generated-sources/r" --extra-packages "$extra" -o "$t/resources.ap_" 2>&1 \
  | grep -v "Unknown chunk type '200'" || true
protoc -I"$base/src/main/proto" --java_out="$t/generated-sources/r" "$base"/src/main/proto/*.proto
[ -f "$t/resources.ap_" ] && [ -f "$t/generated-sources/r/com/fenvivia/zycz/R.java" ]
