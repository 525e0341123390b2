// Stand-in for the two online services the app calls over HTTP, which can't be had here:
// - the translation service that translation/translationApi/FreeApiCall.kt calls
//   (GET {FreeApiCall.host}/translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..), answered with
//   the nested JSON arrays that FreeApiCall.parseResult reads, translated word by word from the
//   glossary stubs/glossary.tsv (on the classpath);
// - the English dictionary API that the dictionary screen calls through ApiInterface.getDictionary
//   (GET {ApiRequest.dictionaryBaseUrl}api/v2/entries/en/WORD), answered with the entries of
//   stubs/dictionary.json shaped as model/DictionaryModel reads them; an unknown word gets 404.
// JDK sockets and Gson, bound to 127.0.0.1 only. A small HTTP/1.1 server on a ServerSocket rather than
// com.sun.net.httpserver, so that a client sending text unescaped (raw UTF-8 bytes, '^', '"',
// '%' ...), which com.sun.net.httpserver refuses as a bad request URI, is still answered.
// Start: mvn -q compile exec:java -Dexec.mainClass=stubs.server.LocalServer (port 8089), or
// java -cp CLASSPATH stubs.server.LocalServer [port]; from a test:
// LocalServer.start(0) (any free port), then port() and stop().
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalServer {

    private static final String TRANSLATE_PATH = "/translate_a/single";
    private static final String DICTIONARY_PATH = "/api/v2/entries/en/";
    private static final Gson GSON = new Gson();

    private final ServerSocket serverSocket;
    private final Thread acceptThread;
    /** English word (lower case) to Telugu word, and back. */
    private final Map<String, String> englishToTelugu = new HashMap<>();
    private final Map<String, String> teluguToEnglish = new HashMap<>();
    /** The dictionary entries, each a JSON object as parsed. */
    private final JsonArray dictionaryEntries;

    private LocalServer(int port) throws IOException {
        loadGlossary();
        dictionaryEntries = loadDictionary();
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this::acceptLoop, "LocalServer-" + serverSocket.getLocalPort());
        acceptThread.setDaemon(true);
    }

    /** Starts serving on 127.0.0.1 at the given port (0: any free port). */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer(port);
        server.acceptThread.start();
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    /** Serves on the port given as the first argument (default 8089) until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalServer server = start(port);
        System.out.println("LocalServer: translation and dictionary stand-in on http://127.0.0.1:"
                + server.port() + "/");
        server.acceptThread.join();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread handler = new Thread(() -> handle(socket), "LocalServer-request");
                handler.setDaemon(true);
                handler.start();
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                System.err.println("LocalServer: " + e);
            }
        }
    }

    /** One request per connection: read the request line and headers, answer, close. */
    private void handle(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(15000);
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            String header;
            do {
                header = readLine(in);
            } while (header != null && !header.isEmpty());

            String[] parts = requestLine.split(" ");
            Response response;
            if (parts.length < 2) {
                response = error(400, "Bad Request", "Malformed request line");
            } else if (!parts[0].equals("GET")) {
                response = error(405, "Method Not Allowed", "Only GET is served");
            } else {
                response = route(parts[1]);
            }
            write(s.getOutputStream(), response);
        } catch (IOException e) {
            System.err.println("LocalServer: " + e);
        }
    }

    /** The target is kept byte for byte (ISO-8859-1) until it is split and percent-decoded. */
    private Response route(String target) {
        int question = target.indexOf('?');
        String path = decode(question < 0 ? target : target.substring(0, question));
        String query = question < 0 ? "" : target.substring(question + 1);
        if (path.equals(TRANSLATE_PATH)) {
            Map<String, String> params = parseQuery(query);
            String text = params.getOrDefault("q", "");
            String sl = params.getOrDefault("sl", "");
            String tl = params.getOrDefault("tl", "");
            return new Response(200, "OK", translationJson(text, translate(text, sl, tl), sl));
        }
        if (path.startsWith(DICTIONARY_PATH)) {
            return lookUp(path.substring(DICTIONARY_PATH.length()));
        }
        return error(404, "Not Found", "No such path: " + path);
    }

    // ---- translation ----

    /**
     * Splits at '&' and at the first '=' of each pair before decoding, so a value's own text is
     * recovered whole (FreeApiCall sends '&' in the text as "^~^" and URL-encodes the rest, a
     * space as '+'). The first occurrence of a name counts.
     */
    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1).replace('+', ' '));
            params.putIfAbsent(name, value);
        }
        return params;
    }

    /**
     * Word by word: en to te reads the glossary forward, te to en backward; a word is matched in
     * lower case. Words not in the glossary, other language pairs, spaces and punctuation are
     * passed through unchanged. A regional code such as te-IN or en-GB counts as its language.
     */
    private String translate(String text, String sl, String tl) {
        sl = sl.split("-")[0];
        tl = tl.split("-")[0];
        Map<String, String> glossary;
        if (sl.equals("en") && tl.equals("te")) {
            glossary = englishToTelugu;
        } else if (sl.equals("te") && tl.equals("en")) {
            glossary = teluguToEnglish;
        } else {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int start = i;
            boolean word = isWordChar(text.codePointAt(i));
            while (i < text.length() && isWordChar(text.codePointAt(i)) == word) {
                i += Character.charCount(text.codePointAt(i));
            }
            String token = text.substring(start, i);
            String translated = word ? glossary.get(token.toLowerCase(Locale.ROOT)) : null;
            out.append(translated != null ? translated : token);
        }
        return out.toString();
    }

    /** Letters and digits, and the vowel signs and joiners that are part of a Telugu word. */
    private static boolean isWordChar(int codePoint) {
        int type = Character.getType(codePoint);
        return Character.isLetterOrDigit(codePoint)
                || type == Character.NON_SPACING_MARK
                || type == Character.COMBINING_SPACING_MARK
                || codePoint == 0x200C || codePoint == 0x200D;
    }

    /** [[["translated","source",null,null]],null,"sl"]: element 0 holds the one segment. */
    private static String translationJson(String source, String translated, String sl) {
        return GSON.toJson(Arrays.asList(
                Collections.singletonList(Arrays.asList(translated, source, null, null)), null, sl));
    }

    private void loadGlossary() throws IOException {
        InputStream in = LocalServer.class.getResourceAsStream("/stubs/glossary.tsv");
        if (in == null) {
            throw new IOException("stubs/glossary.tsv is not on the classpath");
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] pair = line.split("\t");
                String english = pair[0].trim().toLowerCase(Locale.ROOT);
                String telugu = pair[1].trim();
                englishToTelugu.putIfAbsent(english, telugu);
                teluguToEnglish.putIfAbsent(telugu, english);
            }
        }
    }

    // ---- dictionary ----

    private Response lookUp(String word) {
        String wanted = word.trim();
        JsonArray found = new JsonArray();
        for (JsonElement entry : dictionaryEntries) {
            JsonElement entryWord = entry.getAsJsonObject().get("word");
            if (entryWord != null && entryWord.getAsString().equalsIgnoreCase(wanted)) {
                found.add(entry);
            }
        }
        if (found.isEmpty()) {
            return error(404, "Not Found", "No Definitions Found",
                    "No entry for \"" + wanted + "\" in the local dictionary.");
        }
        return new Response(200, "OK", GSON.toJson(found));
    }

    private static JsonArray loadDictionary() throws IOException {
        InputStream in = LocalServer.class.getResourceAsStream("/stubs/dictionary.json");
        if (in == null) {
            throw new IOException("stubs/dictionary.json is not on the classpath");
        }
        try (InputStream stream = in) {
            String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("entries");
        }
    }

    // ---- HTTP ----

    private static final class Response {
        final int status;
        final String reason;
        final String body;

        Response(int status, String reason, String body) {
            this.status = status;
            this.reason = reason;
            this.body = body;
        }
    }

    private static Response error(int status, String reason, String message) {
        return error(status, reason, reason, message);
    }

    private static Response error(int status, String reason, String title, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", title);
        body.put("message", message);
        return new Response(status, reason, GSON.toJson(body));
    }

    private static void write(OutputStream out, Response response) throws IOException {
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + response.status + " " + response.reason + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** A line of the request head, bytes kept as ISO-8859-1 chars, without CR LF; null at end. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.append((char) b);
        }
        if (b == -1 && line.length() == 0) {
            return null;
        }
        int end = line.length();
        if (end > 0 && line.charAt(end - 1) == '\r') {
            line.setLength(end - 1);
        }
        return line.toString();
    }

    /**
     * Percent-escapes become bytes, other chars are the raw bytes of the request (clients send
     * non-ASCII text either escaped or as raw UTF-8); the bytes are then read as UTF-8. A '%'
     * not followed by two hex digits stays as it is.
     */
    private static String decode(String raw) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length()
                    && isHex(raw.charAt(i + 1)) && isHex(raw.charAt(i + 2))) {
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.write(c);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }
}
