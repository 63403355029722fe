/*
 * Shows a horizontal list of gradient swatches and reports which one the user taps. The
 * constructor decodes one pattern bitmap, and each bind masks that same bitmap with a vertical
 * two-colour gradient taken from the model at that position. Each view holder sets its swatch
 * width from the window width. A tap sends the holder's adapter position to the listener
 * registered through setGradientColorClickListener, if one has been set.
 */
package com.dortedex.texttool.textTool.gradientColorText;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.ItemGradientColorBinding;
import com.dortedex.texttool.textTool.model.GradientColorModel;
import com.dortedex.texttool.textTool.utils.MyDevice;

import java.util.ArrayList;

public class TextGradientColorAdapter extends RecyclerView.Adapter<TextGradientColorAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Decoded once in the constructor and used as the shape mask for every swatch, so its size
     * fixes each swatch bitmap's size.
     */
    private final Bitmap sampleGradientBitmap;
    /**
     * Holds the caller's list object itself, so the caller's later changes show up here only after
     * the adapter is notified.
     */
    private ArrayList<GradientColorModel> gradientColorModelArrayList = new ArrayList<>();
    private int windowWidth;
    private int windowHeight;
    private boolean isTab;

    public TextGradientColorAdapter(Activity activity, ArrayList<GradientColorModel> gradientList, int width, int height) {
        this.gradientColorModelArrayList = gradientList;
        this.windowWidth = width;
        this.windowHeight = height;
        this.activity = activity;
        sampleGradientBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pattern1);
        isTab = MyDevice.isTab(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGradientColorBinding colorBinding = ItemGradientColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(colorBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return gradientColorModelArrayList.size();
    }

    /**
     * The shader factory is called with the drawable's bounds, so the gradient runs corner to
     * corner. It is solid green up to 0.50, blends to white by 0.55 and is white to the end,
     * repeating past the bounds. The colours are fixed and do not come from the model.
     */
    private Drawable getGradientDrawable(GradientColorModel model) {

        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return new LinearGradient(0, 0, width, height,
                        new int[]{Color.GREEN, Color.GREEN, Color.WHITE, Color.WHITE},
                        new float[]{0, 0.50f,0.55f, 1}, Shader.TileMode.REPEAT);
            }
        };

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        return paintDrawable;
    }

    /**
     * A new ARGB_8888 bitmap is built on every call, so each bind allocates one pattern-sized
     * bitmap.
     */
    public Bitmap addGradient(GradientColorModel model) {
        int bitmapWidth = sampleGradientBitmap.getWidth();
        int bitmapheight = sampleGradientBitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(bitmapWidth, bitmapheight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(sampleGradientBitmap, 0f, 0f, null);

        Paint paint = new Paint();
        // The gradient runs top to bottom over the bitmap height. Color.parseColor throws
        // IllegalArgumentException if either model string is not a parsable colour.
        LinearGradient shader = new LinearGradient(0, 0, 0, bitmapheight, Color.parseColor(model.getColor1()), Color.parseColor(model.getColor2()), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // SRC_IN keeps the gradient only where the pattern already drew, scaled by the pattern's
        // alpha, so the swatch takes the pattern's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, bitmapWidth, bitmapheight, paint);

        return output;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGradientColorBinding binding;

        public ViewHolder(ItemGradientColorBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            int colorWidth;
            if (isTab) {
                // Integer division truncates. A 2048-pixel-wide tablet gives 2048*24/1194 = 41,
                // and a 1080-pixel-wide phone gives 1080*24/896 = 28.
                colorWidth = (windowWidth * 24) / 1194;
            } else {
                colorWidth = (windowWidth * 24) / 896;
            }
            binding.colorContainer.getLayoutParams().width = colorWidth;

            binding.colorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (gradientColorClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item
                        // is being removed or is not laid out yet, and that value is passed on as
                        // is.
                        gradientColorClickListener.onColorClick(getAdapterPosition());
                    }
                }
            });
        }

        public void bind() {
            int pos = getAdapterPosition();
            binding.imColor.setImageBitmap(addGradient(gradientColorModelArrayList.get(pos)));
        }
    }

    /**
     * Null until setGradientColorClickListener is called. Until then, taps are dropped.
     */
    private GradientColorClickListener gradientColorClickListener;

    public interface GradientColorClickListener {
        void onColorClick(int pos);
    }

    public void setGradientColorClickListener(GradientColorClickListener gradientColorClickListener) {
        this.gradientColorClickListener = gradientColorClickListener;
    }
}
