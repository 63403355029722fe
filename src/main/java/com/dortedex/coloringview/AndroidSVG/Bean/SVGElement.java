/*
 * Bundles what one drawable shape needs: its id, a Path with a Region and Rect, fill, stroke and
 * default Paint objects, two color lists, a TouchPoint and an int undo level. Every member is a
 * plain getter or setter and nothing here derives one field from another, so the path, region and
 * rect stay consistent only if callers set them together.
 */
package com.dortedex.coloringview.AndroidSVG.Bean;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.List;

public class SVGElement {
    private String svgID;
    private int undoLevel;
    private Path svgPath;
    private Region svgRegion;
    private Rect svgRect;
    private Paint svgFillPaint;
    private Paint svgStrokePaint;
    private Paint svgDefaultPaint;
    private List<Integer> colorArrayList;
    private List<Integer> defaultColorArrayList;
    private TouchPoint touchPoint;

    /**
     * Only the fill paint is duplicated into a new Paint, so the copy can change its fill without
     * touching ref. The path, region, rect, stroke and default paints, both color lists and the
     * touch point stay shared with ref, so changing any of them through either object affects
     * both. The id and undo level are copied as values.
     */
    public SVGElement(SVGElement ref){
        this.svgID=ref.svgID;
        this.undoLevel=ref.undoLevel;
        this.svgPath=ref.svgPath;
        this.svgRegion=ref.svgRegion;
        this.svgRect=ref.svgRect;
        this.svgFillPaint=new Paint(ref.svgFillPaint);
        this.svgStrokePaint=ref.svgStrokePaint;
        this.svgDefaultPaint=ref.svgDefaultPaint;
        this.colorArrayList=ref.colorArrayList;
        this.defaultColorArrayList=ref.defaultColorArrayList;
        this.touchPoint=ref.touchPoint;
    }

    /**
     * Leaves every reference null and undoLevel at 0, so each getter returns null until its setter
     * has run.
     */
    public SVGElement() {
    }

    public String getSvgID() {
        return svgID;
    }

    public void setSvgID(String svgID) {
        this.svgID = svgID;
    }

    public int getUndoLevel() {
        return undoLevel;
    }

    public void setUndoLevel(int undoLevel) {
        this.undoLevel = undoLevel;
    }

    public Path getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(Path svgPath) {
        this.svgPath = svgPath;
    }

    public Region getSvgRegion() {
        return svgRegion;
    }

    public void setSvgRegion(Region svgRegion) {
        this.svgRegion = svgRegion;
    }

    public Rect getSvgRect() {
        return svgRect;
    }

    public void setSvgRect(Rect svgRect) {
        this.svgRect = svgRect;
    }

    public Paint getSvgFillPaint() {
        return svgFillPaint;
    }

    public void setSvgFillPaint(Paint svgFillPaint) {
        this.svgFillPaint = svgFillPaint;
    }

    public Paint getSvgStrokePaint() {
        return svgStrokePaint;
    }

    public void setSvgStrokePaint(Paint svgStrokePaint) {
        this.svgStrokePaint = svgStrokePaint;
    }

    public Paint getSvgDefaultPaint() {
        return svgDefaultPaint;
    }

    public void setSvgDefaultPaint(Paint svgDefaultPaint) {
        this.svgDefaultPaint = svgDefaultPaint;
    }

    public List<Integer> getColorArrayList() {
        return colorArrayList;
    }

    public void setColorArrayList(List<Integer> colorArrayList) {
        this.colorArrayList = colorArrayList;
    }

    public List<Integer> getDefaultColorArrayList() {
        return defaultColorArrayList;
    }

    public void setDefaultColorArrayList(List<Integer> defaultColorArrayList) {
        this.defaultColorArrayList = defaultColorArrayList;
    }

    public TouchPoint getTouchPoint() {
        return touchPoint;
    }

    public void setTouchPoint(TouchPoint touchPoint) {
        this.touchPoint = touchPoint;
    }
}
