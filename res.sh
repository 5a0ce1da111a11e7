# Unpacks the AARs, runs one aapt over the app's and the libraries' resources (R for each package and
# the resource apk Robolectric loads), and zips the AAR classes into one jar for the compilers.
set -e
t=target; rm -rf $t/aarx $t/aarcls; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools $t/aarx
S=""; P=""
for a in $t/aars/*.aar; do
  d=$t/aarx/$(basename $a .aar); mkdir -p $d; (cd $d && unzip -qo ../../../$a)
  [ -f $d/classes.jar ] && (mkdir -p $t/aarcls && cd $t/aarcls && unzip -qo ../../$d/classes.jar -x "META-INF/*" 2>/dev/null || true)
  # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
  [ -f $d/classes.jar ] && (cd $t/aarcls && unzip -qo ../../$d/classes.jar "META-INF/*.kotlin_module" 2>/dev/null || true)
  for j in $d/libs/*.jar; do [ -f $j ] && (cd $t/aarcls && unzip -qo ../../$j -x "META-INF/*" 2>/dev/null || true); done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
# Library layouts may name an @id/ before any @+id/ declares it (aapt2 allows it, Debian's aapt doesn't).
mkdir -p $t/lib-ids/values
{ echo "<resources>"; cat $t/aarx/*/res/layout*/*.xml 2>/dev/null | grep -o '"@id/[A-Za-z0-9_]*"' | sort -u | sed 's|"@id/\(.*\)"|<item type="id" name="\1"/>|'; echo "</resources>"; } > $t/lib-ids/values/ids.xml
S="$S -S $t/lib-ids"
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.lanlanex.groovepads
P
rm -f $t/aar-classes.jar; (cd $t/aarcls && zip -qr ../aar-classes.jar .)
