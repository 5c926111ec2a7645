#!/bin/sh -e
# Links resources, puts R and AAR classes on the class path.
cd target
for a in dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S dependency/appcompat-v7-25.3.1/res -I /usr/share/android-framework-res/framework-res.apk -J . -F app.ap_ --extra-packages android.support.v7.appcompat
javac -d classes $(find -name R.java)
