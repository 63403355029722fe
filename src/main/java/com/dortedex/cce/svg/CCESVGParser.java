/*
 * Turns SVG markup into an Android Picture, and single shapes into android.graphics.Path objects.
 * getSVGFromInputStream parses the document into a DOM and sizes a recording canvas from width,
 * height and viewBox. It then walks the element tree with drawChildren, which copies an inherited
 * style map for each element, applies each transform inside a save/restore pair and passes shapes
 * through shapePath and drawShape. shapePath builds the SVGPath value objects and routes them
 * through parsePath, the same entry other callers use. Path data goes to parsePathData and its
 * arcs to arcTo, and PathTokens is the cursor shared by path data and by viewBox and transform
 * number lists.
 */
package com.dortedex.cce.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;

import com.dortedex.cce.svg.svgPath.Circle;
import com.dortedex.cce.svg.svgPath.Ellipse;
import com.dortedex.cce.svg.svgPath.Line;
import com.dortedex.cce.svg.svgPath.PolyLine;
import com.dortedex.cce.svg.svgPath.Rect;
import com.dortedex.cce.svg.svgPath.SVGPath;
import com.dortedex.cce.utils.SVGPathType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads SVG images for CCESVG. getSVGFromInputStream renders the shapes (path, rect, circle,
 * ellipse, line, polyline, polygon, inside nested groups with their transforms) with their fill
 * and stroke into a Picture the size of the image. parsePath turns one shape (kinds as in
 * SVGPathType) into an android.graphics.Path.
 */
public class CCESVGParser {

    /**
     * Failures surface as CCESVGParseException: ones raised here pass through unchanged, and any
     * other exception, such as from XML or number parsing, is wrapped. With no throws clause
     * declared, that type is unchecked.
     */
    public static CCESVG getSVGFromInputStream(InputStream inputStream) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With namespaces off, prefixed tags such as svg:path keep their prefix, which
            // drawChildren strips.
            factory.setNamespaceAware(false);
            Document document = factory.newDocumentBuilder().parse(inputStream);
            Element svg = document.getDocumentElement();

            // Anything other than exactly four numbers counts as no viewBox, so size then comes
            // from width and height alone and nothing is scaled.
            float[] viewBox = parseNumbers(svg.getAttribute("viewBox"));
            // A percentage width is ignored when a viewBox exists, and an absent or unreadable
            // width falls back to the viewBox width, or to 0 without one. Example: width="200px"
            // with viewBox "0 0 100 50" gives 200, and an absent height gives 50.
            float width = parseLength(viewBox.length == 4 && svg.getAttribute("width").trim().endsWith("%") ? null : svg.getAttribute("width"), viewBox.length == 4 ? viewBox[2] : 0);
            float height = parseLength(viewBox.length == 4 && svg.getAttribute("height").trim().endsWith("%") ? null : svg.getAttribute("height"), viewBox.length == 4 ? viewBox[3] : 0);
            // No width or height and no viewBox ends here.
            if (width <= 0 || height <= 0) {
                throw new CCESVGParseException("SVG has no size");
            }

            Picture picture = new Picture();
            // Fractional sizes round up so the recording covers the whole image.
            Canvas canvas = picture.beginRecording((int) Math.ceil(width), (int) Math.ceil(height));
            if (viewBox.length == 4 && viewBox[2] > 0 && viewBox[3] > 0) {
                // Each axis scales separately, stretching the viewBox to fill width by height; in
                // the example x scales by 2 and y by 1. Translating after scaling puts the viewBox
                // origin at the canvas corner.
                canvas.scale(width / viewBox[2], height / viewBox[3]);
                canvas.translate(-viewBox[0], -viewBox[1]);
            }
            // Root defaults that every element inherits unless it overrides them.
            Map<String, String> style = new HashMap<>();
            style.put("fill", "#000000");
            style.put("stroke", "none");
            drawChildren(canvas, svg, style);
            picture.endRecording();

