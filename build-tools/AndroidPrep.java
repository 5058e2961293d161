/*
 * Prepares the Android pieces a JVM build and its tests need. main unpacks each AAR once, copies
 * its classes.jar and libs jars into the class output, and for main AARs collects the resource
 * directories and the R.txt files keyed by manifest package. Only when an input is newer than the
 * stamp file, or the app R.java is missing, does it run aapt over the app's and the libraries'
 * resources. It then copies the app R.java into the generated sources and writes one R class per
 * library from the merged symbols. The test config properties are rewritten on every run.
 * rewriteResources edits the unpacked resource XML before aapt reads it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin, JDK single-file launch): puts the classes of each AAR on the
 * class path (target/classes, test-only AARs into target/test-classes), rewrites the AARs' resources
 * where Debian's aapt v1 can't read them, runs aapt over the app's and the libraries' resources, and
 * writes the R classes and the resource apk that Robolectric reads.
 * Arguments: project directory, build directory.
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I, so references to framework (android:) resources and attributes
     * resolve against it.
     */
    static final String AAPT_FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Goes into the test config as the custom package; a library whose manifest declares this
     * package gets no R class of its own, since the app R.java already covers it.
     */
    static final String APP_PACKAGE = "com.norviro.norviro";

    public static void main(String[] args) throws Exception {
        // Takes no checks: fewer than two arguments throws ArrayIndexOutOfBoundsException before
        // anything is written.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path work = target.resolve("android"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        // A TreeMap so library R classes are written in package order; a later AAR declaring the
        // same package replaces the earlier R.txt.
        Map<String, Path> libSymbols = new TreeMap<>();
        // Only the main AARs feed resources and symbols; the test AARs pass null for both, so
        // unpack stops after copying their classes.
        unpack(target.resolve("aars/main"), work.resolve("aar"), target.resolve("classes"), resDirs, libSymbols);
        unpack(target.resolve("aars/test"), work.resolve("aar-test"), target.resolve("test-classes"), null, null);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = work.resolve("resources.ap_");
        Path symbols = work.resolve("symbols");
        Path stamp = work.resolve("aapt.stamp");
        // The newest modification time across the manifest, app resources, assets, the raw main
        // AARs and their unpacked copies; a missing path counts as 0, so it never fails the build.
        long newest = Math.max(Math.max(newest(manifest), Math.max(newest(appRes), newest(assets))),
                Math.max(newest(target.resolve("aars/main")), newest(work.resolve("aar"))));
        // aapt reruns when there is no stamp, when any input is newer than the stamp, or when the
        // generated app R.java was removed, for example by cleaning the generated sources alone.
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < newest
                || !Files.exists(gen.resolve("com/norviro/norviro/R.java"))) {
            Path appGen = work.resolve("gen");
            // Old outputs are cleared so a stale R.java or R.txt from an earlier resource set
            // never survives.
            deleteTree(appGen);
            deleteTree(symbols);
            Files.createDirectories(appGen);
            Files.createDirectories(symbols);
            // -m makes aapt create package directories under -J, -f overwrites the apk, and
            // --auto-add-overlay lets later -S directories add resources the first lacks. The
            // app's res comes first and aapt gives the leftmost -S precedence, so the app's values
            // win over the libraries', which follow in sorted file order.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString(), "-I", AAPT_FRAMEWORK));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.addAll(List.of("-J", appGen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
            // aapt output goes straight to the build log; a nonzero exit aborts the build with the
            // stamp left unwritten.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
            // The generated tree is wiped first because Files.copy without REPLACE_EXISTING throws
            // when R.java already exists.
            deleteTree(gen);
            Path appR = gen.resolve("com/norviro/norviro/R.java");
            Files.createDirectories(appR.getParent());
            Files.copy(appGen.resolve("com/norviro/norviro/R.java"), appR);
            // R.txt is the text symbol table that --output-text-symbols wrote into the symbols
            // directory; it holds the ids aapt gave the merged resources.
            writeLibraryRs(symbols.resolve("R.txt"), libSymbols, gen);
            // The stamp is written last, so a failure in any step above leaves it old and the next
            // run redoes the whole aapt step.
            Files.writeString(stamp, "");
        }
        // Written on every run, outside the stamp check, so the test config always points at the
        // current manifest, assets and apk paths.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Each AAR in aars goes to into/<name>; classes receives the jar contents; resDirs and
     * libSymbols are filled only when non-null.
     */
    static void unpack(Path aars, Path into, Path classes, List<Path> resDirs, Map<String, Path> libSymbols) throws IOException {
        // A missing directory means there are no AARs of that kind.
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        // Sorted so the extraction order, the -S order and the class overwrite order are the same
        // on every run.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            // Only a trailing .aar is stripped, e.g. "core-1.2.aar" gives "core-1.2".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = into.resolve(name);
            Path done = dir.resolve(".unpacked");
            // The .unpacked marker is written only after unzip and rewriteResources finish, so an
            // interrupted unpack is deleted and redone from scratch.
            if (!Files.exists(done)) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) rewriteResources(res);
                Files.writeString(done, "");
            }
            // A per-AAR marker inside the class output itself: cleaning target/classes removes it
            // and the jars are copied again even though the unpacked copy is kept.
            Path classesMark = classes.resolve("META-INF/aar-" + name);
            if (!Files.exists(classesMark)) {
                Files.createDirectories(classes);
                Path jar = dir.resolve("classes.jar");
                // META-INF entries are skipped, except .kotlin_module files (see unzip).
                if (Files.exists(jar)) unzip(jar, classes, "META-INF/");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, "META-INF/");
                    }
                }
                Files.createDirectories(classesMark.getParent());
                Files.writeString(classesMark, "");
            }
            // Test AARs contribute classes only.
            if (resDirs == null) continue;
            Path res = dir.resolve("res");
            // A res directory is passed to aapt only if it still holds a regular file, e.g. after
            // rewriteResources deleted all of its -v30+ folders.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library needs both a package attribute and a non-empty R.txt to get its own R
            // class.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libSymbols.put(pkg, rtxt);
        }
    }

    /**
     * Returns true on the first regular file found at any depth; directories alone do not count.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A regex over the raw text rather than an XML parse: the first package="..." in text
        // order wins; no match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches an API level qualifier at the end of a folder name: "values-v31" gives 31 and is
     * deleted, "drawable-v30" too, "values-night-v29" is kept.
     */
    static final Pattern QUALIFIED_V = Pattern.compile("-v(\\d+)$");
    /**
     * A macro element whose body holds no tags; group 1 is the name, group 2 the raw value.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /** Rewrites, in the unpacked copy only, what aapt v1 (framework API 29) rejects. */
    static void rewriteResources(Path res) throws IOException {
        // Folders at API 30 and above are deleted before any XML is listed, so their macros and
        // files never reach the later passes.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = QUALIFIED_V.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from every XML file before any rewrite, so a reference can resolve
        // to a macro defined in another file; a repeated name keeps the last one read.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f), out = text;
            String folder = f.getParent().getFileName().toString();
            // Only value folders (values, values-night, ...) get the element rewrites below.
            if (folder.startsWith("values")) {
                // Macro definitions are removed; their uses are inlined further down.
                out = MACRO.matcher(out).replaceAll("");
                // Both the self-closing and the empty-pair <id> forms become <item type="id">.
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Redeclared android: attributes lose their format, whichever order name and
                // format appear in.
                out = out.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                out = out.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                // A dimen ending in % becomes a fraction item, e.g. <dimen name="x">50%</dimen>
                // becomes <item type="dimen" format="fraction" name="x">50%</item>.
                out = out.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // The lStar attribute reference becomes a local float attr whose name has no
                // colon, so nothing refers to the framework attribute.
                out = out.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            } else {
                // Outside value folders, every use of android:lStar is dropped, leaving its
                // surrounding whitespace.
                out = out.replaceAll("android:lStar=\"[^\"]*\"", "");
            }
            // In layouts every @id/ reference becomes @+id/, so each id is declared where it is
            // used.
            if (folder.startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
            // Macro references are resolved only when some macro exists and this file mentions
            // one.
            if (!macros.isEmpty() && out.contains("@macro/")) {
                // A name may hold letters, digits, underscores and dots; quoteReplacement keeps
                // any $ or \ in a macro value literal.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(out);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(macros, m.group(1))));
                m.appendTail(sb);
                out = sb.toString();
            }
            // Only changed files are written, so untouched files keep their timestamps for the
            // newest() check.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    static String resolveMacro(Map<String, String> macros, String name) {
        String v = macros.getOrDefault(name, "@null");
        for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) v = macros.getOrDefault(v.substring(7), "@null");
        return v;
    }

    /** Each library's R: the names in its R.txt with the ids that aapt gave the merged resources. */
    static void writeLibraryRs(Path appSymbols, Map<String, Path> libSymbols, Path gen) throws IOException {
        // Maps "type/name" to {java type, value} from the merged R.txt; the split limit of 4 keeps
        // a styleable array such as "int[] styleable Foo { 0x1, 0x2 }" whole in the last field.
        Map<String, String[]> ids = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + "/" + p[2], new String[]{p[0], p[3]});
        }
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            String pkg = e.getKey();
            // The app's own package already has the copied R.java.
            if (pkg.equals(APP_PACKAGE)) continue;
            // One builder per resource type (attr, id, string, ...), emitted as inner classes in
            // name order.
            Map<String, StringBuilder> classes = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] p = line.split(" ", 4);
                // Lines with fewer than three fields are ignored, and a repeated type/name keeps
                // only its first line.
                if (p.length < 3 || !seen.add(p[1] + "/" + p[2])) continue;
                String[] known = ids.get(p[1] + "/" + p[2]);
                // A symbol aapt knows takes its merged value; an unknown int[] becomes an empty
                // array and any other unknown symbol becomes 0.
                String value = known != null ? known[1] : (p[0].equals("int[]") ? "{ }" : "0");
                if (known == null && p.length == 4 && !p[0].equals("int[]")) value = "0";
                // The field's declared type is copied from the library R.txt, e.g. "int" or
                // "int[]".
                classes.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet())
                src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            src.append("}\n");
            // The package becomes the path, e.g. "a.b" writes a/b/R.java under gen.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
        }
    }

    /**
     * The largest modification time of the path and of anything beneath it, directories included;
     * a missing path gives 0.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * skipPrefix null extracts every file entry; directory entries are never copied because
     * parents are created per file.
     */
    static void unzip(Path zip, Path into, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix)
                        && !e.getName().endsWith(".kotlin_module"))) continue;
                // Entries whose normalized path would land outside into are skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // A later entry or a later jar with the same name overwrites the earlier file, so
                // the last sorted AAR wins for a duplicated class.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Paths are deleted in reverse sorted order so each directory's children go before the
     * directory itself.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
