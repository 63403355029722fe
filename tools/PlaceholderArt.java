// Makes the placeholder art of src/main/res (run by hand, not by the build):
//   java tools/PlaceholderArt.java src/main/res
// or, to remake some icons alone, wide (see main): java tools/PlaceholderArt.java src/main/res ph_keyboard=Keyboard
// Each placeholder is one solid shape. An icon (a 24dp placeholder drawable, or an ImageView whose
// layout shows @drawable/placeholder_icon) becomes a small PNG in drawable-xxhdpi with one short word
// cut out of the shape, taken from the resource's name or the view's id, so the word shows the
// background through it and stays readable when code tints the icon for its selected state.
// Backgrounds, banners and pictures keep their plain shape (no word). Blue is kept for the selected
// state (the code tints a selected control blue), so no unselected placeholder is blue.
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class PlaceholderArt {
    static final int PX = 72;   // 24dp at xxhdpi
    static final Font FONT = loadFont();

    /** Placeholders that are backgrounds or pictures, not icons: they keep their plain shape (a name given a word below is an icon). */
    static final Pattern NOT_ICON = Pattern.compile(
            "^(onboard_.*|.*background.*|.*_bg(_.*)?|.*banner.*|placeholder_(phone|tab|shapes)|img_create_accout_view"
                    + "|startup_image_vector|.*_image_vector|preview_brush_.*|.*_thumb(_selected)?|rate_view_heart_img"
                    + "|logo_icon)$");

    /** Layout ImageViews (by id) that show a picture, a thumbnail or a colour the code sets: a plain shape. */
    static final Pattern PICTURE = Pattern.compile("imAlbumImage|seek_bar_drawable|bgImLayer(Image|Settings)|imBGLayer"
            + "|brushPreviewImageView|imBrushPreview|imCCPreview|imColorWheel|imHueCircle|imDrawnImage\\w*"
            + "|imGeneratedOutput\\d*|imLayerImage|imBrushSizeOpacityPreview|editProPicBG|ivPreview\\d*|imShapePreview"
            + "|imTransparentLayer|im(PreviouslySelected|Previously|Selected)Color\\w*");

    /** Icons that stand on a coloured plate of their own: a white shape, so the plate's colour reads through the word. */
    static final Set<String> ON_PLATE = Set.of("skp_my_artwork_plus_new");

    /** Names whose tokens don't give a telling word. */
    static final Map<String, String> WORDS = new HashMap<>();
    static {
        String[] pairs = {
                "skp_my_artwork", "Gallery", "skp_my_artwork_plus_new", "New", "skp_my_artwork_more", "More",
                "skp_symetric_tool", "Symmetry", "symmetric_tool", "Symmetry", "skp_symmetric_done", "Done",
                "skp_setting_restore_purches", "Restore", "ct_p_close", "Close", "new_cp_close", "Close",
                "im_btn_close", "Close", "shapes_search_close", "Close", "shapes_search_icon", "Search",
                "skp_export_quick_export", "Quick", "skp_export_save_to_device", "Save", "skp_export_as_png", "PNG",
                "skp_export", "Export", "skp_settings_tool", "Settings", "ic_layer_visible", "Shown",
                "ic_layer_visible_new", "Shown", "ic_layer_invisible", "Hidden", "ic_layer_invisible_new", "Hidden",
                "skp_layer_radio_button_on", "On", "skp_layer_radio_button_off", "Off", "skp_brush_favorite", "Fav",
                "skp_brush_favorite_selected", "Fav", "skp_rate_star", "Star", "skp_rate_star_selected", "Star",
                "tool_view_magic", "Magic", "sp_convert_to_icon", "Convert", "skp_time_lapse_tool", "Time lapse",
                "sp_ai_colorize_icon", "Colorize", "sp_bg_remove_icon", "BG remove", "sp_object_remove_icon", "Remove",
                "sp_sketch_to_image_icon", "Sketch", "im_btn_expand_artwork", "Expand", "im_btn_insert_object", "Insert",
                "mp_cannot_play", "No play", "timelapse_cannot_play", "No play", "ic_password_visible", "Show",
                "ic_password_invisible", "Hide", "check_mark", "OK", "img_arrow_down", "Down", "im_skp_profile", "Profile",
                "im_premium_new", "Pro", "skp_premium", "Pro", "im_drawing_desk_launcher_icon", "Desk",
                "skp_my_artwork_sign_in", "Sign in", "skp_sign_in", "Sign in", "skp_my_artwork_cloud", "Cloud",
                "skp_setting_preferences", "Prefs", "skp_setting_about_us", "About", "skp_main_brush_tool", "Brush",
                "skp_image_import_tool", "Import", "skp_lasso_tool", "Lasso", "skp_cutter_tool_delete", "Delete",
                "im_sp_insert_style_no_filter", "None", "skp_token_img", "Tokens", "im_copy", "Copy",
                "im_sp_filter_3d_item", "3D", "skp_export_continue", "Next", "skp_export_done", "Done",
        };
        for (int i = 0; i < pairs.length; i += 2) WORDS.put(pairs[i], pairs[i + 1]);
    }

    static final Set<String> DROP = Set.of("skp", "ic", "im", "img", "iv", "sp", "btn", "bt", "icon", "tool", "tools",
            "new", "my", "main", "view", "phone", "tab", "vector", "filter", "style", "insert", "artstyle", "setting",
            "settings", "export", "cp", "ct", "p", "mp", "item", "image", "button", "id", "imv", "imageview",
            "container", "parent", "layout", "tv", "portrait", "landscape", "second", "small", "large");

    public static void main(String[] args) throws Exception {
        File res = new File(args.length > 0 ? args[0] : "src/main/res");
        File out = new File(res, "drawable-xxhdpi");
        out.mkdirs();
        // Icons given after the folder (name=Word) are remade alone, twice as wide as high: for a
        // view that takes its width from the picture, so that a long word reads at full size.
        if (args.length > 1) {
            for (int i = 1; i < args.length; i++) {
                String[] icon = args[i].split("=", 2);
                write(new File(out, icon[0] + ".png"), hashColor(icon[1]), false, icon[1], 2 * PX);
            }
            return;
        }
        // 1. Named placeholder drawables.
        for (File f : new File(res, "drawable").listFiles()) {
            String name = f.getName().replaceAll("\\.xml$", "");
            if (!f.getName().endsWith(".xml") || NOT_ICON.matcher(name).matches() && !WORDS.containsKey(name)) continue;
            String xml = Files.readString(f.toPath());
            if (!xml.contains("<!-- placeholder for ")) continue;
            Matcher c = Pattern.compile("(?:fillColor|color)=\"#([0-9A-Fa-f]{8})\"").matcher(xml);
            if (!c.find()) continue;
            Color color = readable(new Color((int) Long.parseLong(c.group(1), 16), true));
            if (ON_PLATE.contains(name)) color = Color.WHITE;
            else if (name.endsWith("_selected") || name.endsWith("_on")) color = new Color(0x1565C0);
            else if (name.endsWith("_off") || WORDS.containsKey(name + "_selected")) color = new Color(0x6D6D6D);
            boolean round = xml.contains("oval") || xml.contains("A10,10");
            String word = WORDS.getOrDefault(name, wordOf(Arrays.asList(name.split("_"))));
            write(new File(out, name + ".png"), color, round, word, PX);
            f.delete();
        }
        // 2. Layout ImageViews that show the generic placeholder_icon: one drawable per word.
        Map<String, String> made = new LinkedHashMap<>();
        for (File dir : res.listFiles()) {
            if (!dir.getName().startsWith("layout")) continue;
            for (File f : dir.listFiles()) {
                String xml = Files.readString(f.toPath());
                if (!xml.contains("@drawable/placeholder_icon")) continue;
                Files.writeString(f.toPath(), relink(xml, made));
            }
        }
        for (Map.Entry<String, String> e : made.entrySet()) {
            if (e.getValue() == null) write(new File(out, e.getKey() + ".png"), new Color(0xBDBDBD), false, null, PX);
            else write(new File(out, e.getKey() + ".png"), hashColor(e.getValue()), false, e.getValue(), PX);
        }
        System.out.println("icons from layouts: " + made.size());
    }

    /** Points each placeholder_icon ImageView at a drawable named after its word (its id, else its parent's). */
    static String relink(String xml, Map<String, String> made) {
        Matcher m = Pattern.compile("<(/?)([\\w.:]+)((?:[^>\"]|\"[^\"]*\")*?)(/?)>").matcher(xml);
        List<String> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            if (m.group(2).startsWith("!") || m.group(2).startsWith("?")) continue;
            if (m.group(1).equals("/")) {
                if (!ids.isEmpty()) ids.remove(ids.size() - 1);
                continue;
            }
            String attrs = m.group(3);
            Matcher id = Pattern.compile("android:id=\"@\\+?id/(\\w+)\"").matcher(attrs);
            String own = id.find() ? id.group(1) : null;
            if (attrs.contains("@drawable/placeholder_icon") && own != null && PICTURE.matcher(own).matches()) {
                made.put("ph_picture", null);
                sb.append(xml, last, m.start(3)).append(attrs.replace("@drawable/placeholder_icon", "@drawable/ph_picture"));
                last = m.end(3);
            } else if (attrs.contains("@drawable/placeholder_icon")) {
                String from = own;
                for (int i = ids.size() - 1; from == null && i >= 0; i--) from = ids.get(i);
                String word = from == null ? "Icon" : wordOf(camel(from));
                String res = "ph_" + word.toLowerCase().replaceAll("[^a-z0-9]+", "_");
                made.put(res, word);
                sb.append(xml, last, m.start(3)).append(attrs.replace("@drawable/placeholder_icon", "@drawable/" + res));
                last = m.end(3);
            }
            if (m.group(4).isEmpty()) ids.add(own);
        }
        return sb.append(xml.substring(last)).toString();
    }

    static List<String> camel(String id) {
        return Arrays.asList(id.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2")
                .toLowerCase().split("_"));
    }

    /** Up to two telling tokens of a name, the first capitalised. */
    static String wordOf(List<String> tokens) {
        List<String> kept = new ArrayList<>();
        for (String t : tokens) {
            if (DROP.contains(t)) continue;
            t = t.replaceAll("^(secondim|im(?=[b-loq-z]))", "").replaceAll("\\d+$", "");
            if (!t.isEmpty() && !DROP.contains(t)) kept.add(t);
        }
        if (kept.isEmpty()) kept.add(tokens.get(tokens.size() - 1));
        if (kept.size() > 2) kept = kept.subList(kept.size() - 2, kept.size());
        String w = String.join(" ", kept);
        return Character.toUpperCase(w.charAt(0)) + w.substring(1);
    }

    /** A hue of its own for each word, outside the blues (0.50 to 0.72) that mark the selected state. */
    static Color hashColor(String word) {
        float hue = ((word.hashCode() & 0xFFFF) / 65535f * 0.78f + 0.72f) % 1f;
        return Color.getHSBColor(hue, 0.65f, 0.62f);
    }

    /** Keeps the shape dark enough that a white word cut out of it reads. */
    static Color readable(Color c) {
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        float hue = hsb[0] < 0.50f || hsb[0] > 0.72f || hsb[1] < 0.2f ? hsb[0] : hsb[0] < 0.61f ? 0.45f : 0.78f;
        return Color.getHSBColor(hue, hsb[1] < 0.2f ? hsb[1] : Math.max(hsb[1], 0.55f), Math.min(hsb[2], 0.65f));
    }

    static void write(File file, Color color, boolean round, String word, int width) throws Exception {
        BufferedImage img = new BufferedImage(width, PX, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(color);
        g.fill(round ? new Ellipse2D.Float(0, 0, PX, PX) : new RoundRectangle2D.Float(0, 0, width, PX, 16, 16));
        g.dispose();
        if (word == null) {
            ImageIO.write(img, "png", file);
            return;
        }
        // The word is drawn on a mask, then cut out of the shape.
        BufferedImage mask = new BufferedImage(width, PX, BufferedImage.TYPE_INT_ARGB);
        g = mask.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        String[] lines = word.length() > 7 && word.contains(" ") ? word.split(" ", 2) : new String[]{word};
        int room = round ? PX - 10 : PX - 6;
        float size = 26;
        FontMetrics fm;
        do {
            g.setFont(FONT.deriveFont(size));
            fm = g.getFontMetrics();
            int widest = 0;
            for (String l : lines) widest = Math.max(widest, fm.stringWidth(l));
            if (widest <= room + width - PX && fm.getAscent() * lines.length <= room) break;
            size -= 0.5f;
        } while (size > 9);
        int lineHeight = fm.getAscent();
        int top = (PX - lineHeight * lines.length) / 2;
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], (width - fm.stringWidth(lines[i])) / 2f, top + lineHeight * (i + 1) - fm.getDescent() / 3f);
        }
        g.dispose();
        for (int y = 0; y < PX; y++) {
            for (int x = 0; x < width; x++) {
                int p = img.getRGB(x, y);
                int a = (p >>> 24) * (255 - (mask.getRGB(x, y) >>> 24)) / 255;
                img.setRGB(x, y, (a << 24) | (p & 0xFFFFFF));
            }
        }
        ImageIO.write(img, "png", file);
    }

    static Font loadFont() {
        try {
            return Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        } catch (Exception e) {
            return new Font(Font.SANS_SERIF, Font.BOLD, 20);
        }
    }
}
