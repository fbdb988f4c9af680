#!/bin/bash
# Builds the app, then starts MainActivity under Robolectric.
set -e
command -v aapt || { apt-get update; apt-get install -y aapt ivy; }
npm ci
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve 'build/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
C=build/lib/*
for a in build/lib/*.aar; do
  d=build/aar/$(basename $a .aar); mkdir -p $d/res; unzip -qo $a -d $d
  C=$C:$d/classes.jar; S="$S -S $d/res"
  P=$P$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2):
done
sed -i 's/<id name=/<item type="id" name=/' build/aar/*/res/values/values.xml
mkdir -p build/gen
aapt package -f -m -I build/lib/android-all-14-robolectric-10818077.jar -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $S -A src/main/assets -A $cap/assets -J build/gen -F build/app.ap_ --auto-add-overlay --extra-packages $P --custom-package com.getcapacitor.android
javac -d build/classes -cp "$C" $(find build/gen $cap/java src -name '*.java')
java -cp "build/classes:src/test/resources:$C" org.junit.runner.JUnitCore com.bravelix.fuzymons.MainActivityTest
