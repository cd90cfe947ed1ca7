# Packs res/ with R.java's ids, adds androidx.test monitor, runs the test.
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/ids/values
echo "<resources>$(awk -F'[ =;]+' '/class/{t=$6}/0x/{print"<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}' src/main/java/ru/fenvomex/makaofood/R.java)</resources>" >target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I $m/org/robolectric/android-all-instrumented/14-robolectric-10818077-i7/*.jar -F target/app.apk
cd target/test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd -
mvn -q test
