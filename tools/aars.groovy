// Run by gmavenplus in generate-sources: puts each AAR's classes.jar on the class path, links all
// resources with aapt2 into target/resources.ap_ and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def run(List cmd) {
    def p = new ProcessBuilder(cmd*.toString()).inheritIO().start()
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(2).join(' ')}")
}

def base = project.basedir
def target = new File(project.build.directory)
def flat = new File(target, 'res-flat')
def gen = new File(target, 'generated-sources/r')
[flat, gen].each { it.deleteDir(); it.mkdirs() }

def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def overlays = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            for (e in zip.entries()) {
                if (e.directory) continue
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.bytes = zip.getInputStream(e).bytes
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.list()) {
        def out = new File(flat, "${a.groupId}-${a.artifactId}.zip")
        run(['aapt2', 'compile', '--dir', res, '-o', out])
        overlays << out
    }
    if (new File(dir, 'R.txt').length() > 0)
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
}

// Debian's framework-res.apk (API 29) lacks android:attr/lStar, which androidx.core uses.
def lstar = new File(target, 'lstar')
new File(lstar, 'res/values').mkdirs()
new File(lstar, 'AndroidManifest.xml').text = '<manifest package="android"/>\n'
new File(lstar, 'res/values/values.xml').text =
    '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n'
run(['aapt', 'package', '-f', '-x', '-M', new File(lstar, 'AndroidManifest.xml'), '-S', new File(lstar, 'res'),
     '-F', new File(target, 'lstar.apk')])

def app = new File(flat, 'app.zip')
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res'), '-o', app])
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
// This aapt2 (2.19) does not know <queries>: --warn-manifest-validation lets it through.
run(['aapt2', 'link', '--auto-add-overlay', '--warn-manifest-validation', '--manifest', manifest,
     '-I', '/usr/share/android-framework-res/framework-res.apk', '-I', new File(target, 'lstar.apk'),
     '-o', apk, '--java', gen, '--extra-packages', packages.join(':')] +
    (overlays + [app]).collectMany { ['-R', it] })

// The committed src/main/java/com/solvelio/app/R.java stands; compile only the libraries' R.
new File(gen, 'com/solvelio/app/R.java').delete()
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest}
android_resource_apk=${apk}
android_custom_package=com.solvelio.app
"""
