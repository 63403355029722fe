/*
 * Gives typed access to the views of the phone color palette layout: one public final field for
 * each view the concrete subclass maps by id, all filled once by the protected constructor. Static
 * factories either inflate the layout or attach to a view that was already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed id
 * R.layout.color_pallette_view_phone. The shorter overloads only pass
 * DataBindingUtil.getDefaultComponent() as the component, so both routes give the same kind of
 * object.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText;

/**
 * Abstract, so inflation can only return a concrete subclass; that subclass finds each view and
 * passes it up through the protected constructor, the only place the fields below are assigned.
 */
public abstract class ColorPalletteViewPhoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout HSLValueContainerCCP;

    @NonNull
    public final LinearLayout RGBValueContainerCCP;

    @NonNull
    public final LinearLayout bottomActionBarCCP;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final RelativeLayout btnHSBCCP;

    @NonNull
    public final RelativeLayout btnLinerColorPickerCCP;

    @NonNull
    public final RelativeLayout btnMinimize;

    @NonNull
    public final RelativeLayout btnPalettesCCP;

    @NonNull
    public final ImageView btnPlus;

    @NonNull
    public final RelativeLayout btnRGBCCP;

    @NonNull
    public final RelativeLayout btnRingColorPickerCCP;

    @NonNull
    public final RelativeLayout btnSquareColorPickerCCP;

    @NonNull
    public final TextView btnTextHSB;

    @NonNull
    public final TextView btnTextRGB;

    @NonNull
    public final RecyclerView colorPaletteListRecyclerViewCCP;

    /**
     * Typed as DoubleClickEditText rather than a plain EditText, so the layout must declare that
     * class for this id; any other class at this id makes the subclass's cast fail while the
     * binding is built.
     */
    @NonNull
    public final DoubleClickEditText etHexadecimalCCP;

    @NonNull
    public final LinearLayout etHexadecimalContainerCCP;

    @NonNull
    public final RelativeLayout hexadecimalContainerCCP;

    @NonNull
    public final ImageView imPreviouslySelectedColor2;

    @NonNull
    public final ImageView imSelectedColor2;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgLinerColorPickerCCP;

    @NonNull
    public final ImageView imgPalettesCCP;

    @NonNull
    public final ImageView imgRingColorPickerCCP;

    @NonNull
    public final ImageView imgSquareColorPickerCCP;

    @NonNull
    public final LinearLayout middleContainerCCP;

    @NonNull
    public final RelativeLayout pvPlusContainer;

    @NonNull
    public final LinearLayout recentSelectedColor;

    /**
     * Custom picker views are exposed with their concrete types, so callers can use their own
     * methods directly; as with every field, the layout must use exactly these classes or the
     * subclass's cast throws ClassCastException.
     */
    @NonNull
    public final ColorPickerCirCleView ringColorPickerCCP;

    /**
     * There are seven seek bars: six carry the B, G, H, L, R and S letters of their matching
     * tvName and tvValue fields, and one belongs with the view2 fields.
     */
    @NonNull
    public final SeekBar seekBarBCCP;

    @NonNull
    public final SeekBar seekBarGCCP;

    @NonNull
    public final SeekBar seekBarHCCP;

    @NonNull
    public final SeekBar seekBarLCCP;

    @NonNull
    public final SeekBar seekBarRCCP;

    @NonNull
    public final SeekBar seekBarSCCP;

    @NonNull
    public final SeekBar seekBarView2CCP;

    @NonNull
    public final LinearLayout selectedColor;

    @NonNull
    public final RelativeLayout selectedColorContainer;

    @NonNull
    public final SquareColorPicker squareColorPickerCCP;

    @NonNull
    public final CardView squareColorPickerContainerCCP;

    @NonNull
    public final LinearLayout squareColorPickerParentViewCCP;

    @NonNull
    public final LinearLayout topActionBarCCP;

    /**
     * The tvName fields are plain TextViews, while the tvValue fields with the same letter are
     * DoubleTapEditTextColorPicker views, each held in its own tvValue…Container LinearLayout.
     */
    @NonNull
    public final TextView tvNameBCCP;

    @NonNull
    public final TextView tvNameGCCP;

    @NonNull
    public final TextView tvNameHCCP;

    @NonNull
    public final TextView tvNameLCCP;

    @NonNull
    public final TextView tvNameRCCP;

    @NonNull
    public final TextView tvNameSCCP;

    /**
     * These fields alternate between a value view and the LinearLayout that holds it; the
     * constructor takes them in the same alternating order, value view first, then container.
     */
    @NonNull
    public final DoubleTapEditTextColorPicker tvValueBCCP;

    @NonNull
    public final LinearLayout tvValueBContainerCCP;

    @NonNull
    public final DoubleTapEditTextColorPicker tvValueGCCP;

    @NonNull
    public final LinearLayout tvValueGContainerCCP;

    @NonNull
    public final DoubleTapEditTextColorPicker tvValueHCCP;

    @NonNull
    public final LinearLayout tvValueHContainerCCP;

    @NonNull
    public final DoubleTapEditTextColorPicker tvValueLCCP;

    @NonNull
    public final LinearLayout tvValueLContainerCCP;

    @NonNull
    public final DoubleTapEditTextColorPicker tvValueRCCP;

    @NonNull
    public final LinearLayout tvValueRContainerCCP;

    @NonNull
    public final DoubleTapEditTextColorPicker tvValueSCCP;

    @NonNull
    public final LinearLayout tvValueSContainerCCP;

    @NonNull
    public final FrameLayout view1CCP;

    @NonNull
    public final FrameLayout view2CCP;

    @NonNull
    public final LinearLayout view2SeekBarContainerCCP;

    @NonNull
    public final CardView view3BtnContainerCCP;

    @NonNull
    public final FrameLayout view3CCP;

    @NonNull
    public final LinearLayout view3ContainerCCP;

    @NonNull
    public final FrameLayout view4CCP;

    /**
     * Parameters are positional and many share a type, so their order is the contract with the
     * subclass. Swapping two LinearLayout arguments would still compile and store each view in the
     * other's field, while swapping views of different types fails at the subclass's cast.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ColorPalletteViewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout HSLValueContainerCCP,
                                            LinearLayout RGBValueContainerCCP,
                                            LinearLayout bottomActionBarCCP,
                                            RelativeLayout btnClose,
                                            RelativeLayout btnHSBCCP,
                                            RelativeLayout btnLinerColorPickerCCP,
                                            RelativeLayout btnMinimize,
                                            RelativeLayout btnPalettesCCP,
                                            ImageView btnPlus,
                                            RelativeLayout btnRGBCCP,
                                            RelativeLayout btnRingColorPickerCCP,
                                            RelativeLayout btnSquareColorPickerCCP,
                                            TextView btnTextHSB,
                                            TextView btnTextRGB,
                                            RecyclerView colorPaletteListRecyclerViewCCP,
                                            DoubleClickEditText etHexadecimalCCP,
                                            LinearLayout etHexadecimalContainerCCP,
                                            RelativeLayout hexadecimalContainerCCP,
                                            ImageView imPreviouslySelectedColor2,
                                            ImageView imSelectedColor2,
                                            ImageView imgClose,
                                            ImageView imgLinerColorPickerCCP,
                                            ImageView imgPalettesCCP,
                                            ImageView imgRingColorPickerCCP,
                                            ImageView imgSquareColorPickerCCP,
                                            LinearLayout middleContainerCCP,
                                            RelativeLayout pvPlusContainer,
                                            LinearLayout recentSelectedColor,
                                            ColorPickerCirCleView ringColorPickerCCP,
                                            SeekBar seekBarBCCP,
                                            SeekBar seekBarGCCP,
                                            SeekBar seekBarHCCP,
                                            SeekBar seekBarLCCP,
                                            SeekBar seekBarRCCP,
                                            SeekBar seekBarSCCP,
                                            SeekBar seekBarView2CCP,
                                            LinearLayout selectedColor,
                                            RelativeLayout selectedColorContainer,
                                            SquareColorPicker squareColorPickerCCP,
                                            CardView squareColorPickerContainerCCP,
                                            LinearLayout squareColorPickerParentViewCCP,
                                            LinearLayout topActionBarCCP,
                                            TextView tvNameBCCP,
                                            TextView tvNameGCCP,
                                            TextView tvNameHCCP,
                                            TextView tvNameLCCP,
                                            TextView tvNameRCCP,
                                            TextView tvNameSCCP,
                                            DoubleTapEditTextColorPicker tvValueBCCP,
                                            LinearLayout tvValueBContainerCCP,
                                            DoubleTapEditTextColorPicker tvValueGCCP,
                                            LinearLayout tvValueGContainerCCP,
                                            DoubleTapEditTextColorPicker tvValueHCCP,
                                            LinearLayout tvValueHContainerCCP,
                                            DoubleTapEditTextColorPicker tvValueLCCP,
                                            LinearLayout tvValueLContainerCCP,
                                            DoubleTapEditTextColorPicker tvValueRCCP,
                                            LinearLayout tvValueRContainerCCP,
                                            DoubleTapEditTextColorPicker tvValueSCCP,
                                            LinearLayout tvValueSContainerCCP,
                                            FrameLayout view1CCP,
                                            FrameLayout view2CCP,
                                            LinearLayout view2SeekBarContainerCCP,
                                            CardView view3BtnContainerCCP,
                                            FrameLayout view3CCP,
                                            LinearLayout view3ContainerCCP,
                                            FrameLayout view4CCP) {
        // The base constructor must run first; it keeps the binding component and the root view
        // and sizes its array of observable listeners from _localFieldCount before any field here
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies, one per field; nothing is looked up or checked here,
        // so the @NonNull contract depends on the caller passing real views.
        this.HSLValueContainerCCP = HSLValueContainerCCP;
        this.RGBValueContainerCCP = RGBValueContainerCCP;
        this.bottomActionBarCCP = bottomActionBarCCP;
        this.btnClose = btnClose;
        this.btnHSBCCP = btnHSBCCP;
        this.btnLinerColorPickerCCP = btnLinerColorPickerCCP;
        this.btnMinimize = btnMinimize;
        this.btnPalettesCCP = btnPalettesCCP;
        this.btnPlus = btnPlus;
        this.btnRGBCCP = btnRGBCCP;
        this.btnRingColorPickerCCP = btnRingColorPickerCCP;
        this.btnSquareColorPickerCCP = btnSquareColorPickerCCP;
        this.btnTextHSB = btnTextHSB;
        this.btnTextRGB = btnTextRGB;
        this.colorPaletteListRecyclerViewCCP = colorPaletteListRecyclerViewCCP;
        this.etHexadecimalCCP = etHexadecimalCCP;
        this.etHexadecimalContainerCCP = etHexadecimalContainerCCP;
        this.hexadecimalContainerCCP = hexadecimalContainerCCP;
        this.imPreviouslySelectedColor2 = imPreviouslySelectedColor2;
        this.imSelectedColor2 = imSelectedColor2;
        this.imgClose = imgClose;
        this.imgLinerColorPickerCCP = imgLinerColorPickerCCP;
        this.imgPalettesCCP = imgPalettesCCP;
        this.imgRingColorPickerCCP = imgRingColorPickerCCP;
        this.imgSquareColorPickerCCP = imgSquareColorPickerCCP;
        this.middleContainerCCP = middleContainerCCP;
        this.pvPlusContainer = pvPlusContainer;
        this.recentSelectedColor = recentSelectedColor;
        this.ringColorPickerCCP = ringColorPickerCCP;
        this.seekBarBCCP = seekBarBCCP;
        this.seekBarGCCP = seekBarGCCP;
        this.seekBarHCCP = seekBarHCCP;
        this.seekBarLCCP = seekBarLCCP;
        this.seekBarRCCP = seekBarRCCP;
        this.seekBarSCCP = seekBarSCCP;
        this.seekBarView2CCP = seekBarView2CCP;
        this.selectedColor = selectedColor;
        this.selectedColorContainer = selectedColorContainer;
        this.squareColorPickerCCP = squareColorPickerCCP;
        this.squareColorPickerContainerCCP = squareColorPickerContainerCCP;
        this.squareColorPickerParentViewCCP = squareColorPickerParentViewCCP;
        this.topActionBarCCP = topActionBarCCP;
        this.tvNameBCCP = tvNameBCCP;
        this.tvNameGCCP = tvNameGCCP;
        this.tvNameHCCP = tvNameHCCP;
        this.tvNameLCCP = tvNameLCCP;
        this.tvNameRCCP = tvNameRCCP;
        this.tvNameSCCP = tvNameSCCP;
        this.tvValueBCCP = tvValueBCCP;
        this.tvValueBContainerCCP = tvValueBContainerCCP;
        this.tvValueGCCP = tvValueGCCP;
        this.tvValueGContainerCCP = tvValueGContainerCCP;
        this.tvValueHCCP = tvValueHCCP;
        this.tvValueHContainerCCP = tvValueHContainerCCP;
        this.tvValueLCCP = tvValueLCCP;
        this.tvValueLContainerCCP = tvValueLContainerCCP;
        this.tvValueRCCP = tvValueRCCP;
        this.tvValueRContainerCCP = tvValueRContainerCCP;
        this.tvValueSCCP = tvValueSCCP;
        this.tvValueSContainerCCP = tvValueSContainerCCP;
        this.view1CCP = view1CCP;
        this.view2CCP = view2CCP;
        this.view2SeekBarContainerCCP = view2SeekBarContainerCCP;
        this.view3BtnContainerCCP = view3BtnContainerCCP;
        this.view3CCP = view3CCP;
        this.view3ContainerCCP = view3ContainerCCP;
        this.view4CCP = view4CCP;
    }

    /**
     * Inflates with the process-wide default component from DataBindingUtil, which is null unless
     * one was set; root supplies layout params and, when attachToRoot is true, also becomes the
     * parent of the inflated view.
     */
    @NonNull
    public static ColorPalletteViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorPalletteViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ColorPalletteViewPhoneBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: root is null and attachToRoot is false. Under LayoutInflater's
     * rules the root element's layout_ attributes then have no parent to resolve against, and the
     * caller must add the returned root view to a container itself.
     */
    @NonNull
    public static ColorPalletteViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorPalletteViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Uses the same fixed layout id as the other overloads; the null root and false flag are
        // written in here, which is what sets this pair apart from the three-argument inflate.
        return ViewDataBinding.<ColorPalletteViewPhoneBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component; the view should
     * be that layout's root, since the lookup is keyed by R.layout.color_pallette_view_phone.
     */
    public static ColorPalletteViewPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorPalletteViewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind returns a ViewDataBinding, so the result is cast down; the
        // cast holds only when the library's binding for this layout id is this class or a
        // subclass, otherwise it throws ClassCastException.
        return (ColorPalletteViewPhoneBinding)bind(component, view, R.layout.color_pallette_view_phone);
    }
}
