/*
 * Bridges the Java UI and a native drawing engine drawn in a GLSurfaceView. Nearly every public
 * setter wraps a private native call in a Runnable and queues it with engineView.queueEvent, so
 * engine work runs on the GL thread in the order it was requested. setActivity and setEngineView
 * must run first: callbacks go to currentActivity, and most senders silently do nothing while
 * engineView is null. The static on* and nGet* methods forward engine events to the activity,
 * listeners, TimeLapse or PsdWriter, and several of them turn raw RGBA buffers into vertically
 * flipped Bitmaps. Fields such as the fill-bucket touch point, undo/redo results, active layer
 * type and ruler angle are written on the GL thread and read by getters on any thread, so a read
 * made right after queueing still sees the earlier value.
 */
package com.dortedex.cce;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.util.Pair;

import com.dortedex.cce.colorpalette.ColorPaletteManager;
import com.dortedex.cce.drawingGuide.GuideAttribListener;
import com.dortedex.cce.drawingGuide.GuideAttribNextClickedListener;
import com.dortedex.cce.drawingGuide.GuideChangeListener;
import com.dortedex.cce.gesturecontrol.GestureControlData;
import com.dortedex.cce.psd.PsdWriter;
import com.dortedex.cce.svg.SVGDataModel;
import com.dortedex.cce.timelapse.TimeLapse;
import com.dortedex.cce.utils.BrushTextureData;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushPreviewUpdateCallback;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class CCEApp {
    /**
     * GL view whose queueEvent carries engine calls onto the render thread. While it is null, the
     * guarded senders drop their work without error. exportArtwork, getQuickShapeBitMap,
     * createQuickShapeLineTexture, setFillBrushPattern, the PSD export methods and
     * addPaletteFromImage use it without a check, so setEngineView has to run before any of them
     * is called.
     */
    public static GLSurfaceView engineView;
    /**
     * A 10×3 downscale of the last bitmap given to addBitmap. onColorPaletteViewUpdate reads all
     * 30 of its pixels when the camera palette is on, so addBitmap must have run before such an
     * update arrives.
     */
    public static Bitmap referenceImage;
    private static long lastExportTime = 0;
    private static final long MIN_INTERVAL = 300;
    private static boolean[] isBrushCreated = new boolean[11];
    /**
     * viewWidth and viewHeight come from onSurfaceChanged and size the view-sized readbacks in
     * exportPixels, addDuplicateDrawingLayer and onLayerViewUpdate. canvasWidth and canvasHeight
     * come from initialize and size the artwork, image-layer, quick-shape and gradient buffers.
     */
    public static int viewWidth;
    public static int viewHeight;
    public static int canvasWidth;
    public static int canvasHeight;
    /**
     * Receiver for the engine-to-UI callbacks. None of its uses check for null, so setActivity
     * must precede surface creation and any callback from the engine.
     */
    private static CCEActivity currentActivity;
    private static Dictionary<Integer, String> shapeStrings = new Hashtable<Integer, String>();
    private static GuideChangeListener guideChangeListener;
    private static GuideAttribListener guideAttribListener;
    private static GuideAttribNextClickedListener guideAttribNextClickedListener;
    private static boolean isAlreadyFill;
    /**
     * Last frame readback taken by longPressed on a touch end, already flipped upright. Calls made
     * with isTouchEnded false sample this same bitmap, so a touch-end call has to come first.
     */
    public static Bitmap image;
    /**
     * Point where the last touch ended while the fill bucket was on. touchEnded writes it on the
     * GL thread, and getLastTouch reads it. Both coordinates stay 0.0 until the first such touch.
     */
    private static float lastTouchX;
    private static float lastTouchY;
    /**
     * Scratch float that getThreshold stores the native threshold in before it casts the value
     * back to int.
     */
    private static float thres = 0f;
    /**
     * Java-only quick-shape flags with plain getters and setters. quickShapeMode also decides what
     * onQuickshapeEnable does, and editEnable either flips isQuickShapeEdit or sets it.
     */
    private static boolean isQuickShapeEnabled = false;
    private static boolean isQuickShapeEdit=false;
    private static boolean quickShapeMode = false;
    private static boolean isQuickshapeTapGesture = false;
    private static int pathId = 0;
    /**
     * Last threshold sent through setThresHold, written on the GL thread. getThreshold does not
     * read it and asks the engine instead.
     */
    private static int threshold = 0;
    /**
     * Preview size recorded from the first openCustomBrushPreview call with a positive width. It
     * stays 480×480 until then, and customBrushPreviewDimensionsSet stops later calls from
     * changing it.
     */
    private static int customBrushPreviewWidth = 480;
    private static int customBrushPreviewHeight = 480;
    private static boolean customBrushPreviewDimensionsSet = false;
    /**
     * Manager singletons are fetched once at class load. The gradient manager mirrors each
     * gradient setting sent to the engine and renders the gradient texture. The gesture manager
     * holds gesture-control settings, TimeLapse collects frames, PsdWriter assembles PSD exports
     * and ColorPaletteManager keeps palette and camera state.
     */
    private static GradientFillBucketManager gradientFillBucketManager = GradientFillBucketManager.getInstance();

    private static GestureControlManager gestureControlManager = GestureControlManager.getInstance();

    private static TimeLapse timeLapse = TimeLapse.getInstance();
    private static SVGDataModel svgDataModel = null;
    private static boolean isIdeaModeEnable = false;
    private static PsdWriter psdWriter = PsdWriter.getInstance();
    private static ColorPaletteManager colorPaletteManager = ColorPaletteManager.getInstance();


    /**
     * Set on the GL thread just before nDestroyEngine and cleared by onSurfaceCreated. While it is
     * true, draw() queues nothing.
     */
    private static boolean engineResourcesReleased = false;
    /**
     * Results of the latest nUndo and nRedo. undo and redo clear them on the caller thread, and
     * the GL thread sets them once the queued call has run. Until then getUndoStatus and
     * getRedoStatus report false.
     */
    private static boolean undoHappened = false;
    private static boolean redoHappened = false;

    public static void setActivity(CCEActivity activity) {
        currentActivity = activity;
    }

    public static void setEngineView(GLSurfaceView view) {
        engineView = view;
    }

    /**
     * Notifies the activity first, then clears the released flag, so draw() can queue frames again
     * after an earlier destroyEngine.
     */
    public static void onSurfaceCreated() {
        currentActivity.onEngineSurfaceCreated();
        engineResourcesReleased = false;
    }

    /**
     * Stores the surface size before notifying the activity. The activity's handler, and later
     * readbacks that size bitmaps by viewWidth and viewHeight, therefore already see the new size.
     */
    public static void onSurfaceChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        currentActivity.onEngineSurfaceChanged(width, height);
    }

    public static void onDrawFrame() {
        currentActivity.onDraw();
    }

    /**
     * onPause and onResume forward the host lifecycle to the GL view; engineView must be set
     * before either is called.
     */
    public static void onPause() {
        engineView.onPause();
    }

    public static void onResume() {
        engineView.onResume();
    }

    public static void setGuideChangeListener(GuideChangeListener gcListener) {
        guideChangeListener = gcListener;
    }

    public static void setGuideAttribListener(GuideAttribListener gaListener) {
        guideAttribListener = gaListener;
    }

    public static void setGuideAttribNextClickedListener(GuideAttribNextClickedListener
                                                                 ganListener) {
        guideAttribNextClickedListener = ganListener;
    }

    // Native
    private static native void nInitialize(
            int viewWidth,
            int viewHeight,
            int canvasWidth,
            int canvasHeight,
            float bitmapWidth,
            float bitmapHeight,
            int deskID,
            boolean isTab,
            int pixelDensity
    );

    /**
     * Stores the canvas size, desk id and tab flag on the caller thread and derives the
     * reference-preview size. It then queues nInitialize with every argument. When engineView is
     * null, only the Java fields change and the engine is never initialised.
     */
    public static void initialize(int viewWidth,
                                  int viewHeight,
                                  int canvasWidth,
                                  int canvasHeight,
                                  float bitmapWidth,
                                  float bitmapHeight,
                                  int deskID,
                                  boolean isTab,
                                  final int densityDpi) {
        CCEApp.canvasWidth = canvasWidth;
        CCEApp.canvasHeight = canvasHeight;
        deskID_ = deskID;
        isThisTab = isTab;
         // Scales a 320-unit square by densityDpi/160, multiplying before the integer divide. A
         // densityDpi of 480 gives 320*480/160 = 960 pixels, and 420 gives 134400/160 = 840.
         // onSetReferencePreview later overwrites both sides with the size the engine reports.
         imageReferencePreviewHeight=imageReferencePreviewWidth=320*densityDpi/160;


        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nInitialize(viewWidth, viewHeight, canvasWidth, canvasHeight, bitmapWidth, bitmapHeight, deskID, isTab,densityDpi);
                }
            });
        }


    }

    /**
     * Copies the bitmap's pixels into a heap array sized exactly getByteCount, keeping the
     * bitmap's own pixel format and top-down row order. It then hands that array to the overload
     * below, which queues the upload.
     */
    public static void prepareBrushTexture(Bitmap textureBitmap) {
        final ByteBuffer buffer = ByteBuffer.allocate(textureBitmap.getByteCount());
        textureBitmap.copyPixelsToBuffer(buffer);
        prepareBrushTexture(buffer.array(), textureBitmap.getWidth(), textureBitmap.getHeight());
    }

    private static native void nPrepareBrushTexture(byte[] brushTextureArray,
                                                    int bitmapWidth,
                                                    int bitmapHeight);

    /**
     * The runnable captures the caller's array reference and nothing here copies it. Any change
     * made to the array before the GL thread runs nPrepareBrushTexture is therefore what the
     * engine receives.
     */
    public static void prepareBrushTexture(final byte[] brushTextureArray,
                                           final int bitmapWidth,
                                           final int bitmapHeight) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPrepareBrushTexture(brushTextureArray, bitmapWidth, bitmapHeight);
                }
            });
        }
    }

    /**
     * Pass-throughs to the activity and the gesture manager; they run on the caller's thread and
     * touch no engine state.
     */
    public static void setEyeDropperDelay(int longPressDelay, int type) {
        currentActivity.setEyeDropperDelay(longPressDelay, type);
    }

    public static boolean getGestureControl(int index, int type) {
        return gestureControlManager.getGestureControl(index, type);
    }

    public static void resetDelay(int type) {
        gestureControlManager.resetDelay(type);
    }

    /**
     * Only brush type 3 yields a texture. The test_pattern1 drawable is decoded on the caller
     * thread, mirrored top-to-bottom about its centre and packed with its size into a
     * BrushTextureData. Every other type returns null, so setBrushType sends no texture for it.
     */
    private static BrushTextureData createBrushTexture(int brushType) {

        Bitmap textureBitmap = null;

        switch (brushType) {
            case 3: {
                Bitmap original = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.test_pattern1);

                Matrix matrixHorizontal = new Matrix();
                // postScale(1, -1) around the centre reverses rows only. With a 64-pixel-high
                // image the pivot is 32, so row 0 lands on row 63 while columns and the overall
                // size stay the same.
                matrixHorizontal.postScale(1f, -1f, original.getWidth() / 2.0f, original.getHeight() / 2.0f);

                textureBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                        original.getHeight(), matrixHorizontal, true);

                break;
            }

            default:
                break;
        }

        if (textureBitmap != null) {
            final ByteBuffer buffer = ByteBuffer.allocate(textureBitmap.getByteCount());
            textureBitmap.copyPixelsToBuffer(buffer);

            return new BrushTextureData(buffer.array(), textureBitmap.getWidth(), textureBitmap.getHeight());
        }

        return null;
    }

    /**
     * Type 1 maps to the cursor drawable, type 3 to neon_brush, and every other type to null.
     * Unlike createBrushTexture, these masks keep the orientation they were decoded with.
     */
    private static BrushTextureData createBrushMask(int brushType) {

        Bitmap textureBitmap = null;

        switch (brushType) {
            case 1: {
                textureBitmap = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.cursor);
                break;
            }

            case 3: {
                textureBitmap = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.neon_brush);
                break;
            }

            default:
                break;
        }

        if (textureBitmap != null) {
            final ByteBuffer buffer = ByteBuffer.allocate(textureBitmap.getByteCount());
            textureBitmap.copyPixelsToBuffer(buffer);

            return new BrushTextureData(buffer.array(), textureBitmap.getWidth(), textureBitmap.getHeight());
        }

        return null;
    }

    /**
     * Decodes highlighter_brush into raw pixels for the cutter controls. setSymmerticMode uses the
     * same pixels for the symmetry controller texture. It returns null only when decoding gives no
     * bitmap.
     */
    private static BrushTextureData createCutterControllerTexture() {

        Bitmap textureBitmap = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.highlighter_brush);

        if (textureBitmap != null) {
            final ByteBuffer buffer = ByteBuffer.allocate(textureBitmap.getByteCount());
            textureBitmap.copyPixelsToBuffer(buffer);

            return new BrushTextureData(buffer.array(), textureBitmap.getWidth(), textureBitmap.getHeight());
        }

        return null;
    }

    private static native void nPrepareQuickShapeTexture(byte[] quickShapeArray, int textureWidth, int textureHeight);

    /**
     * Decodes the same highlighter_brush drawable on the caller thread and queues it as the
     * quick-shape line texture. Both engineView and the decoded bitmap must be non-null here,
     * since buffer.array() and the queueEvent call are reached without a check.
     */
    public static void createQuickShapeLineTexture() {

        ByteBuffer buffer = null;
        Bitmap textureBitmap = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.highlighter_brush);

        if (textureBitmap != null) {
            buffer = ByteBuffer.allocate(textureBitmap.getByteCount());
            textureBitmap.copyPixelsToBuffer(buffer);
        }
        final BrushTextureData quickShapeTexture = new BrushTextureData(buffer.array(), textureBitmap.getWidth(), textureBitmap.getHeight());

        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {
                nPrepareQuickShapeTexture(quickShapeTexture.getImageByteArray(), quickShapeTexture.getBitmapWidth(), quickShapeTexture.getBitmapHeight());
            }
        });
    }

    private static native void nPrepareBackgroundLayerTexture(byte[] brushTextureArray,
                                                              int bitmapWidth,
                                                              int bitmapHeight);

    /**
     * Background-layer counterpart of the array overload of prepareBrushTexture. The array is
     * queued as given, and the call is dropped when engineView is null.
     */
    public static void prepareBackgroundLayerTexture(final byte[] brushTextureArray,
                                                     final int bitmapWidth,
                                                     final int bitmapHeight) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPrepareBackgroundLayerTexture(brushTextureArray, bitmapWidth, bitmapHeight);
                }
            });
        }
    }

    /**
     * Copies the bitmap on the caller thread, then queues two events: nSetBrushType(3) first, then
     * the texture upload. Queued events run in submission order on the GL thread, so the engine is
     * already on brush type 3 when the fill pixels arrive.
     */
    public static void setFillBrush(Bitmap backgroundBitmap) {
        final ByteBuffer buffer = ByteBuffer.allocate(backgroundBitmap.getByteCount());
        backgroundBitmap.copyPixelsToBuffer(buffer);
        final BrushTextureData brushTextureData = new BrushTextureData(buffer.array(), backgroundBitmap.getWidth(), backgroundBitmap.getHeight());

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBrushType(3);
                }
            });
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPrepareBrushTexture(brushTextureData.getImageByteArray(), brushTextureData.getBitmapWidth(), brushTextureData.getBitmapHeight());
                }
            });
        }
    }

    /**
     * Uploads a new brush texture without changing the brush type, leaving whatever type is
     * active, such as the 3 set by setFillBrush, in place.
     */
    public static void setFillBrushPattern(Bitmap backgroundBitmap) {

        final ByteBuffer buffer = ByteBuffer.allocate(backgroundBitmap.getByteCount());
        backgroundBitmap.copyPixelsToBuffer(buffer);
        final BrushTextureData brushTextureData = new BrushTextureData(buffer.array(), backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {
                nPrepareBrushTexture(brushTextureData.getImageByteArray(), brushTextureData.getBitmapWidth(), brushTextureData.getBitmapHeight());
            }
        });

    }


    private static native void nSetBrushType(int brushType);

    private static native void nPrepareBrushMask(byte[] brushMaskArray, int bitmapWidth, int bitmapHeight);

    /**
     * Queues the type change first. For type 3 it then builds the flipped pattern texture and the
     * neon mask on the caller thread and queues each upload behind the type change. Other types
     * send no textures. An IllegalStateException raised while queueing is swallowed, so the change
     * is simply dropped.
     */
    public static void setBrushType(final int brushType) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetBrushType(brushType);
                    }
                });


                if (brushType == 3) {
                    final BrushTextureData brushTextureData = createBrushTexture(brushType);
                    final BrushTextureData brushMaskData = createBrushMask(brushType);

                    if (brushTextureData != null) {
                        engineView.queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                nPrepareBrushTexture(brushTextureData.getImageByteArray(), brushTextureData.getBitmapWidth(), brushTextureData.getBitmapHeight());
                            }
                        });
                    }
                    if (brushMaskData != null) {
                        engineView.queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                nPrepareBrushMask(brushMaskData.getImageByteArray(), brushMaskData.getBitmapWidth(), brushMaskData.getBitmapHeight());
                            }
                        });
                    }
                }

            }
        } catch (IllegalStateException e) {
        }


    }

    private static native void nSetBrushSize(int brushSize);

    /**
     * Like the other brush setters with this try block, it forwards on the GL thread and swallows
     * an IllegalStateException from queueing. A failed call therefore leaves the previous value in
     * the engine.
     */
    public static void setBrushSize(final int brushSize) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetBrushSize(brushSize);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetInstantBrushSize(int brushSizeMin, int brushSizeMax);

    /**
     * This overload sends a min/max pair through the separate nSetInstantBrushSize entry instead
     * of the single-size nSetBrushSize.
     */
    public static void setBrushSize(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> {
                    nSetInstantBrushSize(min, max);
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetBrushOpacity(int brushOpacity);

    public static void setBrushOpacity(final int brushOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetBrushOpacity(brushOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetInstantBrushOpacity(int brushOpacityMin, int brushOpacityMax);

    /**
     * The two-argument opacity setter likewise uses its own native entry, nSetInstantBrushOpacity,
     * for a min/max range.
     */
    public static void setBrushOpacity(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> {
                    nSetInstantBrushOpacity(min, max);
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetBrushColor(float red, float green, float blue);

    /**
     * Channels go to the engine exactly as given. longPressed feeds the same native call values in
     * the 0..1 range taken from sampled pixels.
     */
    public static void setBrushColor(final float red, final float green, final float blue) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBrushColor(red, green, blue);

                }
            });
        }

    }


    private static native void nSetStartGradiantColor(float red, float green, float blue);

    /**
     * Expects channels in 0..255. The manager receives them divided by 255 for Color.rgb(float,
     * float, float); for example (255, 128, 0) becomes (1.0, 0.502, 0.0), packed as an opaque
     * color. The native side gets the unscaled values. Both updates run in one GL event, so
     * manager and engine change together.
     */
    public static void setStartGradiantColor(final float red, final float green, final float blue) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setStartColor(Color.rgb(red / 255, green / 255, blue / 255));
                    nSetStartGradiantColor(red, green, blue);

                }
            });
        }
    }

    private static native void nSetInsideGradiantColor1(float red, float green, float blue);

    /**
     * Same split as setStartGradiantColor: the manager keeps a packed color scaled to 0..1, and
     * the engine receives the raw 0..255 floats.
     */
    public static void setInsideGradiantColor1(final float red, final float green, final float blue) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor1(Color.rgb(red / 255, green / 255, blue / 255));
                    nSetInsideGradiantColor1(red, green, blue);

                }
            });
        }
    }

    private static native void nSetInsideGradiantColor2(float red, float green, float blue);

    /**
     * Mirrors the enable flag into the manager and the engine inside the same GL event, so
     * drawGradient and the engine agree on whether the inside color is used.
     */
    public static void setInsideColor1Enabled(final boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor1Enabled(val);
                    nSetGradientInsideColor1Enable(val);
                }
            });
        }
    }

    public static void setInsideColor2Enabled(final boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor2Enabled(val);
                    nSetGradientInsideColor2Enable(val);
                }
            });
        }
    }

    public static native void nSetGradientInsideColor1Enable(boolean val);

    public static native void nSetGradientInsideColor2Enable(boolean val);

    /**
     * Second inside color, with the same 0..255 input and /255 scaling for the manager as the
     * other gradient colors.
     */
    public static void setInsideGradiantColor2(final float red, final float green, final float blue) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor2(Color.rgb(red / 255, green / 255, blue / 255));
                    nSetInsideGradiantColor2(red, green, blue);

                }
            });
        }
    }

    private static native void nSetEndGradiantColor(float red, float green, float blue);

    /**
     * End color of the gradient, scaled the same way; createGradientTexture draws with whatever
     * the manager holds when its event runs.
     */
    public static void setEndGradiantColor(final float red, final float green, final float blue) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setEndColor(Color.rgb(red / 255, green / 255, blue / 255));
                    nSetEndGradiantColor(red, green, blue);

                }
            });
        }
    }

    public static native boolean nGetIsLinearGradientEnabled();

    public static native boolean nGetIsRadialGradientEnabled();

    public static native void nSetLinearGradientEnable(boolean val);

    /**
     * Linear and radial gradient switches are each mirrored into the manager and the engine in one
     * GL event. The native getters above read the engine's flag directly on the caller thread.
     */
    public static void setIsLinearGradientFillBucketEnabled(final boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setLinearGradientEnabled(val);
                    nSetLinearGradientEnable(val);
                }
            });
        }
    }

    public static native void nSetRadialGradientEnable(boolean val);

    public static void setIsRadialGradientFillBucketEnabled(final boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setRadialGradientEnabled(val);
                    nSetRadialGradientEnable(val);
                }
            });
        }
    }

    private static native void nDraw();

    /**
     * Checks engineResourcesReleased on the caller thread at queue time. Once destroyEngine's
     * runnable has set the flag, no further frames are queued until onSurfaceCreated clears it.
     */
    public static void draw() {

        if (!engineResourcesReleased) {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nDraw();
                    }
                });
            }
        }
    }

    private static native void nTouchBegan(float viewX, float viewY, float pressure, boolean isPressureOn);

    /**
     * Touch events keep their order because each one is queued behind the previous one.
     * Coordinates are passed in view space, and drawQuickShapeTap sends a pressure of -1 through
     * here.
     */
    public static void touchBegan(final float viewX, final float viewY, final float pressure, final boolean isPressureOn) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nTouchBegan(viewX, viewY, pressure, isPressureOn);
                }
            });
        }
    }

    private static native void nTouchMoved(float viewX, float viewY, float pressure, float tilt);

    public static void touchMoved(final float viewX, final float viewY, final float pressure, final float tilt) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nTouchMoved(viewX, viewY, pressure, tilt);
                }
            });
        }
    }

    private static native void nTouchEnded(float viewX, float viewY, float pressure, float tilt);

    /**
     * After the native call, the end point is recorded only while the fill-bucket flag is on. The
     * flag is also written on the GL thread, so a setFillBucketEnabled queued before this touch is
     * already in effect when the check runs.
     */
    public static void touchEnded(final float viewX, final float viewY, final float pressure, final float tilt) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nTouchEnded(viewX, viewY, pressure, tilt);
                    if (getFillBucketEnabled()) {
                        lastTouchX = viewX;
                        lastTouchY = viewY;
                    }
                }
            });

        }
    }

    /**
     * Boxes the last fill-bucket end point into a new Pair. The values are read without
     * synchronisation from fields the GL thread writes.
     */
    public static Pair<Float, Float> getLastTouch() {
        return new Pair<>(lastTouchX, lastTouchY);
    }

    public static boolean getIsAlreadyFill() {
        return isAlreadyFill;
    }

    private static native void nTouchCancelled();

    public static void touchCancelled() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nTouchCancelled();
                }
            });
        }
    }

    private static native void nZoom(float viewX, float viewY, float scaleFactor, int scaleState);

    /**
     * Gesture calls carry a state int (scaleState, panState, rotationState) that this class passes
     * through unchanged. Their order is kept by the queue.
     */
    public static void zoom(final float viewX, final float viewY, final float scaleFactor, final int scaleState) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nZoom(viewX, viewY, scaleFactor, scaleState);
                }
            });
        }
    }

    private static native void nZoomTransform(float pivotX, float pivotY, float scale, float scaleX, float scaleY, int state);

    /**
     * The int pivot coordinates widen to float when the native call is made.
     */
    public static void zoomTransform(int pivotX, int pivotY, float scale, float scaleX, float scaleY, int state) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nZoomTransform(pivotX, pivotY, scale, scaleX, scaleY, state);
                }
            });
        }
    }

    private static native void nGestureBegan(float gestureX, float gestureY);

    public static void gestureBegan(final float gestureX, final float gestureY) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nGestureBegan(gestureX, gestureY);
                }
            });
        }
    }

    private static native void nGestureEnded(boolean gestureDidChange);

    public static void gestureEnded(final boolean gestureDidChange) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nGestureEnded(gestureDidChange);
                }
            });
        }
    }

    private static native void nGestureCancelled();

    public static void gestureCancelled() {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nGestureCancelled();
                }
            });
        }
    }

    private static native void nPan(float deltaX, float deltaY, int panState);

    public static void pan(final float deltaX, final float deltaY, final int panState) {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPan(deltaX, deltaY, panState);
                }
            });
        }
    }

    private static native void nRotate(float radians, float viewX, float viewY, int rotationState);

    public static void rotate(final float radians, final float viewX, final float viewY, final int rotationState) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nRotate(radians, viewX, viewY, rotationState);
                }
            });

        }
    }

    private static native void nSinglePointRotate(float radians, float viewX, float viewY, int rotationState);

    public static void singlePointRotate(final float radians, final float viewX, final float viewY, final int rotationState) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSinglePointRotate(radians, viewX, viewY, rotationState);
                }
            });
        }
    }

    private static native void nLongPressed(float viewX, float viewY);

    private static native void nSetEyeDropperColor(float red, float green, float blue);

    private static native void nDrawEyeDropper(float viewX, float viewY);

    private static native void nClearEyeDropper();

    public static native void nGradientColorPicker();

    private static native byte[] nExportTouchPointColor(float viewX, float viewY);

    private static native int nGetWidth();

    private static native int nGetHeight();

    private static native float nTransformedViewPointX(float viewX, float viewY);

    private static native float nTransformedViewPointY(float viewX, float viewY);

    /**
     * Eyedropper flow, run on the GL thread. On a touch end it reads the frame back and stores it
     * flipped in image. On every call it maps the view point into image space, samples a pixel
     * when the point is inside, and sends the chosen color to the eyedropper, the brush and the
     * activity. Otherwise it clears the eyedropper.
     */
    public static void longPressed(final float viewX, final float viewY, final boolean isTouchEnded) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (isTouchEnded) {

                        // The returned array must hold nGetWidth × nGetHeight × 4 bytes for the
                        // ARGB_8888 bitmap; copyPixelsFromBuffer throws if the buffer is shorter.
                        byte[] array = nExportTouchPointColor(viewX, viewY);
                        Bitmap bitmap = Bitmap.createBitmap(nGetWidth(),
                                nGetHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                        Matrix matrix = new Matrix();

                        //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                        matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                        // image is replaced only here, so moves reported with isTouchEnded false
                        // keep sampling the snapshot from the most recent touch end.
                        image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, true);
                    }
                    // The transformed point is rounded and must lie strictly inside the image on
                    // both axes. For a 1000-pixel-wide image, x must round to a value from 1 to
                    // 999. The transforms are evaluated again for getPixel and rounded the same
                    // way.
                    float i = (float) Math.round(nTransformedViewPointX(viewX, viewY));
                    float j = (float) Math.round(nTransformedViewPointY(viewX, viewY));
                    if (0.0f < i && i < image.getWidth() && 0.0f < j && j < image.getHeight()) {
                        int pixel = image.getPixel(
                                Math.round(nTransformedViewPointX(viewX, viewY)),
                                Math.round(nTransformedViewPointY(viewX, viewY)));
                        // A sample with alpha 0 picks white (1, 1, 1) instead of its stored RGB,
                        // and the same white is reported to the activity.
                        if (Color.alpha(pixel) == 0) {
                            nSetEyeDropperColor(
                                    (float) (255.0 / 255.0),
                                    (float) (255.0 / 255.0),
                                    (float) (255.0 / 255.0));
                            nSetBrushColor(
                                    (float) (255.0 / 255.0),
                                    (float) (255.0 / 255.0),
                                    (float) (255.0 / 255.0));
                            currentActivity.onEngineColorPickerColorChangeListener(1.0f, 1.0f, 1.0f);
                        } else {
                            // Channels are scaled from 0..255 to 0..1; a pixel of (255, 128, 0)
                            // gives (1.0, 0.502, 0.0). The brush color is set directly with
                            // nSetBrushColor here, because this code already runs on the GL
                            // thread.
                            float redValue = (float) (Color.red(pixel) / 255.0);
                            float greenValue = (float) (Color.green(pixel) / 255.0);
                            float blueValue = (float) (Color.blue(pixel) / 255.0);
                            nSetEyeDropperColor(
                                    redValue,
                                    greenValue,
                                    blueValue);

                            nSetBrushColor(
                                    redValue,
                                    greenValue,
                                    blueValue);
                            currentActivity.onEngineColorPickerColorChangeListener(redValue, greenValue, blueValue);

                        }
                        nDrawEyeDropper(viewX, viewY);
                    } else {
                        nClearEyeDropper();
                    }
                }
            });
        }
    }

    public static void gradienColorPicker() {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nGradientColorPicker();
                }
            });

        }
    }

    private static native void nSetEyedropperDPI(float dpi);

    public static void setEyedropperDPI(final float dpi) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetEyedropperDPI(dpi);
                }
            });
        }
    }

    private static native void nDrawQuickShape(boolean val, float thres);

    public static void drawQuickShape(final boolean val, final float thres) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nDrawQuickShape(val, thres);
                }
            });
        }
    }

    private static native void nEditQuickShape(int id);

    public static void editQuickShape(final int choice) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nEditQuickShape(choice);
                }
            });
        }
    }

    private static native int nExportQuickShapeSuggestions();

    /**
     * These query wrappers call native code directly on the caller's thread and return at once,
     * unlike the queued setters around them.
     */
    public static int exportQuickShapeSuggestions() {
        return nExportQuickShapeSuggestions();
    }

    private static native boolean nCanQuickShapeEnabled();

    public static boolean canQuickShapeEnabled() {
        return nCanQuickShapeEnabled();
    }

    private static native int nGetIsTouchedOnSymmetricPoint(float viewX, float viewY);

    public static int getIsTouchedOnSymmetricControllers(float viewX, float viewY) {
        return nGetIsTouchedOnSymmetricPoint(viewX, viewY);
    }

    private static native void nSetQuickShapeMode(boolean val, boolean fill);

    public static void setQuickShapeMode(final boolean val, final boolean fill) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetQuickShapeMode(val, fill);
                }
            });
        }
    }

    private static native void nExportFill();

    public static void exportFill() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nExportFill();
                }
            });
        }
    }

    private static native void nThresholdChanged();

    public static void thresholdChanged() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nThresholdChanged();
                }
            });
        }

    }
    private static native float nTransformedViewPointXGradient(float viewX, float viewY);
    private static native float nTransformedViewPointYGradient(float viewX, float viewY);

    /**
     * Converts the view point into gradient space on the GL thread with the two native transforms
     * and stores x and y in the manager. createGradientTexture later draws from the stored start
     * and end points.
     */
    public static void setGradientStartTouchPoint(float x, float y){
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setStartPointX(nTransformedViewPointXGradient(x, y));
                    gradientFillBucketManager.setStartPointY(nTransformedViewPointYGradient(x, y));
                }
            });
        }
    }

    public static void setGradientEndTouchPoint(float x, float y){
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setEndPointX(nTransformedViewPointXGradient(x, y));
                    gradientFillBucketManager.setEndPointY(nTransformedViewPointYGradient(x, y));
                }
            });
        }
    }
    public static native void nSetInsideColor1Ratio(float ratio);
    /**
     * Ratios are mirrored into the manager and the engine in one GL event, as the gradient colors
     * and flags are.
     */
    public static void setInsideColor1Ratio(final float ratio){
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor1Ratio(ratio);
                    nSetInsideColor1Ratio(ratio);
                }
            });
        }
    }
    public static native void nSetInsideColor2Ratio(float ratio);
    public static void setInsideColor2Ratio(final float ratio){
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    gradientFillBucketManager.setInsideColor2Ratio(ratio);
                    nSetInsideColor2Ratio(ratio);
                }
            });
        }
    }
    private static native void nPrepareGradientTexture(byte[] brushTextureArray,
                                                       int bitmapWidth,
                                                       int bitmapHeight);

    /**
     * Renders the gradient in Java on the GL thread through drawGradient and uploads it as a
     * canvasWidth × canvasHeight texture. Colors, points and ratios queued earlier have already
     * run by then, because the queue is processed in order.
     */
    public static void createGradientTexture() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPrepareGradientTexture(gradientFillBucketManager.drawGradient(), CCEApp.canvasWidth, CCEApp.canvasHeight);
                }
            });
        }
    }

    public static void clearEyeDropper() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nClearEyeDropper();
                }
            });
        }
    }

    private static native void nResetGestures();

    public static void resetGestures() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nResetGestures();
                }
            });
        }
    }

    private static native boolean nUndo(boolean fromGesture);

    /**
     * Clears undoHappened immediately, then stores nUndo's result on the GL thread. getUndoStatus
     * polled before that runnable runs still reads false, and the flag stays false when engineView
     * is null.
     */
    public static void undo(boolean fromGesture) {
        undoHappened = false;
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    undoHappened = nUndo(fromGesture);
                }
            });
        }
    }

    private static native boolean nRedo(boolean fromGesture);

    /**
     * Mirror of undo for redo, with redoHappened following the same clear-then-set sequence.
     */
    public static void redo(boolean fromGesture) {
        redoHappened = false;
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    redoHappened = nRedo(fromGesture);
                }
            });
        }
    }

    private static native boolean nCanUndo();

    /**
     * canUndo and canRedo query the engine synchronously on the caller thread.
     */
    public static boolean canUndo() {
        return nCanUndo();
    }

    private static native boolean nCanRedo();

    public static boolean canRedo() {
        return nCanRedo();
    }

    private static native void nSetActiveLayer(int picker);

    /**
     * Queue failures are swallowed here, so a rejected switch leaves the engine on its previous
     * active layer.
     */
    public static void setActiveLayer(final int picker) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetActiveLayer(picker);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nSetLayerOpacity(int picker, int setState, int previousOpacities);

    public static void setLayerOpacity(final int picker, final int setState, final int previousOpacities) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nSetLayerOpacity(picker, setState, previousOpacities);
                }
            });
        }

    }

    private static native void nAddLayer();

    public static void addLayer() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddLayer();
                }
            });
        }
    }

    private static native void nSetLayerName(int i, String name);

    public static void setLayerName(final int i, final String name) {
        if (engineView != null) {
            engineView.queueEvent(() -> {
                nSetLayerName(i, name);
            });
        }
    }

    private static native void nAddImageLayer(int i, int textWidth, byte[] array);

    public static void addImageLayer(final int i, final int textWidth, final byte[] array) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nAddImageLayer(i, textWidth, array);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nAddDuplicateDrawingLayer(int i);

    /**
     * Duplicates layer i, then reads back index i + 1 as a viewWidth × viewHeight bitmap. The
     * readback is flipped vertically and handed to the callback with that index. Both steps share
     * one GL event, so no other engine call runs between the duplicate and the readback.
     */
    public static void addDuplicateDrawingLayer(final CCEActivity callback, final int i) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nAddDuplicateDrawingLayer(i);
                    // The readback is sized by the view, not the canvas, so the array must match
                    // viewWidth × viewHeight × 4 bytes.
                    byte[] array = nExportPixels(i + 1);
                    Bitmap bitmap = Bitmap.createBitmap(viewWidth,
                            viewHeight, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                    Matrix matrix = new Matrix();

                    //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                    matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                    Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    callback.onLayerImageReady(transformedBitmap, i + 1);
                }
            });
        }
    }

    private static native void nAddDuplicateImageLayer(int i);

    public static void addDuplicateImageLayer(final int i) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddDuplicateImageLayer(i);
                }
            });
        }
    }

    private static native void nAddDuplicateTextLayer(int i);

    public static void addDuplicateTextLayer(final int i) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddDuplicateTextLayer(i);
                }
            });
        }
    }

    private static native void nAddTextLayer(int imageWidth, int imageHeight, int textureWidth, int textureHeight, byte[] array, String stringData);

    public static void addTextLayer(final int imageWidth, final int imageHeight, final int textureWidth, final int textureHeight, final byte[] array, final String stringData) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddTextLayer(imageWidth, imageHeight, textureWidth, textureHeight, array, stringData);
                }
            });
        }
    }

    private static native void nUpdateTextLayer(int i, int imageWidth, int textureWidth, byte[] array, String stringData);

    public static void updateTextLayer(final int i, final int imageWidth, final int textureWidth, final byte[] array, final String stringData) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nUpdateTextLayer(i, imageWidth, textureWidth, array, stringData);
                }
            });
        }
    }

    private static native void nAddShape(int i, int j, byte[] array, float[][] x, float[][] y);

    public static void addShape(final int i, final int j, final byte[] array, final float[][] x, final float[][] y) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {


                    nAddShape(i, j, array, x, y);
                }
            });
        }

    }

    private static native void nAddRuler(boolean visibility);

    public static void addRuler(final boolean visibility) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddRuler(visibility);
                }
            });
        }

    }

    private static native void nStickerLayer(int i, int j, byte[] array, String path, float[] transformedMatrix);

    public static void addStickerLayer(final int i, final int j, final byte[] array, final String path, final float[] transformedMatrix) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nStickerLayer(i, j, array, path, transformedMatrix);
                }
            });
        }
    }

    private static native void nCreateStickerOverlay(float i, float j, float k);

    public static void createStickerOverlay(float i, float j, float k) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nCreateStickerOverlay(i, j, k);
                }
            });
        }

    }

    private static native void nAddDuplicateStickerLayer(int i);

    public static void addDuplicateStickerLayer(final int i) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddDuplicateStickerLayer(i);
                }

            });
        }
    }

    private static native void nDeleteLayer(int i);

    public static void deleteLayer(final int i) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nDeleteLayer(i);
                }
            });
        }
    }

    private static native void nSwapLayer(int i, int j, boolean isFromGesture);

    /**
     * Equal indices are filtered out on the GL thread, so swapping a layer with itself never
     * reaches the engine.
     */
    public static void swapLayer(final int i, final int j, final boolean isFromGesture) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (i != j) {
                        nSwapLayer(i, j, isFromGesture);

                    }
                }
            });
        }
    }

    private static native void nHideShowLayer(int i);

    public static void hideShowLayer(final int i) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nHideShowLayer(i);
                }
            });
        }
    }

    private static native void nLockUnlockLayer(int i, boolean flag);

    public static void lockAndUnlockLayer(final int i, final boolean flag) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nLockUnlockLayer(i, flag);
                }
            });
        }
    }

    private static native void nClearLayer(int i);

    public static void clearLayer(final int i) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nClearLayer(i);
                }
            });
        }
    }

    private static native void nLockAlpha(int i, boolean flag);

    public static void lockAlpha(final int i, final boolean flag) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nLockAlpha(i, flag);
                }
            });
        }
    }

    private static native void nClear();

    public static void clear() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nClear();
                }
            });
        }
    }

    private static native void nClearScrub();

    public static void clearScrub() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nClearScrub();
                }
            });
        }
    }

    private static native void nOnScrub();

    /**
     * Runs nOnScrub directly on the caller thread instead of queueing it.
     */
    public static void onScrub() {
        nOnScrub();
    }

    private static native void nClearAllPaintings();

    public static void clearAllPaintings() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nClearAllPaintings();
                }
            });
        }
    }

    private static native byte[] nExportPixels(int picker);

    /**
     * Reads layer picker back at view size, flips it vertically and passes it to
     * callback.onLayerImageReady on the GL thread. An exception inside the event is printed and
     * the callback is skipped. Only an IllegalStateException from queueing is caught outside, so
     * engineView must already be set.
     */
    public static void exportPixels(final CCEActivity callback, final int picker) {

        try {
            engineView.queueEvent(() -> {
                try {
                    byte[] array = nExportPixels(picker);
                    Bitmap bitmap = Bitmap.createBitmap(viewWidth,
                            viewHeight, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                    Matrix matrix = new Matrix();

                    //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                    matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                    Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    callback.onLayerImageReady(transformedBitmap, picker);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private static native byte[] nExportImagePixels(int layerIndex, int layerType);

    /**
     * Same flow as exportPixels but sized by the canvas and read through nExportImagePixels with a
     * layer type. The result goes to onImageReady. A queueing IllegalStateException is ignored
     * without a log.
     */
    public static void exportImagePixels(final CCEActivity callback, int layerIndex, int layerType) {

        try {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    byte[] array = nExportImagePixels(layerIndex, layerType);
                    Bitmap bitmap = Bitmap.createBitmap(canvasWidth,
                            canvasHeight, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                    Matrix matrix = new Matrix();

                    //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                    matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                    Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);

                    callback.onImageReady(transformedBitmap, layerIndex);
                }
            });
        } catch (IllegalStateException ignored) {
        }

    }

    private static native byte[] nExportArtwork();

    /**
     * Reads the whole artwork at canvas size, flips it and returns it through onArtworkReady.
     * exportType is passed through untouched so the caller can tell its requests apart.
     */
    public static void exportArtwork(final CCEActivity callback, final int exportType) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                byte[] array = nExportArtwork();
                Bitmap bitmap = Bitmap.createBitmap(canvasWidth,
                        canvasHeight, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                Matrix matrix = new Matrix();

                //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

                callback.onArtworkReady(transformedBitmap, exportType);
            }
        });
    }

    /**
     * Uses nExportPixels with picker -1 and sizes the bitmap by the canvas, whereas exportPixels
     * sizes the same native readback by the view.
     */
    public static void getQuickShapeBitMap(final CCEActivity callback) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                byte[] array = nExportPixels(-1);
                Bitmap bitmap = Bitmap.createBitmap(canvasWidth,
                        canvasHeight, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
                Matrix matrix = new Matrix();

                //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

                callback.onQuickShapeImageReady(transformedBitmap);
            }
        });
    }

    public static native void nSetGradientColors(float[][] colors);

    public static void setGradientColors(final float[][] colors) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetGradientColors(colors);
                }
            });
        }
    }

    public static native void nSetPatternBrushParams(boolean bool, boolean isSpecial);

    public static void setPatternBrushParams(final boolean distance, final boolean isSpecial) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPatternBrushParams(distance, isSpecial);
                }
            });
        }
    }

    private static native void nSetBackgroundLayerTransparent(boolean val);

    public static void setBackgroundLayerTransparent(final boolean val) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBackgroundLayerTransparent(val);
                }
            });
        }
    }

    private static native boolean nGetIsTappedOnRuler();

    public static boolean getIsTappedOnRuler() {
        return nGetIsTappedOnRuler();
    }

    private static native void nSetFillbucketEnabled(boolean val);

    /**
     * The Java flag is set after the native call inside the same event, so getFillBucketEnabled
     * keeps returning the old value until the GL thread has run it.
     */
    public static void setFillBucketEnabled(final boolean val) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetFillbucketEnabled(val);
                        isFillBucketEnabled = val;
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native boolean nGetFillbucketEnabled();

    /**
     * Java copy of the fill-bucket state. touchEnded reads it on the GL thread, and
     * getFillBucketEnabled reads it from any thread.
     */
    private static boolean isFillBucketEnabled = false;

    public static boolean getFillBucketEnabled() {

        return isFillBucketEnabled;
    }

    private static native boolean nGetFillbucketFinished();

    public static boolean getFillBucketFinished() {

        return nGetFillbucketFinished();
    }

    private static native boolean nGetIsSymmetricToolEnabled();

    public static boolean getSymmetricToolEnabled() {

        return nGetIsSymmetricToolEnabled();
    }

    private static native boolean nNeedToDisableSymetricTool();

    public static boolean needToDisableSymetricTool() {

        return nNeedToDisableSymetricTool();
    }

    private static float angle = 0.0f;
    private static native float nGetRulerRotationAngle();

    /**
     * Only refreshes the cached angle on the GL thread; getRulerRotationAngle returns whatever
     * value that refresh stored, or 0 before it has run.
     */
    public static void getRulerRotation() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    angle = nGetRulerRotationAngle();


                }
            });
        }
    }

    private static boolean symmetricTextureCreated = false;

    /**
     * Decodes the cutter controller texture on the caller thread, then queues the switch into
     * cutter mode. It turns symmetry off if the engine reports it on, and finally queues the
     * texture upload. The GL thread sees these in that order, so cutter mode is active before its
     * texture arrives.
     */
    public static void setCutterMode() {
         BrushTextureData cutterTexture = createCutterControllerTexture();
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nSetCutterMode();

                }
            });
        }
        // getSymmetricToolEnabled asks the engine synchronously. When symmetry is on, a call that
        // disables it is queued between the mode switch and the texture upload.
        if (getSymmetricToolEnabled()) {
            setSymmerticMode(false, 0, 2, true);
        }
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPrepareCutterTexture(cutterTexture.getImageByteArray(), cutterTexture.getBitmapWidth(), cutterTexture.getBitmapHeight());
                }
            });
        }
    }

    private static native void nEnableDrawingGuide(boolean enable);

    public static void enableDrawingGuide(final boolean enable) {
        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nEnableDrawingGuide(enable));
            }
        } catch (IllegalStateException ignored) {
        }

    }

    private static native void nSetDrawingGuideAttributesWhenReopening(boolean isGuideType2D, float guideOpacity,
                                                                       float guideThickness, int guideGridSize,
                                                                       float[] colorArray, float[] panTranslationArray,
                                                                       float[] rotControllerArray, float[] panMatrix);

    /**
     * Reapplies saved guide settings in one native call on the GL thread. The arrays are captured
     * by reference, so callers should not reuse them before the event runs.
     */
    public static void setDrawingGuideAttributesWhenReopening(boolean isGuideType2D, float guideOpacity,
                                                              float guideThickness, int guideGridSize,
                                                              float[] colorArray, float[] panTranslationArray,
                                                              float[] rotControllerArray, float[] panMatrix) {
        if (engineView != null) {
            engineView.queueEvent(() -> {
                nSetDrawingGuideAttributesWhenReopening(isGuideType2D, guideOpacity, guideThickness, guideGridSize, colorArray,
                        panTranslationArray, rotControllerArray, panMatrix);
            });
        }
    }

    private static native void nDrawingGuideSettingsClicked();

    public static void drawingGuideSettingsClicked() {
        if (engineView != null) {
            engineView.queueEvent(() -> nDrawingGuideSettingsClicked());
        }
    }

    private static native boolean nGetDrawingGuideSettingsEnabled();

    public static boolean isDrawingGuideSettingsEnabled() {
        return nGetDrawingGuideSettingsEnabled();
    }

    private static native void nDrawingGuideSettingsNavClicked(boolean next);

    public static void drawingGuideSettingsNavClicked(boolean next) {
        if (engineView != null) {
            engineView.queueEvent(() -> nDrawingGuideSettingsNavClicked(next));
        }
    }

    private static native void nSetGuideControllerTexture(byte[] controllerTextureArray, int width, int height);

    public static void createGuideControllerTexture(final byte[] controllerTextureArray, final int width, final int height) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetGuideControllerTexture(controllerTextureArray, width, height);
                }
            });
        }
    }

    private static native void nSetGuideThickness(float guideThickness);

    public static void setGuideThickness(float guideThickness) {
        if (engineView != null) {
            engineView.queueEvent(() -> nSetGuideThickness(guideThickness));
        }

    }

    private static native void nSetGuideOpacity(float guideOpacity);

    public static void setGuideOpacity(float guideOpacity) {
        if (engineView != null) {
            engineView.queueEvent(() -> nSetGuideOpacity(guideOpacity));
        }

    }

    private static native void nsetGuideGridType(boolean isGuideType2D);

    public static void setGuideGridType(boolean isGuideType2D) {
        if (engineView != null) {
            engineView.queueEvent(() -> nsetGuideGridType(isGuideType2D));
        }
    }

    private static native void nSetGuideGridSize(int guideGridSize);

    public static void setGuideGridSize(int guideGridSize) {

        if (engineView != null) {
            engineView.queueEvent(() -> nSetGuideGridSize(guideGridSize));
        }
    }

    private static native void nSetGuideColor(float r, float g, float b);

    public static void setGuideColor(final float r, final float g, final float b) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nSetGuideColor(r, g, b);

                }
            });
        }
    }

    private static native void nPrepareSymmetricControllerTexture(byte[] symmetricArray, int textureWidth, int textureHeight);

    private static native void nSetSymmetricMode(boolean mode, int type, int num, boolean isMirror);

    /**
     * While symmetricTextureCreated is false, each call decodes the controller texture on the
     * caller thread. The texture is queued for upload only when mode is true and engineView is
     * set. The mode change itself is always queued after that upload, so the texture is in place
     * before symmetry turns on.
     */
    public static void setSymmerticMode(final boolean mode, final int type, final int num, final boolean isMirror) {
        if (!symmetricTextureCreated) {
            final BrushTextureData symmetricTool = createCutterControllerTexture();
            if (mode && engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nPrepareSymmetricControllerTexture(symmetricTool.getImageByteArray(), symmetricTool.getBitmapWidth(), symmetricTool.getBitmapHeight());
                    }
                });
            }
        }
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetricMode(mode, type, num, isMirror);
                }
            });
        }
    }

    private static native void nSetSymmetricAdjustmentMode(int mode);

    public static void setSymmetricAdjustmentMode(final int mode) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetricAdjustmentMode(mode);
                }
            });
        }
    }

    private static native void nSetSymmetryAxisColor(float r, float g, float b);

    public static void setSymmetryAxisColor(final float r, final float g, final float b) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetryAxisColor(r, g, b);
                }
            });
        }
    }

    private static native void nSetSymmetricPhase(float percentage);

    public static void setSymmetryAxisPhase(final float percentage) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetricPhase(percentage);
                }
            });
        }
    }

    private static native void nSetSymmetricMirrorMode(boolean isMirror);

    public static void setSymmerticMirrorMode(final boolean isMirror) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetricMirrorMode(isMirror);
                }
            });
        }
    }

    private static native void nSetSymmetricDivisions(int num);

    public static void setSymmerticDivisions(final int num) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSymmetricDivisions(num);
                }
            });
        }
    }

    private static native void nPrepareCutterTexture(byte[] cutterArray, int textureWidth, int textureHeight);

    private static native void nSetCutterMode();

    private static native void nCloseCutter();

    private static native void nCopyCutter(boolean show);

    private static native boolean nGetCutterMode();

    private static native boolean nShowCutMask();

    private static native boolean nGetCutterAdjustmentMode();

    public static void closeCutter() {

        BrushTextureData cutterTexture = createCutterControllerTexture();

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCloseCutter();

                }
            });
        }
    }

    private static native void nSetSecondPointerInCutter(float x, float y);

    /**
     * Queued cutter actions keep their order relative to the mode and texture calls above.
     */
    public static void copyCutter(final boolean show) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCopyCutter(show);
                }
            });
        }
    }

    private static native void nSingleTap();

    public static void singleFingerTap() {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSingleTap();
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }

    }

    private static native void nSetCutterGesture();

    public static void setCutterGesture() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetCutterGesture();

                }
            });
        }

    }

    public static void setSecondPointerInCutter(float x, float y) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSecondPointerInCutter(x, y);
                }
            });
        }


    }

    private static native void nAddWandEffect();

    public static void addWandEffect() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nAddWandEffect();

                }
            });
        }
    }

    private static native void nEnableWandEffect(boolean val);

    /**
     * This overload toggles the wand effect through nEnableWandEffect, whereas the no-argument
     * addWandEffect calls nAddWandEffect.
     */
    public static void addWandEffect(final boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nEnableWandEffect(val);

                }
            });
        }
    }

    /**
     * Cutter-state getters query the engine synchronously on the caller thread.
     */
    public static boolean getCutterMode() {
        return nGetCutterMode();
    }

    public static boolean getCutterControllerVisibility() {
        return nShowCutMask();
    }

    public static boolean getCutterAdjustmentMode() {
        return nGetCutterAdjustmentMode();
    }

    private static native void nAnimatePinch(boolean state);

    public static void animatePinch(final boolean state) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAnimatePinch(state);
                }
            });
        }

    }

    private static native boolean nGetPinching();

    public static boolean getPinching() {
        return nGetPinching();
    }

    public static boolean isQuickShapeEnabled() {
        return isQuickShapeEnabled;
    }

    public static void setQuickShapeEnabled(boolean quickShapeEnabled) {
        isQuickShapeEnabled = quickShapeEnabled;
    }

    public static boolean getQuickShapeMode() {
        return quickShapeMode;
    }

    public static void setQuickShapeMode(boolean quickShapeMode) {
        CCEApp.quickShapeMode = quickShapeMode;
    }

    private static native boolean nGetShapeEnabled();

    public static boolean getIsShapeEnabled() {
        return nGetShapeEnabled();
    }

    private static native void nCloseShape();

    public static void closeShape() {

        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nCloseShape();
                }
            });
        }

    }

    /**
     * Draws a fixed text label at the centre of a blank 1024×1024 ARGB_8888 bitmap, mirrors it
     * horizontally about the centre, then rotates it 180 degrees about the origin. createBitmap
     * moves the rotated bounds back to (0, 0), so the net effect is a top-to-bottom flip. The
     * pixels are then queued to the engine through setRulerRotationAngle.
     */
    public static void DrawRulerRotationAngle(float angle) {
        // Create a Bitmap with text on it

        Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(50);
        // The default left alignment starts the text at the centre, with its baseline on the
        // centre row.
        canvas.drawText("Hello", (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2, paint);
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);

        // Traced on a point at (600, 500): the mirror gives (424, 500), the rotation gives (-424,
        // -500), and createBitmap's shift by +1024 gives (600, 524). Only y changes, to 1024 -
        // 500.
        matrix.postRotate(180);
        Bitmap mFinalFrame = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        final ByteBuffer buffer = ByteBuffer.allocate(mFinalFrame.getByteCount());
        mFinalFrame.copyPixelsToBuffer(buffer);
        final byte[] indexBytes = buffer.array();

        setRulerRotationAngle(mFinalFrame.getWidth(), mFinalFrame.getHeight(), indexBytes);

    }

    private static native void nSetRulerRotationAngle(int width, int height, byte[] shapeArray);

    public static void setRulerRotationAngle(final int width,final int height,final byte[] shapeArray) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nSetRulerRotationAngle(width,height,shapeArray);
                }
            });
        }

    }

    /**
     * Returns the angle cached by the last getRulerRotation event, or 0.0 if none has run.
     */
    public static float getRulerRotationAngle() {
        return angle;

    }

    private static native void nSetBackgroundLayerColor(float r, float g, float b, boolean isFromGesture, boolean isFirstTime);

    /**
     * Background color changes run on the GL thread. The gesture and first-time flags are passed
     * through so the engine can tell these updates apart.
     */
    public static void setBackgroundLayerColor(final float r, final float g, final float b, final boolean isFromGesture, final boolean isFirstTime) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nSetBackgroundLayerColor(r, g, b, isFromGesture, isFirstTime);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Time-lapse pass-throughs to the shared TimeLapse singleton; they run on the caller's thread.
     */
    public static void setTimeLapseDocumentPath(File file) {
        timeLapse.setDocumentPath(file);
    }

    public static void addFrames(Bitmap bitmap) {
        timeLapse.addFrames(bitmap);
    }

    public static void generateTimeLapse() throws IOException {
        timeLapse.generateVideo();
    }

    public static long getDelayForTimeLapse() {
        return timeLapse.getDelay();
    }

    public static void stopRecording() {
        timeLapse.stopRecording();
    }

    public static String getVideoUri() {
        return timeLapse.getVideoUri();
    }

    public static Uri getFullVideoUri() {
        return timeLapse.getFullVideoUri();
    }

    public static Uri getThirtySecondVideoUri() {
        return timeLapse.getThirtySecondVideoUri();
    }

    public static TimeLapse getTimeLapse() {
        return timeLapse;
    }


    private static native void nSetDocumentPath(String path);

    public static void setDocumentPath(final String path) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nSetDocumentPath(path);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nReloadPaintings(boolean isFromDialog, boolean isImportImage, int deviceType);

    /**
     * Reload requests are queued like other engine calls; a queueing IllegalStateException drops
     * the request without notice.
     */
    public static void reloadPaintings(final boolean isFromDialog, final boolean isImportImage, final int deviceType) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nReloadPaintings(isFromDialog, isImportImage, deviceType);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nFlipLayer(float i, int j);

    public static void flipLayer(final float i, final int j) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nFlipLayer(i, j);
                }
            });
        }
    }

    private static native void nColorFillAndInvertLayer(int id, boolean isChecked);

    public static void colorFillAndInvertLayer(final int id, final boolean isChecked) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nColorFillAndInvertLayer(id, isChecked);


                }
            });
        }
    }

    public static void longPressed(final float viewX, final float viewY) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nLongPressed(viewX, viewY);
                }
            });
        }

    }

    private static native void nSaveDrawing();

    public static void saveDrawing() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSaveDrawing();
                }
            });
        }
    }

    private static native int nGetColorFillThresHold();

    private static native void nSetColorFillThresHold(int brushSize);

    /**
     * Stores the value in threshold and sends it to the engine inside the same GL event.
     */
    public static void setThresHold(final int thresHold) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    threshold = thresHold;
                    nSetColorFillThresHold(thresHold);


                }
            });
        }

    }

    private static native void nMergeDownLayers(int layerId);

    public static void mergeDownLayers(final int layerId) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nMergeDownLayers(layerId);
                }
            });
        }
    }

    /**
     * Reads the engine's threshold synchronously, passes it through the float field thres and
     * truncates it back to int. The value that setThresHold stored in threshold is not used.
     */
    public static int getThreshold() {
        thres = nGetColorFillThresHold();
        return (int) thres;
    }

    private static native boolean nGetAlreadyFill(float xUnits, float yUnits);

    public static void showQuickShapeOptions() {
        currentActivity.showQuickShapeOptions();
    }

    /**
     * Returns the desk id stored by initialize, or 0 before initialize has run.
     */
    public static int getDeskID() {
        return deskID_;
    }

    public static void getLastSelectedDrawingLayerIndex(int index) {
        currentActivity.getLastSelectedDrawingLayerIndex(index);
    }

    private static native void nRasterizeLayer(int id);

    public static void rasterizeLayer(final int id) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nRasterizeLayer(id);
                }
            });
        }
    }

    private static native void nSetPointerCount(int count);

    public static void setPointerCount(final int count) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPointerCount(count);
                }
            });
        }
    }

    private static native void nSetPointerCountInCamera(int count);

    public static void setPointerCountInCamera(final int count) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPointerCountInCamera(count);
                }
            });
        }
    }

    public static native boolean nIsEyeDropperGesture();

    public static native boolean nIsQuickShapeTouchGesture();

    public static native boolean nIsQuickshapeThreeFingerSwipeDown();

    public static native boolean nIsQuickShapeBoxTouchGesture();

    public static native boolean nIsQuickShapeTapGesture();

    public static native boolean nIsQuickShapeDrawHoldGesture();

    public static native boolean nIsEyeDropperTouchHoldGesture();

    public static native boolean nIsQuickShapeThreeFingerSwipeDownGesture();

    public static native boolean nIsQuickShapeFourFingerTapGesture();

    public static native boolean nIsClearThreeFingerSwipeDownGesture();

    public static native boolean nIsClearFourFingerTapGesture();

    public static native boolean nIsClearScrubGesture();

    /**
     * Gesture-state queries call the engine synchronously on the caller thread and return its
     * flags unchanged.
     */
    public static boolean isEyedropperGesture() {
        return nIsEyeDropperGesture();
    }

    public static boolean isQuickShapeTouchGesture() {
        return nIsQuickShapeTouchGesture();
    }

    public static boolean isQuickshapeThreeFingerSwipeDown() {
        return nIsQuickshapeThreeFingerSwipeDown();
    }

    public static boolean isQuickShapeSquareBoxTouchGesture() {
        return nIsQuickShapeBoxTouchGesture();
    }

    public static boolean isQuickShapeSqaureTapGesture() {
        return nIsQuickShapeTapGesture();
    }

    public static boolean isQuickShapeDelayGesture() {
        return nIsQuickShapeDrawHoldGesture();
    }

    public static boolean isEyeDropperDelayGesture() {
        return nIsEyeDropperTouchHoldGesture();
    }

    public static boolean isQuickShapeThreeFingerSwipeDownGesture() {
        return nIsQuickShapeThreeFingerSwipeDownGesture();
    }

    public static boolean isQuickShapeFourFingerTapGesture() {
        return nIsQuickShapeFourFingerTapGesture();
    }

    public static boolean isClearThreeFingerSwipeDownGesture() {
        return nIsClearThreeFingerSwipeDownGesture();
    }

    public static boolean isClearFourFingerTapGesture() {
        return nIsClearFourFingerTapGesture();
    }

    public static boolean isClearScrubGesture() {
        return nIsClearScrubGesture();
    }

    /**
     * These three read the Java gesture manager rather than the engine.
     */
    public static boolean isDisableTouch() {
        return gestureControlManager.isDisableTouch();
    }

    public static boolean isDisableUndoRedo() {
        return gestureControlManager.isDisableUndoRedo();
    }

    public static boolean isDisableRotatePinch() {
        return gestureControlManager.isRotatePinch();
    }

    public static native boolean nIsClearTouchDelayGesture();

    public static boolean isClearDelayGesture() {
        return nIsClearTouchDelayGesture();
    }

    private static native void nSetGestureControll();

    private static native void nSetQuickShapeGestureControl();

    private static native void nSetClearGestureControl();

    /**
     * Each listed type first calls nSetGestureControll. QUICKSHAPE and CLEAR add their own native
     * setup, and SMUDGE and ERASER then call setBrushType. Because setBrushType queues its own
     * event from inside this runnable, its nSetBrushType runs in a later GL event. Unknown types
     * do nothing.
     */
    public static void gestureControl(int type) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    switch (type) {

                        case GestureControlManager.GestureControlTypes.SMUDGE:
                            nSetGestureControll();
                            setBrushType(BrushTypes.smudgeBrush);
                            break;
                        case GestureControlManager.GestureControlTypes.ERASER:
                            nSetGestureControll();
                            setBrushType(BrushTypes.eraser);
                            break;
                        case GestureControlManager.GestureControlTypes.EYEDROPPER:
                            nSetGestureControll();
                            break;
                        case GestureControlManager.GestureControlTypes.QUICKSHAPE:
                            nSetGestureControll();
                            nSetQuickShapeGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.FULLSCREEN:
                            nSetGestureControll();
                            break;
                        case GestureControlManager.GestureControlTypes.CLEAR:
                            nSetGestureControll();
                            nSetClearGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.COPYPASTE:
                            nSetGestureControll();
                            break;
                        case GestureControlManager.GestureControlTypes.GENERAL:
                            nSetGestureControll();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    private static native void nResetGestureControl();

    /**
     * Only SMUDGE, ERASER, EYEDROPPER, QUICKSHAPE and CLEAR reach nResetGestureControl.
     * FULLSCREEN, COPYPASTE, GENERAL and unknown types queue an event that does nothing.
     */
    public static void resetGestureControl(final int type) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    switch (type) {

                        case GestureControlManager.GestureControlTypes.SMUDGE:
                            nResetGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.ERASER:
                            nResetGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.EYEDROPPER:
                            nResetGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.QUICKSHAPE:
                            nResetGestureControl();
                            break;
                        case GestureControlManager.GestureControlTypes.CLEAR:
                            nResetGestureControl();
                            break;
                    }
                }
            });
        }

    }

    public static GestureControlData getControlData(int position) {
        return gestureControlManager.getGestureControlData(position);
    }


    /**
     * Gesture settings are held by the Java manager; these wrappers change only that manager and
     * never queue engine calls.
     */
    public static void setArr(ArrayList<GestureControlData> gestureControlDataArrayList) {
        gestureControlManager.setGestureControlArrayList(gestureControlDataArrayList);
    }


    public static void setOnTouch(boolean click, int position1) {
        gestureControlManager.setOnTouch(click, position1);
    }

    public static void setOnHoldSquareTouch(boolean click, int position1) {
        gestureControlManager.setOnHoldTouch(click, position1);
    }

    public static void setOnTapTouch(boolean click, int position1) {
        gestureControlManager.setOnTap(click, position1);
    }

    public static void setTouchDelay(boolean click, int position1) {
        gestureControlManager.setTouchDelay(click, position1);
    }

    public static GestureControlManager getGestureControlManager() {
        return gestureControlManager;
    }

    public static boolean getIsTouchDelay() {
        return gestureControlManager.getTouchDelay();
    }

    public static void holdSquareButton() {
        gestureControlManager.setSquareHold(true);
    }

    public static boolean getHoldSquare() {
        return gestureControlManager.isSquareHold();
    }

    public static void releaseSqureButton() {
        gestureControlManager.reset();
    }

    public static void tapSquareButton() {
        gestureControlManager.setSquareTap();
    }

    public static void setThreeFingerSwipe(boolean click, int position) {

        gestureControlManager.setThreeFingerSwipe(click, position);

    }

    public static void setFourFingerTap(boolean click, int position) {
        gestureControlManager.setFourFingerTap(click, position);
    }

    /**
     * position is accepted here, but only isChecked reaches the manager, which keeps a single flag
     * for each of these three settings.
     */
    public static void setDisableTouch(boolean isChecked, int position) {
        gestureControlManager.setDisableTouch(isChecked);
    }
    public static void setDisableUndoRedo(boolean isChecked, int position) {
        gestureControlManager.setDisableUndoRedo(isChecked);
    }
    public static void setDisableRotatePinch(boolean isChecked, int position) {
        gestureControlManager.setRotatePinch(isChecked);
    }
    /**
     * Starts a tap-drawn quick shape. It queues the tap-gesture flag, sets the Java mode, asks the
     * activity to prepare and show the quick-shape UI, and then queues a synthetic touch at (0, 0)
     * with pressure -1. Because the flag is queued before the touches, the engine sees it set when
     * they arrive.
     */
    public static void drawQuickShapeTap() {
        CCEApp.setQuickshapeTapGesture(true);
        CCEApp.setQuickShapeMode(true);
        currentActivity.setQuickShapeModel();
        currentActivity.showQuickShapeOptions();
        touchBegan(0, 0, -1.0f, false);
        touchEnded(0, 0, -1.0f, -1.0f);

    }

    /**
     * The no-argument form flips isQuickShapeEdit, and the boolean form sets it outright.
     */
    public static void editEnable() {
        isQuickShapeEdit=!isQuickShapeEdit;
    }
    public static void editEnable(boolean val) {
        isQuickShapeEdit=val;
    }
    public static void resetTap() {
        gestureControlManager.resetTap();
    }

    /**
     * Both queries run synchronously; with ||, the clear-gesture query is skipped whenever the
     * quick-shape one already returned true.
     */
    public static boolean getIsThreeFingerSwipe() {
        return isQuickShapeThreeFingerSwipeDownGesture() || isClearThreeFingerSwipeDownGesture();
    }

    /**
     * Same short-circuit order as above: the clear four-finger query runs first, and the
     * quick-shape one only if it returned false.
     */
    public static boolean getIsFourFingerTap() {
        return isClearFourFingerTapGesture() || isQuickShapeFourFingerTapGesture();
    }

    public static int getCurrentType() {
        return gestureControlManager.getCurrentType();
    }

    public static boolean getEditEnable() {
        return isQuickShapeEdit;
    }

    private static native void nSetThreeFingerSwipeDraw(boolean isThreeFingerEnabled);

    public static void setThreeFingerSwipeDraw(final boolean isThreeFingerEnabled) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetThreeFingerSwipeDraw(isThreeFingerEnabled);
                }
            });
        }
    }

    private static native void nSetDisableDrawingForGestureControl(boolean isEditEnabled);

    public static void setDisableDrawingForGestureControl(final boolean isEditEnabled) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetDisableDrawingForGestureControl(isEditEnabled);
                }
            });
        }
    }

    private static native void nSetThreeFingerSwipeDown(boolean three);

    public static void setThreeFingerSwipeDown(final boolean three) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetThreeFingerSwipeDown(three);
                }
            });
        }
    }

    private static native void nSetFourFingerTap(boolean four);

    public static void setFourFingerTap(final boolean four) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetFourFingerTap(four);
                }
            });
        }
    }

    private static native void nSetClearGesture(boolean four);

    public static void setClearGesture(final boolean four) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetClearGesture(four);
                }
            });
        }
    }

    private static native void nsetQuickshapeTouchGesture(boolean four);

    public static void setQuickshapeTouchGesture(final boolean four) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nsetQuickshapeTouchGesture(four);
                }
            });
        }
    }

    private static native void nSetQuickshapeGestureActiveLayerState(boolean four);

    public static void setQuickshapeGestureActiveLayerState(final boolean four) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetQuickshapeGestureActiveLayerState(four);
                }
            });
        }
    }

    private static native void nsetQuickshapeTapGesture(boolean four);

    public static void setQuickshapeTapGesture(final boolean four) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nsetQuickshapeTapGesture(four);
                }
            });
        }
    }

    /**
     * This overload changes only the Java manager, while setGestureControl(boolean, int, int)
     * below sends its arguments to the engine instead.
     */
    public static void setGestureControl(int type, int action, boolean isChecked) {
        gestureControlManager.setGestureControl(type, action, isChecked);
    }

    private static native void nSetLastActiveBrush(int action);

    /**
     * Updates the manager immediately on the caller thread, and the engine later on the GL thread.
     */
    public static void setLastActiveBrush(int action) {
        gestureControlManager.setLastActiveBrush(action);

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetLastActiveBrush(action);
                }
            });
        }
    }

    private static native void nSetGestureControl(boolean d, int action, int pos);

    public static void setGestureControl(final boolean d, final int action, final int pos) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetGestureControl(d, action, pos);
                }
            });
        }
    }

    private static native void nRemoveGestureControl(int action, int pos);

    public static void removeGestureControl(final int action, final int pos) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nRemoveGestureControl(action, pos);
                }
            });
        }
    }

    public static native void nSetBoxTouchEnable(boolean isTouch);

    public static void setBoxTouchEnable(final boolean isSquareHold) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBoxTouchEnable(isSquareHold);
                }
            });
        }
    }

    public static native void nSetBoxTabEnable(boolean isTap);

    public static void setBoxTabEnable(final boolean isTap) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBoxTabEnable(isTap);
                }
            });
        }
    }

    public static native void nCopyLayer();

    public static void copyLayer() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCopyLayer();
                }
            });
        }
    }

    public static native void nCopyAll();

    public static void copyAll() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCopyAll();
                }
            });
        }
    }

    public static native void nDuplicate();

    public static void duplicate() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nDuplicate();
                }
            });
        }
    }

    public static native void nCutLayer();

    public static void cutLayer() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutLayer();
                }
            });
        }
    }

    public static native void nCutPasteLayer();

    public static void cutPasteLayer() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutPasteLayer();
                }
            });
        }
    }

    public static native void nPasteLayer();

    public static void pasteLayer() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nPasteLayer();
                }
            });
        }
    }

    public static native void nSetBrushSpacing(int brushOpacityMin, int brushOpacityMax);

    /**
     * Dynamics setters from here on follow one pattern: the value is forwarded on the GL thread,
     * and a queueing IllegalStateException is swallowed so the engine keeps its previous value.
     */
    public static void setBrushSpacing(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetBrushSpacing(min, max);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetMinBrushSize(int brushOpacityMin, int brushOpacityMax);

    public static void setMinBrushSize(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetMinBrushSize(min, max);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetMaxBrushSize(int brushOpacityMin, int brushOpacityMax);

    public static void setMaxBrushSize(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetMaxBrushSize(min, max);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetHeadSize(int pressureOpacity);

    public static void setHeadSize(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetHeadSize(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetTailSize(int pressureOpacity);

    public static void setTailSize(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetTailSize(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetHeadFalloffDistance(int pressureOpacity);

    public static void setHeadFalloffDistance(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetHeadFalloffDistance(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetTailFalloffDistance(int pressureOpacity);

    public static void setTailFalloffDistance(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetTailFalloffDistance(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetStreamLine(int pressureOpacity);

    public static void setStreamLine(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetStreamLine(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }


    public static native void nSetHardness(int pressureOpacity);

    public static void setHardness(final int hardness) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetHardness(hardness);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetGrainRepeatFactor(int grainRepeatFactorRange);

    /**
     * Grain settings are separate native entries; the shared parameter name does not change what
     * each entry receives.
     */
    public static void setGrainRepeatFactor(final int grainRepeatFactorRange) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetGrainRepeatFactor(grainRepeatFactorRange);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetGrainMixing(int grainRepeatFactorRange);

    public static void setGrainMixing(final int grainRepeatFactorRange) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetGrainMixing(grainRepeatFactorRange);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetGrainMirroringEnable(boolean mirroringEnable);

    public static void setGrainMirroringEnabled(final boolean mirroringEnable) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetGrainMirroringEnable(mirroringEnable));

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetGrainRandomOffsetEnable(boolean randomOffsetEnable);

    public static void setGrainRandomOffsetEnabled(final boolean randomOffsetEnable) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetGrainRandomOffsetEnable(randomOffsetEnable));

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetJitterPosition(int pressureOpacity);

    public static void setJitterPosition(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetJitterPosition(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetJitterSize(int pressureOpacity);

    public static void setJitterSize(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetJitterSize(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    public static native void nSetJitterStrength(int pressureOpacity);

    public static void setJitterStrength(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetJitterStrength(pressureOpacity);
                    }
                });

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetPressureSize(int min, int max);

    public static void setPressureSize(final int min, final int max) {

        try {
            if (engineView != null) {
                // Pressure and tilt ranges are sent as min/max pairs through lambdas. The
                // behaviour is the same as the anonymous Runnable form used elsewhere.
                engineView.queueEvent(() -> nSetPressureSize(min, max));

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetPressureOpacity(int min, int max);

    public static void setPressureOpacity(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetPressureOpacity(min, max));

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetSizeSmoothing(int min);

    public static void setSizeSmoothing(final int min) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetSizeSmoothing(min));

            }
        } catch (IllegalStateException ignored) {
        }

    }


    private static native void nSetTiltSize(int min, int max);

    public static void setTiltSize(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetTiltSize(min, max));

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetTiltOpacity(int min, int max);

    public static void setTiltOpacity(final int min, final int max) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetTiltOpacity(min, max));

            }
        } catch (IllegalStateException e) {
        }

    }

    private static native void nSetTiltSizeAngle(int pressureOpacity);

    public static void setTiltSizeAngle(final int pressureOpacity) {

        try {
            if (engineView != null) {
                engineView.queueEvent(() -> nSetTiltSizeAngle(pressureOpacity));

            }
        } catch (IllegalStateException e) {
        }

    }


    public static native void nResetCustomBrush();

    public static void resetCustomBrush() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nResetCustomBrush();
                }
            });
        }
    }

    private static boolean transformToolEnable = false;

    public static native void nAddTransformTool();

    /**
     * transformToolEnable is set on the GL thread after nAddTransformTool. isTransformToolEnabled
     * reads this Java flag, while getIsTransformToolEnabled asks the engine.
     */
    public static void addTransformTool() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nAddTransformTool();
                    transformToolEnable = true;


                }
            });
        }
    }

    public static native void nDiscardChange();

    /**
     * Discarding or saving clears transformToolEnable in the same GL event as the native call.
     */
    public static void discardChange() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nDiscardChange();
                    transformToolEnable = false;


                }
            });
        }
    }

    public static native void nSaveChange();

    public static void saveChange() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSaveChange();
                    transformToolEnable = false;


                }
            });
        }
    }

    public static native void nSetFreeform();

    public static void setFreeform() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetFreeform();


                }
            });
        }
    }

    public static native void nSetUniform();

    public static void setUniform() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetUniform();


                }
            });
        }
    }

    public static native void nFlipH();

    public static void flipH() {
        if (engineView != null) {

            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nFlipH();
                }
            });
        }
    }

    public static native void nFlipV();

    public static void flipV() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nFlipV();
                }
            });
        }
    }

    public static native void nRotateT();

    public static void rotateT() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nRotateT();
                }
            });
        }
    }

    public static native void nReset();

    public static void reset() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nReset();
                }
            });
        }
    }

    public static native void nFit();

    public static void fit() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nFit();
                }
            });
        }
    }

    public static native void nDistort();

    public static void distort() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nDistort();


                }
            });
        }
    }

    private static native void nAddAssistedDrawing();

    public static void addAssistedDrawing() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nAddAssistedDrawing();


                }
            });
        }
    }
    public static boolean getIsTab() {
        return isThisTab;
    }

    private static native void nSetAssistedDrawing(boolean isMerge);

    /**
     * Queueing failures are ignored here too, so the merge setting may not reach the engine if the
     * queue rejects it.
     */
    public static void setAssistedDrawing(final boolean isMerge) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetAssistedDrawing(isMerge);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Default to a tablet and desk 0 until initialize stores the real values.
     */
    private static boolean isThisTab = true;
    private static int deskID_ = 0;

    /*
     * Functions that are accessible by native code
     */

    private static void nGetGuideChange() {
        // Invoked from native code. There is no null check, so setGuideChangeListener must run
        // before the engine reports a guide change.
        guideChangeListener.onGuideChanged();
    }

    /**
     * Native callback; the attribute listener is optional and the call is skipped while it is
     * null.
     */
    private static void nGetGuideAttributes(float guideOpacity, float guideThickness, int guideGridSize, float r, float g, float b) {
        if (guideAttribListener != null) {
            guideAttribListener.onGetGuideAttributes(guideOpacity, guideThickness, guideGridSize, r, g, b);
        }

    }

    /**
     * Native callback without a null check; setGuideAttribNextClickedListener must run before the
     * engine sends it.
     */
    private static void nGetGuideAttributesWhenNextClicked(boolean isGuideGrid2D, float guideOpacity, float guideThickness, int guideGridSize,
                                                           float[] colorArray, float[] panTranslationArray,
                                                           float[] rotControllerArray, float[] panMatrix) {
        guideAttribNextClickedListener.onGetGuideAttribWhenNextClicked(isGuideGrid2D, guideOpacity, guideThickness, guideGridSize, colorArray, panTranslationArray, rotControllerArray, panMatrix);
    }

    private static native void nSetGrainTexture(byte[] grainArray, int bitmapWidth, int bitmapHeight);

    /**
     * Texture arrays are captured by reference and uploaded later on the GL thread; a queueing
     * IllegalStateException drops the upload without notice.
     */
    public static void setGrainTexture(final byte[] grainArray, final int bitmapWidth, final int bitmapHeight) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nSetGrainTexture(grainArray, bitmapWidth, bitmapHeight);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nSetShapeTexture(byte[] shapeArray, byte[] filterArray, int bitmapWidth, int bitmapHeight);

    public static void setShapeTexture(final byte[] shapeArray, final byte[] filterArray, final int bitmapWidth, final int bitmapHeight) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nSetShapeTexture(shapeArray, filterArray, bitmapWidth, bitmapHeight);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static native void nSetFilteredShapeOption(int filterOption);

    public static void setFilteredShapeOption(final int filterOption) {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetFilteredShapeOption(filterOption);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }


    private static native void nSetCustomBrushNeonEnabled(boolean enabled);

    public static void setCustomBrushNeonEnabled(final boolean isNeonEnabled) {
        try {
            if (engineView != null) {

                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetCustomBrushNeonEnabled(isNeonEnabled);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public static native void nOpenCustomBrushPreview(int width, int height);

    /**
     * On the GL thread, the first call with a positive width records the preview size once, and
     * later calls leave it alone. Every call still opens the native preview with the size it was
     * given.
     */
    public static void openCustomBrushPreview(final int width, final int height) {
        try {
            if (engineView != null) {

                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (!customBrushPreviewDimensionsSet && width > 0) {
                            customBrushPreviewWidth = width;
                            customBrushPreviewHeight = height;
                            customBrushPreviewDimensionsSet = true;
                        }
                        nOpenCustomBrushPreview(width, height);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public static native void nDismissCustomBrushPreview();

    public static void dismissCustomBrushPreview() {
        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nDismissCustomBrushPreview();
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public static native void nDestroyEngine();

    /**
     * The flag is set on the GL thread right before the native teardown. Only draw() calls made
     * after this event has run are refused; frames already in the queue still run in order.
     */
    public static void destroyEngine() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    engineResourcesReleased = true;
                    nDestroyEngine();
                }
            });
        }
    }

    public static native void nSetBackgroundType(int backgroundType);

    public static void setBackgroundType(int backgroundType) {
        try {
            if (engineView != null) {

                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nSetBackgroundType(backgroundType);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public static native void nSetFreeHandModeEnable(boolean enable);

    /**
     * Logs the new state with a debug tag before forwarding it on the GL thread.
     */
    public static void setFreeHandModeEnable(final boolean enable) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    Log.d("setFreeHandModeEnable---->", String.valueOf(enable));

                    nSetFreeHandModeEnable(enable);
                }
            });
        }
    }

    public static native void nDoFillForMe();

    public static void doFillForMe() {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nDoFillForMe();
                }
            });
        }
    }

    // Static functions to communicate with main activity
    public static void onCanvasChange(int x) {

        currentActivity.onCanvasChange(x);

    }

    /**
     * Forwards every undo/redo detail unchanged to the activity on the calling thread.
     */
    public static void onUndoRedo(int eventType, int undoType, int layerIndex, float layerOpacity, int isVisible, int isLock, int isLockAlpha, String layerName, float red, float green, float blue) {
        currentActivity.onUndoRedo(eventType, undoType, layerIndex, layerOpacity, isVisible, isLock, isLockAlpha, layerName, red, green, blue);
    }

    /**
     * Builds a viewWidth × viewHeight bitmap from the engine's array and flips it vertically. It
     * then parses the optional text-tool JSON and passes the layer, bitmap and model to the
     * activity. The array must hold viewWidth × viewHeight × 4 bytes.
     */
    public static void onLayerViewUpdate(int layerIndex, int layerType, byte[] array, String stringData) {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth,
                viewHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
        Matrix matrix = new Matrix();

        //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
        matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

        Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

        ExportTextToolModel textToolModel = null;
        // An empty string means no text-tool data. Malformed JSON is swallowed, so in both cases
        // the activity receives a null model.
        if (!stringData.equals("")) {
            try {
                textToolModel = new Gson().fromJson(stringData, ExportTextToolModel.class);
            } catch (Exception ignored) {
            }
        }
        currentActivity.onLayerViewUpdate(layerIndex, layerType, transformedBitmap, textToolModel);
    }

    public static void onLayerHideLayerLockAcknowledge(boolean curHide, boolean curLock) {
        currentActivity.onLayerHideLayerLockAcknowledge(curHide, curLock);
    }

    public static void onCanvasSave() {
        currentActivity.onCanvasSave();
    }

    /**
     * When the engine enables quick shape and the Java mode is off, it turns the mode on and shows
     * the quick-shape UI. If the mode is already on, or the engine reports false, the activity is
     * told that quick shape is unavailable.
     */
    public static void onQuickshapeEnable(boolean val) {
        if (val) {
            if (!getQuickShapeMode()) {
                setQuickShapeMode(true);
                currentActivity.setQuickShapeModel();
                currentActivity.showQuickShapeOptions();
            } else {
                currentActivity.quickshapeNotAvailable();
            }
        } else {
            currentActivity.quickshapeNotAvailable();
        }
    }

    public static void onCameraChange(float viewX, float viewY, float focalX, float focalY, float radians, float zoom) {
        currentActivity.onCameraChange(viewX, viewY, focalX, focalY, radians, zoom);
    }

    public static void onImageZoom(float scaleFactor, float viewX, float viewY,
                                   float currentViewX, float currentViewY,
                                   float viewScale, float viewRotation,
                                   int zoomNumber, int imageNumber) {

        currentActivity.onImageZoom(scaleFactor, viewX, viewY, currentViewX, currentViewY, viewScale, viewRotation, zoomNumber, imageNumber);

    }

    public static void onImageRotate(float value, float focusPointX, float focusPointY, int
            layerType) {
        currentActivity.onImageRotate(value, focusPointX, focusPointY, layerType);
    }

    public static void onTransformDiscard() {
        currentActivity.onTransformDiscard();

    }

    public static void onTransformNoDrawing(boolean changeActiveLayer) {
        currentActivity.onTransformNoDrawing(changeActiveLayer);
    }

    public static void OnTransformToolChange(int transformToolToggleCount, boolean show) {
        currentActivity.OnTransformToolChange(transformToolToggleCount, show);
    }

    public static void OnTransformToolRotate(int angle) {
        currentActivity.OnTransformToolRotate(angle);
    }

    public static void OnTransformToolDisable(int layerIndex, int layerType) {
        currentActivity.OnTransformToolDisable(layerIndex, layerType);
    }

    public static void OnTransformToolIsEnable(boolean toggle, boolean flag, int index, int currentLayerState) {

        currentActivity.OnTransformToolIsEnable(toggle, flag, index, currentLayerState);
    }

    public static void onImagePan() {
        currentActivity.onImagePan();
    }

    public static void onTextDelete(int layerIndex) {
        currentActivity.onTextDelete(layerIndex);

    }

    public static void onPickColor(float r, float g, float b) {
        currentActivity.onPickColor(r, g, b);

    }

    public static void onLayerSwap(int from, int to) {
        currentActivity.onLayerSwap(from, to);
    }

    /**
     * Reads the threshold synchronously from the engine and passes it to the activity's threshold
     * layout.
     */
    public static void onFillThresholdFinish() {
        currentActivity.showThresholdLayout(getThreshold());
    }

    public static void onGetActiveLayerType(int type, int layerIndex) {
        currentActivity.getEngineActiveLayerType(type, layerIndex);

    }

    public static void onGetLastSelectedDrawingLayerIndex(int index) {
        currentActivity.getLastSelectedDrawingLayerIndex(index);

    }

    /**
     * Clears the GL view's background color to transparent.
     */
    public static void onSetEngineViewTransparent() {
        engineView.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void onShapeToolSupport() {
        currentActivity.onShapeToolSupport();

    }

    public static void onRulerMove(boolean curLock) {
        currentActivity.onRulerMove(curLock);
    }

    public static void onAdjustBrushSizeSeekbar(int value) {
        currentActivity.onAdjustBrushSizeSeekbar(value);

    }

    public static void onAdjustBrushOpacitySeekbar(int value) {
        currentActivity.onAdjustBrushOpacitySeekbar(value);
    }

    public static void onChangeBackgroundColor(float red, float green, float blue) {
        currentActivity.onChangeBackgroundColor(red, green, blue);
    }

    /**
     * The gradient picker's ints go to the activity as given, while the tap-square variant below
     * scales them to 0..1.
     */
    public static void onColorPickerColorChange(int r, int g, int b) {
        currentActivity.onGradientColorChange(r, g, b);
    }

    /**
     * Integer channels are divided by 255 as floats; for example 51, 102, 255 become 0.2, 0.4,
     * 1.0.
     */
    public static void onTapSquareEyeDropperColorChange(int r, int g, int b) {
        currentActivity.onEngineColorPickerColorChangeListener((float) r / 255, (float) g / 255, (float) b / 255);
    }

    public static void onEyedropperEnable() {

    }

    public static void onRulerDisable() {
        currentActivity.onRulerDisable();
    }

    /**
     * Queues DrawRulerRotationAngle on the GL thread. That method queues its own native upload, so
     * the pixels reach the engine one event later.
     */
    public static void onGetRulerRotationAngle(float angle) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    DrawRulerRotationAngle(angle);
                }
            });
        }
    }

    public static native void nResetToDefault();

    /**
     * Resets the Java gesture manager and its delays on the caller thread, then queues the engine
     * reset.
     */
    public static void resetToDefault() {
        gestureControlManager.resetToDefault();
        gestureControlManager.resetDelayTime();

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nResetToDefault();
                }
            });
        }
    }

    public static float getScaleWidth() {
        return nGetScaleWidth();
    }

    public static float getScaleHeight() {
        return nGetScaleHeight();
    }

    private static native float nGetScaleWidth();

    private static native float nGetScaleHeight();

    private static native int nGetActiveLayerType();

    private static int activeLayerType = 0;

    /**
     * Queues a fresh query but returns the cached value at once. The result is what the previous
     * query stored, or 0 on the first call.
     */
    public static int getActiveLayerType() {


        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    activeLayerType = nGetActiveLayerType();

                }
            });
        }
        return activeLayerType;
    }

    public static void onEnableDisableTouch(boolean enable) {
        System.out.println("change touch");

    }

    public static void onSymmetryPhaseChange(float percantage) {
        currentActivity.onSymmetryPhaseChange(percantage);

    }

    /**
     * Only non-gesture previews are shown. The array must hold 480 × 480 × 4 = 921,600 bytes for
     * the fixed preview size, and it is flipped vertically before reaching the activity.
     */
    public static void onSetBrushPreview(byte[] array, boolean isGesture) {
        if (!isGesture) {
            Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
            Matrix matrix = new Matrix();

            //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
            matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

            Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            currentActivity.onSetBrushPreview(transformedBitmap);
        }
    }

    /**
     * Sizes the frame with nGetWidth and nGetHeight on whatever thread calls this. The frame is
     * flipped vertically and appended to the time lapse.
     */
    public static void onUpdateTimeLapse(byte[] array) {
        Bitmap bitmap = Bitmap.createBitmap(CCEApp.nGetWidth(),
                CCEApp.nGetHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
        Matrix matrix = new Matrix();

        //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
        matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

        Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        CCEApp.addFrames(transformedBitmap);
    }

    private static native int nGetPreviousSelectedDrawingLayer();

    public static int getPreviousSelectedDrawingLayer() {
        return nGetPreviousSelectedDrawingLayer();
    }

    public static int getLongPressDefaultForQuickshape() {
        return gestureControlManager.getLongPressDefaultForQuickshape();
    }

    public static native void nSymmetricDiscardChange();
    /**
     * Symmetry save and discard are queued like the transform ones, but they keep no Java flag.
     */
    public static void symmetryDiscardChange() {
        if(engineView!=null){
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSymmetricDiscardChange();

                }
            });
        }

    }

    public static native void nSymmetricSaveChange();

    public static void symmetrySaveChange() {
        if(engineView!=null){
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSymmetricSaveChange();

                }
            });
        }

    }

    public static native boolean nIsTransformToolEnabled();

    public static boolean getIsTransformToolEnabled() {
        return nIsTransformToolEnabled();
    }

    public static boolean isTransformToolEnabled() {
        return transformToolEnable;

    }

    public static native void nSetRotation(int angle);

    public static void setRotation(int angle) {
        if(engineView!=null){
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetRotation(angle);

                }
            });
        }

    }

    public static native boolean nGetIsTapSquareColorPickerEnabled();

    public static boolean getIsTapSquareColorPickerEnabled() {
        return nGetIsTapSquareColorPickerEnabled();
    }

    public static void stopTimeLapseVideo() throws IOException {
        timeLapse.stopVideo();
    }

    public static boolean isTimeLapseVideoAvailable() {
        return timeLapse.isTimeLapseVideoAvailable();
    }

    public static native void nSetTransparentStatus(boolean val);

    public static void setTransparentStatus(final boolean val) {

        try {
            if (engineView != null) {
                engineView.queueEvent(new Runnable() {
                    @Override
                    public void run() {

                        nSetTransparentStatus(val);
                    }
                });
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private static boolean showThreshold = false;

    public static boolean isShowThreshold() {
        return showThreshold;
    }

    public static void setShowThreshold(boolean showThreshold) {
        CCEApp.showThreshold = showThreshold;
    }

    /**
     * Captures the canvas size at call time, so initialize must have stored it before the PSD path
     * is set.
     */
    public static void setPSDDocumentPath(File file ){
        psdWriter.setDocumentPath(file);
        psdWriter.setDimension(canvasWidth,canvasHeight);
    }

    public  static void exportPSD(){
        psdWriter.export();
    }


    public static void setLayerDataArrayList(ArrayList<LayerOptionsModel> layerDataArrayList) {
        psdWriter.setLayerDataArrayList(layerDataArrayList);
    }

    /**
     * Hands raw layer bytes to the PSD writer without building a Bitmap or flipping rows, unlike
     * the Bitmap exports above.
     */
    public static void exportLayer(final PsdWriter callback, int i) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                byte[] array = nExportPixelsForPsd(i);
                callback.addLayersPixelArray(array, i);
            }
        });
    }

    /**
     * Reads the flattened artwork on the GL thread and gives it to the shared psdWriter singleton;
     * the callback argument is not used.
     */
    public static void exportPreview(final PsdWriter callback) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                byte[] array = nExportArtwork();
                psdWriter.addPreviewByteArray(array);
            }
        });
    }

    /**
     * Background bytes go unflipped to the given writer on the GL thread.
     */
    public static void exportBackground(PsdWriter callback) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                byte[] array = nExportBackground();
                callback.addBackgroundByteArray(array);
            }
        });
    }

    private static native byte[] nExportPixelsForPsd(int currentLayerIndex);

    private static native byte[] nExportBackground();

    /**
     * Reference eyedropper touches are queued in order like canvas touches, passing view
     * coordinates unchanged.
     */
    public static void referenceEyeDroppertouchBegan(final float x, final float y) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nReferenceEyeDroppertouchBegan(x, y);
                }
            });
        }

    }

    public static void referenceEyeDroppertouchMoved(float x, float y) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nReferenceEyeDroppertouchMoved(x, y);
                }
            });
        }

    }

    public static void referenceEyeDroppertouchEnded(float x, float y) {

        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nReferenceEyeDroppertouchEnded(x, y);
                }
            });
        }
    }

    private static native void nReferenceEyeDroppertouchBegan(float x, float y);

    private static native void nReferenceEyeDroppertouchMoved(float x, float y);

    private static native void nReferenceEyeDroppertouchEnded(float x, float y);

    private static int imageReferencePreviewHeight;
    private static int imageReferencePreviewWidth;

    private static native int nGetImageReferenceViewHeight();

    private static native int nGetImageReferenceViewWidth();

    public static int getImageReferencePreviewWidth() {

        return imageReferencePreviewWidth;
    }

    public static int getImageReferencePreviewHeight() {
        return imageReferencePreviewHeight;
    }

    private static native void nChangeReferenceImageWidthAndHeight(int width, int height);

    /**
     * The new reference size goes only to the engine; the Java preview fields change when
     * onSetReferencePreview arrives.
     */
    public static void changeReferenceImageWidthAndHeight(int width, int height) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nChangeReferenceImageWidthAndHeight(width, height);
                }
            });
        }
    }

    private static native void nReferenceImageZoom(float scaleFactor, float viewX, float viewY, int num);

    /**
     * Reference-image gesture events are forwarded to the activity on the calling thread.
     */
    public static void onReferenceImageZoom(float scaleFactor, float viewX, float viewY, int num) {
        currentActivity.onReferenceImageZoom(scaleFactor, viewX, viewY, num);
    }

    private static native void nReferenceImageGestureBegan();


    public static void referenceImageGestureBegan() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nReferenceImageGestureBegan();
                }
            });
        }
    }

    private static native void nReferenceImagePan(float deltaX, float deltaY, int panState);

    public static void onReferenceImagePan(float deltaX, float deltaY, int panState) {
        currentActivity.onReferenceImagePan(deltaX, deltaY, panState);
    }

    private static native void nReferenceImageRotate(float radians, float viewX, float viewY, int rotationState);

    /**
     * Reorders the arguments: the activity receives (viewX, viewY, radians, rotationState), while
     * this method takes radians first.
     */
    public static void onReferenceImageRotate(float radians, float viewX, float viewY, int rotationState) {
        currentActivity.onReferenceImageRotate(viewX, viewY, radians, rotationState);
    }

    private static native void nResetReferenceImageGestures();

    public static void resetReferenceImageGestures() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nResetReferenceImageGestures();
                }
            });
        }
    }

    private static native void nAddReferenceView(int imageWidth, int imageHeight, byte[] array);

    public static void addReferenceView(final int imageWidth, final int imageHeight, final byte[] array) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nAddReferenceView(imageWidth, imageHeight, array);
                }
            });
        }
    }

    private static native void nSetReferenceView(boolean isReference);

    public static void setReferenceView(boolean isReference) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetReferenceView(isReference);
                }
            });
        }
    }

    /**
     * Stores the engine's reference-preview size, replacing the density-based default from
     * initialize. It then rebuilds and flips the preview bitmap for the activity. The array must
     * hold width × height × 4 bytes.
     */
    public static void onSetReferencePreview(byte[] array, int width, int height) {
         imageReferencePreviewWidth=width;
         imageReferencePreviewHeight=height;
        Log.e("Last","Referece width "+imageReferencePreviewWidth+"hieght: "+imageReferencePreviewHeight+"lenbgth: "+array.length);


        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));
        Matrix matrix = new Matrix();

        //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
        matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

        Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        currentActivity.onSetReferencePreview(transformedBitmap);
    }

    public static void onSingleTapConfirmed() {
        currentActivity.onSingleTapConfirmed();
    }

    public static void onDoubleTapConfirmed() {
        currentActivity.onDoubleTapConfirmed();
    }

    private static native void nAddGestureChangeReferenceView(int imageWidth, int imageHeight, byte[] array);

    public static void addGestureChangeReferenceView(final int imageWidth, final int imageHeight, final byte[] array) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {

                    nAddGestureChangeReferenceView(imageWidth, imageHeight, array);
                }
            });
        }
    }

    private static native int nGetNumOfLayers();

    public static int getNumOfLayers() {

        return nGetNumOfLayers();
    }

    public static Uri exportPsdFilePath() {
        return psdWriter.getExportPsdFilePath();

    }

    private static native boolean nGetLayerHideStatus(int index);

    public static boolean getLayerHideStatus(int index) {
        return nGetLayerHideStatus(index);
    }

    private static native void nAddPaletteFromImage(byte[] array, int width, int height);

    /**
     * Queues palette extraction from the raw image on the GL thread without a null check, so
     * engineView must be set.
     */
    public static void addPaletteFromImage(byte[] array, int width, int height) {
        engineView.queueEvent(new Runnable() {
            @Override
            public void run() {

                nAddPaletteFromImage(array, width, height);
            }
        });

    }

    /**
     * Linear scan keeping the palette entry with the smallest RGB distance. Ties keep the earlier
     * entry, and an empty list returns 0. For (10, 20, 30) against (0, 0, 0) at distance √1400 ≈
     * 37.4 and (10, 20, 40) at distance 10, the second wins.
     */
    private static int findClosestColor(int color, List<Integer> colorPalette) {
        int closestColor = 0;
        double minDistance = Double.MAX_VALUE;
        for (int c : colorPalette) {
            double distance = calculateDistance(color, c);
            if (distance < minDistance) {
                minDistance = distance;
                closestColor = c;
            }
        }
        return closestColor;
    }

    /**
     * Euclidean distance over red, green and blue only; alpha is ignored, so two colors that
     * differ only in transparency are at distance 0.
     */
    private static double calculateDistance(int color1, int color2) {
        double r1 = Color.red(color1);
        double g1 = Color.green(color1);
        double b1 = Color.blue(color1);
        double r2 = Color.red(color2);
        double g2 = Color.green(color2);
        double b2 = Color.blue(color2);
        return Math.sqrt(
                (r1 - r2) * (r1 - r2)
                        + (g1 - g2) * (g1 - g2)
                        + (b1 - b2) * (b1 - b2)
        );
    }

    private static AIColorizeColorPaletteCallback aiColorizeColorPaletteCallback = null;

    public static void setAiColorizeColorPaletteCallback(AIColorizeColorPaletteCallback callback) {
        aiColorizeColorPaletteCallback = callback;
    }

    /**
     * Rebuilds a 10×3 palette bitmap from the engine's 120-byte array and collects its 30 colors
     * column by column. With the camera on, each pixel of the 10×3 referenceImage is snapped to
     * its nearest palette color. The resulting bitmap goes to the manager, then to the AI callback
     * if one is set, otherwise to the activity.
     */
    public static void onColorPaletteViewUpdate(byte[] array) {

        Bitmap bitmap = Bitmap.createBitmap(10,3, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(array));

        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                colors.add(bitmap.getPixel(i, j));
            }
        }


        // The camera flag comes from ColorPaletteManager, so setCameraOn decides which branch
        // runs.
        if (getCameraOn()) {
                Bitmap inputBitmap = Bitmap.createBitmap(10,3, Bitmap.Config.ARGB_8888);
                 for(int i=0;i<10;i++){
                    for(int j=0;j<3;j++){
                        int pixelColor=referenceImage.getPixel(i,j);
                        int closestColor=findClosestColor(pixelColor,colors);
                        inputBitmap.setPixel(i,j,closestColor);
                    }
                }
            colorPaletteManager.updateLastUpdateColorPaletteFromCamera(inputBitmap);

            if(aiColorizeColorPaletteCallback !=null){
                aiColorizeColorPaletteCallback.onColorPaletteViewUpdate(inputBitmap);
            }
            else {
                currentActivity.onColorPaletteViewUpdate(inputBitmap, true);
            }

        } else {

            colorPaletteManager.updateLastUpdateColorPaletteFromCamera(bitmap);
            if (aiColorizeColorPaletteCallback != null) {
                aiColorizeColorPaletteCallback.onColorPaletteViewUpdate(bitmap);

            }
            else {
                currentActivity.onColorPaletteViewUpdate(bitmap,false);

            }

        }


    }


    /**
     * Scales the input to 10×3 with filtering off, matching the palette grid read in
     * onColorPaletteViewUpdate; the full bitmap also goes to the palette manager.
     */
    public static void addBitmap(Bitmap e) {
        referenceImage = Bitmap.createScaledBitmap(e, 10, 3, false);
        colorPaletteManager.addBitmap(e);
    }

    public static void changeColorPaletteVisualRange() {
        colorPaletteManager.changeColorPaletteVisualRange();
    }

    public static boolean getVisualRange() {
        return colorPaletteManager.isVisual();
    }

    public static void setCameraOn(boolean isCamera) {
        colorPaletteManager.setCamera(isCamera);
    }

    public static boolean getCameraOn() {
        return colorPaletteManager.isCamera();
    }

    public static Bitmap getCaptureBitmap() {
        return colorPaletteManager.getCaptureColorPalette();
    }

    private static native boolean nGetIsRulerEnabled();

    public static boolean isGetRulerEnabled() {
        return nGetIsRulerEnabled();
    }

    public static SVGDataModel getSvgDataModel() {
        return svgDataModel;
    }

    public static void setSvgDataModel(SVGDataModel svgDataModel) {
        CCEApp.svgDataModel = svgDataModel;
    }

    public static void setIsPatternInUse(boolean use) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetIsPatternInUse(use);
                }
            });
        }
    }

    public static native void nSetIsPatternInUse(boolean use);

    public static void initializeTimeLapse() {
        timeLapse.initialize();
    }

    private static native void nSetFilterType(int filterType);
    /**
     * Filter parameters from here on are each forwarded as a single queued native call.
     * getIsFilterInProgress instead reads the engine synchronously.
     */
    public static void setFilterType(int filterType) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetFilterType(filterType);
                }
            });
        }
    }

    private static native void nSetGaussianBlurRadius(float radius);
    public static void setGaussianBlurRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetGaussianBlurRadius(radius);
                }
            });
        }
    }

    private static native void nSetNoiseFilterRadius(float radius);
    public static void setNoiseFilterRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetNoiseFilterRadius(radius);
                }
            });
        }
    }

    private static native void nSetSharpenFilterRadius(float radius);
    public static void setSharpenFilterRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetSharpenFilterRadius(radius);
                }
            });
        }
    }

    private static native void nSetMotionBlurAngle(float angle);
    public static void setMotionBlurAngle(float angle) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetMotionBlurAngle(angle);
                }
            });
        }
    }

    private static native void nSetMotionBlurRadius(float radius);
    public static void setMotionBlurRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetMotionBlurRadius(radius);
                }
            });
        }
    }

    private static native void nSetBloomFilterIntensity(float intensity);
    public static void setBloomFilterIntensity(float intensity) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBloomFilterIntensity(intensity);
                }
            });
        }
    }

    private static native void nSetBloomFilterRadius(float radius);

    public static void setBloomFilterRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetBloomFilterRadius(radius);
                }
            });
        }
    }

    private static native void nSetHsbFilterHue(float hue);
    public static void setHsbFilterHue(float hue) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetHsbFilterHue(hue);
                }
            });
        }
    }

    private static native void nSetHsbFilterSaturation(float saturation);
    public static void setHsbFilterSaturation(float saturation) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetHsbFilterSaturation(saturation);
                }
            });
        }
    }

    private static native void nSetHsbFilterBrightness(float brightness);
    public static void setHsbFilterBrightness(float brightness) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetHsbFilterBrightness(brightness);
                }
            });
        }
    }

    private static native void nSetPerspectiveBlurRadius(float radius);
    public static void setPerspectiveBlurRadius(float radius) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPerspectiveBlurRadius(radius);
                }
            });
        }
    }

    private static native void nSetPerspectiveBlurZoom(float zoom);
    public static void setPerspectiveBlurZoom(float zoom) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPerspectiveBlurZoom(zoom);
                }
            });
        }
    }

    private static native void nSetPerspectiveBlurMode(int mode);
    public static void setPerspectiveBlurMode(int mode) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetPerspectiveBlurMode(mode);
                }
            });
        }
    }

    private static native boolean nGetIsFilterInProgress();
    public static boolean getIsFilterInProgress() {
        return nGetIsFilterInProgress();
    }

    private static native void nOnStartTrackingTouch();
    /**
     * Start and stop tracking bracket a slider drag, and they reach the engine in the same order
     * as the parameter changes queued between them.
     */
    public static void onStartTrackingTouch() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nOnStartTrackingTouch();
                }
            });
        }
    }

    private static native void nOnStopTrackingTouch();
    public static void onStopTrackingTouch() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nOnStopTrackingTouch();
                }
            });
        }
    }

    private static native void nCloseFilter(boolean val);
    public static void closeFilter(boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCloseFilter(val);
                }
            });
        }
    }

    private static native void nCutterToolCut(boolean val);
    /**
     * Cutter-tool actions from here on are plain queued forwards; their relative order is kept by
     * the GL event queue.
     */
    public static void cutterToolCut(boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolCut(val);
                }
            });
        }
    }


    private static native void nSetCutterToolDrawingMode(int drawingMode);
    public static void setCutterToolDrawingMode(int drawingMode) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetCutterToolDrawingMode(drawingMode);
                }
            });
        }
    }

    private static native void nCutterToolHorizontalFlip();
    public static void cutterToolHorizontalFlip() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolHorizontalFlip();
                }
            });
        }
    }

    private static native void nCutterToolVerticalFlip();
    public static void cutterToolVerticalFlip() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolVerticalFlip();
                }
            });
        }
    }


    private static native void nCutterToolCopyAndPaste();
    public static void cutterToolCopyAndPaste() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolCopyAndPaste();
                }
            });
        }
    }

    private static native void nCutterToolFill();
    public static void cutterToolFill() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolFill();
                }
            });
        }
    }

    private static native void nCutterToolInvert();
    public static void cutterToolInvert() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolInvert();
                }
            });
        }
    }

    private static native void nCutterToolFeather(boolean val);
    public static void cutterToolFeather(boolean val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolFeather(val);
                }
            });
        }
    }

    private static native void nSetFeatherAmount(int val);
    public static void setFeatherAmount(int val) {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetFeatherAmount(val);
                }
            });
        }
    }

    private static native void nCutterToolAdd();
    public static void cutterToolAdd() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolAdd();
                }
            });
        }
    }

    private static native void nCutterToolRemove();
    public static void cutterToolRemove() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolRemove();
                }
            });
        }
    }

    private static native void nCutterToolClear();
    public static void cutterToolClear() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolClear();
                }
            });
        }
    }

    private static native void nCutterToolDelete();
    public static void cutterToolDelete() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolDelete();
                }
            });
        }
    }

    private static native void nCutterToolDiscardChanges();
    public static void cutterToolDiscardChanges() {
        if (engineView != null) {
            engineView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    nCutterToolDiscardChanges();
                }
            });
        }
    }

    /**
     * Cutter and filter undo/redo notices are forwarded unchanged to the activity.
     */
    public static void onCutterToolButtonsEnable() {
        currentActivity.onCutterToolButtonsEnable();
    }

    public static void onCutterToolUndoRedo(int undoOrRedo, int drawingMode ) {
        currentActivity.onCutterToolUndoRedo(undoOrRedo, drawingMode);
    }

    public static void onFiltersUndoRedo(int filter, float seekBar1, float seekBar2, float seekBar3) {
        currentActivity.onFiltersUndoRedo(filter, seekBar1, seekBar2, seekBar3);
    }

    private static native byte[][] nGetTimelapseFrames();
    /**
     * In one GL event, it clears the time lapse's frames and fetches every stored frame. If the
     * frames are present and the size is positive, each one is rebuilt, flipped and appended. The
     * video is then finalised when lastFrame is true and created otherwise. Exceptions from the
     * video step are printed rather than thrown.
     */
    public static void getTimelapseFrames( boolean lastFrame) {
        if (engineView != null) {
            engineView.queueEvent(() -> {
                timeLapse.resetFrames();
                byte[][] frames = nGetTimelapseFrames();
                int imageWidth = nGetWidth();
                int imageHeight = nGetHeight();
                if (frames != null && imageWidth > 0 && imageHeight > 0) {
                    for (byte[] frame : frames) {
                        Bitmap bitmap = Bitmap.createBitmap(imageWidth,
                                imageHeight, Bitmap.Config.ARGB_8888);
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frame));
                        Matrix matrix = new Matrix();

                        //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                        matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                        Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, true);
                        CCEApp.addFrames(transformedBitmap);
                    }
                }
                try {
                    if (lastFrame) {
                        timeLapse.stopTimelapseVideo();
                    } else {
                        timeLapse.createVideo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public static void onInformUpdatingLayer(int val) {
        currentActivity.onInformUpdatingLayer(val);
    }

    public static native byte[] nGetFrontPreview();

    /**
     * These report the flags set by the last completed nUndo or nRedo event, read without waiting
     * for a queued one to finish.
     */
    public static boolean getUndoStatus(){
        return undoHappened;
    }
    public static boolean getRedoStatus(){
        return redoHappened;
    }

    /**
     * Fetches the front preview on the GL thread as a fixed 480×480 bitmap, so the array must hold
     * 921,600 bytes. It is flipped vertically and passed to the callback from the GL thread.
     */
    public static void getFrontPreview(BrushPreviewUpdateCallback callback){
        if (engineView != null) {
            engineView.queueEvent(() -> {

                byte[] indexBytes = nGetFrontPreview();

                Bitmap bitmap = Bitmap.createBitmap(480,
                        480, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(indexBytes));
                Matrix matrix = new Matrix();

                //postScale takes scale x, scale y, pivot x, pivot y used for a scale transformation
                matrix.postScale(1f, -1f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);

                Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                callback.onPreviewUpdated(transformedBitmap);
            });
        }
    }
}
