#!/usr/bin/env bash
# Maven generate-sources step: unzip AARs (target/aar-files -> target/aar/<g>.<a>-<v>/), run aapt
# (R.java -> target/generated-sources/r, resource apk -> target/app-resources.ap_), and extract every
# AAR's classes.jar into target/classes (test AARs: target/test-classes), the compile and test class path.
set -euo pipefail
BASE="${1:?usage: android-prep.sh <project basedir> [build dir]}"
T="${2:-$BASE/target}"
AAPT="${AAPT:-aapt}"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
APP_EXTRA_PKGS="com.lanlador:com.zalneto.android.core:com.jaeger.library:cn.sharesdk"

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  echo "ERROR: Android's aapt and framework-res.apk are needed to build resources." >&2
  echo "       Install them with:  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack_aars() { # $1 = dir of .aar files, $2 = dir to unpack into
  local f n
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    n="$(basename "$f" .aar)"
    if [ ! -d "$2/$n" ] || [ "$f" -nt "$2/$n" ]; then
      rm -rf "$2/$n"; unzip -qo "$f" -d "$2/$n"
    fi
  done
}
unpack_aars "$T/aar-files" "$T/aar"
unpack_aars "$T/test-aar-files" "$T/test-aar"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# library resource dirs and packages: design first (it overrides some appcompat values), others by name
res_args=() ; pkgs="$APP_EXTRA_PKGS"
for d in $(ls -d "$T"/aar/*.design-*/ 2>/dev/null; ls -d "$T"/aar/*/ | grep -v '[.]design-'); do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] || continue
  p="$(pkg_of "$d/AndroidManifest.xml")"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  # an AAR whose R.txt is non-empty has code that uses <its package>.R (even when it has no res/)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p" ;; esac
  fi
done

mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes"
assets=() ; [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" \
  -F "$T/app-resources.ap_"

extract() { # $1 = aar root dir, $2 = destination classes dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    # exit 11 = nothing to extract (a jar with only META-INF)
    unzip -qqo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]
  done
  return 0
}
for d in "$T"/aar/*/;      do extract "${d%/}" "$T/classes"; done
for d in "$T"/test-aar/*/; do [ -d "$d" ] && extract "${d%/}" "$T/test-classes"; done
echo "android-prep: $(echo "${res_args[@]}" | grep -o -- '-S' | wc -l) library res dirs, R packages: $pkgs"
