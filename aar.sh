#!/bin/sh
# Run by Maven (generate-sources) with the resolved dependency class path as $1.
# Each AAR: classes.jar (+ libs/*.jar) -> target/classes, res/ + assets/ -> aapt,
# its manifest package -> an R class. Writes target/res.apk for Robolectric.
set -e
T=target A=target/aar S= P= X=
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $(echo "$1" | tr : ' '); do
  case $f in *.aar)
    d=$A/$(basename $f .aar); rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
    # aapt 1 lacks <id name=..>, rejects a format on android: attrs in declare-styleable
    # and forward @id/ references (aapt 2 accepts all three)
    [ -d $d/res ] && S="$S -S $d/res" && find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
    [ -d $d/assets ] && X="$X -A $d/assets"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)";;
  esac
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $S $X -J $T/generated-sources/r -F $T/res.apk \
  --extra-packages $(echo $P | tr : '\n' | sed '/^$/d' | sort -u | paste -sd: -)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pelnozo.edit.diy\n' \
  "$PWD/$T/res.apk" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
