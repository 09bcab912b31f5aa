# generate-sources step, run by exec-maven-plugin after maven-dependency-plugin copied every AAR to target/aar/.
# Unpacks each AAR and puts its classes.jar into target/classes (Maven never puts an AAR on a class path),
# then compiles app + AAR resources with aapt into target/resources.ap_ (what Robolectric loads) and R.java:
# com.zendaren.code.R for the app (the manifest package is the applicationId), com.brarefen.common.R for the
# common module whose layouts live in src/main/res, and one R per AAR that has resources.
set -e
T=$PWD/target S= P=com.brarefen.common
mkdir -p $T/classes $T/generated-sources/r
for f in $T/aar/*.aar; do
  d=${f%.aar}
  mkdir -p $d && (cd $d && jar xf $f) && (cd $T/classes && jar xf $d/classes.jar)
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then
    # aapt v1 rejects two aapt2-isms of newer AARs: <id name=..> and a format on an android: attr
    sed -i -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' $d/res/values*/*.xml
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.zendaren.code --extra-packages $P \
  -J $T/generated-sources/r -F $T/resources.ap_
