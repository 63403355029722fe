package com.dortedex.cce;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortedex.cce.gestures.CCEGestureListener;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;

/**
 * Forwards gestures and tool settings to the static CCEApp engine. Methods with empty bodies do
 * nothing here, so a subclass must override them to react to engine events.
 */
public class CCEActivity extends AppCompatActivity implements TextLayerListener {
    public boolean drawingInProgress = false;
    /**
     * This field is static, so every instance shares the listener last passed to
     * setGestureListener. onImageZoom, onImagePan, onImageRotate, onRulerMove and
     * setEyeDropperDelay dereference it, and they throw NullPointerException if it was never set.
     * enableEngineGestures does not assign it.
     */
    protected static CCEGestureListener currentGestureListener;
    private boolean onPause = false;
    public boolean needRasterizeLayer = false;
    boolean isLongPressedOnSticker = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // CCEApp gets this activity before super.onCreate runs. Each new instance replaces the
        // activity CCEApp held before.
        CCEApp.setActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        onPause = true;
        super.onPause();
        // The engine is paused only after the framework pause has run.
        CCEApp.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The engine resumes only after the framework resume has completed.
        CCEApp.onResume();
    }

    /**
     * One listener serves both click and touch events. CCEApp.engineView must already be set, or
     * these calls fail with a null view.
     */
    private void enableEngineGestures() {
        CCEGestureListener gestureListener = new CCEGestureListener(this);
        CCEApp.engineView.setOnClickListener(gestureListener);
        CCEApp.engineView.setOnTouchListener(gestureListener.touchListener);
    }

    public void initEngineView(GLSurfaceView surfaceView) {
        CCEApp.setEngineView(surfaceView);
        // This call must come after setEngineView, because enableEngineGestures reads
        // CCEApp.engineView.
        enableEngineGestures();
    }

    public void onDraw() {
        CCEApp.draw();
    }

    public void OnTransformToolIsEnable(boolean isHaveDrawing, boolean isEnable,int lastSelectedDrawingLayerIndex,int  layerType){}

    public void OnTransformToolRotate(int rotation){}

    public void OnTransformToolChange(int layerType, boolean isSave){}

    public void OnTransformToolDisable(int layerType, int layerIndex){}

    public void onTransformNoDrawing(boolean isHaveDrawing){}

    public void onTransformDiscard(){}

    public void onPan(float dx, float dy, int state) {
        // The deltas are negated, so the engine receives the opposite of the finger movement. For
        // example, dx 10 and dy -4 arrive as -10 and 4.
        CCEApp.pan(-dx, -dy, state);
    }

    public void onZoom(Point focalPoint, float dr, int state) {
        CCEApp.zoom(focalPoint.x, focalPoint.y, dr, state);
    }

    public void onZoomTransform(Point focalPoint, float dr,float focalTouchX, float focalTouchY, int state) {
        CCEApp.zoomTransform(focalPoint.x, focalPoint.y, dr, focalTouchX,  focalTouchY, state);
    }

    public void onRotate(float angle, float focalPointX, float focalPointY, int state) {
        CCEApp.rotate(angle, focalPointX, focalPointY, state);
    }

    public void onImageZoom(float focusPointX, float focusPointY, float transformPointX, float transformPointY, float imageWidth,float imageSizeX,float imageSizeY,int layerIndex,int moveAction) {
        // The int casts truncate toward zero. For example, 12.9 becomes 12 and -0.7 becomes 0.
        Point currentFocusPoint = new Point((int) focusPointX, (int) focusPointY);
        Point transformFocusPoint = new Point((int) transformPointX, (int) transformPointY);
        currentGestureListener.setImageZooming(currentFocusPoint, transformFocusPoint, imageWidth,imageSizeX,imageSizeY,layerIndex,moveAction);
    }

    public void onImagePan() {
        currentGestureListener.setImagePanning();
    }

    public void onImageRotate(float focusPointX, float focusPointY, int layerType) {
        Point currentFocusPoint = new Point((int) focusPointX, (int) focusPointY);
        currentGestureListener.setImageRotating(currentFocusPoint,layerType);
    }

    /**
     * Engine upcall (CCEApp.onImageRotate); the angle is not used, the focus point and layer type
     * go to the three-argument version.
     */
    public void onImageRotate(float angle, float focusPointX, float focusPointY, int layerType) {
        onImageRotate(focusPointX, focusPointY, layerType);
    }

    /**
     * This delegates to onTextLayerDelete, which is empty here. Override that method rather than
     * this one.
     */
    public void onTextDelete(int layerIndex) { onTextLayerDelete(layerIndex); }

    public void onCameraChange(float rx, float ry, float rz, float tx, float ty, float tz) {
        //NOTE: Unimplemented stub method.
    }

    public void onReferenceImagePan(float x, float y, int actions){
        //NOTE: Unimplemented stub method.
    }

    public void onReferenceImageZoom(float x, float y, float dr, int actions) {
        //NOTE: Unimplemented stub method.
    }

    public void onReferenceImageRotate(float focusPointX, float focusPointY, float angle, int actions) {
        //NOTE: Unimplemented stub method.
    }

    public static void setGestureListener(CCEGestureListener gestureListener) {
        currentGestureListener = gestureListener;
    }


    public void onEngineSurfaceCreated() {
        //NOTE: Unimplemented stub method.
    }

    public void onEngineSurfaceChanged(int width, int height) {
        //NOTE: Unimplemented stub method.
    }

    public void onImageReady(Bitmap bitmap, int layerId) {
        //NOTE: Unimplemented stub method.
    }

    public void onQuickShapeImageReady(Bitmap bitmap) {
        //NOTE: Unimplemented stub method.
    }

    public void onSetBrushPreview(Bitmap previewImage){
        //NOTE: Unimplemented stub method.
    }

    public void onSetReferencePreview(Bitmap previewImage){
        //NOTE: Unimplemented stub method.
    }

    public void onCanvasChange(int state) {
        //NOTE: Unimplemented stub method.
    }

    public void rememberUpdatedLayers(){
        //NOTE: Unimplemented stub method.
    }

    public void onInformUpdatingLayer(int layerIndex){
        //NOTE: Unimplemented stub method.
    }

    public void onLayerHideLayerLockAcknowledge(boolean isHideLayer, boolean isLockLayer){
        //NOTE: Unimplemented stub method.
    }

    public void onLayerHideAcknowledge(){
        //NOTE: Unimplemented stub method.
    }

    public void getEngineActiveLayerType(int activeLayerType, int layerIndex){
        //NOTE: Unimplemented stub method.
    }

    public void getLastSelectedDrawingLayerIndex(int activeLayerType){
        //NOTE: Unimplemented stub method.
    }

    public void onLayerViewUpdate(int layerIndex, int layerType, Bitmap bitmap, ExportTextToolModel textToolModel){
        //NOTE: Unimplemented stub method.
    }

    public void onLayerImageReady(Bitmap bitmap, int layerId) {
        //NOTE: Unimplemented stub method.
    }

    public void onLayerSwap(int currentLayerIndex, int targetLayerIndex) {
        //NOTE: Unimplemented stub method.
    }

    public void onUndoRedo(int eventType, int undoType, int layerIndex, float layerOpacity,int isVisible,int isLock,int isLockAlpha, String layerName, float colorRed, float colorGreen, float colorBlue) {
        //NOTE: Unimplemented stub method.
    }

    public void onFiltersUndoRedo(int filterType, float filterAmount, float featherAmount, float invertAmount){
        //NOTE: Unimplemented stub method.
    }

    public void onUndoRedoGestureListener(int undoType, boolean status){
        //NOTE: Unimplemented stub method.
    }

    public void onColorPaletteViewUpdate(Bitmap bitmap, final boolean isCameraOn) {
        //NOTE: Unimplemented stub method.
    }

    public void flipLayer(float flipDirection, int layerIndex) {
        CCEApp.flipLayer(flipDirection, layerIndex);
    }

    public void colorFillAndInvertLayer(int layerId, boolean isInvert) {
        CCEApp.colorFillAndInvertLayer(layerId, isInvert);
    }

    public void deleteLayer(int layerIndex) {
        CCEApp.deleteLayer(layerIndex);
    }

    public void setLayerOpacity(int opacity, int layerIndex, int state) {
        CCEApp.setLayerOpacity(opacity, layerIndex, state);
    }

    public void addLayer() {
        CCEApp.addLayer();
    }

    public void onCanvasSave() {
        //NOTE: Unimplemented stub method.
    }

    public void onAdjustBrushSizeSeekbar(float brushWidth) {
        //NOTE: Unimplemented stub method.
    }

    public void onAdjustBrushOpacitySeekbar(int opacity) {
        //NOTE: Unimplemented stub method.
    }

    public void onPickColor(float colorRed, float colorGreen, float colorBlue) {
        //NOTE: Unimplemented stub method.
    }

    public void onSingleTapConfirmed(){
        //NOTE: Unimplemented stub method.
    }

    public void onTextClick(){
        //NOTE: Unimplemented stub method.
    }

    public void onSymmetryPhaseChange(float percentage){
        //NOTE: Unimplemented stub method.
    }

    public void removeSymmetricControllers(){
        //NOTE: Unimplemented stub method.
    }

    public void onRulerDisable(){
        //NOTE: Unimplemented stub method.
    }

    public void onRulerMove(boolean use) {
        //NOTE: RulerTool Related
        currentGestureListener.setRulerMoveStatus(use);

    }

    public void onEnableDisableTouch(boolean status){
        //NOTE: Unimplemented stub method.
    }

    public void onCutterToolButtonsEnable(){
        //NOTE: Unimplemented stub method.
    }

    public void setFillBucketTouchPoint(final float x, final float y) {
        //NOTE: Unimplemented stub method.
    }

    public void onActionUpForDrawing() {
        //NOTE: Unimplemented stub method.
    }


    public void onShapeToolSupport(){
        //NOTE: Unimplemented stub method.
    }

    public void onCutterToolUndoRedo(int undoType,int featherAmount){
        //NOTE: Unimplemented stub method.
    }

    /**
     * This is the only place in this class that clears drawingInProgress. Setting it to true
     * happens through the public field.
     */
    public void drawingFinished() {
        drawingInProgress = false;
    }

    public boolean getDrawingStatus() {
        return drawingInProgress;
    }

    public void onGradientColorChange(float colorRed, float colorGreen, float colorBlue){
        //NOTE: Unimplemented stub method.
    }

    public void onChangeBackgroundColor(float colorRed, float colorGreen, float colorBlue){
        //NOTE: Unimplemented stub method.
    }

    public void onDoubleTapConfirmed(){
        //NOTE: Unimplemented stub method.
    }

    public void onEngineColorPickerColorChangeListener(float averageRed,float averageGreen,float averageBlue){
        //NOTE: Unimplemented stub method.
    }


    public void setBrushColor(int color) {
        // Each 0–255 channel is scaled to 0.0–1.0 for the engine. For example, red 128 becomes
        // about 0.502. Alpha is dropped.
        CCEApp.setBrushColor((float) (Color.red(color) / 255.0), (float) (Color.green(color) / 255.0),(float) (Color.blue(color) / 255.0));
    }

    public void setStickerOverlayColor(int color) {
        // This uses the same 0–255 to 0.0–1.0 scaling as setBrushColor, and alpha is ignored as
        // well.
        CCEApp.createStickerOverlay((float) (Color.red(color) / 255.0), (float) (Color.green(color) / 255.0),(float) (Color.blue(color) / 255.0));
    }

    public void setBrushType(int type) {
        CCEApp.setBrushType(type);
    }

    public void setBrushSize(int size) {
        CCEApp.setBrushSize(size);
    }

    public void setBrushOpacity(int opacity){
        CCEApp.setBrushOpacity(opacity);
    }

    @Override
    public void onTextLayerDelete(int index) {
        //NOTE: Unimplemented stub method.
    }

    public void showQuickShapeOptions(){
        //NOTE: Unimplemented stub method.
    }

    public void showThresholdLayout(int threshold){
        //NOTE: Unimplemented stub method.
    }

    public void setCutterMode(boolean enable){
        //NOTE: Unimplemented stub method.
    }

    public void prepareBrushTexture(){
        //NOTE: Unimplemented stub method.
    }

    public void quickshapeNotAvailable(){
        //NOTE: Unimplemented stub method.
    }

    public void addStencil(float x, float y){
        //NOTE: Unimplemented stub method.
    }

    public void setQuickShapeMode(boolean shapeToolEnable){
        //NOTE: Unimplemented stub method.
    }

    public void setQuickShapeModel(){
        //NOTE: Unimplemented stub method.
    }

    public void showCutterControllers(boolean enable){
        //NOTE: Unimplemented stub method.
    }

    public void hideGestureControls(){
        //NOTE: Unimplemented stub method.
    }
    public void addShapeWithString(String svgString){
        //NOTE: Unimplemented stub method.
    }


    /**
     * This default always reports layer type 0 until a subclass overrides it.
     */
    public int getActiveLayerType(){
        //NOTE: Unimplemented stub method.
        return 0;
    }


    /**
     * This default always reports layer 0 until a subclass overrides it.
     */
    public int getActiveLayer(){
        //NOTE: Unimplemented stub method.
        return 0;
    }

    public void alignForCutterMode(boolean enable){
        //NOTE: Unimplemented stub method.
    }

    public void onArtworkReady(Bitmap bitmap, int exportType){
        //NOTE: Unimplemented stub method.
    }

    /**
     * The two flags are stored together, so each call overwrites both.
     */
    public void setRasterizeLayer(boolean needRasterizeLayer,boolean isLongPressedOnSticker){
        this.needRasterizeLayer = needRasterizeLayer;
        this.isLongPressedOnSticker = isLongPressedOnSticker;
    }

    /**
     * type chooses which long-press duration to change, and progress is multiplied by 10. For
     * example, progress 50 sets 500. Any type other than 2, 3 or 6 changes nothing.
     */
    public void setEyeDropperDelay(int progress, int type){
        if (type == GestureControlManager.GestureControlTypes.EYEDROPPER) {

            currentGestureListener.setLONG_PRESS_DURATION(progress * 10);
        } else if (type == GestureControlManager.GestureControlTypes.QUICKSHAPE) {

            currentGestureListener.setLONG_PRESS_DURATION_FOR_QUICKSHAPE(progress * 10);
        }else if (type == GestureControlManager.GestureControlTypes.CLEAR) {
            currentGestureListener.setLONG_PRESS_DURATION_FOR_CLEAR(progress * 10);
        }
    }
}
