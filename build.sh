#!/bin/sh -e
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
cd target
npm install --prefix . @capacitor/android@4.8.2
C=node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do
    unzip -qo $a -d ${a%.aar}
    P=$P:$(sed -n 's/.*package="\(.*\)".*/\1/p' ${a%.aar}/AndroidManifest.xml)
done
for r in lib/*/res $C/res ../src/main/res; do
    n=$((n + 1))
    aapt2 compile --dir $r -o res$n.zip
done
# the resources keep the ids that R.java gives them
awk '/class/ { t = $5 } /0x/ { sub(";", ""); if (t == "style") gsub("_", ".", $4); print "ai.actionpoint.translator:" t "/" $4 " = " $6 }' \
    ../src/main/java/ai/actionpoint/translator/R.java > ids.txt
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets res*.zip \
    --stable-ids ids.txt --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=classes:../src/test/resources:$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -d classes -cp $CP $(find gen $C/java ../src -name '*.java')
java -cp $CP org.junit.runner.JUnitCore ai.actionpoint.translator.MainActivityTest
