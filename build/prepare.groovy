// Run by gmavenplus in "initialize": makes the Android parts of the build that Maven has no plugin for.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')

// 1. Each AAR is unpacked once; its classes.jar stands in for it on the class path.
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'classes.jar').exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory && (it.name in ['classes.jar', 'AndroidManifest.xml'] || it.name.startsWith('res/')) }.each { e ->
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        // aapt v1 refuses two things these AARs hold.
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                    .replaceAll(/\s*android:lStar="[^"]*"/, '')
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    a.file = new File(dir, 'classes.jar')
    if (a.scope != 'test') {
        if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res').path
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

// 2. The sources in the build: src/main/java less the pom's excluded.sources.
def excluded = (project.properties['excluded.sources'] ?: '').readLines()*.trim().findAll { it }.collect { it.split(/\s+/)[0] } as Set
def src = new File(project.basedir, 'src/main/java')
def copy = new File(target, 'app-sources')
copy.deleteDir()
src.eachFileRecurse { f ->
    if (f.file) {
        def rel = src.toPath().relativize(f.toPath()).toString()
        if (!(rel in excluded)) {
            def to = new File(copy, rel)
            to.parentFile.mkdirs()
            to.bytes = f.bytes
        }
    }
}

// 3. R and the resource package, the app's res first.
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def gen = new File(target, 'generated-sources/aapt')
def apDir = new File(target, 'aapt')
gen.mkdirs()
apDir.mkdirs()
// Debian's framework-res is API 29, which has no "microphone" service type yet: aapt gets the
// manifest without it, Robolectric the whole one.
def aaptManifest = new File(apDir, 'aapt/AndroidManifest.xml')
aaptManifest.parentFile.mkdirs()
aaptManifest.text = manifest.text.replaceAll(/\s*android:foregroundServiceType="[^"]*"/, '')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', aaptManifest.path,
           '-S', new File(project.basedir, 'src/main/res').path]
resDirs.each { cmd += ['-S', it] }
cmd += ['-I', project.properties['framework.res'], '--extra-packages', packages.unique().join(':'),
        '-J', gen.path, '-F', new File(apDir, 'resources.ap_').path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

// The stand-ins in stubs/ join the tests, which are the host here.
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs').path)
project.compileSourceRoots.clear()
project.addCompileSourceRoot(copy.path)
project.addCompileSourceRoot(gen.path)

// 4. Robolectric finds the manifest and resources through this file; createComposeRule() also needs
// androidx.activity.ComponentActivity in the manifest that the tests see.
def testManifest = new File(apDir, 'AndroidManifest.xml')
testManifest.text = manifest.text.replace('</application>',
        '    <activity android:name="androidx.activity.ComponentActivity" android:exported="false"/>\n    </application>')
def config = new File(target, 'test-config/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${testManifest.path}\nandroid_resource_apk=${new File(apDir, 'resources.ap_').path}\n" +
        "android_custom_package=com.zalravio.sunnychart\n"
project.build.addTestResource(new org.apache.maven.model.Resource(directory: config.parentFile.parentFile.parentFile.parentFile.path))
