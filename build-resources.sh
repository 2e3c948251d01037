#!/usr/bin/env bash
# Called by pom.xml in generate-sources: unpacks the AARs that Maven copied into target/aars
# (their classes into target/classes, or target/test-classes for test-only ones), makes R and the
# resource table with Debian's aapt, and writes Robolectric's test_config.properties.
set -e
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=""
for kind in main test; do
  for a in $t/aars/$kind/*.aar; do
    [ -f "$a" ] || continue
    d=$t/aars/unpacked/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    out=$t/classes; [ $kind = test ] && out=$t/test-classes
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $out; fi
    if [ $kind = main ] && [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  done
done
aapt package -f -m --auto-add-overlay \
  --extra-packages com.jaredrummler.materialspinner:android.support.v7.cardview \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=tv.ixmevo.air_link\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
# The stand-in portal's TLS key and certificate, which the test JVM also trusts (javax.net.ssl.trustStore in pom.xml).
[ -f $t/portal-tls.p12 ] || keytool -genkeypair -keystore $t/portal-tls.p12 -storetype PKCS12 -storepass stand-in \
  -alias portal -keyalg RSA -keysize 2048 -validity 3650 -dname CN=tv-service.example \
  -ext SAN=dns:tv-service.example,dns:portal.example
