package com.dortedex.sketchpro;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.LocalPlayStore;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.host.gl.ShadowInlineGLSurfaceView;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventBus;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventType;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalNotificationEventBus;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalNotificationType;
import com.dortedex.sketchpro.ui.observers.ObservableObject;

import org.robolectric.internal.bytecode.RobolectricInternals;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;

/**
 * Each Robolectric test starts as a new process of the app would: Robolectric makes a new
 * application and resets Android's own state, but all tests of a run share one JVM, where the
 * app's singletons, the engine bridge's statics, the engine stand-in and the libraries' static
 * instances would keep the objects of earlier tests (their application, their desks'
 * receivers and listeners, their stored settings). Registered in
 * META-INF/services, Robolectric runs this before each test sets up its application.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {

    /** The app's singletons and cached objects: a class and its static fields, made null. */
    private static final String[] SINGLETONS = {
            "com.dortedex.sketchpro.SketchProApplication instance",
            "com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager instance appContext",
            "com.dortedex.sketchpro.managers.preferencemanager.SharedPref instance",
            "com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager instance",
            "com.dortedex.sketchpro.managers.configmanager.ConfigManager manager",
            "com.dortedex.sketchpro.managers.localizationmanager.LocalizationManager manager",
            "com.dortedex.sketchpro.managers.notification.SKPNotificationManager instance",
            "com.dortedex.sketchpro.managers.gradientfillbucketmanager.GradientFillBucketManager instance",
            "com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary instance",
            "com.dortedex.sketchpro.managers.downloadmanager.ContentLibrary contentLibrary",
            "com.dortedex.sketchpro.managers.downloadmanager.ContentHandler ContentHandlerObj",
            "com.dortedex.sketchpro.managers.downloadmanager.FirDBManager firDBManager",
            "com.dortedex.sketchpro.managers.downloadmanager.DBManager dbManager",
            "com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager instance",
            "com.dortedex.sketchpro.managers.firbasedbManager.DBManager instance",
            "com.dortedex.sketchpro.managers.firbasedbManager.FirStorageManager instance",
            "com.dortedex.sketchpro.managers.tokenManager.TokenManager instance",
            "com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenDetailsLibrary instance",
            "com.dortedex.sketchpro.managers.oneAccountManger.OAMFirebaseManager instance",
            "com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager instance",
            "com.dortedex.sketchpro.managers.oneAccountManger.utils.OAMUtils instance",
            "com.dortedex.sketchpro.managers.zipmanager.ZipManager instance",
            "com.dortedex.sketchpro.managers.cbImportExportManager.CBFileImportManager instance",
            "com.dortedex.sketchpro.managers.cloudartworkmanager.ArtFirDBManager instance",
            "com.dortedex.sketchpro.managers.cloudartworkmanager.CanvasManager instance",
            "com.dortedex.sketchpro.managers.cloudartworkmanager.CloudArtworkManager instance",
            "com.dortedex.sketchpro.managers.cloudartworkmanager.ArtFirResManager instance",
            "com.dortedex.sketchpro.database.CustomBrushDB database",
            "com.dortedex.sketchpro.resourcemanager.FirResManager instance",
            "com.dortedex.sketchpro.resourcemanager.ResManager instance",
            "com.dortedex.sketchpro.iap.amazonIAP.AmazonIAPManager instance",
            "com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary instance",
            "com.dortedex.sketchpro.utils.CustomBrushLocalizationManager instance",
            "com.dortedex.sketchpro.utils.AIReportHandler instance",
            "com.dortedex.sketchpro.utils.RealTimeChecker instance",
            "com.dortedex.sketchpro.ui.cropper.utils.CropImageManager instance",
            "com.dortedex.sketchpro.ui.imageImport.files.FileImagesManager instance",
            "com.dortedex.sketchpro.ui.imageImport.camera.CameraManager instance",
            "com.dortedex.sketchpro.ui.mlFeatures.retroFit.RepairImageApiFactory retrofit",
            "com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager instance",
            "com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler instance",
            "com.dortedex.sketchpro.ui.superPowerTools.utils.SwearWordFilter instance",
            "com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SuperPowerToolAPIFactory retrofit",
            "com.dortedex.sketchpro.ui.superPowerTools.utils.retrofit.SketchToImageAPIFactory retrofit",
            "com.dortedex.sketchpro.ui.settings.utils.SettingsManager instance",
            "com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientCPManager instance",
            "com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils.CCLibrary instance",
            "com.dortedex.sketchpro.ui.dialogs.exportdialog.utils.ExportManager instance",
            "com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.manager.NewSettingManager instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeFirResManager instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AIColorizeHandler instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.retrofit.BackendApiFactory retrofit",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ImageSplitter instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeImage instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeImageUtils instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.TensorFlowImageUtils instance",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.retroFit.RepairImageApiFactory retrofit",
            "com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.MLResManager instance",
            "com.dortedex.sketchpro.ui.signinview.SignInManager instance",
            "com.dortedex.sketchpro.ui.onboardview.utils.SurveyResultHandler instance",
            "com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler instance",
            "com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManager instance",
            "com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPFirDBManager instance",
            "com.dortedex.texttool.managers.SharedPref instance",
            "com.dortedex.texttool.textTool.utils.TextUtilsManager instance",
            "com.dortedex.colorpickerlibs.managers.SharedPrefLibs instance",
            "com.dortedex.colorpickerlibs.managers.CPManagerLibs instance",
            "com.dortedex.coloringview.Utils.TempImageCacheColoringView instance",
            "com.dortedex.coloringview.ColorPicker.Preference.ColorPickerPreferenceManager instance",
            // the local broadcasts' instance keeps its first context and every receiver registered
            "androidx.localbroadcastmanager.content.LocalBroadcastManager mInstance",
    };

    /**
     * Classes of the packages Robolectric instruments (robolectric.properties), whose static
     * fields start again from their initial values: the engine bridge's flags, listeners and
     * current desk, and the managers it keeps.
     */
    private static final String[] STATICS_FROM_START = {
            // the managers first: CCEApp's initializer takes their instances
            "com.dortedex.cce.GestureControlManager",
            "com.dortedex.cce.GradientFillBucketManager",
            "com.dortedex.cce.colorpalette.ColorPaletteManager",
            "com.dortedex.cce.psd.PsdWriter",
            "com.dortedex.cce.timelapse.TimeLapse",
            "com.dortedex.cce.CCEApp",
            "com.dortedex.cce.CCEActivity",
            "com.dortedex.drawingengine.ADEActivity",
            "com.dortedex.drawingengine.ADEView",
    };

    /** One instance a sandbox: its first test finds nothing of an earlier one (nor Android's natives loaded). */
    private boolean firstTest = true;

    @Override
    public void onSetupApplicationState() {
        if (firstTest) {
            firstTest = false;
            return;
        }
        startOver();
    }

    /** What a new process starts without; also for a test that starts the app again midway. */
    public static void startOver() {
        ClassLoader loader = NewProcess.class.getClassLoader();
        try {
            for (String entry : SINGLETONS) {
                String[] names = entry.split(" ");
                Class<?> owner = Class.forName(names[0], false, loader);
                for (int i = 1; i < names.length; i++) ReflectionHelpers.setStaticField(owner, names[i], null);
            }
            for (String name : STATICS_FROM_START) startStaticsOver(Class.forName(name, false, loader));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // What an earlier test left for the GL thread would reach this test's engine.
        ShadowInlineGLSurfaceView.reset();
        ShadowCCEApp.reset();
        ObservableObject.getInstance().deleteObservers();
        // FileProvider keeps each authority's folders (the first application's files dir).
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // AppCompat keeps every activity made (to apply a night mode the next application sets
        // to them all: they would come back as new instances) and that night mode.
        synchronized (ReflectionHelpers.<Object>getStaticField(AppCompatDelegate.class, "sActivityDelegatesLock")) {
            ReflectionHelpers.<Set<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        }
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Purchases a test set paid in the billing stand-in.
        LocalPlayStore.reset();
        // A push's or in-app message's "sub_view" click that an earlier test made would open the
        // next screen's paywall.
        OneSignalNotificationEventBus.INSTANCE.getNotificationEvent().setValue(OneSignalNotificationType.NONE);
        OneSignalIAMEventBus.INSTANCE.getIamEvent().setValue(OneSignalIAMEventType.NONE);
    }

    /**
     * Every static field back to its default, then the class's static initializer (which
     * Robolectric keeps as __staticInitializer__ in the classes it instruments) run again.
     */
    private static void startStaticsOver(Class<?> owner) throws ReflectiveOperationException {
        boolean hasInitializer = false;
        for (Method method : owner.getDeclaredMethods()) hasInitializer |= method.getName().equals("__staticInitializer__");
        for (Field field : owner.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) continue;
            field.setAccessible(true);
            field.set(null, Array.get(Array.newInstance(field.getType(), 1), 0)); // null, 0 or false
        }
        if (hasInitializer) RobolectricInternals.performStaticInitialization(owner);
    }
}
