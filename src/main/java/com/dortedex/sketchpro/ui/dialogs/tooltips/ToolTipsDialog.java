package com.dortedex.sketchpro.ui.dialogs.tooltips;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogToolTipsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The tool guide of a desk opened with show_tool_tips: one tip card (dialog_tool_tips) at a time
 * beside its tool, its arrow on the side that faces the tool (the tool's nearest screen edge), with
 * the tool's word and a line of what it does. Continue shows the next tip, Skip ends the guide, and
 * the last tip's OK closes it.
 */
public class ToolTipsDialog extends Dialog {

    private final Activity activity;
    private final DialogToolTipsBinding binding;
    private final List<View> tools = new ArrayList<>();
    private final List<int[]> texts = new ArrayList<>();
    private int tip;

    public ToolTipsDialog(Activity activity) {
        super(activity, R.style.PopupDialogTheme);
        this.activity = activity;
        binding = DialogToolTipsBinding.inflate(getLayoutInflater(), getWindow().findViewById(android.R.id.content), true);
        binding.btn1.setOnClickListener(v -> dismiss());
        binding.btn2.setOnClickListener(v -> showTip(tip + 1));
        binding.btn3.setOnClickListener(v -> dismiss());
    }

    /** A tip for a tool control: the word its control shows and what the tool does. */
    public ToolTipsDialog addTip(View tool, int title, int message) {
        tools.add(tool);
        texts.add(new int[]{title, message});
        return this;
    }

    /** Shows the first tip once the desk is laid out. */
    public void start() {
        tools.get(0).post(() -> showTip(0));
    }

    private void showTip(int index) {
        tip = index;
        binding.title.setText(texts.get(index)[0]);
        binding.message.setText(texts.get(index)[1]);
        int notLast = index < tools.size() - 1 ? View.VISIBLE : View.GONE;
        binding.btn1.setVisibility(notLast);
        binding.lineOneMiddle.setVisibility(notLast);
        binding.btn2.setVisibility(notLast);
        binding.btn3.setVisibility(notLast == View.VISIBLE ? View.GONE : View.VISIBLE);
        pointAt(tools.get(index));
        if (!isShowing()) show();
    }

    /** Places the card beside the tool, on the side away from the tool's nearest screen edge. */
    private void pointAt(View tool) {
        int[] at = new int[2];
        tool.getLocationInWindow(at);
        View screen = activity.getWindow().getDecorView();
        int fromLeft = at[0];
        int fromTop = at[1];
        int fromRight = screen.getWidth() - at[0] - tool.getWidth();
        int fromBottom = screen.getHeight() - at[1] - tool.getHeight();
        int side = Math.min(fromLeft, fromRight);
        int edge = fromTop <= side && fromTop <= fromBottom ? Gravity.TOP
                : fromBottom <= side ? Gravity.BOTTOM : fromLeft <= fromRight ? Gravity.LEFT : Gravity.RIGHT;
        binding.topArrowContainer.setVisibility(edge == Gravity.TOP ? View.VISIBLE : View.GONE);
        binding.bottomArrowContainer.setVisibility(edge == Gravity.BOTTOM ? View.VISIBLE : View.GONE);
        binding.arrowContainerLeft.setVisibility(edge == Gravity.LEFT ? View.VISIBLE : View.GONE);
        binding.imArrowRight.setVisibility(edge == Gravity.RIGHT ? View.VISIBLE : View.GONE);

        int width = binding.getRoot().getLayoutParams().width;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = binding.getRoot().getMeasuredHeight();
        int toolX = at[0] + tool.getWidth() / 2;
        int toolY = at[1] + tool.getHeight() / 2;
        int x;
        int y;
        // The card stays on the screen; its arrow moves along it to stay at the tool.
        if (edge == Gravity.TOP || edge == Gravity.BOTTOM) {
            x = Math.max(0, Math.min(toolX - width / 2, screen.getWidth() - width));
            y = edge == Gravity.TOP ? at[1] + tool.getHeight() : at[1] - height;
            binding.imArrowTop.setTranslationX(toolX - x - width / 2f);
            binding.imArrowBottom.setTranslationX(toolX - x - width / 2f);
        } else {
            x = edge == Gravity.LEFT ? at[0] + tool.getWidth() : at[0] - width;
            y = Math.max(0, Math.min(toolY - height / 2, screen.getHeight() - height));
            binding.arrowContainerLeft.setTranslationY(toolY - y - height / 2f);
            binding.imArrowRight.setTranslationY(toolY - y - height / 2f);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = x;
        lp.y = y;
        getWindow().setAttributes(lp);
    }
}
