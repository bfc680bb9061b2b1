#!/usr/bin/env bash
# Resource step of the Maven build (pom.xml runs it in generate-sources):
#  1. unpacks each AAR that Maven copied to target/aar-files and puts its classes.jar and libs/*.jar
#     onto the class path (target/classes);
#  2. copies each AAR's res/ with the three rewrites Debian's aapt (API 29) needs;
#  3. pins the app's resources to the ids of the committed R.java (public.xml, ids.xml);
#  4. compiles manifest and resources into target/resources.ap_ with aapt;
#  5. writes the R classes of the library packages (the app keeps its committed R.java).
# Usage: resources.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 fw=$3
aars=$target/aars aarres=$target/aar-res gen=$target/res-gen
mkdir -p "$aars" "$target/classes"

# 1. AARs
for f in "$target"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$aars/$n" ] || [ "$f" -nt "$aars/$n" ]; then
    rm -rf "${aars:?}/$n"
    unzip -q -o "$f" -d "$aars/$n"
  fi
  for j in "$aars/$n/classes.jar" "$aars/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    # exit 11: none of the excluded names was in the jar
    unzip -qq -n "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
      'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? = 11 ]
  done
done

# 2. AAR resources and their rewrites
rm -rf "$aarres" && mkdir -p "$aarres/ids/values"
libres=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # the support-library AARs are here for their classes; androidx holds their resources
  case $n in support-*|recyclerview-v7-*) continue ;; esac
  cp -r "$d/res" "$aarres/$n"
  libres+=(-S "$aarres/$n")
done
# <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs
find "$aarres" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
   s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
   s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g'
# forward @id/ references in layouts: declare each id once
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$aarres" --include='*.xml' | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$aarres/ids/values/ids.xml"

# 3. the committed ids of R.java
res=$base/src/main/res
mkdir -p "$gen/values"
awk -v res="$res" '
  function defined(type, name,   cmd, found) {
    if (type == "id") return 1
    if (type == "style" || type == "attr" || type == "string" || type == "color" || type == "dimen") {
      if ((type SUBSEP name) in vals) return 1
    }
    if (type != "style" && type != "attr" && type != "string" && type != "dimen") {
      cmd = "ls " res "/" type "*/" name ".* 2>/dev/null | head -1"
      found = ""; cmd | getline found; close(cmd)
      if (found != "") return 1
    }
    return 0
  }
  BEGIN {
    cmd = "cat " res "/values*/*.xml 2>/dev/null"
    while ((cmd | getline line) > 0) {
      while (match(line, /<(string|color|dimen|style|attr|item type="[a-z]+")[^>]* name="[^"]+"/)) {
        tag = substr(line, RSTART, RLENGTH); line = substr(line, RSTART + RLENGTH)
        t = tag; sub(/^</, "", t); sub(/[ >].*/, "", t)
        if (t == "item") { t = tag; sub(/.*type="/, "", t); sub(/".*/, "", t) }
        nm = tag; sub(/.* name="/, "", nm); sub(/"$/, "", nm)
        key = nm; gsub(/\./, "_", key)
        vals[t SUBSEP key] = 1; xmlname[t SUBSEP key] = nm
      }
    }
    close(cmd)
  }
  /public static final class [a-z]+ \{/ { type = $5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    if (type == "styleable") next
    name = $4; v = $6; sub(/;/, "", v)
    if (type == "id") ids = ids "  <item type=\"id\" name=\"" name "\"/>\n"
    if (!defined(type, name)) next
    nm = ((type SUBSEP name) in xmlname) ? xmlname[type SUBSEP name] : name
    pub = pub sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, nm, v)
  }
  END {
    printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", pub > (res_gen "/public.xml")
    printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", ids > (res_gen "/ids.xml")
  }
' res_gen="$gen/values" "$(find "$base/src/main/java" -name R.java -path '*chengjiazufang/R.java')"

# 4. aapt
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/rtxt"
aapt package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$gen" -S "$res" "${libres[@]}" -S "$aarres/ids" "${assets[@]}" \
  -I "$fw" -F "$target/resources.ap_" -J "$target/rtxt" --output-text-symbols "$target/rtxt"

# 5. R classes of the library packages, with the ids aapt gave
out=$target/generated-sources/r
rm -rf "$out"
for d in "$aars"/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  [ -n "$pkg" ] && [ "$pkg" != "com.dranoza.chengjiazufang" ] || continue
  mkdir -p "$out/${pkg//.//}"
  cat "$d/R.txt" >> "$out/${pkg//.//}/R.txt"
  echo "$pkg" >> "$out/packages"
done
[ -f "$out/packages" ] || exit 0
sort -u "$out/packages" | while read -r pkg; do
  dir=$out/${pkg//.//}
  sort -u "$dir/R.txt" | sort -k2,2 -s | awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[key] = v; next }
    {
      key = $2 " " $3
      if (!(key in final)) next
      if ($2 != type) { if (type != "") body = body "    }\n"; type = $2; body = body "    public static final class " type " {\n" }
      v = final[key]
      if ($1 == "int[]") { gsub(/[{}]/, "", v); body = body "        public static int[] " $3 " = {" v "};\n" }
      else body = body "        public static int " $3 " = " v ";\n"
    }
    END {
      if (type != "") body = body "    }\n"
      printf "package %s;\n\npublic final class R {\n%s}\n", pkg, body
    }
  ' "$target/rtxt/R.txt" - > "$dir/R.java"
  rm "$dir/R.txt"
done
rm "$out/packages"
