/*
 * Shows the brush categories as a list of name rows, one per entry of the shared category list,
 * and keeps one row marked as selected in selectedCategory. Full binds draw each row's name and
 * highlight. Integer payloads from CategoryChangeOptions switch a row into an inline rename field,
 * save the edited name to the list and to CustomBrushDB, or change the highlight. Taps go to
 * BrushCategoryClickListener: a tap on another row reports a single click and moves the selection,
 * and a tap on the selected row reports a double click. The Done key in the rename field is passed
 * to a CategoryKeyboardListener, which must be set through setCategoryKeyboardListener before it
 * is pressed.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants.CategoryChangeOptions;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.BrushCategoryClickListener;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners.CategoryKeyboardListener;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.dortedex.sketchpro.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class BrushCategoryAdapter2 extends RecyclerView.Adapter<BrushCategoryAdapter2.ViewHolder> {

    //resources
    private Activity activity;
    /**
     * Main-thread handler, used only to clear the tap debounce flag after a delay.
     */
    private Handler handler;
    /**
     * Held by reference, so names changed here through setName are seen by whoever passed the list
     * in, and the row count follows its size.
     */
    private ArrayList<CustomBrushCategory> customBrushLibrary;
    /**
     * Index of the highlighted row. Tap handling compares it with the tapped row's position, and
     * DISMISS renames the category at this index rather than the bound position.
     */
    private int selectedCategory = 0;
    /**
     * Fallback name for DISMISS when the edited text is blank. It starts as the untitled label and
     * is replaced with the field's text each time RENAME opens the editor.
     */
    private String currentCategoryName;

    private int windowHeight, windowWidth;

    private final BrushCategoryClickListener brushCategoryClickListener; //listener for category clicks
    private CategoryKeyboardListener categoryKeyboardListener; //listener for the keyboard "Done" action

    /**
     * Set on a tap and cleared 250 ms later, so further taps in that window are dropped; one flag
     * covers every row.
     */
    private boolean isCategoryClickInProgress = false;

    private CustomBrushLocalizationManager localizationManager;

    /**
     * windowCol becomes windowWidth and windowRow becomes windowHeight, which sets each row's
     * height in ViewHolder.
     */
    public BrushCategoryAdapter2(Activity activity, int windowCol, int windowRow,
                                 ArrayList<CustomBrushCategory> customBrushLibrary, BrushCategoryClickListener brushCategoryClickListener) {
        this.customBrushLibrary = customBrushLibrary;
        this.windowWidth = windowCol;
        this.windowHeight = windowRow;
        this.activity = activity;
        this.brushCategoryClickListener = brushCategoryClickListener;
        currentCategoryName = activity.getString(R.string.UNTITLED_CB_CATEGORY);
        handler = new Handler(Looper.getMainLooper());
        localizationManager = CustomBrushLocalizationManager.getInstance(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_item_brush_category_name, parent, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView binds through the payload overload below, which is overridden without
     * delegating here, so all binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. Other entries, and a first payload that is not an
        // Integer, leave the views as they are, though the listeners below are still set.
        if (!payloads.isEmpty()) {
            if (payloads.get(0) instanceof Integer) {
                switch ((int) payloads.get(0)) {
                    case CategoryChangeOptions.RENAME:
                        //this case enters edit mode for the category name
                        holder.brushCategoryTextView.setVisibility(View.GONE);
                        holder.brushCategoryEditText.setVisibility(View.VISIBLE);
                        holder.brushCategoryEditText.setEnabled(true);
                        // Focus plus a cursor at the end of the existing text, so typing appends
                        // to the current name once the keyboard shows.
                        holder.brushCategoryEditText.requestFocus();
                        holder.brushCategoryEditText.setSelection(holder.brushCategoryEditText.getText().length());
                        KeyboardUtils.showKeyboard(activity);

                        // Captured here so DISMISS can fall back to this text if the user clears
                        // the field.
                        currentCategoryName = holder.brushCategoryEditText.getText().toString();
                        break;

                    case CategoryChangeOptions.DISMISS:
                        //this case leaves edit mode and saves the category name
                        KeyboardUtils.hideKeyboard(activity);

                        holder.brushCategoryEditText.clearFocus();
                        holder.brushCategoryEditText.setEnabled(false);
                        holder.brushCategoryTextView.setVisibility(View.VISIBLE);
                        holder.brushCategoryEditText.setVisibility(View.GONE);

                        // Example: if the field holds only spaces, trim gives length 0 and the
                        // name captured at RENAME is saved instead of a blank one.
                        String name = holder.brushCategoryEditText.getText().toString();
                        if (name.trim().length() == 0) {
                            name = currentCategoryName;
                        }
                        // Both views show the localized form, while the list and the database
                        // below get the raw name.
                        holder.brushCategoryEditText.setText(localizationManager.getLocalizedString(name));
                        holder.brushCategoryTextView.setText(localizationManager.getLocalizedString(name));

                        // The rename targets the selected category, so selectedCategory must point
                        // at the row being edited.
                        customBrushLibrary.get(selectedCategory).setName(name);

                        //save to DB
                        CustomBrushDB.getInstance(activity).customBrushDao().setCustomBrushCategoryName(customBrushLibrary.get(selectedCategory).getIdentifier(), name);
                    // DISMISS has no break, so after saving it runs on into the styling below.
                    // Because it is not ITEM_UNSELECTED, it ends with the highlighted look.
                    case CategoryChangeOptions.ITEM_SELECTED:
                        //this case is for category highlighted
                    case CategoryChangeOptions.ITEM_UNSELECTED:
                        //this case is for category disable edit
                        if ((int) payloads.get(0) == CategoryChangeOptions.ITEM_UNSELECTED) {
                            holder.brushCategoryTextView.setEllipsize(TextUtils.TruncateAt.END);
                            holder.brushCategoryTextView.setTextColor(activity.getColor(R.color.myArtworksTextColor));
                            break;
                        }
                        holder.brushCategoryTextView.setTextColor(activity.getColor(R.color.themColor));
                        holder.brushCategoryTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        // A limit of -1 repeats the marquee without end. setSelected(true) lets a
                        // TextView marquee run, and single-line, horizontally scrolling text is
                        // needed for it to move.
                        holder.brushCategoryTextView.setMarqueeRepeatLimit(-1);
                        holder.brushCategoryTextView.setSingleLine(true);
                        holder.brushCategoryTextView.setSelected(true);
                        holder.brushCategoryTextView.setHorizontallyScrolling(true);
                        break;


                }
            }

        } else {
            // Full bind with no payload: both views get the localized name, edit mode is closed,
            // and the colour shows whether this row is the selected one.
            holder.brushCategoryTextView.setText(localizationManager.getLocalizedString(customBrushLibrary.get(position).getName()));
            holder.brushCategoryEditText.setText(localizationManager.getLocalizedString(customBrushLibrary.get(position).getName()));
            holder.brushCategoryEditText.setVisibility(View.GONE);
            holder.brushCategoryTextView.setVisibility(View.VISIBLE);

            if (position == selectedCategory) {
                holder.brushCategoryTextView.setTextColor(activity.getColor(R.color.themColor));
            } else {
                holder.brushCategoryTextView.setTextColor(activity.getColor(R.color.myArtworksTextColor));
            }
        }

        //handles category click action
        holder.rvItemCategory.setOnClickListener(view -> {
            if (isCategoryClickInProgress) return;

            isCategoryClickInProgress = true;

            // Post a delayed task to reset the flag after 250ms
            handler.postDelayed(() -> isCategoryClickInProgress = false, 250);

            // The position is read with getLayoutPosition at tap time, not taken from the bind, so
            // it stays correct after rows move. A tap on the selected row is reported with whether
            // it is a default category.
            if (selectedCategory == holder.getLayoutPosition()) {
                brushCategoryClickListener.onItemDoubleClick(holder.getLayoutPosition(), view,
                        customBrushLibrary.get(holder.getLayoutPosition()).isDefaultCategory());
            } else {
                brushCategoryClickListener.onItemSingleClick(holder.getLayoutPosition());
                selectedCategory = holder.getLayoutPosition();
            }
        });

        // Returning true consumes Done; other actions return false and get default handling.
        holder.brushCategoryEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Handle the "Done" action (Enter key press)
                categoryKeyboardListener.onDonePressed();
                return true;
            }
            return false;
        });
    }

    public void setCategoryKeyboardListener(CategoryKeyboardListener categoryKeyboardListener) {
        this.categoryKeyboardListener = categoryKeyboardListener;
    }

    @Override
    public int getItemCount() {
        return customBrushLibrary.size();
    }

    /**
     * Only stores the index and does not notify the adapter, so highlights change on the next bind
     * or payload.
     */
    public void setSelectedCategory(int selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Selects a category as if it were tapped, but without the debounce or double-click check; an
     * index at or past the list size is ignored.
     */
    public void callBrushCategoryClickListener(int newCategoryId) {
        if (newCategoryId >= this.customBrushLibrary.size()) {
            return;
        }
        this.brushCategoryClickListener.onItemSingleClick(newCategoryId);
        this.selectedCategory = newCategoryId;
    }

    public void showKeyboard(){
        KeyboardUtils.showKeyboard(activity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //resources
        public ConstraintLayout rvItemCategory;
        public TextView brushCategoryTextView;
        public EditText brushCategoryEditText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            //adjust item height according to window size
            itemView.getLayoutParams().height = windowHeight * 45 / 834;
            rvItemCategory = itemView.findViewById(R.id.rvItemContainer);
            brushCategoryTextView = itemView.findViewById(R.id.brushCategoryTextView);
            brushCategoryEditText = itemView.findViewById(R.id.brushCategoryEditText);
        }
    }
}
