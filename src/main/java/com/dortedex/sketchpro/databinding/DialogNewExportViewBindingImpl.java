/*
 * Turns the export dialog layout into typed view references. A static table gives each view id a
 * slot number. The public constructor has the binding library walk the inflated tree into a
 * 96-slot array, and the private constructor casts each slot and passes it to the superclass. Slot
 * 0 holds the root FrameLayout, which is kept here as rootFrame. No observable fields are tracked
 * and no view state is set after construction, so the rebind cycle only moves one dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * The views are looked up once, at construction, and the binding changes none of them afterwards.
 */
public class DialogNewExportViewBindingImpl extends DialogNewExportViewBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array, and mapBindings puts each view it finds
     * with one of these ids into that slot. The slots run from 1 to 95 with no gaps and no
     * repeats, which is why the public constructor asks for 96 slots. Adding a view id here means
     * adding a slot and raising that count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topActionBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.imExport, 4);
        sViewsWithIds.put(R.id.leftPartContainer, 5);
        sViewsWithIds.put(R.id.topContainerCard, 6);
        sViewsWithIds.put(R.id.topContainer, 7);
        sViewsWithIds.put(R.id.tvExport, 8);
        sViewsWithIds.put(R.id.done, 9);
        sViewsWithIds.put(R.id.leftContainerRoot, 10);
        sViewsWithIds.put(R.id.leftContainer, 11);
        sViewsWithIds.put(R.id.sideScrollView, 12);
        sViewsWithIds.put(R.id.btnExportAsProject, 13);
        sViewsWithIds.put(R.id.viewExportAsProject, 14);
        sViewsWithIds.put(R.id.btnExportAsProjectImageContainer, 15);
        sViewsWithIds.put(R.id.exportAsProjectImage, 16);
        sViewsWithIds.put(R.id.tvExportAsProject, 17);
        sViewsWithIds.put(R.id.btnQuickExport, 18);
        sViewsWithIds.put(R.id.viewQuickExport, 19);
        sViewsWithIds.put(R.id.btnQuickExportImageContainer, 20);
        sViewsWithIds.put(R.id.quickExportImage, 21);
        sViewsWithIds.put(R.id.tvQuickExport, 22);
        sViewsWithIds.put(R.id.btnSaveToDeviceCard, 23);
        sViewsWithIds.put(R.id.viewBtnSaveToDevice, 24);
        sViewsWithIds.put(R.id.btnSaveToDevice, 25);
        sViewsWithIds.put(R.id.btnSaveToDeviceImage, 26);
        sViewsWithIds.put(R.id.tvSaveToDevice, 27);
        sViewsWithIds.put(R.id.btnExportAsPng, 28);
        sViewsWithIds.put(R.id.viewExportAsPng, 29);
        sViewsWithIds.put(R.id.btnExportAsPngImageContainer, 30);
        sViewsWithIds.put(R.id.exportAsPngImage, 31);
        sViewsWithIds.put(R.id.tvExportAsPng, 32);
        sViewsWithIds.put(R.id.btnExportPsd, 33);
        sViewsWithIds.put(R.id.viewExportPsd, 34);
        sViewsWithIds.put(R.id.btnExportPsdImageContainer, 35);
        sViewsWithIds.put(R.id.exportPsdImage, 36);
        sViewsWithIds.put(R.id.tvExportPsd, 37);
        sViewsWithIds.put(R.id.btnExportTimelapse, 38);
        sViewsWithIds.put(R.id.viewExportTimelapse, 39);
        sViewsWithIds.put(R.id.btnExportTimelaspeImageContainer, 40);
        sViewsWithIds.put(R.id.exportTimelaspeImage, 41);
        sViewsWithIds.put(R.id.tvExportTimelaspe, 42);
        sViewsWithIds.put(R.id.btnMessenger, 43);
        sViewsWithIds.put(R.id.viewMessenger, 44);
        sViewsWithIds.put(R.id.btnEMessengerImageContainer, 45);
        sViewsWithIds.put(R.id.MessengerImage, 46);
        sViewsWithIds.put(R.id.tvMessenger, 47);
        sViewsWithIds.put(R.id.btnFacebook, 48);
        sViewsWithIds.put(R.id.viewFacebook, 49);
        sViewsWithIds.put(R.id.btnFacebookImageContainer, 50);
        sViewsWithIds.put(R.id.facebookImage, 51);
        sViewsWithIds.put(R.id.tvFacebook, 52);
        sViewsWithIds.put(R.id.btnEmail, 53);
        sViewsWithIds.put(R.id.viewEmail, 54);
        sViewsWithIds.put(R.id.btnEmailImageContainer, 55);
        sViewsWithIds.put(R.id.emailImage, 56);
        sViewsWithIds.put(R.id.tvEmail, 57);
        sViewsWithIds.put(R.id.btnTwitter, 58);
        sViewsWithIds.put(R.id.viewTwitter, 59);
        sViewsWithIds.put(R.id.btnTwitterImageContainer, 60);
        sViewsWithIds.put(R.id.twitterImage, 61);
        sViewsWithIds.put(R.id.tvTwitter, 62);
        sViewsWithIds.put(R.id.btnGoogleClassRoom, 63);
        sViewsWithIds.put(R.id.viewGoogleClassRoom, 64);
        sViewsWithIds.put(R.id.btnGoogleClassRoomImageContainer, 65);
        sViewsWithIds.put(R.id.googleClassRoomImage, 66);
        sViewsWithIds.put(R.id.tvGoogleClassRoom, 67);
        sViewsWithIds.put(R.id.btnPrint, 68);
        sViewsWithIds.put(R.id.viewPrint, 69);
        sViewsWithIds.put(R.id.btnPrintImageContainer, 70);
        sViewsWithIds.put(R.id.printImage, 71);
        sViewsWithIds.put(R.id.tvPrint, 72);
        sViewsWithIds.put(R.id.btnContinue, 73);
        sViewsWithIds.put(R.id.viewContinue, 74);
        sViewsWithIds.put(R.id.btnContinueImageContainer, 75);
        sViewsWithIds.put(R.id.continueImage, 76);
        sViewsWithIds.put(R.id.tvContinue, 77);
        sViewsWithIds.put(R.id.rightContainer, 78);
        sViewsWithIds.put(R.id.ExportImageContainer, 79);
        sViewsWithIds.put(R.id.imageContainer, 80);
        sViewsWithIds.put(R.id.imDrawnImage, 81);
        sViewsWithIds.put(R.id.watermarkContainer, 82);
        sViewsWithIds.put(R.id.imageWatermark, 83);
        sViewsWithIds.put(R.id.btnCloseWatermark, 84);
        sViewsWithIds.put(R.id.animLoading, 85);
        sViewsWithIds.put(R.id.bottomContainer, 86);
        sViewsWithIds.put(R.id.socialBtnContainer, 87);
        sViewsWithIds.put(R.id.btnCommunityBottom, 88);
        sViewsWithIds.put(R.id.viewCommunityBottom, 89);
        sViewsWithIds.put(R.id.btnCommunityBottomContainer, 90);
        sViewsWithIds.put(R.id.btnCommunityBottomImage, 91);
        sViewsWithIds.put(R.id.btnContinueBottom, 92);
        sViewsWithIds.put(R.id.viewContinueBottom, 93);
        sViewsWithIds.put(R.id.btnContinueBottomImageContainer, 94);
        sViewsWithIds.put(R.id.btnContinueBottomImage, 95);
    }
    /**
     * The root of the layout, taken from slot 0, which mapBindings fills with the root view itself
     * rather than through the id table.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings walks the view tree under root and returns the filled slot array, which the
     * private constructor then unpacks.
     */
    public DialogNewExportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 96 is one more than the highest slot, 95, because slot 0 belongs to the root.
        // A count at or below a listed slot leaves that view no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, not the slot order. For
     * example, the first view argument is bindings[79], the slot the table gives
     * R.id.ExportImageContainer, cast to CardView. Two same-typed lines swapped would still
     * compile but hand the wrong views to the fields.
     */
    private DialogNewExportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[79]
            , (android.widget.ImageView) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[85]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[82]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the inflated root carries for layout lookup. setRootTag then
        // attaches this binding instance to the root view, so the library can return this binding
        // when later given that view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 1, replacing the all-ones starting value. Any non-zero value
     * counts as pending, so bit 0 alone is enough for this binding.
     */
    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, so a value written here is seen by
        // hasPendingBindings and executeBindings even when they run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under. The answer is true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable field is registered, so no change notification
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so clearing the flag under the lock is the
     * whole rebind. Afterwards hasPendingBindings returns false until invalidateAll is called
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
