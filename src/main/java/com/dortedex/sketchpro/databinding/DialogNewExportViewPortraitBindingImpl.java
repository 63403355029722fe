/*
 * Connects the views of the portrait export dialog layout to typed fields, with no bound
 * expressions. The static block gives each view id a slot from 1 to 98. The public constructor has
 * mapBindings walk the inflated view tree into a 99-slot array, with slot 0 as the root, and the
 * private constructor casts each slot and passes it to the parent constructor. After construction,
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then only clears
 * the dirty flag, because there are no variables or observable fields to apply. The dirty mask is
 * the only mutable state; apart from its initial value, it is read and written only while
 * synchronized on the instance.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewExportViewPortraitBindingImpl extends DialogNewExportViewPortraitBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind for this dialog.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; only ids listed here, plus the root at
     * index 0, get a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, leftPartContainer gets slot 1, so bindings[1] is the view the private
        // constructor casts to CardView.
        sViewsWithIds.put(R.id.leftPartContainer, 1);
        sViewsWithIds.put(R.id.topContainerCard, 2);
        sViewsWithIds.put(R.id.topContainer, 3);
        // Slot 4 is cast to RelativeLayout in the constructor, so the view carrying this id must
        // be a RelativeLayout or a subclass, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.imDone, 5);
        sViewsWithIds.put(R.id.textDone, 6);
        sViewsWithIds.put(R.id.ExportImageContainer, 7);
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.imDrawnImage, 9);
        sViewsWithIds.put(R.id.watermarkContainer, 10);
        sViewsWithIds.put(R.id.imageWatermark, 11);
        sViewsWithIds.put(R.id.btnCloseWatermark, 12);
        sViewsWithIds.put(R.id.imCloseWatermark, 13);
        sViewsWithIds.put(R.id.watermarkContainer1, 14);
        sViewsWithIds.put(R.id.imageWatermark1, 15);
        sViewsWithIds.put(R.id.watermarkContainer2, 16);
        sViewsWithIds.put(R.id.imageWatermark2, 17);
        sViewsWithIds.put(R.id.watermarkContainer3, 18);
        sViewsWithIds.put(R.id.imageWatermark3, 19);
        // Slot 20 is the only slot cast to ProgressBar.
        sViewsWithIds.put(R.id.communityPublishProgressBar, 20);
        sViewsWithIds.put(R.id.shareOptionsContainer, 21);
        // Slot 22 is cast to the app's DraggableBottomSheetExportView, so the layout must declare
        // that class for this id.
        sViewsWithIds.put(R.id.layersBottomSheetView, 22);
        sViewsWithIds.put(R.id.settingMainPage, 23);
        sViewsWithIds.put(R.id.bottomSheetLinearLayout, 24);
        sViewsWithIds.put(R.id.topBar, 25);
        sViewsWithIds.put(R.id.dragViewStep, 26);
        sViewsWithIds.put(R.id.exportOptionsContainer, 27);
        sViewsWithIds.put(R.id.sideScrollViewPortrait, 28);
        sViewsWithIds.put(R.id.btnExportAsProjectPortrait, 29);
        sViewsWithIds.put(R.id.viewExportAsProjectPortrait, 30);
        sViewsWithIds.put(R.id.btnExportAsProjectImageContainerPortrait, 31);
        sViewsWithIds.put(R.id.exportAsProjectImagePortrait, 32);
        sViewsWithIds.put(R.id.tvExportAsProjectPortrait, 33);
        sViewsWithIds.put(R.id.btnQuickExportPortrait, 34);
        sViewsWithIds.put(R.id.viewQuickExportPortrait, 35);
        sViewsWithIds.put(R.id.btnQuickExportImageContainerPortrait, 36);
        sViewsWithIds.put(R.id.quickExportImagePortrait, 37);
        sViewsWithIds.put(R.id.tvQuickExportPortrait, 38);
        sViewsWithIds.put(R.id.btnSaveToDeviceCardPortrait, 39);
        sViewsWithIds.put(R.id.viewBtnSaveToDevicePortrait, 40);
        sViewsWithIds.put(R.id.btnSaveToDevicePortrait, 41);
        sViewsWithIds.put(R.id.btnSaveToDeviceImagePortrait, 42);
        sViewsWithIds.put(R.id.tvSaveToDevicePortrait, 43);
        sViewsWithIds.put(R.id.btnExportPsdPortrait, 44);
        sViewsWithIds.put(R.id.viewExportPsdPortrait, 45);
        sViewsWithIds.put(R.id.btnExportPsdImageContainerPortrait, 46);
        sViewsWithIds.put(R.id.exportPsdImagePortrait, 47);
        sViewsWithIds.put(R.id.tvExportPsdPortrait, 48);
        sViewsWithIds.put(R.id.btnExportPNGPortrait, 49);
        sViewsWithIds.put(R.id.viewExportPNGPortrait, 50);
        sViewsWithIds.put(R.id.btnExportPNGImageContainerPortrait, 51);
        sViewsWithIds.put(R.id.exportPNGImagePortrait, 52);
        sViewsWithIds.put(R.id.tvExportPNGPortrait, 53);
        sViewsWithIds.put(R.id.btnTimeLapseCardPortrait, 54);
        sViewsWithIds.put(R.id.viewBtnTimeLapsePortrait, 55);
        sViewsWithIds.put(R.id.btnTimeLapsePortrait, 56);
        sViewsWithIds.put(R.id.btnTimeLapseImagePortrait, 57);
        sViewsWithIds.put(R.id.tvTimeLapsePortrait, 58);
        sViewsWithIds.put(R.id.btnPublishToCommunityPortrait, 59);
        sViewsWithIds.put(R.id.viewPublishToCommunityPortrait, 60);
        sViewsWithIds.put(R.id.btnPublishToCommunityImageContainerPortrait, 61);
        sViewsWithIds.put(R.id.publishToCommunityImagePortrait, 62);
        sViewsWithIds.put(R.id.tvPublishToCommunityPortrait, 63);
        sViewsWithIds.put(R.id.btnMessengerPortrait, 64);
        sViewsWithIds.put(R.id.viewMessengerPortrait, 65);
        sViewsWithIds.put(R.id.btnEMessengerImageContainerPortrait, 66);
        sViewsWithIds.put(R.id.MessengerImagePortrait, 67);
        sViewsWithIds.put(R.id.tvMessengerPortrait, 68);
        sViewsWithIds.put(R.id.btnFacebookPortrait, 69);
        sViewsWithIds.put(R.id.viewFacebookPortrait, 70);
        sViewsWithIds.put(R.id.btnFacebookImageContainerPortrait, 71);
        sViewsWithIds.put(R.id.facebookImagePortrait, 72);
        sViewsWithIds.put(R.id.tvFacebookPortrait, 73);
        sViewsWithIds.put(R.id.btnEmailPortrait, 74);
        sViewsWithIds.put(R.id.viewEmailPortrait, 75);
        sViewsWithIds.put(R.id.btnEmailImageContainerPortrait, 76);
        sViewsWithIds.put(R.id.emailImagePortrait, 77);
        sViewsWithIds.put(R.id.tvEmailPortrait, 78);
        sViewsWithIds.put(R.id.btnTwitterPortrait, 79);
        sViewsWithIds.put(R.id.viewTwitterPortrait, 80);
        sViewsWithIds.put(R.id.btnTwitterImageContainerPortrait, 81);
        sViewsWithIds.put(R.id.twitterImagePortrait, 82);
        sViewsWithIds.put(R.id.tvTwitterPortrait, 83);
        sViewsWithIds.put(R.id.btnGoogleClassRoomPortrait, 84);
        sViewsWithIds.put(R.id.viewGoogleClassRoomPortrait, 85);
        sViewsWithIds.put(R.id.btnGoogleClassRoomImageContainerPortrait, 86);
        sViewsWithIds.put(R.id.googleClassRoomImagePortrait, 87);
        sViewsWithIds.put(R.id.tvGoogleClassRoomPortrait, 88);
        sViewsWithIds.put(R.id.btnPrintPortrait, 89);
        sViewsWithIds.put(R.id.viewPrintPortrait, 90);
        sViewsWithIds.put(R.id.btnPrintImageContainerPortrait, 91);
        sViewsWithIds.put(R.id.printImagePortrait, 92);
        sViewsWithIds.put(R.id.tvPrintPortrait, 93);
        sViewsWithIds.put(R.id.btnContinuePortrait, 94);
        sViewsWithIds.put(R.id.viewContinuePortrait, 95);
        sViewsWithIds.put(R.id.btnContinueImageContainerPortrait, 96);
        sViewsWithIds.put(R.id.continueImagePortrait, 97);
        // The highest slot is 98; a new id added after it would take slot 99, and the count passed
        // to mapBindings would have to rise from 99 to 100.
        sViewsWithIds.put(R.id.tvContinuePortrait, 98);
    }
    /**
     * Bit mask of pending work, starting at -1 with all bits set. The constructor's invalidateAll
     * replaces it with 0x1, and after that only 0x1 or 0 are ever stored.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root view, scans its tree once and forwards the resulting array to
     * the private constructor.
     */
    public DialogNewExportViewPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 99 is the array length: slot 0 for the root plus the 98 id slots from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below picks the slot for one parameter, so the argument order must match the
     * parent constructor's parameter order exactly.
     */
    private DialogNewExportViewPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[87]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.DraggableBottomSheetExportView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Resets the tag on the root FrameLayout from slot 0 to null once the views have been
        // mapped.
        this.exportViewMainContainer.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Runs last, after every field has been assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings and executeBindings,
        // which use the same flag under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings, which sets the
        // mask back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, such as the 0x1 left by invalidateAll, means a rebind is still
            // owed; the answer can go stale as soon as the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id; this binding holds no variable fields,
     * so nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no field change can ever call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole rebind because there are no expressions to evaluate;
            // after this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
