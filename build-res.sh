#!/usr/bin/env bash
# Run by Maven: puts the classes of the AARs in target/aar into target/classes, then aapt makes R and app.ap_.
set -euo pipefail
cd target && mkdir -p aar-unpacked classes generated-sources/r
res=()
for aar in aar/*.aar; do
  dir=aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads no aapt2-style <id name="x"/>.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res -S ../stubs/res "${res[@]}" \
  --extra-packages androidx.core:androidx.recyclerview:androidx.databinding.library:androidx.lifecycle.runtime:androidx.startup:com.blankj.utilcode:com.kwad.sdk \
  -J generated-sources/r -F app.ap_
