// Android build steps that Maven lacks, run by gmavenplus at the initialize phase:
// 1. adds the folders of build.parts (under src/main/java) to the source roots that kotlinc and javac read;
// 2. puts each AAR's classes.jar (and libs/*.jar) on the class paths, and runtime-scope jars on the compile path;
// 3. compiles src/main/res with the AARs' resources by aapt v1 into R.java and the resources APK,
//    and names them to Robolectric in com/android/tools/test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def sysProps = session.userProperties

def prop = { String name -> (sysProps.getProperty(name) ?: props.getProperty(name) ?: '').trim() }

// 1. source roots: target/sources mirrors the folders of build.parts by links to their files,
//    less the first commit's R.java copies and the files (or folders) named in build.excludes
def excludes = prop('build.excludes').split(/[,\s]+/).findAll { it } as Set
def mirror = new File(target, 'sources')
mirror.deleteDir()
def java = new File(base, 'src/main/java')
prop('build.parts').split(/[,\s]+/).findAll { it }.each { part ->
    def dir = new File(java, part)
    if (!dir.isDirectory()) throw new IllegalStateException("build.parts: no folder $dir")
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = java.toPath().relativize(f.toPath()).toString()
        if (f.name == 'R.java' || rel in excludes || excludes.any { rel.startsWith(it + '/') } || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def link = new File(mirror, rel); link.parentFile.mkdirs()
        if (!link.exists()) java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    }
}
mirror.mkdirs()
project.addCompileSourceRoot(mirror.path)

// 2. class paths
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def aarDir = new File(target, 'aar')
def libraries = []   // [package, res folder] of each AAR that has resources
def artifacts = new LinkedHashSet(project.artifacts)
project.artifacts.each { a ->
    if (a.scope == 'runtime') a.scope = 'compile'
    if (a.type != 'aar') return
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}")
    def stamp = new File(dir, '.version')
    def stamped = a.version + ' r2'   // r2: the resources are patched anew (layouts for API 30+ kept)
    if (!stamp.exists() || stamp.text != stamped) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.isDirectory()) return
                if (!(e.name == 'classes.jar' || e.name.startsWith('libs/') || e.name.startsWith('res/')
                        || e.name == 'AndroidManifest.xml' || e.name == 'R.txt')) return
                def out = new File(dir, e.name); out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        patchResources(new File(dir, 'res'))
        stamp.text = stamped
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) { a.file = classes; a.artifactHandler = jarHandler }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = lib
        artifacts << extra
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (new File(dir, 'res').isDirectory() && manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) libraries << [pkg.group(1), new File(dir, 'res')]
    }
}
project.resolvedArtifacts = artifacts

// aapt v1 can't read a few newer forms in library resources
def patchResources(File res) {
    if (!res.isDirectory()) return
    // folders for API 30+ name attributes that the API 29 framework-res lacks; layouts (glance's layout-v31/v33) name none
    res.listFiles().findAll { !it.name.startsWith('layout') && (it.name =~ /-v(\d+)/).with { m -> m.find() && (m.group(1) as int) >= 30 } }*.deleteDir()
    // aapt2 macros (<macro name="x">value</macro>, read as @macro/x) are written out in place
    def macros = [:]
    res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] } }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def p = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                 .replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all }
                 .replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
                 .replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        if (f.parentFile.name.startsWith('layout')) p = p.replaceAll(/="@id\//, '="@+id/')   // ids named before their @+id
        if (p != t) f.text = p
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def p = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                 .replaceAll(/\s+android:lStar="[^"]*"/, '')
                 .replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
                 .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                 .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
        if (p != t) f.text = p
    }
}

