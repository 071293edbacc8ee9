# Makes R, the AAR classes and target/app.apk.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId -DoutputDirectory=target/aar
cd target
mkdir -p gen assets
grep -o 'Data("[^"]*","[^"]*' ../src/main/java/com/android/aplikasiku/MainActivity.java | while IFS='"' read _ title _ file; do
	echo "<h1>$title</h1>" > assets/$file
done
for aar in aar/*.aar; do
	unzip -qo $aar -d ${aar%.aar}
	unzip -qo ${aar%.aar}/classes.jar -d classes
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res \
	$(printf -- '-S %s ' aar/*/res) -A assets -I /usr/share/android-framework-res/framework-res.apk \
	-J gen -F app.apk --extra-packages $(grep -Poh 'package="\K[^"]*' aar/*/AndroidManifest.xml | paste -sd:)
javac --release 8 -d classes $(find gen -name R.java)
