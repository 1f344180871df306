// Build step run by exec-maven-plugin before javac (see pom.xml and ../shared/BUILD.md):
// unpacks the AARs' classes into target/classes (test-only AARs into target/test-classes),
// copies their res/ with the rewrites that aapt 1 needs, links the app's and the AARs' resources
// with aapt against android-all 14's resource table, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Takes four arguments: the project folder, the main AARs and all AARs (both as path-separator
 * lists), and the android-all jar; AARs in the second list but not the first count as test-only.
 * main first compares a SHA-256 fingerprint of the inputs with target/android-prep.stamp and
 * returns early when nothing changed. Otherwise it unpacks the AARs, collects every main AAR's
 * macros before rewriting any res folder, runs aapt, moves clashing R files and writes the stamp
 * last. A run that fails is therefore redone in full next time.
 */
public class PrepareAndroid {
    /**
     * Set at the start of main; fingerprint reads base, so it only works once main has assigned
     * it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> mainAars = paths(args[1]);
        List<Path> allAars = paths(args[2]);
        Path androidAll = Paths.get(args[3]);
        // removeAll drops every path equal to a main AAR, so an AAR in both lists is unpacked only
        // into target/classes, together with its res.
        List<Path> testAars = new ArrayList<>(allAars);
        testAars.removeAll(mainAars);

        Path stamp = target.resolve("android-prep.stamp");
        String fingerprint = fingerprint(mainAars, testAars, androidAll);
        // Skips the work only when the stamp holds exactly this fingerprint and both outputs still
        // exist; deleting target/classes/androidx or resources.ap_ forces a full rerun even when
        // the inputs are unchanged.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(fingerprint)
                && Files.isDirectory(target.resolve("classes/androidx"))
                && Files.exists(target.resolve("resources.ap_"));
        if (fresh) return;

        Path platform = target.resolve("android-all-14");
        // Only these two entries leave the jar; the folder holding them is passed to aapt as -I,
        // the platform resource table that the app and AAR resources link against.
        unzipEntries(androidAll, platform, Set.of("resources.arsc", "AndroidManifest.xml"));

        Path aarRes = target.resolve("aar-res");
        // Cleared on each run so that files left from an earlier version of an AAR do not reach
        // aapt alongside the current ones.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : mainAars) {
            // Each AAR gets a folder named after its file name less ".aar", e.g. core-1.9.0.aar
            // unpacks its resources to aar-res/core-1.9.0/res.
            Path out = aarRes.resolve(aar.getFileName().toString().replace(".aar", ""));
            String pkg = unpackAar(aar, target.resolve("classes"), out);
            // An AAR's resources join the link only when it has a res folder and its manifest
            // names a package; each package is listed once for --extra-packages, which makes aapt
            // write an R class under that package too.
            if (Files.isDirectory(out.resolve("res")) && pkg != null) {
                resDirs.add(out.resolve("res"));
                if (!packages.contains(pkg)) packages.add(pkg);
                // All main AARs' macros go into one map, where a later AAR's macro of the same
                // name replaces an earlier one.
                collectMacros(out.resolve("res"), macros);
            }
        }
        // A null resOut skips res/ entries, so test-only AARs give classes only and never reach
        // aapt.
        for (Path aar : testAars) unpackAar(aar, target.resolve("test-classes"), null);
        // Runs only after every macro has been collected, so an @macro reference in one AAR can
        // take a value declared in another.
        for (Path res : resDirs) rewrite(res, macros);
        packages.add("com.fenlalor.tv");

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts R.java in package folders under -J, --auto-add-overlay lets later -S folders add
        // resources the first one lacks, and --non-constant-id makes the R fields non-final. The
        // app's res comes first among the -S folders, so its resources win over AAR resources of
        // the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", platform.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        if (!Files.isDirectory(base.resolve("src/main/assets"))) {
            // indexOf finds the flag; the first remove drops "-A" and the second drops its path,
            // which has shifted into the same index.
            int i = cmd.indexOf("-A");
            cmd.remove(i); cmd.remove(i);
        }
        // inheritIO shows aapt's output in the build log; a nonzero exit throws before the stamp
        // is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // A generated R whose path a first-commit copy also has (kept out of the compile by a pom
        // exclude that would match both) moves to another folder, so that javac still builds it.
        try (Stream<Path> s = Files.walk(gen)) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java
            // match. For example, gen/a/b/R.java moves to gen/relocated/a/b/R.java when
            // src/main/java/a/b/R.java exists.
            for (Path r : s.filter(f -> f.endsWith("R.java")).collect(Collectors.toList())) {
                Path rel = gen.relativize(r);
                if (Files.exists(base.resolve("src/main/java").resolve(rel))) {
                    Path moved = gen.resolve("relocated").resolve(rel);
                    Files.createDirectories(moved.getParent());
                    Files.move(r, moved);
                }
            }
        }

        // Robolectric looks this file up on the test classpath at
        // com/android/tools/test_config.properties; it points at the linked resources and the app
        // manifest.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.app.htgjx2026\n");
        // Written last, so the stamp only ever matches a run that got through every step.
        Files.writeString(stamp, fingerprint);
    }

    /**
     * Splits on the platform path separator; blank parts are dropped, so an empty argument gives
     * an empty list.
     */
    static List<Path> paths(String list) {
        return Arrays.stream(list.split(File.pathSeparator)).filter(s -> !s.isBlank())
                .map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Hashes one string built from the AAR lists, the jar path and, for the manifest and every
     * file under src/main/res, src/main/assets and tools, that file's path, size and modification
     * time. File contents are never read; any change in an input's size or time changes the
     * result.
     */
    static String fingerprint(List<Path> main, List<Path> test, Path androidAll) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> inputs = new ArrayList<>();
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        for (String dir : List.of("src/main/res", "src/main/assets", "tools")) {
            Path d = base.resolve(dir);
            if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) {
                // Sorted so that the walk order does not change the hash.
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        }
        StringBuilder sb = new StringBuilder(main + "|" + test + "|" + androidAll);
        for (Path f : inputs) sb.append('|').append(f).append(':').append(Files.size(f)).append(':')
                .append(Files.getLastModifiedTime(f).toMillis());
        return HexFormat.of().formatHex(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Copies classes.jar and libs/*.jar into classesDir, res/ into resOut; returns the manifest package. */
    static String unpackAar(Path aar, Path classesDir, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF")) continue;
                            Path out = classesDir.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (resOut != null && name.startsWith("res/")) {
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (name.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // Takes the first package="..." attribute anywhere in the manifest text; with
                    // none, pkg stays null and the caller leaves this AAR's res out of the link.
                    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    /**
     * Non-greedy with DOTALL, so a body may span lines and each macro ends at its first </macro>;
     * group 1 is the name and group 2 the body.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Only files in folders whose name starts with values, such as values or values-v21,
            // are searched.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** The five rewrites of aapt2-only constructs that aapt 1 rejects (BUILD.md). */
    static void rewrite(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            String orig = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Each @macro/name is swapped for the collected body; a name with no macro keeps its
            // whole match. quoteReplacement keeps any $ or \ in a body literal.
            Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
            mm.appendTail(sb);
            text = sb.toString();
            // In values folders the macro definitions themselves are removed and <id> tags become
            // id items. A dimen whose text ends in % becomes a fraction item, e.g. <dimen
            // name="w">50%</dimen> turns into <item type="dimen" format="fraction"
            // name="w">50%</item>.
            if (values) {
                text = MACRO.matcher(text).replaceAll("");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)\\s*</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                text = rewriteStyleables(text);
            } else {
                // Elsewhere, e.g. in layouts, every "@id/ reference becomes "@+id/, which makes
                // aapt create the id if no values file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Only changed files are written back.
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile(
            "<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /**
     * For each declare-styleable, every attr named android:... is cut to a bare <attr
     * name="android:x"/>, dropping its format and children, and a repeat of the same name is
     * removed so that the first stays. Attrs without the android: prefix are left as they are. For
     * example, two android:text attrs with formats become one bare <attr name="android:text"/>.
     */
    static String rewriteStyleables(String text) {
        Matcher s = STYLEABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ANDROID_ATTR.matcher(s.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                a.appendReplacement(body, seen.add(a.group(1))
                        ? Matcher.quoteReplacement("<attr name=\"" + a.group(1) + "\"/>") : "");
            }
            a.appendTail(body);
            s.appendReplacement(out, Matcher.quoteReplacement(s.group(1) + body + s.group(3)));
        }
        s.appendTail(out);
        return out.toString();
    }

    /**
     * A missing folder gives an empty list; otherwise the result holds every .xml file in the
     * tree, at any depth.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void unzipEntries(Path zipPath, Path outDir, Set<String> names) throws IOException {
        Files.createDirectories(outDir);
        try (ZipFile zip = new ZipFile(zipPath.toFile())) {
            for (String n : names) {
                // Each named entry is copied flat into outDir under its own name, replacing any
                // earlier copy.
                try (InputStream in = zip.getInputStream(zip.getEntry(n))) {
                    Files.copy(in, outDir.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * A parent path sorts before its children, so reverse order lists every folder after its
     * contents and each folder is empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
