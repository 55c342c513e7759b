/*
 * Work runs in a fixed order: each AAR in the folder, in sorted name order, has its class jars
 * unpacked into the classes folder, its res/ files copied into a folder of its own under
 * WORK_DIR/res, and its manifest package recorded. Each copied res tree is then rewritten in place
 * before aapt reads it. After aapt, every generated R.java is patched. A stamp built from the
 * inputs' paths, sizes and modification times is written last, so a run that fails part way leaves
 * the old stamp and the next run redoes everything.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step that stands in for the Android Gradle plugin: unpacks the AARs that Maven copied
 * (their classes go where javac, kotlinc and Surefire see them), rewrites a copy of their res/
 * into what Debian's aapt v1 reads, and runs aapt once for the app's R, every library's R and the
 * binary resources apk that Robolectric loads.
 *
 * Usage: java AndroidResources.java AAR_DIR CLASSES_DIR SRC_MAIN FRAMEWORK_RES R_DIR WORK_DIR
 */
public class AndroidResources {
    /**
     * Res folders qualified above this API level are not copied at all; for example values-v31 is
     * skipped and values-v28 is kept.
     */
    static final int MAX_API = 29;
    /**
     * Id that patchR gives to android:lStar after rewrite and fixStyleables have taken that
     * attribute out of every res file.
     */
    static final int LSTAR_ID = 0x01010647;

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), classes = Paths.get(args[1]), srcMain = Paths.get(args[2]);
        Path frameworkRes = Paths.get(args[3]), rDir = Paths.get(args[4]), work = Paths.get(args[5]);
        Path manifest = srcMain.resolve("AndroidManifest.xml"), appRes = srcMain.resolve("res");

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // One line per AAR, then the manifest, then each app res file in sorted order, so adding,
        // removing or touching any of them changes the stamp.
        String stamp = fingerprint(aars, appRes, manifest);
        Path stampFile = work.resolve("stamp");
        // The R.class check also forces a full run when the compiled classes are gone even though
        // the inputs are unchanged.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve("androidx/core/R.class"))) {
            System.out.println("[android] resources up to date");
            return;
        }
        // Old copies and old R sources are removed first, so res files or packages from an AAR
        // that is no longer present cannot linger.
        deleteTree(work.resolve("res"));
        deleteTree(rDir);
        Files.createDirectories(classes);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path resOut = work.resolve("res").resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            // Each class jar is unpacked straight from the AAR's entry stream into
                            // the shared classes folder. When two AARs hold the same class path,
                            // the AAR that sorts later wins.
                            unjar(in, classes);
                        }
                    } else if (n.startsWith("res/")) {
                        String rel = n.substring(4);
                        // The first path segment after res/ is the qualified folder name, such as
                        // drawable-night-v23, and its -v number decides whether the file is
                        // copied.
                        String folder = rel.substring(0, rel.indexOf('/'));
                        if (apiOf(folder) > MAX_API) continue;
                        Path out = resOut.resolve(rel);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) packages.add(m.group(1));
                        }
                    }
                }
            }
            // AARs without res/ are left out of the -S list, since they would add no resources.
            if (Files.isDirectory(resOut)) {
                rewrite(resOut);
                resDirs.add(resOut.toString());
            }
        }

        Files.createDirectories(rDir);
        // With -m, aapt puts R.java under package folders in R_DIR. --auto-add-overlay lets the
        // extra -S trees add resources that the app's res does not have, and the app res comes
        // first in the -S list.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-J", rDir.toString(), "-F", work.resolve("resources.ap_").toString(),
                "-S", appRes.toString()));
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        // This one package name is kept out of the extra packages. The count printed at the end
        // adds one R for the manifest's own package.
        packages.remove("all.hd.videoplayer");
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // When aapt fails, the stamp is not written, so the next run does everything again.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Files.writeString(r, patchR(Files.readString(r)));
            }
        }
        Files.writeString(stampFile, stamp);
        System.out.println("[android] " + aars.size() + " AARs unpacked, R generated for " + (packages.size() + 1) + " packages");
    }

    /** Highest -vNN qualifier of a res folder name, 0 when it has none. */
    static int apiOf(String folder) {
        // The lookahead accepts the number only at the end of the name or before another dash, so
        // drawable-night-v23 gives 23 and values gives 0. Only the first match is read.
        Matcher m = Pattern.compile("-v(\\d+)(?=-|$)").matcher(folder);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // The ZipInputStream is not closed here, because closing it would also close the caller's
        // entry stream, which belongs to the caller's try block.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors and jar signature files are skipped, so nothing from one jar's
            // signing ends up among the merged classes.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads only up to the end of the current entry, so the loop can go on to
            // the next entry afterwards.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites syntax of newer resource tools into what aapt v1 accepts. */
    static void rewrite(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros from every file are collected before any file is changed, because a file may use
        // a macro that is defined in a different file of the same tree.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f), orig = x;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Macro definitions are removed from the text, and each @macro/name use is replaced by
            // that macro's trimmed body. A name with no definition becomes @null.
            x = macro.matcher(x).replaceAll("");
            if (x.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                x = sb.toString();
            }
            // android:lStar is removed from attributes and from style items alike, so aapt never
            // has to resolve it against the framework res it links with. patchR later restores its
            // id in R.
            x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            x = x.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
            if (values) {
                // Inside values folders, both forms of an id tag become item elements of type id,
                // and a dimen whose value ends in % becomes an item of type dimen.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                x = fixStyleables(x);
            } else {
                // In layouts and other non-values files, every @id reference becomes @+id, so aapt
                // creates an id that no values file declares instead of rejecting it.
                x = x.replaceAll("\"@id/", "\"@+id/");
            }
            // A file is rewritten only when its text changed, which leaves the modification times
            // of untouched files as they were.
            if (!x.equals(orig)) Files.writeString(f, x);
        }
    }

    static String fixStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        // The pattern matches both self-closing attrs and attrs that have a body, such as enum or
        // flag lists, and group 1 is the attr's name.
        Pattern attr = Pattern.compile("(?s)<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        while (m.find()) {
            String body = m.group(1);
            Matcher a = attr.matcher(body);
            StringBuilder nb = new StringBuilder();
            Set<String> seen = new HashSet<>();
            while (a.find()) {
                String name = a.group(1), text = a.group();
                // Within one declare-styleable, the first attr of a name is kept and later ones
                // are blanked. android:lStar is always dropped, and the other android: attrs lose
                // their format so they refer to the framework attr rather than declaring it again.
                if (!seen.add(name) || name.equals("android:lStar")) text = "";
                else if (name.startsWith("android:")) text = text.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(nb, Matcher.quoteReplacement(text));
            }
            a.appendTail(nb);
            String whole = m.group();
            // The rebuilt body replaces the old body inside the whole matched element, so the
            // element's opening and closing tags stay as they were.
            m.appendReplacement(sb, Matcher.quoteReplacement(whole.replace(body, nb.toString())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Drops aapt's javadoc and puts android:lStar back into ColorStateListItem in sorted order. */
    static String patchR(String r) {
        r = r.replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");
        Matcher arr = Pattern.compile("public static final int\\[\\] ColorStateListItem\\s*=\\s*\\{([^}]*)\\};").matcher(r);
        // The file is left unchanged when it has no ColorStateListItem array or already has an
        // lStar constant, so patching the same file twice gives the same result.
        if (!arr.find() || r.contains("ColorStateListItem_android_lStar")) return r;
        String[] ids = arr.group(1).trim().split("\\s*,\\s*");
        TreeMap<Integer, String> byIndex = new TreeMap<>();
        Matcher idx = Pattern.compile("public static (final )?int ColorStateListItem_(\\w+)\\s*=\\s*(\\d+);").matcher(r);
        while (idx.find()) byIndex.put(Integer.parseInt(idx.group(3)), idx.group(2));
        TreeMap<Long, String> sorted = new TreeMap<>();
        // Each constant's index selects its id from the array, and the name is then keyed by that
        // id. Long.decode is used so that ids of 0x80000000 and above still parse.
        for (Map.Entry<Integer, String> e : byIndex.entrySet()) sorted.put(Long.decode(ids[e.getKey()]), e.getValue());
        // The TreeMap orders the entries by id. For example, with {0x010101a5, 0x0101031f,
        // 0x7f030028}, lStar falls between the second and the third, so it gets index 2 and the
        // third constant moves from 2 to 3.
        sorted.put((long) LSTAR_ID, "android_lStar");
        List<String> newIds = new ArrayList<>();
        StringBuilder consts = new StringBuilder();
        int i = 0;
        for (Map.Entry<Long, String> e : sorted.entrySet()) {
            newIds.add(String.format("0x%08x", e.getKey()));
            consts.append("public static final int ColorStateListItem_").append(e.getValue()).append('=').append(i++).append(";\n        ");
        }
        // All old index constants, whether final or not, are deleted. The new array and its
        // renumbered constants then take the place of the old array declaration.
        r = r.replaceAll("public static (final )?int ColorStateListItem_\\w+\\s*=\\s*\\d+;\\s*", "");
        r = r.replace(arr.group(), "public static final int[] ColorStateListItem={" + String.join(", ", newIds) + "};\n        " + consts);
        return r;
    }

    static String fingerprint(List<Path> aars, Path appRes, Path manifest) throws IOException {
        StringBuilder sb = new StringBuilder();
        List<Path> all = new ArrayList<>(aars);
        all.add(manifest);
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes)) {
                s.filter(Files::isRegularFile).sorted().forEach(all::add);
            }
        }
        for (Path p : all) {
            sb.append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
        }
        return sb.toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a child path sorts before its parent, so every file and subfolder
            // is deleted before the folder that holds it.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