            CCESVG result = new CCESVG(picture, new RectF(0, 0, width, height));
            result.setLimits(new RectF(0, 0, width, height));
            return result;
        } catch (CCESVGParseException e) {
            throw e;
        } catch (Exception e) {
            throw new CCESVGParseException(e);
        }
    }

    /**
     * Each case casts svgPath, so type must match its class; an unknown type yields an empty Path.
     * Coordinates are used as given, with no transform or style.
     */
    public static Path parsePath(SVGPath svgPath, int type) {
        Path path = new Path();
        switch (type) {
            case SVGPathType.PATH:
                parsePathData(((com.dortedex.cce.svg.svgPath.Path) svgPath).getPathString(), path);
                break;
            case SVGPathType.LINE: {
                Line line = (Line) svgPath;
                path.moveTo(line.getX1(), line.getY1());
                path.lineTo(line.getX2(), line.getY2());
                break;
            }
            case SVGPathType.RECT: {
                Rect rect = (Rect) svgPath;
                path.addRect(rect.getX(), rect.getY(), rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight(), Path.Direction.CW);
                break;
            }
            case SVGPathType.CIRCLE: {
                Circle circle = (Circle) svgPath;
                path.addCircle(circle.getCx(), circle.getCy(), circle.getR(), Path.Direction.CW);
                break;
            }
            case SVGPathType.ELLIPSE: {
                Ellipse ellipse = (Ellipse) svgPath;
                path.addOval(ellipse.getCx() - ellipse.getRx(), ellipse.getCy() - ellipse.getRy(),
                        ellipse.getCx() + ellipse.getRx(), ellipse.getCy() + ellipse.getRy(), Path.Direction.CW);
                break;
            }
            case SVGPathType.POLYLINE:
            case SVGPathType.POLYGON: {
                String[] points = ((PolyLine) svgPath).getPoints();
                int n = 0;
                // An empty entry, such as split leaves before a leading comma, is skipped by
                // stepping back one so the += 2 lands on the next entry: ["", "1", "2"] reads the
                // point (1, 2). With an odd count the lone last x is dropped, and a non-number
                // throws NumberFormatException.
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (points[i].isEmpty()) {
                        i--;
                        continue;
                    }
                    float x = Float.parseFloat(points[i]);
                    float y = Float.parseFloat(points[i + 1]);
                    if (n++ == 0) path.moveTo(x, y);
                    else path.lineTo(x, y);
                }
                // Only a polygon joins its last point back to its first.
                if (type == SVGPathType.POLYGON) path.close();
                break;
            }
            default:
                break;
        }
        return path;
    }

    // ------------------------------------------------------------------ rendering

    private static void drawChildren(Canvas canvas, Element parent, Map<String, String> inherited) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Text, comments and other non-element nodes are skipped.
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            Element element = (Element) node;
            String name = element.getTagName();
            int colon = name.indexOf(':');
            // Drops a namespace prefix, so svg:rect is handled as rect.
            if (colon >= 0) name = name.substring(colon + 1);

            // A fresh copy per child inherits from the parent while keeping one child's values
            // from reaching its siblings.
            Map<String, String> style = new HashMap<>(inherited);
            readStyle(element, style);
            // display none, whether an attribute or inside style, hides the element and its whole
            // subtree.
            if ("none".equals(style.get("display"))) continue;

            // save/restore limits this element's transform to itself and its descendants.
            canvas.save();
            Matrix transform = parseTransform(element.getAttribute("transform"));
            if (transform != null) canvas.concat(transform);
            // These tags are walked as plain groups; only their style and transform take effect.
            // Any other tag without a shape case, such as defs or text, draws nothing and its
            // children are not visited.
            if ("g".equals(name) || "svg".equals(name) || "a".equals(name)) {
                drawChildren(canvas, element, style);
            } else {
                Path path = shapePath(name, element);
                if (path != null) drawShape(canvas, path, style);
            }
            canvas.restore();
        }
    }

    /**
     * Absent numeric attributes read as 0 through num, so a rect without width is empty. Point
     * lists split on runs of commas and whitespace.
     */
    private static Path shapePath(String name, Element e) {
        switch (name) {
            case "path":
                return parsePath(new com.dortedex.cce.svg.svgPath.Path(e.getAttribute("d")), SVGPathType.PATH);
            case "line":
                return parsePath(new Line(num(e, "x1"), num(e, "y1"), num(e, "x2"), num(e, "y2")), SVGPathType.LINE);
            case "rect":
                return parsePath(new Rect(num(e, "x"), num(e, "y"), num(e, "width"), num(e, "height")), SVGPathType.RECT);
            case "circle":
                return parsePath(new Circle(num(e, "cx"), num(e, "cy"), num(e, "r")), SVGPathType.CIRCLE);
            case "ellipse":
                return parsePath(new Ellipse(num(e, "cx"), num(e, "cy"), num(e, "rx"), num(e, "ry")), SVGPathType.ELLIPSE);
            case "polyline":
                return parsePath(new PolyLine(e.getAttribute("points").trim().split("[,\\s]+")), SVGPathType.POLYLINE);
            case "polygon":
                return parsePath(new PolyLine(e.getAttribute("points").trim().split("[,\\s]+")), SVGPathType.POLYGON);
            default:
                return null;
        }
    }

    /**
     * Fill is painted before stroke, so the stroke lies on top; a fill or stroke that parseColor
     * rejects is skipped.
     */
    private static void drawShape(Canvas canvas, Path path, Map<String, String> style) {
        float opacity = parseFloat(style.get("opacity"), 1f);
        Integer fill = parseColor(style.get("fill"));
        if (fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill);
            // setAlpha replaces any alpha in the colour with opacity times fill-opacity: 0.5 and
            // 0.5 give round(63.75) = 64.
            paint.setAlpha(Math.round(255 * opacity * parseFloat(style.get("fill-opacity"), 1f)));
            // Any fill-rule other than evenodd, absent included, gives the nonzero winding rule.
            path.setFillType("evenodd".equals(style.get("fill-rule")) ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            canvas.drawPath(path, paint);
        }
        Integer stroke = parseColor(style.get("stroke"));
        if (stroke != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(stroke);
            paint.setAlpha(Math.round(255 * opacity * parseFloat(style.get("stroke-opacity"), 1f)));
            // Only the leading number counts, so "2px" gives 2; an absent width is 1.
            paint.setStrokeWidth(parseLength(style.get("stroke-width"), 1f));
            String cap = style.get("stroke-linecap");
            // Unknown or absent cap and join values give butt caps and miter joins.
            paint.setStrokeCap("round".equals(cap) ? Paint.Cap.ROUND : "square".equals(cap) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            String join = style.get("stroke-linejoin");
            paint.setStrokeJoin("round".equals(join) ? Paint.Join.ROUND : "bevel".equals(join) ? Paint.Join.BEVEL : Paint.Join.MITER);
            canvas.drawPath(path, paint);
        }
    }

    /** Presentation attributes first, then the style attribute, which wins. */
    private static void readStyle(Element element, Map<String, String> style) {
        String[] keys = {"fill", "stroke", "stroke-width", "opacity", "fill-opacity", "stroke-opacity",
                "fill-rule", "stroke-linecap", "stroke-linejoin", "display"};
        // The inherited opacity is removed first so the element's own value, from either source,
        // is read alone and then multiplied in.
        String inheritedOpacity = style.remove("opacity");
        for (String key : keys) {
            if (element.hasAttribute(key)) style.put(key, element.getAttribute(key).trim());
        }
        // a group's opacity is carried to each shape inside it
        if (element.hasAttribute("style")) {
            // Every declaration is stored, properties outside keys included; one without a colon,
            // or starting with one, is ignored.
            for (String declaration : element.getAttribute("style").split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    style.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
        // Example: a group at 0.5 holding a shape at 0.4 stores 0.2 for the shape, which its
        // children then start from. A value parseFloat cannot read, such as 50%, counts as 1.
        style.put("opacity", String.valueOf(parseFloat(style.get("opacity"), 1f) * parseFloat(inheritedOpacity, 1f)));
    }

    /**
     * null means nothing is painted. Three-digit hex doubles each digit, so #f0a becomes #ff00aa;
     * rgb() takes three integers or percentages times 2.55 rounded, so 50% is 128; anything else
     * goes to Color.parseColor.
     */
    private static Integer parseColor(String value) {
        if (value == null || value.isEmpty() || "none".equals(value) || "transparent".equals(value)) return null;
        try {
            if (value.startsWith("#") && value.length() == 4) {
                char r = value.charAt(1), g = value.charAt(2), b = value.charAt(3);
                return Color.parseColor("#" + r + r + g + g + b + b);
            }
            if (value.startsWith("rgb(")) {
                String[] parts = value.substring(4, value.length() - 1).split(",");
                int[] c = new int[3];
                for (int i = 0; i < 3; i++) {
                    String p = parts[i].trim();
                    c[i] = p.endsWith("%") ? Math.round(Float.parseFloat(p.substring(0, p.length() - 1)) * 2.55f) : Integer.parseInt(p);
                }
                return Color.rgb(c[0], c[1], c[2]);
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /**
     * Returns null only for an absent or blank attribute; otherwise the product of each name(args)
     * group, unknown names or wrong argument counts adding identity. Example: "translate(10,0)
     * scale(2)" maps (1, 0) to (2, 0) and then to (12, 0).
     */
    private static Matrix parseTransform(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        Matrix matrix = new Matrix();
        int i = 0;
        while (i < value.length()) {
            int open = value.indexOf('(', i);
            int close = value.indexOf(')', open + 1);
            if (open < 0 || close < 0) break;
            // Separating commas and spaces are stripped to leave the function name.
            String name = value.substring(i, open).replace(",", "").trim();
            float[] a = parseNumbers(value.substring(open + 1, close));
            Matrix m = new Matrix();
            switch (name) {
                case "matrix":
                    // SVG lists the matrix column by column (a b c d e f), while setValues takes
                    // rows, giving [a c e; b d f; 0 0 1].
                    if (a.length == 6) m.setValues(new float[]{a[0], a[2], a[4], a[1], a[3], a[5], 0, 0, 1});
                    break;
                case "translate":
                    if (a.length > 0) m.setTranslate(a[0], a.length > 1 ? a[1] : 0);
                    break;
                case "scale":
                    if (a.length > 0) m.setScale(a[0], a.length > 1 ? a[1] : a[0]);
                    break;
                case "rotate":
                    // Three arguments rotate about (cx, cy), one about the origin; angles are
                    // degrees.
                    if (a.length == 3) m.setRotate(a[0], a[1], a[2]);
                    else if (a.length > 0) m.setRotate(a[0]);
                    break;
                case "skewX":
                    // Skew angles in degrees become the tangent factor Matrix expects.
                    if (a.length > 0) m.setSkew((float) Math.tan(Math.toRadians(a[0])), 0);
                    break;
                case "skewY":
                    if (a.length > 0) m.setSkew(0, (float) Math.tan(Math.toRadians(a[0])));
                    break;
                default:
                    break;
            }
            // transforms apply right to left: the list reads outermost first
            matrix.preConcat(m);
            i = close + 1;
        }
        return matrix;
    }

    /**
     * Units are dropped and absent attributes read as 0.
     */
    private static float num(Element element, String attribute) {
        return parseLength(element.getAttribute(attribute), 0f);
    }

    /**
     * Parses only the leading run of number characters: "12.5px" gives 12.5 and "50%" gives 50. An
     * empty or non-numeric start, or a run Float rejects such as "10-5", returns the fallback.
     */
    private static float parseLength(String value, float fallback) {
        if (value == null) return fallback;
        value = value.trim();
        int end = 0;
        while (end < value.length() && "+-.0123456789eE".indexOf(value.charAt(end)) >= 0) end++;
        if (end == 0) return fallback;
        try {
            return Float.parseFloat(value.substring(0, end));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Unlike parseLength, the whole trimmed string must parse, so "50%" returns the fallback.
     */
    private static float parseFloat(String value, float fallback) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Reads until the end or the first letter other than e or E: "0 0 100 50" gives four values,
     * "10px 20" only 10. Each nextNumber call advances at least one character, so the count never
     * exceeds the string length that sizes the scratch array.
     */
    private static float[] parseNumbers(String value) {
        if (value == null) return new float[0];
        PathTokens tokens = new PathTokens(value);
        float[] out = new float[value.length()];
        int n = 0;
        while (tokens.hasNumber()) out[n++] = tokens.nextNumber();
        float[] result = new float[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    // ------------------------------------------------------------------ path data

    private static void parsePathData(String data, Path path) {
        if (data == null) return;
        PathTokens t = new PathTokens(data);
        // x, y is the current point, startX, startY the subpath start that Z returns to, and
        // ctrlX, ctrlY the last control point that S and T reflect.
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char previous = ' ';
        char command = ' ';
        // Numbers without a new command repeat the last one, and after a moveto they become
        // linetos: "m10 10 5 0" moves to (10, 10) and draws to (15, 10). Data starting with a
        // number draws nothing.
        while (true) {
            t.skipSeparators();
            if (t.atEnd()) break;
            if (t.atCommand()) {
                command = t.nextCommand();
            } else if (command == ' ') {
                break;
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            boolean relative = Character.isLowerCase(command);
            // Relative commands measure from the current point, absolute ones from the origin.
            float ox = relative ? x : 0, oy = relative ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + t.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + t.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + t.nextNumber(), y1 = oy + t.nextNumber();
                    ctrlX = ox + t.nextNumber();
                    ctrlY = oy + t.nextNumber();
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // The first control point mirrors the previous second control point through
                    // the current point only after C or S: at x 10 with ctrlX 6 it is 14;
                    // otherwise it is the current point.
                    boolean smooth = "CcSs".indexOf(previous) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + t.nextNumber();
                    ctrlY = oy + t.nextNumber();
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + t.nextNumber();
                    ctrlY = oy + t.nextNumber();
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    // Storing the reflected point in ctrlX, ctrlY lets a chain of T commands keep
                    // reflecting.
                    boolean smooth = "QqTt".indexOf(previous) >= 0;
                    ctrlX = smooth ? 2 * x - ctrlX : x;
                    ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + t.nextNumber();
                    y = oy + t.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A': {
                    // Radii and rotation are never offset, only the endpoint. Flags are one
                    // character each, so "a5 5 0 1010 10" reads flags 1 and 0 and endpoint offset
                    // (10, 10).
                    float rx = t.nextNumber(), ry = t.nextNumber(), angle = t.nextNumber();
                    boolean largeArc = t.nextFlag(), sweep = t.nextFlag();
                    float x2 = ox + t.nextNumber(), y2 = oy + t.nextNumber();
                    arcTo(path, x, y, x2, y2, rx, ry, angle, largeArc, sweep);
                    x = x2;
                    y = y2;
                    break;
                }
                // Moving the current point to the subpath start makes later relative commands
                // measure from there.
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    // An unknown command letter ends parsing; what was drawn so far stays.
                    return;
            }
            // S and T test previous; an implicit repeat after a moveto records the lineto letter.
            previous = command;
        }
    }

    /** Endpoint arc as cubic segments (SVG implementation notes, F.6). */
    private static void arcTo(Path path, float x1, float y1, float x2, float y2, float rx, float ry,
                              float angle, boolean largeArc, boolean sweep) {
        // The path's current point must be (x1, y1), since each cubicTo starts there. Equal
        // endpoints draw nothing, and a zero radius becomes a straight line.
        if (x1 == x2 && y1 == y2) return;
        if (rx == 0 || ry == 0) {
            path.lineTo(x2, y2);
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        double phi = Math.toRadians(angle % 360);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
        // Rotates half the endpoint difference into the ellipse's unrotated frame.
        double x1p = cos * dx + sin * dy, y1p = -sin * dx + cos * dy;
        double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
        // lambda above 1 means the radii cannot join the endpoints, so both grow by sqrt(lambda).
        // Example: rx = ry = 5 from (0, 0) to (20, 0) gives x1p = -10, lambda = 4, radii 10.
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p;
        double den = rx * rx * y1p * y1p + ry * ry * x1p * x1p;
        // max(0, ...) absorbs small negative rounding; the sign picks which of two centres fits
        // the flags. In the example num is 0, so the centre is (10, 0).
        double coef = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cxp = coef * rx * y1p / ry, cyp = -coef * ry * x1p / rx;
        double cx = cos * cxp - sin * cyp + (x1 + x2) / 2.0, cy = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
        double theta1 = Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx);
        // delta is wrapped to the sweep direction: in the example theta1 is pi and raw delta -pi,
        // which sweep turns into pi.
        double delta = Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx) - theta1;
        if (sweep && delta < 0) delta += 2 * Math.PI;
        else if (!sweep && delta > 0) delta -= 2 * Math.PI;
        // At most a quarter turn per cubic; the example gives two segments.
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2));
        double step = delta / segments;
        // Tangent length of a unit-circle cubic spanning step, about 0.5523 for a quarter turn.
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double t = theta1;
        for (int i = 0; i < segments; i++) {
            double c1 = Math.cos(t), s1 = Math.sin(t), c2 = Math.cos(t + step), s2 = Math.sin(t + step);
            double[] p1 = {c1 - k * s1, s1 + k * c1}, p2 = {c2 + k * s2, s2 - k * c2}, p3 = {c2, s2};
            float[] out = new float[6];
            double[][] points = {p1, p2, p3};
            for (int j = 0; j < 3; j++) {
                // Each unit-circle point is scaled by the radii, rotated by the ellipse angle and
                // moved to the centre.
                double px = rx * points[j][0], py = ry * points[j][1];
                out[2 * j] = (float) (cos * px - sin * py + cx);
                out[2 * j + 1] = (float) (sin * px + cos * py + cy);
            }
            path.cubicTo(out[0], out[1], out[2], out[3], out[4], out[5]);
            t += step;
        }
    }

    /** Numbers, flags and commands of path data (and of number lists). */
    private static final class PathTokens {
        private final String s;
        private int pos;

        PathTokens(String s) {
            this.s = s;
        }

        /**
         * Commas count as whitespace, so "10,20" and "10 20" read alike.
         */
        void skipSeparators() {
            while (pos < s.length() && (Character.isWhitespace(s.charAt(pos)) || s.charAt(pos) == ',')) pos++;
        }

        boolean atEnd() {
            return pos >= s.length();
        }

        /**
         * Needs pos inside the string, so callers test atEnd first. e and E are never commands, as
         * they appear inside exponents.
         */
        boolean atCommand() {
            char c = s.charAt(pos);
            return Character.isLetter(c) && c != 'e' && c != 'E';
        }

        char nextCommand() {
            return s.charAt(pos++);
        }

        boolean hasNumber() {
            skipSeparators();
            return !atEnd() && !atCommand();
        }

        boolean nextFlag() {
            skipSeparators();
            if (atEnd()) return false;
            // Only the character 1 is true; any other single character is false.
            return s.charAt(pos++) == '1';
        }

        float nextNumber() {
            skipSeparators();
            int start = pos;
            // A sign is taken only at the start, so "10-5" reads 10 and then -5; a second dot also
            // ends the number, so "0.5.5" reads 0.5 and .5.
            if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) pos++;
            boolean dot = false;
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (Character.isDigit(c)) {
                    pos++;
                } else if (c == '.' && !dot) {
                    dot = true;
                    pos++;
                } else if ((c == 'e' || c == 'E') && pos + 1 < s.length()) {
                    pos++;
                    if (s.charAt(pos) == '-' || s.charAt(pos) == '+') pos++;
                } else {
                    break;
                }
            }
            // A character that cannot start a number is consumed and 0 returned, so each call
            // advances and parseNumbers cannot stall.
            if (start == pos) {
                pos++;
                return 0;
            }
            try {
                return Float.parseFloat(s.substring(start, pos));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
