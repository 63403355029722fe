/*
 * Turns an SVG, read from a file path or from a string, into an SVGDataModel holding a rendered
 * bitmap flipped upside down and its raw pixel bytes. Each entry point parses the SVG twice: once
 * through a renderer to get pixels, and once as a DOM so XPath queries can turn shape elements
 * into android Path objects. getSVGData and getSVGDataFromString use findSVGPaths for the shapes
 * and then sample each Path at one-unit steps. getStencilSVGData handles paths, polygons, circles
 * and ellipses inline. It paints them into a black mask with holes and into a stencil with one
 * color per path. Instances only wrap a Picture with its bounds and optional limits.
 */
package com.dortedex.cce.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.util.Pair;

import com.dortedex.cce.svg.svgPath.Circle;
import com.dortedex.cce.svg.svgPath.Ellipse;
import com.dortedex.cce.svg.svgPath.Line;
import com.dortedex.cce.svg.svgPath.PolyLine;
import com.dortedex.cce.svg.svgPath.Rect;
import com.dortedex.cce.utils.SVGPathType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CCESVG {

    /**
     * Drawing returned by getPicture and wrapped by createPictureDrawable; set once in the
     * constructor.
     */
    private Picture picture;
    private RectF bounds;
    /**
     * Stays null until setLimits is called, so callers of getLimits must handle null.
     */
    private RectF limits = null;

    /**
     * Package-private, so only code in this package creates instances; both references are stored
     * as given.
     */
    CCESVG(Picture picture, RectF bounds) {
        this.picture = picture;
        this.bounds = bounds;
    }

    /**
     * Loads the SVG at path, renders it to a flipped bitmap and samples every shape found by
     * findSVGPaths; returns null when rendering throws or yields no Picture.
     */
    public static SVGDataModel getSVGData(String path) {

        // Stays null if the file cannot be opened; that error is only printed here.
        FileInputStream file = null;

        try {
            File newFile = new File(path);
            file = new FileInputStream(newFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap currentBitmap = null;

        int width = 0;
        int height = 0;

        try {

            Picture picture = com.dortedex.coloringview.AndroidSVG.SVG.getFromInputStream(file).renderToPicture();
            if(picture == null)
                return null;

            // The model reports the Picture's own size, taken before any flip.
            width = picture.getWidth();
            height = picture.getHeight();

            // Wrapping the Picture lets it be drawn into a bitmap of its intrinsic size; a zero
            // width or height makes createBitmap throw, which the catch below turns into a null
            // result.
            PictureDrawable png = new PictureDrawable(picture);

            // create bitmap
            currentBitmap = Bitmap.createBitmap(
                    png.getIntrinsicWidth(),
                    png.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

            // create canvas
            Canvas canvas = new Canvas(currentBitmap);

            // draw bitmap
            png.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            png.draw(canvas);

        } catch (Exception e) {
            // Any render failure returns null before the DOM pass starts.
            e.printStackTrace();
            return null;
        }

        // Mirroring x about the center and then rotating 180 degrees about the origin nets a
        // vertical flip once createBitmap shifts the mapped bounds back to the origin. For a 100
        // by 50 bitmap, pixel (10,5) goes to (90,5), then (-90,-5), then shifts to (10,45).
        Matrix transformMatrix = new Matrix();
        transformMatrix.postScale(-1,1,currentBitmap.getWidth()/2f,currentBitmap.getHeight()/2f);
        transformMatrix.postRotate(180);

        currentBitmap = Bitmap.createBitmap(currentBitmap, 0,0,currentBitmap.getWidth(),currentBitmap.getHeight(), transformMatrix, true);

        // ARGB_8888 stores 4 bytes per pixel, so a 100 by 50 bitmap gives a 20000-byte array of
        // the flipped pixels.
        ByteBuffer pixelBuffer = ByteBuffer.allocate(currentBitmap.getByteCount());
        currentBitmap.copyPixelsToBuffer(pixelBuffer);
        byte[] imageData = pixelBuffer.array();

        DocumentBuilderFactory factory;
        DocumentBuilder builder = null;

        try {
            // A configuration failure leaves builder null and is only printed.
            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document d = null;

        try {

            // The file is opened again because the renderer already consumed the first stream; a
            // parse error leaves d null and is only printed.
            d = builder.parse(new File(path));

        } catch(IOException | SAXException e) {
            e.printStackTrace();
        }

        XPathFactory xPathFactory = null;
        XPath        xpath = null;
        // expr and svgPathData go into findSVGPaths but stay null here, since Java passes
        // references by value; the Paths come back only through svgPaths.
        XPathExpression expr = null;
        NodeList svgPathData = null;

        xPathFactory = XPathFactory.newInstance();
        xpath = xPathFactory.newXPath();

        ArrayList<Path> svgPaths = new ArrayList<>();

        findSVGPaths(d, xpath,expr, svgPaths, svgPathData);

        // One row per Path in findSVGPaths order, which groups shapes by element type rather than
        // by document order.
        float[][] x = new float[svgPaths.size()][];
        float[][] y = new float[svgPaths.size()][];
        float[] pos = null;
        PathMeasure pathMeasure = null;

        for(int i = 0; i < svgPaths.size(); i++) {
            // Without nextContour calls, PathMeasure covers only each path's first contour, so the
            // length and samples come from that contour alone.
            pathMeasure = new PathMeasure(svgPaths.get(i), false);
            float pathLength = pathMeasure.getLength();
            // Truncation sets the sample count: a length of 12.7 gives 12 samples at distances 0
            // through 11, and a length under 1 gives empty arrays.
            int pointCount = (int) pathLength;

            x[i] = new float[pointCount];
            y[i] = new float[pointCount];
            pos = new float[2];

            Log.e("Main", "PATH " + (i+1) + " -- LENGTH : " + pathLength);

            int index = 0;
            float increment = 0;
            // increment and index advance together and stay numerically equal, so both conditions
            // end the loop at the same step.
            while(increment < pointCount && index < pointCount) {

                // Distances stay below the contour length, and tangents are not needed, hence the
                // null.
                pathMeasure.getPosTan(increment, pos, null);

                x[i][index] = pos[0];
                y[i][index] = pos[1];

                Log.e("Main", "x = " + x[i][index] + ", y = " + y[i][index]);

                increment += 1.0f;
                index++;
            }
        }

        // Only the sample arrays fill the last two slots; the fifth argument is null.
        return new SVGDataModel(width, height, currentBitmap, imageData, null, x, y);
    }

    /**
     * Same pipeline as getSVGData but from SVG text in memory; the flip, byte layout and sampling
     * work the same way.
     */
    public static SVGDataModel getSVGDataFromString(String svgContent) {

        // getBytes uses the platform default charset; the DOM parse below builds a fresh stream
        // because the renderer consumes this one.
        ByteArrayInputStream file = new ByteArrayInputStream(svgContent.getBytes());

        Bitmap currentBitmap = null;

        int width = 0;
        int height = 0;

        try {

            Picture picture = com.dortedex.coloringview.AndroidSVG.SVG.getFromInputStream(file).renderToPicture();
            if(picture == null)
                return null;

            width = picture.getWidth();
            height = picture.getHeight();

            PictureDrawable png = new PictureDrawable(picture);

            // create bitmap
            currentBitmap = Bitmap.createBitmap(
                    png.getIntrinsicWidth(),
                    png.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

            // create canvas
            Canvas canvas = new Canvas(currentBitmap);

            // draw bitmap
            png.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            png.draw(canvas);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Matrix transformMatrix = new Matrix();
        transformMatrix.postScale(-1,1,currentBitmap.getWidth()/2f,currentBitmap.getHeight()/2f);
        transformMatrix.postRotate(180);

        currentBitmap = Bitmap.createBitmap(currentBitmap, 0,0,currentBitmap.getWidth(),currentBitmap.getHeight(), transformMatrix, true);

        ByteBuffer pixelBuffer = ByteBuffer.allocate(currentBitmap.getByteCount());
        currentBitmap.copyPixelsToBuffer(pixelBuffer);
        byte[] imageData = pixelBuffer.array();

        DocumentBuilderFactory factory;
        DocumentBuilder builder = null;

        try {
            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document d = null;

        try {

            d = builder.parse(new ByteArrayInputStream(svgContent.getBytes()));

        } catch(IOException | SAXException e) {
            e.printStackTrace();
        }

        XPathFactory xPathFactory = null;
        XPath        xpath = null;
        XPathExpression expr = null;
        NodeList svgPathData = null;

        xPathFactory = XPathFactory.newInstance();
        xpath = xPathFactory.newXPath();

        ArrayList<Path> svgPaths = new ArrayList<>();

        findSVGPaths(d, xpath,expr, svgPaths, svgPathData);

        float[][] x = new float[svgPaths.size()][];
        float[][] y = new float[svgPaths.size()][];
        float[] pos = null;
        PathMeasure pathMeasure = null;

        for(int i = 0; i < svgPaths.size(); i++) {
            pathMeasure = new PathMeasure(svgPaths.get(i), false);
            float pathLength = pathMeasure.getLength();
            // Same truncation as in getSVGData: a length of 3.9 yields samples at 0, 1 and 2.
            int pointCount = (int) pathLength;

            x[i] = new float[pointCount];
            y[i] = new float[pointCount];
            pos = new float[2];

            Log.e("Main", "PATH " + (i+1) + " -- LENGTH : " + pathLength);

            int index = 0;
            float increment = 0;
            while(increment < pointCount && index < pointCount) {

                pathMeasure.getPosTan(increment, pos, null);

                x[i][index] = pos[0];
                y[i][index] = pos[1];

                Log.e("Main", "x = " + x[i][index] + ", y = " + y[i][index]);

                increment += 1.0f;
                index++;
            }
        }

        return new SVGDataModel(width, height, currentBitmap, imageData, null, x, y);
    }

    /**
     * Builds a stencil model: a black mask with transparent holes where shapes lie, flipped like
     * the other outputs, plus an unflipped bitmap that fills each shape with its own random opaque
     * color. Only path, polygon, circle and ellipse elements take part here.
     */
    public static SVGDataModel getStencilSVGData(String path, Context context) {

        FileInputStream file = null;

        try {
            File newFile = new File(path);
            file = new FileInputStream(newFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        CCESVG svgImage = null;
        int width = 0;
        int height = 0;
        try {
            // Size comes from the Picture CCESVGParser builds; any exception there, including one
            // from a null result, returns null.
            svgImage = CCESVGParser.getSVGFromInputStream(file);
            Picture picture = svgImage.getPicture();
            width = picture.getWidth();
            height = picture.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Matrix transformMatrix = new Matrix();
        // The pivot uses the Picture size because the mask created below has exactly that size;
        // the matrix is applied only after all drawing.
        transformMatrix.postScale(-1,1,width/2f,height/2f);
        transformMatrix.postRotate(180);

        DocumentBuilderFactory factory;
        DocumentBuilder builder = null;

        try {
            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document d = null;

        try {
            // This asset must open before the file is parsed; an IOException here skips the parse
            // and leaves d null.
            context.getAssets().open("svg/Number1.svg").close();

            d = builder.parse(new File(path));

        } catch(IOException | SAXException e) {
            e.printStackTrace();
        }

        XPathFactory xPathFactory = null;
        XPath        xpath = null;
        XPathExpression pathExpr = null;
        XPathExpression polygonExpr = null;
        XPathExpression circleExpr = null;
        XPathExpression ellipseExpr = null;
        NodeList svgPathData = null;
        NodeList polygonPoints = null;
        NodeList circles = null;
        NodeList ellipses = null;

        xPathFactory = XPathFactory.newInstance();
        xpath = xPathFactory.newXPath();

        try {
            // The attribute queries return the d and points strings directly, while circle and
            // ellipse return elements whose attributes are read below.
            pathExpr = xpath.compile("//path/@d");
            polygonExpr = xpath.compile("//polygon/@points");
            circleExpr = xpath.compile("//circle");
            ellipseExpr = xpath.compile("//ellipse");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            svgPathData = (NodeList) pathExpr.evaluate(d, XPathConstants.NODESET);
            polygonPoints = (NodeList) polygonExpr.evaluate(d, XPathConstants.NODESET);
            circles = (NodeList) circleExpr.evaluate(d, XPathConstants.NODESET);
            ellipses = (NodeList) ellipseExpr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        ArrayList<Path> svgPaths = new ArrayList<>();

        for(int i = 0; i < svgPathData.getLength(); i++) {
            String pathString = svgPathData.item(i).getNodeValue();

            com.dortedex.cce.svg.svgPath.Path path1 = new com.dortedex.cce.svg.svgPath.Path(pathString);
            Path p = CCESVGParser.parsePath(path1, SVGPathType.PATH);

            svgPaths.add(p);
        }

        for(int i = 0; i < polygonPoints.getLength(); i++) {
            // Prefixing a move and appending a close turns a points list into path data, so 10,20
            // 30,40 50,60 becomes M10,20 30,40 50,60z, closing back to the first point.
            String pathString = "M" + polygonPoints.item(i).getNodeValue() + "z";

            com.dortedex.cce.svg.svgPath.Path polygonPath1 = new com.dortedex.cce.svg.svgPath.Path(pathString);
            Path p = CCESVGParser.parsePath(polygonPath1, SVGPathType.PATH);

            svgPaths.add(p);
        }

        for(int i = 0; i < circles.getLength(); i++) {
            Node node = circles.item(i);
            // The XPath //circle selects only elements, so each node passes this check before the
            // cast.
            if(node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) node;
                float cx =  Float.parseFloat(element.getAttribute("cx"));
                float cy =  Float.parseFloat(element.getAttribute("cy"));
                float r =  Float.parseFloat(element.getAttribute("r"));

                Path p = new Path();
                p.addCircle(cx,cy,r, Path.Direction.CW);
                svgPaths.add(p);
            }
        }

        for(int i = 0; i < ellipses.getLength(); i++) {
            Node node = ellipses.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) node;
                float cx =  Float.parseFloat(element.getAttribute("cx"));
                float cy =  Float.parseFloat(element.getAttribute("cy"));
                float rx =  Float.parseFloat(element.getAttribute("rx"));
                // the ellipse spans rx horizontally and ry vertically
                float ry =  Float.parseFloat(element.getAttribute("ry"));

                Path p = new Path();
                // The oval's box is the center plus and minus each radius: cx 50, cy 40, rx 20, ry
                // 10 gives left 30, top 30, right 70, bottom 50.
                p.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                svgPaths.add(p);
            }
        }

        // Fill style paints shape interiors in the stencil rather than outlines.
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        // CLEAR mode writes zero into every covered pixel whatever the paint color, so each shape
        // punches a fully transparent hole in the black mask.
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);


        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Starting fully opaque black keeps everything outside the shapes black once the holes are
        // cut.
        mutableBitmap.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(mutableBitmap);

        // A new ARGB_8888 bitmap starts with all pixels zero, so areas outside every shape stay
        // transparent in the stencil.
        Bitmap stencilMapB = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas stencilMap = new Canvas(stencilMapB);

        ArrayList<Pair<Integer,Integer>> uniquePaths = new ArrayList<>();

        // Drawing order matters: where shapes overlap, the later path's color wins in the stencil,
        // yet uniquePaths still lists both.
        for(int i = 0; i < svgPaths.size(); i++) {
            int color = getRandomColor();
            linePaint.setColor(color);

            // Pairs each path's index in svgPaths with its stencil color, so a color read from the
            // stencil can be matched back to a Path.
            uniquePaths.add(new Pair<>(i,color));

            stencilMap.drawPath(svgPaths.get(i), linePaint);
            canvas.drawPath(svgPaths.get(i), paint);
        }

        // Only the mask is flipped; stencilMapB and the stored svgPaths keep the SVG's own
        // orientation.
        mutableBitmap = Bitmap.createBitmap(mutableBitmap, 0,0,mutableBitmap.getWidth(),mutableBitmap.getHeight(), transformMatrix, true);

        ByteBuffer pixelBuffer = ByteBuffer.allocate(mutableBitmap.getByteCount());
        mutableBitmap.copyPixelsToBuffer(pixelBuffer);
        byte[] imageData = pixelBuffer.array();

        // No sample arrays here; the stencil, colors and paths are attached through setters
        // instead.
        SVGDataModel svgDataModel = new SVGDataModel(width, height, mutableBitmap, imageData, null, null, null);
        svgDataModel.setStencilBitmap(stencilMapB);
        svgDataModel.setUniquePaths(uniquePaths);
        svgDataModel.setSvgPaths(svgPaths);

        return svgDataModel;
    }

    /**
     * Compiles one XPath per element type, evaluates it on d, and appends one android Path per
     * match to list in the fixed order path, line, rect, circle, ellipse, polyline, polygon. expr
     * and svgP serve only as local scratch, so their values on entry are ignored and callers see
     * nothing through them.
     */
    public static void findSVGPaths(Document d, XPath xpath, XPathExpression expr, ArrayList<Path> list, NodeList svgP) {

        ArrayList<Path> svgPaths = list;

        NodeList svgPathData = svgP;
        NodeList lines = null;
        NodeList rects = null;
        NodeList circles = null;
        NodeList ellipses = null;
        NodeList polylines = null;
        NodeList polygons = null;

        try {
            expr = xpath.compile("//path/@d");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            svgPathData = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        // A null node list from a failed evaluation just skips that element type.
        if(svgPathData != null) {
            for(int i = 0; i < svgPathData.getLength(); i++) {
                String pathString = svgPathData.item(i).getNodeValue();

                com.dortedex.cce.svg.svgPath.Path path1 = new com.dortedex.cce.svg.svgPath.Path(pathString);
                Path p = CCESVGParser.parsePath(path1, SVGPathType.PATH);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//line");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            lines = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(lines != null) {
            for(int i = 0; i < lines.getLength(); i++) {
                float x1 = 0.0f;
                float y1 = 0.0f;
                float x2 = 0.0f;
                float y2 = 0.0f;

                // If an attribute is missing, getNamedItem returns null and getNodeValue throws
                // NullPointerException; a value such as 10px makes parseFloat throw. Neither is
                // caught here.
                x1 = Float.parseFloat(lines.item(i).getAttributes().getNamedItem("x1").getNodeValue());
                y1 = Float.parseFloat(lines.item(i).getAttributes().getNamedItem("y1").getNodeValue());
                x2 = Float.parseFloat(lines.item(i).getAttributes().getNamedItem("x2").getNodeValue());
                y2 = Float.parseFloat(lines.item(i).getAttributes().getNamedItem("y2").getNodeValue());

                Line line = new Line(x1, y1, x2, y2);
                Path p = CCESVGParser.parsePath(line, SVGPathType.LINE);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//rect");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            rects = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(rects != null) {
            for(int i = 0; i < rects.getLength(); i++) {
                float x = 0.0f;
                float y = 0.0f;
                float width = 0.0f;
                float height = 0.0f;

                // All four of x, y, width and height must be present; no other rect attributes are
                // read.
                x = Float.parseFloat(rects.item(i).getAttributes().getNamedItem("x").getNodeValue());
                y = Float.parseFloat(rects.item(i).getAttributes().getNamedItem("y").getNodeValue());
                width = Float.parseFloat(rects.item(i).getAttributes().getNamedItem("width").getNodeValue());
                height = Float.parseFloat(rects.item(i).getAttributes().getNamedItem("height").getNodeValue());

                Rect rect = new Rect(x, y, width, height);
                Path p = CCESVGParser.parsePath(rect, SVGPathType.RECT);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//circle");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            circles = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(circles != null) {
            for(int i = 0; i < circles.getLength(); i++) {
                float cx = 0.0f;
                float cy = 0.0f;
                float r = 0.0f;

                cx = Float.parseFloat(circles.item(i).getAttributes().getNamedItem("cx").getNodeValue());
                cy = Float.parseFloat(circles.item(i).getAttributes().getNamedItem("cy").getNodeValue());
                r = Float.parseFloat(circles.item(i).getAttributes().getNamedItem("r").getNodeValue());

                Circle circle = new Circle(cx, cy, r);
                Path p = CCESVGParser.parsePath(circle, SVGPathType.CIRCLE);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//ellipse");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            ellipses = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(ellipses != null) {
            for(int i = 0; i < ellipses.getLength(); i++) {
                float cx = 0.0f;
                float cy = 0.0f;
                float rx = 0.0f;
                float ry = 0.0f;

                cx = Float.parseFloat(ellipses.item(i).getAttributes().getNamedItem("cx").getNodeValue());
                cy = Float.parseFloat(ellipses.item(i).getAttributes().getNamedItem("cy").getNodeValue());
                rx = Float.parseFloat(ellipses.item(i).getAttributes().getNamedItem("rx").getNodeValue());
                ry = Float.parseFloat(ellipses.item(i).getAttributes().getNamedItem("ry").getNodeValue());

                Ellipse ellipse = new Ellipse(cx, cy, rx, ry);
                Path p = CCESVGParser.parsePath(ellipse, SVGPathType.ELLIPSE);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//polyline");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            polylines = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(polylines != null) {
            for(int i = 0; i < polylines.getLength(); i++) {

                String points = polylines.item(i).getAttributes().getNamedItem("points").getNodeValue();
                // Splits on any run of commas and whitespace, so 10,20 30,40 gives the four
                // strings 10, 20, 30 and 40; a leading space yields an empty first string.
                String[] pts = points.split("[,\\s]+");

                PolyLine polyLine = new PolyLine(pts);
                Path p = CCESVGParser.parsePath(polyLine, SVGPathType.POLYLINE);

                svgPaths.add(p);
            }
        }

        try {
            expr = xpath.compile("//polygon");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        try {
            polygons = (NodeList) expr.evaluate(d, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        if(polygons != null) {
            for(int i = 0; i < polygons.getLength(); i++) {

                String points = polygons.item(i).getAttributes().getNamedItem("points").getNodeValue();
                String[] pts = points.split("[,\\s]+");

                // Polygons reuse the PolyLine data; only the POLYGON type passed to parsePath sets
                // them apart.
                PolyLine polyLine = new PolyLine(pts);
                Path p = CCESVGParser.parsePath(polyLine, SVGPathType.POLYGON);

                svgPaths.add(p);
            }
        }

        // The count is the full list size, including any Paths the caller added beforehand.
        Log.e("CCESVGParser", "NUMBER OF SVG PATHS : " + svgPaths.size());

    }

    /**
     * Returns a new bitmap the size of src in which each pixel exactly equal to opaque black is
     * kept and every other pixel becomes 0, fully transparent. So 0xFF000000 stays, while
     * 0xFF010000 or a semitransparent black becomes 0.
     */
    public static Bitmap makeTransparent(Bitmap src, int color) {

        int width =  src.getWidth();
        int height = src.getHeight();
        Bitmap myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] allpixels = new int [myBitmap.getHeight()*myBitmap.getWidth()];
        // The new bitmap's dimensions equal src's, so this stride and region cover src exactly.
        src.getPixels(allpixels, 0, myBitmap.getWidth(), 0, 0, myBitmap.getWidth(), myBitmap.getHeight());
        myBitmap.setPixels(allpixels, 0, width, 0, 0, width, height);

        for(int i =0; i<myBitmap.getHeight()*myBitmap.getWidth();i++){
            // Color.alpha(Color.TRANSPARENT) is 0, so the replacement pixel is 0 in every channel.
            if(allpixels[i]!=Color.BLACK)
                allpixels[i] = Color.alpha(Color.TRANSPARENT);
        }

        // Writes the filtered array over the unfiltered copy made above.
        myBitmap.setPixels(allpixels, 0, myBitmap.getWidth(), 0, 0, myBitmap.getWidth(), myBitmap.getHeight());

        return myBitmap;
    }

    /**
     * Each channel is uniform over 0 to 255 inclusive, since nextInt(256) gives 0 to 255 and MIN
     * adds nothing. Color.rgb sets alpha to 255, so the color is always opaque and fully covers
     * the stencil pixels it paints.
     */
    public static int getRandomColor() {

        int MIN = 0;
        int MAX = 255;

        Random random = new Random();
        int r = random.nextInt((MAX - MIN) + 1) + MIN;
        int g = random.nextInt((MAX - MIN) + 1) + MIN;
        int b = random.nextInt((MAX - MIN) + 1) + MIN;

        return Color.rgb(r, g, b);
    }

    /**
     * Each call wraps the same Picture in a new drawable.
     */
    public PictureDrawable createPictureDrawable() {
        return new PictureDrawable(this.picture);
    }

    public Picture getPicture()
    {
        return this.picture;
    }

    public RectF getBounds()
    {
        return this.bounds;
    }

    public RectF getLimits()
    {
        return this.limits;
    }

    /**
     * Package-private, so only this package can set the limits getLimits returns.
     */
    void setLimits(RectF newLimits)
    {
        this.limits = newLimits;
    }
}
