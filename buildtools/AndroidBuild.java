/*
 * Build step for this Android library under Maven (run by exec-maven-plugin at generate-sources, as
 * `java buildtools/AndroidBuild.java BASEDIR BUILDDIR FRAMEWORK_RES`).
 * 1. Unpacks each AAR's classes.jar and libs/*.jar into BUILDDIR/classes (test-only AARs: BUILDDIR/test-classes).
 * 2. Compiles the project's resources and the AARs' resources with Debian's aapt 1, after rewriting what aapt 1
 *    cannot read; writes the project R and one R per AAR package (values from this build) and compiles them.
 * 3. Writes com/android/tools/test_config.properties for Robolectric.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * This runs as one script. main sets the static fields base and build before any other method
 * runs, and every output path is resolved against them.
 */
public class AndroidBuild {
    static Path base, build;
    /**
     * This is the package of the project's R. aapt writes its R.java under this path, library R
     * classes with this package are skipped, and Robolectric is given it as the custom package.
     */
    static final String PKG = "com.jalrolix.ekyc";
    /**
     * These are library name prefixes whose resources take priority, in this order; rank maps an
     * AAR name to its index here.
     */
    static final List<String> FIRST = List.of("material", "constraintlayout", "appcompat");

    /**
     * main expects three arguments. unpack must run before compileResources because it returns the
     * extracted AAR folders. writeTestConfig points at the resources.ap_ that compileResources
     * writes.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        build = Paths.get(a[1]).toAbsolutePath();
        String frameworkRes = a[2];
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Map<String, Path> mainAars = listAars(build.resolve("aars/main")), testAars = listAars(build.resolve("aars/test"));
        // An AAR in both sets is dropped from the test set, so each name is unpacked into one
        // class folder only.
        testAars.keySet().removeAll(mainAars.keySet());
        List<Path> aarDirs = new ArrayList<>();
        // Only main AARs supply resources and R classes; test AARs only add classes.
        for (Map.Entry<String, Path> e : mainAars.entrySet()) aarDirs.add(unpack(e.getKey(), e.getValue(), classes));
        for (Map.Entry<String, Path> e : testAars.entrySet()) unpack(e.getKey(), e.getValue(), testClasses);
        compileResources(frameworkRes, aarDirs, classes);
        writeTestConfig(testClasses);
    }

    /**
     * This maps each file name without .aar to its path. The TreeMap keeps the names sorted, so
     * later loops run in name order. A missing folder gives an empty map.
     */
    static Map<String, Path> listAars(Path dir) throws IOException {
        Map<String, Path> m = new TreeMap<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                s.filter(p -> p.toString().endsWith(".aar")).forEach(p -> m.put(p.getFileName().toString().replace(".aar", ""), p));
            }
        }
        return m;
    }

    /** Unzips the AAR once into BUILDDIR/aar/NAME and its jars into the class folder. */
    static Path unpack(String name, Path aar, Path classesDir) throws IOException {
        // The marker name carries the target folder, for example .unpacked-classes. It is created
        // last, so an interrupted unpack leaves no marker, and the folder is wiped and redone on
        // the next run.
        Path dir = build.resolve("aar").resolve(name);
        Path marker = dir.resolve(".unpacked-" + classesDir.getFileName());
        if (Files.exists(marker)) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        }
        // classes.jar is copied first, then the jars in libs; a later jar overwrites a class with
        // the same name.
        for (Path j : jars) {
            // && binds tighter than ||, so this keeps class files other than module-info, plus
            // META-INF files ending in .kotlin_module.
            unzip(Files.newInputStream(j), classesDir, n -> n.endsWith(".class") && !n.endsWith("module-info.class")
                    || n.startsWith("META-INF/") && n.endsWith(".kotlin_module"));
        }
        Files.createFile(marker);
        return dir;
    }

    static void unzip(InputStream in, Path dst, java.util.function.Predicate<String> want) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !want.test(e.getName())) continue;
                // Entries whose normalized path would land outside dst, such as ../x, are skipped.
                Path t = dst.resolve(e.getName()).normalize();
                if (!t.startsWith(dst)) continue;
                Files.createDirectories(t.getParent());
                // Only the current entry is copied, because the zip stream reports its end at the
                // entry boundary.
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- resources

    static Set<String> frameworkAttrs;
    /**
     * This matches one android:NAME="..." attribute together with its leading whitespace, so
     * removing it leaves the tag well formed.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z_0-9]+)=\"[^\"]*\"");
    /**
     * This matches a style item that sets an android: attribute, either self-closing or up to the
     * nearest </item>.
     */
    static final Pattern ITEM_ANDROID = Pattern.compile("<item\\s+name=\"android:([A-Za-z_0-9]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * The groups are the opening tag, the body and the closing tag, so only the body gets
     * rewritten.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * \b after <attr rules out longer tag names; group 1 is the name, which may carry an android:
     * prefix.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%)\\s*</dimen>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z_0-9.]+)");
    /**
     * Group 1 is the API level of a -vNN qualifier, for example 31 in values-night-v31.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    static void compileResources(String frameworkRes, List<Path> aarDirs, Path classes) throws Exception {
        // This is filled before staging, because rewrite checks it for every android: attribute.
        frameworkAttrs = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // All of the dump output is read before waitFor, so a full pipe cannot stall aapt; each
        // android:attr/NAME in it adds NAME.
        Matcher fm = Pattern.compile("android:attr/([A-Za-z_0-9]+)").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (fm.find()) frameworkAttrs.add(fm.group(1));
        dump.waitFor();

        // Project res first, then material, constraintlayout, appcompat, then the rest: aapt's first -S wins.
        List<Path> libRes = aarDirs.stream().filter(d -> Files.isDirectory(d.resolve("res")))
                .sorted(Comparator.comparingInt((Path d) -> rank(d.getFileName().toString())).thenComparing(Path::toString))
                .collect(Collectors.toList());
        // Staged copies are rebuilt on every run. The folder names carry a two-digit index, so
        // dirs follows the -S order: 00-project, then 01- for the first library, and so on.
        Path staged = build.resolve("res-staged");
        deleteTree(staged);
        List<Path> dirs = new ArrayList<>();
        Path projectRes = base.resolve("src/main/res");
        // The project is staged even when it has no res folder, so dirs.get(0) always exists to
        // hold the ids file.
        dirs.add(stage(projectRes, staged.resolve("00-project"), true));
        int i = 1;
        for (Path d : libRes) dirs.add(stage(d.resolve("res"), staged.resolve(String.format("%02d-%s", i++, d.getFileName())), false));
        // Macros (material) are expanded everywhere; forward @id references are declared up front.
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        // The first pass only reads: returning s unchanged means forEachXml writes nothing.
        for (Path d : dirs) forEachXml(d, (p, s) -> {
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher pm = PLUS_ID.matcher(s);
            while (pm.find()) ids.add(pm.group(1));
            return s;
        });
        for (Path d : dirs) forEachXml(d, (p, s) -> {
            // Definitions are removed first. Then each reference that ends element text (before <)
            // or an attribute value (before ") is replaced by its value. For example, if x maps to
            // @color/y, then @macro/x" becomes @color/y".
            s = MACRO.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            return s;
        });
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet holds no duplicates, so each id is declared once, all of them in the project
        // folder.
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(dirs.get(0).resolve("values"));
        Files.writeString(dirs.get(0).resolve("values/zz_generated_ids.xml"), idXml.append("</resources>\n"));

        Path gen = build.resolve("generated-r"), symbols = build.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m creates the package folders under -J. --auto-add-overlay lets later -S folders add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
        for (Path d : dirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // resources.ap_ is what Robolectric reads. R.txt in the symbols folder supplies the values
        // for the library R classes.
        cmd.addAll(List.of("-J", gen.toString(), "-F", build.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build; inheritIO shows aapt's own output.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The project's R: navigation graphs were compiled as xml; give R.navigation back.
        Path rJava = gen.resolve(PKG.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rJava);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        Path navDir = projectRes.resolve("navigation");
        if (Files.isDirectory(navDir)) {
            // This matches aapt's one-line field form inside the xml class only.
            Matcher xm = Pattern.compile("public static final int ([A-Za-z_0-9]+)=(0x[0-9a-f]+);").matcher(section(r, "xml"));
            Set<String> graphs = listNames(navDir);
            while (xm.find()) if (graphs.contains(xm.group(1))) nav.append("        public static final int ").append(xm.group(1)).append("=").append(xm.group(2)).append(";\n");
        }
        // The navigation class goes in before the outer closing brace; with no navigation folder,
        // an empty class is added. Each entry reuses its xml id, so R.navigation.x equals R.xml.x.
        r = r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n";
        Files.writeString(rJava, r);
        StringBuilder summary = new StringBuilder("Project R (" + rJava + "):");
        // This counts int fields per inner class. A body with three "public static final int "
        // occurrences splits into four parts, which gives 3; int[] fields are not counted.
        Matcher cm = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    }", Pattern.DOTALL).matcher(r);
        while (cm.find()) summary.append(' ').append(cm.group(1)).append('=').append(cm.group(2).split("public static final int ", -1).length - 1);
        System.out.println(summary);

        // One R per AAR package, with the values of this build (0 where aapt 1 could not build a symbol).
        Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
        List<File> sources = new ArrayList<>(List.of(rJava.toFile()));
        // aarDirs are in name order, so when several AARs share a package, the first one's R.txt
        // decides its fields.
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(PKG)) continue;
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            // gen was emptied earlier in this run, so an existing file means another AAR has
            // already produced this package's R.
            if (Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            Files.writeString(out, libraryR(pkg, Files.readAllLines(rtxt), values));
            sources.add(out.toFile());
        }
        // This is the hex String.hashCode of all R sources joined together; identical sources give
        // the same stamp name.
        String hash = Integer.toHexString(sources.stream().map(f -> { try { return Files.readString(f.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); } }).collect(Collectors.joining()).hashCode());
        Path stamp = build.resolve("r-compiled-" + hash);
        // javac runs only when the sources changed or when the project's R.class is missing from
        // classes.
        if (Files.exists(stamp) && Files.exists(classes.resolve(PKG.replace('.', '/') + "/R.class"))) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fmgr = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // -proc:none and -implicit:none keep javac to these sources alone; the output goes
            // straight into classes.
            boolean ok = javac.getTask(null, fmgr, null, List.of("-d", classes.toString(), "-nowarn", "--release", "17", "-proc:none", "-implicit:none"),
                    null, fmgr.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("javac of R classes failed");
        }
        // Every stamp is removed, including one with the current hash that is left over when
        // R.class was missing, so createFile does not fail on an existing file.
        try (Stream<Path> s = Files.list(build)) { for (Path old : (Iterable<Path>) s.filter(x -> x.getFileName().toString().startsWith("r-compiled-"))::iterator) Files.delete(old); }
        Files.createFile(stamp);
    }

    static int rank(String name) {
        // For example, appcompat-resources ranks 2 because it starts with appcompat-, while a name
        // that is just material, with no dash, ranks 3.
        for (int i = 0; i < FIRST.size(); i++) if (name.startsWith(FIRST.get(i) + "-")) return i;
        return FIRST.size();
    }

    /** Copies a res folder, skipping API 30+ folders, turning navigation/ into xml/, rewriting what aapt 1 rejects. */
    static Path stage(Path res, Path dst, boolean project) throws IOException {
        Files.createDirectories(dst);
        if (!Files.isDirectory(res)) return dst;
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : (Iterable<Path>) s::iterator) {
                String name = dir.getFileName().toString();
                Matcher vm = VERSION_QUALIFIER.matcher(name);
                // For example, values-v31 is skipped, while values-v21 and values-night are kept.
                if (vm.find() && Integer.parseInt(vm.group(1)) >= 30) continue;
                // replaceFirst keeps the qualifiers, so navigation-land becomes xml-land.
                String target = name.startsWith("navigation") ? name.replaceFirst("navigation", "xml") : name;
                try (Stream<Path> files = Files.list(dir)) {
                    // Only the files directly inside each type folder are copied.
                    for (Path f : (Iterable<Path>) files::iterator) {
                        Path t = dst.resolve(target).resolve(f.getFileName().toString());
                        Files.createDirectories(t.getParent());
                        // Values folders, including qualified ones such as values-night, also get
                        // the values-only rules.
                        if (f.toString().endsWith(".xml")) Files.writeString(t, rewrite(Files.readString(f), name.startsWith("values")));
                        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return dst;
    }

    static String rewrite(String s, boolean values) {
        s = s.replace("@navigation/", "@xml/");
        // An android: attribute missing from the framework dump is dropped along with its leading
        // space; android:id is always kept.
        s = replaceAll(ANDROID_ATTR, s, m -> frameworkAttrs.contains(m.group(1)) || m.group(1).equals("id") ? m.group() : "");
        if (!values) return s;
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // A style item for an android attribute the framework does not know is removed whole, body
        // included.
        s = replaceAll(ITEM_ANDROID, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        s = PERCENT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = replaceAll(STYLEABLE, s, m -> {
            // Within one styleable, a repeated attr name keeps only its first occurrence.
            Set<String> seen = new HashSet<>();
            String body = replaceAll(ATTR, m.group(2), am -> {
                String n = am.group(1);
                if (!seen.add(n)) return "";
                if (!n.startsWith("android:")) return am.group();
                // substring(8) strips the android: prefix. A kept framework attribute is reduced
                // to a bare reference, which drops any format or body.
                if (!frameworkAttrs.contains(n.substring(8))) return "";
                return "<attr name=\"" + n + "\"/>";
            });
            return m.group(1) + body + m.group(3);
        });
        return s;
    }

    static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * An edit over a file's path and text that may throw IOException, which a plain Function
     * cannot do.
     */
    interface XmlEdit { String apply(Path p, String s) throws IOException; }

    /**
     * Walks the folder recursively and rewrites a file only when the edit changed its text.
     */
    static void forEachXml(Path dir, XmlEdit edit) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String in = Files.readString(p), out = edit.apply(p, in);
                if (!out.equals(in)) Files.writeString(p, out);
            }
        }
    }

    static Set<String> listNames(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.map(p -> p.getFileName().toString().replaceFirst("\\.xml$", "")).collect(Collectors.toSet()); }
    }

    static String section(String r, String type) {
        int i = r.indexOf("public static final class " + type + " {");
        // Returns the text from the class header to its first four-space closing brace, or an
        // empty string when there is no such class.
        return i < 0 ? "" : r.substring(i, r.indexOf("    }", i));
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the manifest, or null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** aapt's R.txt: "int type name value" and "int[] styleable name { ... }" -> key "type/name". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps a styleable array value such as { 0x1, 0x2 } in one piece;
            // lines with fewer parts are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[0] + " " + p[1] + "/" + p[2], p[3]);
        }
        return m;
    }

    static String libraryR(String pkg, List<String> lines, Map<String, String> values) {
        Map<String, StringBuilder> byType = new TreeMap<>();
        Set<String> done = new HashSet<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            // Malformed lines are skipped, and so is any repeat of the same kind, type and name.
            if (p.length < 4 || !done.add(p[0] + p[1] + p[2])) continue;
            String v = values.get(p[0] + " " + p[1] + "/" + p[2]);
            // A symbol this build did not produce gets 0, or an empty array for a styleable, so
            // the class still compiles.
            if (v == null) v = p[0].equals("int[]") ? "{ }" : "0";
            // For example, int[] styleable S { 0x1 } becomes public static final int[] S = new
            // int[] { 0x1 };
            byType.computeIfAbsent(p[1], k -> new StringBuilder()).append("        public static ")
                    .append(p[0].equals("int[]") ? "final int[] " : "final int ").append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap emits the inner classes in type-name order.
        byType.forEach((t, b) -> sb.append("    public static final class ").append(t).append(" {\n").append(b).append("    }\n"));
        return sb.append("}\n").toString();
    }

    static void writeTestConfig(Path testClasses) throws IOException {
        // The file is written under test-classes so it sits on the test classpath at this resource
        // path.
        Path f = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Properties p = new Properties();
        p.setProperty("android_resource_apk", build.resolve("resources.ap_").toString());
        p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        p.setProperty("android_custom_package", PKG);
        p.setProperty("android_merged_assets", base.resolve("src/main/assets").toString());
        // This points at the staged project folder, after the macro and id rewriting.
        p.setProperty("android_merged_resources", build.resolve("res-staged/00-project").toString());
        try (Writer w = Files.newBufferedWriter(f)) { p.store(w, "written by buildtools/AndroidBuild.java"); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order visits children before their parent, so each folder is already
            // empty when it is deleted.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