// 3. resources
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def res = new File(base, 'src/main/res')
if (manifest.exists()) {
    def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
    def apk = new File(target, 'resources.ap_')
    def extra = (prop('r.packages').split(/[:,\s]+/).findAll { it } + libraries.collect { it[0] }).unique()
    def resDirs = [res] + libraries.collect { it[1] }
    def pub = new File(target, 'public-res/values/public.xml'); pub.parentFile.mkdirs()
    pub.text = publicXml(new File(base, 'src/main/java'), resDirs)
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', prop('framework.res'), '-J', gen.path, '-F', apk.path]
    ([res, pub.parentFile.parentFile] + libraries.collect { it[1] }).each { cmd += ['-S', it.path] }
    def assets = new File(base, 'src/main/assets')
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    def appR = new File(gen, 'nl/bririlio/android/nu/R.java')
    def oldIds = appR.exists() ? appR.text : null
    def proc = cmd.execute()
    def err = new StringBuffer(); proc.consumeProcessErrorStream(err); proc.inputStream.text
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
    // android:lStar (API 31), dropped above, is put back in ColorStateListItem after the framework attrs:
    // androidx.core's ColorStateListInflaterCompat reads its index
    gen.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def t = f.text
        def m = t =~ /int\[\] ColorStateListItem = \{([^}]*)\}/
        if (!m.find()) return
        def ids = m.group(1).split(/[,\s]+/).findAll { it }
        def at = ids.count { it.startsWith('0x0101') }
        ids.add(at, '0x01010647')
        f.text = t.replace(m.group(0), "int[] ColorStateListItem = { ${ids.join(', ')} }")
                  .replaceAll(/(ColorStateListItem_\w+) = (\d+);/) { all, n, i -> "$n = ${(i as int) >= at ? (i as int) + 1 : i};" }
                  .replace('int ColorStateListItem_alpha =', "int ColorStateListItem_android_lStar = $at;\n        public static final int ColorStateListItem_alpha =")
    }
    // R classes are compiled here, before kotlinc and javac; the first commit's R.java copies stay out
    def rFiles = []; gen.eachFileRecurse { if (it.name.endsWith('.java')) rFiles << it.path }
    def classes = new File(project.build.outputDirectory); classes.mkdirs()
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, *(['--release', '17', '-nowarn', '-d', classes.path] + rFiles)) != 0)
        throw new IllegalStateException('javac of R failed')
    project.compileSourceRoots.add(0, gen.path)
    // javac inlines the ids: when they change, its incremental state goes, so that every class is compiled anew
    if (oldIds != null && appR.text != oldIds) new File(target, 'maven-status/maven-compiler-plugin/compile').deleteDir()
    def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
    config.parentFile.mkdirs()
    config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\n" +
                  "android_custom_package=nl.bririlio.android.nu\n"
}

// public.xml: the ids of the first commit's R.java files, for the names that the resources define
def publicXml(File java, List<File> resDirs) {
    def defined = [:].withDefault { [] as Set }
    resDirs.each { dir ->
        dir.eachDir { sub ->
            def type = sub.name.split('-')[0]
            sub.eachFile { f ->
                def text = f.name.endsWith('.xml') ? f.text : ''
                if (dir == resDirs[0]) (text =~ /@\+id\/(\w+)/).each { defined['id'] << it[1] }
                if (type != 'values') { defined[type] << f.name.replaceAll(/\..*/, ''); return }
                (text =~ /<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|fraction|drawable|declare-styleable)\s[^>]*?name="([^"]+)"/).each {
                    def t = it[1] in ['string-array', 'integer-array'] ? 'array' : it[1]
                    if (t == 'declare-styleable') t = 'styleable'
                    defined[t] << it[2].replace('.', '_').replace(':', '_')
                }
                (text =~ /<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"|<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"/).each {
                    if (it[1]) defined[it[1]] << it[2] else defined[it[4]] << it[3]
                }
            }
        }
    }
    def entries = [:]
    java.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def t = f.text
        (t =~ /(?s)public static final class (\w+) \{(.*?)\n\s*private \1\(\)/).each { m ->
            if (m[1] in ['styleable', 'attr', 'anim']) return   // aapt v1 keeps attr as its first type (the first commit's anim ids took type 1)
            (m[2] =~ /\b(\w+) = (-?\d+);/).each { entries["${m[1]}/${it[1]}"] = it[2] as long }
        }
    }
    def sb = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    entries.each { k, v ->
        def (type, name) = k.split('/')
        if (name in defined[type]) sb << "  <public type=\"$type\" name=\"$name\" id=\"0x${Long.toHexString(v)}\"/>\n"
    }
    sb << '</resources>\n'
    sb.toString()
}
