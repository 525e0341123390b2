import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling, since Maven knows nothing of AARs
 * or Android resources.
 *
 * main: unpacks each library AAR's classes into target/classes, stages src/main/res and every
 * AAR's res/ (rewriting what aapt v1 with the API 29 framework cannot read), runs aapt to make the
 * resource table and R.java, gives each library package an R whose nested classes extend the app's,
 * and writes Robolectric's test_config.properties.
 * test: unpacks the test-only AARs' classes into target/test-classes.
 *
 * Usage: java PrepareAndroid.java main|test PROJECT_DIR FRAMEWORK_RES_APK
 */
public class PrepareAndroid {
    static Path base, target;
    static String frameworkApk;
    static Map<String, Set<String>> framework = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        frameworkApk = args[2];
        if (args[0].equals("test")) {
            Set<String> mainAars = names(target.resolve("aars"));
            for (Path aar : list(target.resolve("test-aars"))) {
                if (!mainAars.contains(aar.getFileName().toString())) unpackClasses(aar, target.resolve("test-classes"));
            }
            return;
        }
        Path classes = target.resolve("classes");
        Path staged = target.resolve("android/res");
        deleteTree(staged);
        loadFramework();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = staged.resolve("0-app");
        stageRes(base.resolve("src/main/res"), appRes, Map.of());
        resDirs.add(appRes);
        List<String> packages = new ArrayList<>();
        Set<String> localAttrs = new TreeSet<>();
        for (Path aar : list(target.resolve("aars"))) {
            unpackClasses(aar, classes);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = staged.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                    if (m.find()) packages.add(m.group(1));
                }
                Map<String, String> macros = new HashMap<>();
                Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                        Matcher m = macro.matcher(read(zip, e));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
                Path tmp = target.resolve("android/unpacked").resolve(name);
                deleteTree(tmp);
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                    Path out = tmp.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
                if (Files.isDirectory(tmp.resolve("res"))) {
                    stageRes(tmp.resolve("res"), dir, macros);
                    collectLocalAttrs(dir, localAttrs);
                    resDirs.add(dir);
                }
            }
        }
        // Framework attributes newer than API 29, declared in libraries' styleables: local attrs.
        if (!localAttrs.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : localAttrs) sb.append("  <attr name=\"android_").append(a).append("\" format=\"float|reference|dimension|color|integer|boolean|string|fraction\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(appRes.resolve("values"));
            Files.writeString(appRes.resolve("values/zz_local_attrs.xml"), sb.toString());
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkApk,
                "-J", gen.toString(), "-F", target.resolve("android/resources.ap_").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        String appPackage = "com.Torrorio.typing.inputmethod";
        Path rFile = gen.resolve(appPackage.replace('.', '/') + "/R.java");
        String r = Files.readString(rFile).replace("public static final class ", "public static class ");
        Files.writeString(rFile, r);
        Matcher nested = Pattern.compile("public static class (\\w+)").matcher(r);
        List<String> kinds = new ArrayList<>();
        while (nested.find()) kinds.add(nested.group(1));
        for (String pkg : new TreeSet<>(packages)) {
            if (pkg.equals(appPackage)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends ").append(appPackage).append(".R.").append(k).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        props.setProperty("android_resource_apk", target.resolve("android/resources.ap_").toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(config)) { props.store(w, null); }
    }

    static void loadFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkApk).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+):");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = br.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
            }
        }
        p.waitFor();
    }

    static boolean known(String type, String name) {
        return framework.getOrDefault(type, Set.of()).contains(name);
    }

    /** Copies one res/ tree, rewriting what aapt v1 with the API 29 framework cannot compile. */
    static void stageRes(Path src, Path dst, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(src)) return;
        for (Path dir : list(src)) {
            String dname = dir.getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dname);
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            String outName = dname.startsWith("navigation") ? dname.replaceFirst("navigation", "xml") : dname;
            for (Path f : list(dir)) {
                Path out = dst.resolve(outName).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String s = Files.readString(f, StandardCharsets.UTF_8);
                s = s.replace("@navigation/", "@xml/");
                for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                s = s.replaceAll("<id name=", "<item type=\"id\" name=");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                if (dname.startsWith("layout")) s = s.replaceAll("=\"@id/", "=\"@+id/");
                if (dname.startsWith("values")) s = fixValues(s);
                else s = dropUnknownAndroidAttrs(s);
                s = replaceUnknownFrameworkRefs(s);
                Files.writeString(out, s, StandardCharsets.UTF_8);
            }
        }
    }

    static String fixValues(String s) {
        // Styleables: a framework attr re-declared with a format loses the format; unknown ones
        // become local attrs; duplicates in one styleable are dropped.
        Matcher m = Pattern.compile("(?s)<declare-styleable name=\"[^\"]+\">(.*?)</declare-styleable>").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr [^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep = a.group(0);
                if (name.startsWith("android:")) {
                    String n = name.substring(8);
                    rep = known("attr", n) ? "<attr name=\"" + name + "\"/>" : "<attr name=\"android_" + n + "\"/>";
                }
                if (!seen.add(name)) rep = "";
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(0).replace(body, nb.toString())));
        }
        m.appendTail(out);
        s = out.toString();
        // Style items naming framework attrs newer than API 29 are dropped.
        Matcher item = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*>.*?</item>|<item name=\"android:(\\w+)\"[^>]*/>").matcher(s);
        StringBuilder o2 = new StringBuilder();
        while (item.find()) {
            String n = item.group(1) != null ? item.group(1) : item.group(2);
            item.appendReplacement(o2, Matcher.quoteReplacement(known("attr", n) ? item.group(0) : ""));
        }
        item.appendTail(o2);
        return o2.toString();
    }

    static String dropUnknownAndroidAttrs(String s) {
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(known("attr", m.group(1)) ? m.group(0) : ""));
        m.appendTail(out);
        return out.toString();
    }

    static String replaceUnknownFrameworkRefs(String s) {
        Matcher m = Pattern.compile("([@?])android:(?:attr/)?(\\w+)/(\\w+)|\\?android:attr/(\\w+)").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String rep = m.group(0);
            if (m.group(4) != null) {
                if (!known("attr", m.group(4))) rep = "@null";
            } else if (m.group(1).equals("@") && !known(m.group(2), m.group(3))) {
                rep = m.group(2).equals("color") ? "#ff808080" : m.group(2).equals("dimen") ? "0dp" : "@null";
            }
            m.appendReplacement(out, Matcher.quoteReplacement(rep));
        }
        m.appendTail(out);
        return out.toString();
    }

    static void collectLocalAttrs(Path dir, Set<String> attrs) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<attr name=\"android_(\\w+)\"/>").matcher(Files.readString(f));
                while (m.find()) attrs.add(m.group(1));
            }
        }
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Kotlin finds top-level functions through META-INF/*.kotlin_module.
                            if (c.isDirectory() || !(cn.endsWith(".class") || cn.endsWith(".kotlin_module") || cn.startsWith("META-INF/services/"))) continue;
                            Path out = dest.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static Set<String> names(Path dir) throws IOException {
        return list(dir).stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
