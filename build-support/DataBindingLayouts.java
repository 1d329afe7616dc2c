import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Copies the app's res/ to a build directory for aapt, turning data-binding layouts
 * (<layout><data>...</data>ROOT</layout>) into plain layouts, as the Android data-binding compiler
 * does: the <layout> wrapper and its <data> block go, the wrapper's namespace declarations move to
 * the root view. The binding tags (layout/NAME_0 on the root, binding_N on bound views) are already
 * written in the source layouts. Usage: java DataBindingLayouts.java SRC_RES OUT_RES
 */
public class DataBindingLayouts {
    private static final Pattern LAYOUT_OPEN = Pattern.compile("<layout\\b([^>]*)>");
    private static final Pattern DATA = Pattern.compile("<data\\s*/>|<data\\b[^>]*>.*?</data>", Pattern.DOTALL);
    private static final Pattern FIRST_ELEMENT = Pattern.compile("<([A-Za-z][\\w.:-]*)");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                List<Path> paths = old.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList());
                for (Path p : paths) Files.delete(p);
            }
        }
        List<Path> files;
        try (Stream<Path> all = Files.walk(src)) {
            files = all.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            Path target = out.resolve(src.relativize(file).toString());
            Files.createDirectories(target.getParent());
            String dir = file.getParent().getFileName().toString();
            if (dir.startsWith("layout") && file.toString().endsWith(".xml")) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                Files.write(target, unwrap(text).getBytes(StandardCharsets.UTF_8));
            } else {
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String unwrap(String text) {
        Matcher open = LAYOUT_OPEN.matcher(text);
        if (!open.find()) return text;
        String namespaces = open.group(1).trim();
        String head = text.substring(0, open.start());
        String body = text.substring(open.end());
        int close = body.lastIndexOf("</layout>");
        if (close >= 0) body = body.substring(0, close);
        body = DATA.matcher(body).replaceFirst("");
        Matcher root = FIRST_ELEMENT.matcher(body);
        if (root.find() && !namespaces.isEmpty()) {
            body = body.substring(0, root.end()) + " " + namespaces + body.substring(root.end());
        }
        return head + body.trim() + "\n";
    }
}
