// Stand-in for the AI image server that the app's Retrofit clients call (POST ptfOnnx, ptfOnnx_u2,
// sketchimg, ai-assistant-vertexai with its tasks, predict): a small HTTP server on this machine (the JDK's
// com.sun.net.httpserver) that reads the input the app uploaded into the Storage stand-in's bucket folder,
// writes an image computed from it by plain image work under the name the client downloads, and replies as
// the client expects. No model runs here.
package com.dortedex.host.aiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Answers the requests the app sends, reading and writing under the bucket folder of the Storage
 * stand-in ({@code files/firebase-local/storage} of the running app):
 * <ul>
 * <li>{@code ptfOnnx} / {@code ptfOnnx_u2} (colourise): reads {@code MachineLearningResearch/ptf/imgs/line/<line_name>}
 * (and {@code hint/<hint_name>}), writes {@code out/<line name>_out.png}: the lines tinted dark, the
 * areas between them filled with the colour of the hint strokes that reach them without crossing a
 * line, else a light tint. Replies {@code {"out_name"}}.</li>
 * <li>{@code sketchimg}: reads {@code drawtoimage/input_images/<input_name>}, writes
 * {@code drawtoimage/genarated_images/<output_name>}: the sketch's lines kept dark over a gradient
 * whose hue comes from the prompt and style text. Replies {@code {"output_image_path"}}.</li>
 * <li>{@code ai-assistant-vertexai}: reads {@code vertexai/ai_copilot/input/<img_name>} (and
 * {@code mask/<mask_name>}, white = the area), writes {@code output/<out_name>}: task {@code edit}
 * draws the prompt's object as a plain ellipse in the masked area (a colour word of the prompt
 * gives its colour); {@code remove} fills the masked area from its surroundings; {@code outpaint}
 * extends the canvas to w x h with the picture at (w1, h1) and its edges carried outwards;
 * {@code line} keeps the edges as black lines on white. Replies {@code {"out_name"}}.</li>
 * <li>{@code predict}: reads {@code pics/<img_name>} and {@code pics/<mask_name>} and fills the masked
 * area as {@code remove} does, writes {@code pics/<img name>_out.png}. Replies {@code {"out_name"}}.</li>
 * </ul>
 * A missing input gets HTTP 404, a body it cannot read HTTP 400.
 *
 * <p>Runs start it with {@link #start(File, int)} (port 0 = a free port) and point the app's
 * setting {@code sketchpro.ai.server.url} at {@link #url()}; {@link #main} runs it on its own.
 */
public final class LocalAiImageServer {

    private static final String ROOT = "MachineLearningResearch/";

    private final File bucket;
    private final HttpServer server;

    private LocalAiImageServer(File bucket, int port) throws IOException {
        this.bucket = bucket;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
    }

    public static LocalAiImageServer start(File bucket, int port) throws IOException {
        return new LocalAiImageServer(bucket, port);
    }

    /** Base URL of this server, ending with '/'. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** {@code LocalAiImageServer <bucket folder> [port]}: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        LocalAiImageServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("AI image server stand-in at " + s.url() + " on bucket " + s.bucket);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            reply = answer(endpoint, body);
            status = reply != null ? 200 : 404;
            if (reply == null) reply = "{\"error\":\"no such endpoint or input\"}";
        } catch (MissingInput e) {
            status = 404;
            reply = "{\"error\":\"" + e.getMessage() + " not found\"}";
        } catch (IOException | RuntimeException e) {
            status = 400;
            reply = "{\"error\":\"bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String endpoint, JsonObject body) throws IOException {
        switch (endpoint) {
            case "ptfOnnx":
            case "ptfOnnx_u2": {
                String lineName = text(body, "line_name");
                BufferedImage line = read("ptf/imgs/line/" + lineName);
                String hintName = text(body, "hint_name");
                BufferedImage hint = endpoint.equals("ptfOnnx_u2") && !"NO_HINTS".equals(hintName)
                        ? readWithAlpha("ptf/imgs/hint/" + hintName) : null;
                String outName = baseName(lineName) + "_out.png";
                write(colourise(line, hint), "ptf/imgs/out/" + outName);
                return "{\"out_name\":\"" + outName + "\"}";
            }
            case "sketchimg": {
                BufferedImage sketch = read("drawtoimage/input_images/" + text(body, "input_name"));
                String output = "drawtoimage/genarated_images/" + text(body, "output_name");
                write(sketchToImage(sketch, text(body, "prompt") + " " + text(body, "style")), output);
                return "{\"output_image_path\":\"" + ROOT + output + "\"}";
            }
            case "ai-assistant-vertexai": {
                String dir = "vertexai/ai_copilot/";
                BufferedImage image = read(dir + "input/" + text(body, "img_name"));
                String task = text(body, "task");
                BufferedImage out;
                if ("edit".equals(task)) {
                    out = insertObject(image, read(dir + "mask/" + text(body, "mask_name")), text(body, "prompt"));
                } else if ("remove".equals(task)) {
                    out = fillFromSurroundings(image, read(dir + "mask/" + text(body, "mask_name")));
                } else if ("outpaint".equals(task)) {
                    out = extend(image, number(body, "w"), number(body, "h"), number(body, "w1"),
                            number(body, "h1"), number(body, "w2"), number(body, "h2"));
                } else if ("line".equals(task)) {
                    out = lineArt(image);
                } else {
                    return null;
                }
                String outName = text(body, "out_name");
                write(out, dir + "output/" + outName);
                return "{\"out_name\":\"" + outName + "\"}";
            }
            case "predict": {
                String imgName = text(body, "img_name");
                BufferedImage out = fillFromSurroundings(read("pics/" + imgName), read("pics/" + text(body, "mask_name")));
                String outName = baseName(imgName) + "_out.png";
                write(out, "pics/" + outName);
                return "{\"out_name\":\"" + outName + "\"}";
            }
            default:
                return null;
        }
    }

    // ---- image work ----

    /** Lines (dark input) tinted dark blue; the rest takes the colour of the hints that reach it. */
    static BufferedImage colourise(BufferedImage line, BufferedImage hint) {
        int w = line.getWidth(), h = line.getHeight();
        int[] fill = new int[w * h];
        boolean[] isLine = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                isLine[i] = gray(line.getRGB(x, y)) < 128;
                int hp = hint != null && x < hint.getWidth() && y < hint.getHeight() ? hint.getRGB(x, y) : 0;
                if (!isLine[i] && (hp >>> 24) > 0) {
                    fill[i] = 0xFF000000 | hp;
                    queue.add(i);
                }
            }
        }
        // Each hint colour spreads through the area it was drawn in, stopping at the lines.
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && !isLine[n] && fill[n] == 0) {
                    fill[n] = fill[i];
                    queue.add(n);
                }
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w * h; i++) {
            int g = gray(line.getRGB(i % w, i / w));
            int base = fill[i] != 0 ? fill[i] : 0xFFFFE8C8;
            // Dark lines blend towards a dark blue, light areas keep their fill.
            out.setRGB(i % w, i / w, blend(0xFF1E2878, base, g / 255f));
        }
        return out;
    }

    /** The sketch's dark strokes over a top-to-bottom gradient in a hue taken from the text. */
    static BufferedImage sketchToImage(BufferedImage sketch, String text) {
        int w = sketch.getWidth(), h = sketch.getHeight();
        float hue = (text.trim().toLowerCase(Locale.ROOT).hashCode() & 0xFFFF) / 65535f;
        int top = Color.HSBtoRGB(hue, 0.35f, 1f), bottom = Color.HSBtoRGB(hue, 0.8f, 0.7f);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            int bg = blend(top, bottom, 1f - (float) y / Math.max(1, h - 1));
            for (int x = 0; x < w; x++) {
                float ink = 1f - gray(sketch.getRGB(x, y)) / 255f;
                out.setRGB(x, y, blend(0xFF202020, bg, 1f - ink));
            }
        }
        return out;
    }

    /** The prompt's object as a plain ellipse over the mask's bounds, kept inside the mask. */
    static BufferedImage insertObject(BufferedImage image, BufferedImage mask, String prompt) {
        BufferedImage m = scaled(mask, image.getWidth(), image.getHeight());
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (gray(m.getRGB(x, y)) >= 128) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        BufferedImage out = scaled(image, image.getWidth(), image.getHeight());
        if (maxX < 0) return out;
        BufferedImage shape = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shape.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(colourOf(prompt)));
        g.fill(new Ellipse2D.Float(minX, minY, maxX - minX + 1, maxY - minY + 1));
        g.dispose();
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                int s = shape.getRGB(x, y);
                if ((s >>> 24) > 0 && gray(m.getRGB(x, y)) >= 128) {
                    out.setRGB(x, y, blend(out.getRGB(x, y), s, (s >>> 24) / 255f));
                }
            }
        }
        return out;
    }

    /** A colour named in the prompt, else a hue taken from its text. */
    static int colourOf(String prompt) {
        String p = prompt == null ? "" : prompt.toLowerCase(Locale.ROOT);
        String[] names = {"red", "orange", "yellow", "green", "blue", "purple", "pink", "brown", "black", "white", "gray", "grey"};
        int[] colours = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFEC407A,
                0xFF6D4C41, 0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFF9E9E9E};
        for (int i = 0; i < names.length; i++) {
            if (p.matches(".*\\b" + names[i] + "\\b.*")) return colours[i];
        }
        return Color.HSBtoRGB((p.trim().hashCode() & 0xFFFF) / 65535f, 0.7f, 0.85f);
    }

    /**
     * The masked pixels (white in the mask, scaled to the image) filled from the outside in: each
     * takes the mean of its already known neighbours, so the surroundings flow into the hole.
     */
    static BufferedImage fillFromSurroundings(BufferedImage image, BufferedImage mask) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage m = scaled(mask, w, h);
        BufferedImage out = scaled(image, image.getWidth(), image.getHeight());
        boolean[] known = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < w * h; i++) known[i] = gray(m.getRGB(i % w, i / w)) < 128;
        for (int i = 0; i < w * h; i++) {
            if (!known[i] && hasKnownNeighbour(known, i, w, h)) queue.add(i);
        }
        boolean[] queued = new boolean[w * h];
        for (int i : queue) queued[i] = true;
        while (!queue.isEmpty()) {
            // One ring at a time, so a ring reads only the pixels known before it.
            int ring = queue.size();
            int[] done = new int[ring];
            for (int k = 0; k < ring; k++) {
                int i = queue.poll();
                done[k] = i;
                out.setRGB(i % w, i / w, meanOfKnown(out, known, i, w, h));
            }
            for (int i : done) known[i] = true;
            for (int i : done) {
                int x = i % w, y = i / w;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                        int n = ny * w + nx;
                        if (!known[n] && !queued[n]) {
                            queued[n] = true;
                            queue.add(n);
                        }
                    }
                }
            }
        }
        return out;
    }

    /** Canvas w x h with the picture scaled into the middle box and its edge pixels carried out. */
    static BufferedImage extend(BufferedImage image, int w, int h, int left, int top, int right, int bottom) {
        w = Math.max(1, w);
        h = Math.max(1, h);
        int iw = Math.max(1, w - left - right), ih = Math.max(1, h - top - bottom);
        BufferedImage inner = scaled(image, iw, ih);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            int sy = Math.min(ih - 1, Math.max(0, y - top));
            for (int x = 0; x < w; x++) {
                int sx = Math.min(iw - 1, Math.max(0, x - left));
                out.setRGB(x, y, 0xFF000000 | inner.getRGB(sx, sy));
            }
        }
        return out;
    }

    /** Black where the brightness changes sharply or the picture is dark, white elsewhere. */
    static BufferedImage lineArt(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = gray(image.getRGB(x, y));
                int gx = gray(image.getRGB(Math.min(w - 1, x + 1), y)) - gray(image.getRGB(Math.max(0, x - 1), y));
                int gy = gray(image.getRGB(x, Math.min(h - 1, y + 1))) - gray(image.getRGB(x, Math.max(0, y - 1)));
                boolean edge = Math.abs(gx) + Math.abs(gy) > 48 || c < 64;
                out.setRGB(x, y, edge ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return out;
    }

    // ---- helpers ----

    private static boolean hasKnownNeighbour(boolean[] known, int i, int w, int h) {
        int x = i % w, y = i / w;
        return (x > 0 && known[i - 1]) || (x < w - 1 && known[i + 1]) || (y > 0 && known[i - w]) || (y < h - 1 && known[i + w]);
    }

    private static int meanOfKnown(BufferedImage img, boolean[] known, int i, int w, int h) {
        int x = i % w, y = i / w, n = 0, r = 0, g = 0, b = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx, ny = y + dy;
                if (nx < 0 || ny < 0 || nx >= w || ny >= h || !known[ny * w + nx]) continue;
                int p = img.getRGB(nx, ny);
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
                n++;
            }
        }
        return n == 0 ? img.getRGB(x, y) : 0xFF000000 | (r / n) << 16 | (g / n) << 8 | (b / n);
    }

    private static int gray(int argb) {
        return (((argb >> 16) & 0xFF) * 299 + ((argb >> 8) & 0xFF) * 587 + (argb & 0xFF) * 114) / 1000;
    }

    /** a * (1 - t) + b * t per channel, opaque. */
    private static int blend(int a, int b, float t) {
        int r = Math.round(((a >> 16) & 0xFF) * (1 - t) + ((b >> 16) & 0xFF) * t);
        int g = Math.round(((a >> 8) & 0xFF) * (1 - t) + ((b >> 8) & 0xFF) * t);
        int bl = Math.round((a & 0xFF) * (1 - t) + (b & 0xFF) * t);
        return 0xFF000000 | r << 16 | g << 8 | bl;
    }

    private static BufferedImage scaled(BufferedImage image, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** An uploaded image flattened on white, as the client's pictures are drawn. */
    private BufferedImage read(String name) throws IOException {
        BufferedImage image = readWithAlpha(name);
        return scaled(image, image.getWidth(), image.getHeight());
    }

    private BufferedImage readWithAlpha(String name) throws IOException {
        File file = new File(bucket, ROOT + name);
        BufferedImage image = file.isFile() ? ImageIO.read(file) : null;
        if (image == null) throw new MissingInput(ROOT + name);
        return image;
    }

    private void write(BufferedImage image, String name) throws IOException {
        File file = new File(bucket, ROOT + name);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static final class MissingInput extends IOException {
        MissingInput(String name) {
            super(name);
        }
    }
}
