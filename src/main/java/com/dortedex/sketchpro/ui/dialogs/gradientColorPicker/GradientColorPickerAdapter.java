/*
 * Lists saved gradients in a RecyclerView and paints each row's background with its gradient
 * through a drawable built on demand. Row and gradient sizes come from screen values read through
 * SharedPref at construction, with one layout for tablets and another for phones. Tapping a row
 * passes its model to the registered GradientColorClickListener. Null entries are neither painted
 * nor reported.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.ItemGradientColorPickerBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.texttool.textTool.utils.MyDevice;

import java.util.ArrayList;

public class GradientColorPickerAdapter extends RecyclerView.Adapter<GradientColorPickerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<GradientColorPickerModel> gradientColorModelArrayList = new ArrayList<>();
    private GradientColorClickListener gradientColorClickListener;
    private int windowWidth;
    private int windowHeight;
    private boolean isTab;
    /**
     * Side length used for tablet rows and for every radial radius.
     */
    private final int itemWidth;
    private final Bitmap sampleGradientBitmap;
    private int dialogWidth;


    public void setGradientColorClickListener(GradientColorClickListener gradientColorClickListener) {
        this.gradientColorClickListener = gradientColorClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGradientColorPickerBinding binding = ItemGradientColorPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FrameLayout.LayoutParams imageDimension;
        // Phones: the image fills the width and both image and row are windowWidth*40/375 pixels
        // tall, so a width of 750 gives 80, with 4-pixel top and bottom margins on the image.
        if (!isTab) {
            imageDimension = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, windowWidth * 40 / 375);
            imageDimension.setMargins(0, 4, 0, 4);
            binding.imGradientColorView.setLayoutParams(imageDimension);
            binding.getRoot().getLayoutParams().height = windowWidth * 40 / 375;
        } else {
            // Tablets keep the image's inflated layout and only set the row height to itemWidth.
            binding.getRoot().getLayoutParams().height = itemWidth;
        }
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is never reused
        // for another.
        return position;
    }

    /**
     * Keeps the given list reference itself and redraws every row.
     */
    public void setGradientColorModelArrayList(ArrayList<GradientColorPickerModel> gradientColorModelArrayList) {
        this.gradientColorModelArrayList = gradientColorModelArrayList;
        notifyDataSetChanged();
    }

    public GradientColorPickerAdapter(Context context, ArrayList<GradientColorPickerModel> gradientColorModelArrayList) {
        this.context = context;
        this.gradientColorModelArrayList = gradientColorModelArrayList;
        windowWidth = SharedPref.getInstance(context).getWidth(100);
        windowHeight = SharedPref.getInstance(context).getHeight(100);
        isTab = MyDevice.isTab(context);
        sampleGradientBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.transparent_24);
        // Tablets take 376/1194 of windowWidth, so 1194 gives 376. Phones take windowHeight minus
        // twice its 44/390 share, so 390 gives 390 - 88 = 302.
        if(isTab) {
            dialogWidth = (windowWidth * 376) / 1194;
        } else {
            dialogWidth = windowHeight - (((windowHeight * 44) / 390) * 2);
        }
        // Integer math in this order: 376 * 15 / 16 = 352, then / 10 = 35; for 302 it gives 283,
        // then 28.
        itemWidth = (dialogWidth * 15) / 16 / 10;
    }

    public Drawable addGradient(ViewHolder holder, GradientColorPickerModel gradientColorPickerModel) {
        if (gradientColorPickerModel == null)
            return null;
        // The width and height passed to resize are ignored; geometry comes from itemWidth or
        // windowWidth, and CLAMP extends the end colors beyond the gradient.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                if (MyDevice.isTab(context)) {
                    // Tablet: linear runs across itemWidth; radial is centered in an itemWidth
                    // square with radius itemWidth/2.
                    if (gradientColorPickerModel.isLinearGradient())
                        return new LinearGradient(0f,  0f, itemWidth, 0f, gradientColorPickerModel.getGradientColorArray(), gradientColorPickerModel.getGradientRatiosArray(), Shader.TileMode.CLAMP);
                    else
                        return new RadialGradient(itemWidth / 2f,  itemWidth / 2f, (float) itemWidth / 2, gradientColorPickerModel.getGradientColorArray(), gradientColorPickerModel.getGradientRatiosArray(), Shader.TileMode.CLAMP);
                } else {
                    // Phone: linear spans all of windowWidth; radial is centered at windowWidth/2
                    // and halfway down the windowWidth*40/375 row, but its radius is still
                    // itemWidth/2.
                    if (gradientColorPickerModel.isLinearGradient())
                        return new LinearGradient(0f,  0f,windowWidth, 0f, gradientColorPickerModel.getGradientColorArray(), gradientColorPickerModel.getGradientRatiosArray(), Shader.TileMode.CLAMP);
                    else
                        return new RadialGradient(windowWidth / 2f,  (windowWidth * 40 / 375) / 2f, itemWidth / 2f, gradientColorPickerModel.getGradientColorArray(), gradientColorPickerModel.getGradientRatiosArray(), Shader.TileMode.CLAMP);
                }
            }
        };
        // The drawable asks the factory for a shader when its bounds change, so it can be built
        // before the view is measured.
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        return paintDrawable;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return gradientColorModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGradientColorPickerBinding binding;

        public ViewHolder(@NonNull ItemGradientColorPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is read at click time, so a listener set after the holders were created
            // is still used.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (gradientColorClickListener != null)
                        if(gradientColorModelArrayList.get(getAdapterPosition()) != null) {
                            gradientColorClickListener.onGradientColorClicked(gradientColorModelArrayList.get(getAdapterPosition()));
                        }
                }
            });
        }

        /**
         * Reads the model at the holder's current adapter position; a null entry leaves the
         * background unchanged.
         */
        public void bind() {
            int position = getAdapterPosition();
            GradientColorPickerModel gradientColorPickerModel = gradientColorModelArrayList.get(position);
            if (gradientColorPickerModel != null) {
                binding.imGradientColorView.setBackground(addGradient(this, gradientColorPickerModel));
            }
        }
    }
}
