/*
 * Dialog that walks a user through an account-deletion request in three steps reusing one layout:
 * a confirmation, a step showing the user's name and email, and a final notice. Each show method
 * calls showDialog and then an init method that toggles view visibility and sizes views from the
 * window size passed to the constructor. The delete button reads confirmViewShowing to decide
 * whether to advance to the details step or to send the request. The request writes a record to
 * the Firestore collection DELETED_USERS; on success the listener is told and the final step is
 * shown.
 */
package com.dortedex.sketchpro.ui.dialogs.deleteAccountDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogDeleteAccountBinding;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class DeleteAccountDialog extends Dialog {
    private final Activity activity;
    private final UserDeleteListener userDeleteListener;
    private DialogDeleteAccountBinding binding;
    /**
     * confirmViewShowing is set by the confirmation and details steps and picks what the delete
     * button does; isTab chooses the tablet or phone scaling.
     */
    private boolean confirmViewShowing = true, isTab = true;
    private FirebaseFirestore firebaseFirestore;
    private Users userDetails;
    /**
     * Screen size in pixels used to scale every view in all three steps.
     */
    private int windowWidth, windowHeight;

    public DeleteAccountDialog(Context context, int windowWidth, int windowHeight, boolean isTab, UserDeleteListener listener) {
        super(context, R.style.PopupDialogDeleteAccount);
        // The cast fails with ClassCastException unless the context is an Activity.
        this.activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.userDeleteListener = listener;
        this.isTab = isTab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated with a null parent; the layout params of its views are then overwritten by the
        // init methods.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delete_account, null, false);
        setContentView(binding.getRoot());

        firebaseFirestore = FirebaseFirestore.getInstance();

        setOnClicks();
    }

    /**
     * Must run before showFillDetailsDialog, which reads the name and email from the userDetails
     * stored here.
     */
    public void showConfirmationDialog(Users userDetails) {
        this.userDetails = userDetails;
        // show() runs onCreate on first use, which creates binding, so the init call that uses
        // binding has to come after it.
        showDialog();
        initConfirmationDialog();
    }

    public void showFillDetailsDialog() {
        showDialog();
        initEnterDetailsDialog();
    }

    public void showFinalDialog() {
        showDialog();
        initFinalDialog();
    }

    private void initConfirmationDialog() {
        binding.enterDetailsContainer.setVisibility(View.GONE);
        binding.imCloudDeleted.setVisibility(View.GONE);
        binding.btnDone.setVisibility(View.GONE);
        binding.btnContainer.setVisibility(View.VISIBLE);
        binding.deleteAccountDescription.setText(activity.getString(R.string.DELETE_ACCOUNT_DESCRIPTION));
        binding.tvDelete.setText(R.string.DELETE_TEXT);
        // Sizes scale from a 1194 by 834 design on tablets and a 375 by 812 design on phones,
        // multiplying before dividing to keep integer precision; for example a windowHeight of
        // 1668 on a tablet gives ph = 1668 * 292 / 834 = 584.
        int ph, pw, bw, bh, m;

        if (isTab) {
            ph = windowHeight * 292 / 834;
            pw = windowWidth * 350 / 1194;
            bw = windowWidth * 270 / 1194;
            bh = windowHeight * 44 / 834;
            m = windowHeight * 32 / 834;

            // Only tablets set this width here; on phones the description keeps the width from the
            // layout or from the last details step.
            binding.deleteAccountDescription.getLayoutParams().width = windowWidth * 320 / 1194;
        } else {
            ph = windowHeight * 214 / 812;
            pw = windowWidth * 324 / 375;
            bw = windowWidth * 275 / 375;
            bh = windowHeight * 36 / 812;
            m = windowHeight * 24 / 812;
        }

        binding.parentView.getLayoutParams().width = pw;
        binding.parentView.getLayoutParams().height = ph;
        binding.btnDelete.getLayoutParams().width = bw;
        binding.btnDelete.getLayoutParams().height = bh;
        binding.btnCancel.getLayoutParams().width = bw;
        binding.btnCancel.getLayoutParams().height = bh;

        ((ViewGroup.MarginLayoutParams) binding.deleteAccountDescription.getLayoutParams()).setMargins(0, m, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.btnDelete.getLayoutParams()).setMargins(0, m, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.btnCancel.getLayoutParams()).setMargins(0, m / 2, 0, 0);

        // Makes the next delete tap advance to the details step instead of sending the request.
        confirmViewShowing = true;
    }

    private void initEnterDetailsDialog() {
        // Does not hide imCloudDeleted or btnDone nor show btnContainer, relying on the
        // confirmation step having already set them.
        binding.enterDetailsContainer.setVisibility(View.VISIBLE);
        binding.deleteAccountDescription.setText(activity.getString(R.string.FILL_DETAILS_TEXT));
        binding.tvEnterName.setText(userDetails.getNAME());
        binding.tvEnterEmail.setText(userDetails.getEMAIL());
        int ph, pw, wh, ww, m;
        if (isTab) {
            ph = windowHeight * 419 / 834;
            pw = windowWidth * 568 / 1194;
            wh = windowHeight * 44 / 834;
            ww = windowWidth * 440 / 1194;
            m = windowHeight * 32 / 834;
        } else {
            ph = windowHeight * 290 / 812;
            pw = windowWidth * 323 / 375;
            wh = windowHeight * 36 / 812;
            ww = windowWidth * 275 / 375;
            m = windowHeight * 24 / 812;
        }

        binding.parentView.getLayoutParams().width = pw;
        binding.parentView.getLayoutParams().height = ph;

        binding.nameCardView.getLayoutParams().width = ww;
        binding.nameCardView.getLayoutParams().height = wh;

        binding.emailCardView.getLayoutParams().width = ww;
        binding.emailCardView.getLayoutParams().height = wh;

        binding.btnDelete.getLayoutParams().width = ww;
        binding.btnDelete.getLayoutParams().height = wh;

        binding.deleteAccountDescription.getLayoutParams().width = ww;

        binding.btnCancel.getLayoutParams().width = ww;
        binding.btnCancel.getLayoutParams().height = wh;

        ((ViewGroup.MarginLayoutParams) binding.enterDetailsContainer.getLayoutParams()).setMargins(0, m, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.emailCardView.getLayoutParams()).setMargins(0, m / 2, 0, 0);

        // Makes the next delete tap send the request.
        confirmViewShowing = false;
    }

    private void initFinalDialog() {
        // Hides both the details fields and the Delete and Cancel buttons so only the image, text
        // and Done button remain.
        binding.imCloudDeleted.setVisibility(View.VISIBLE);
        binding.btnDone.setVisibility(View.VISIBLE);
        binding.enterDetailsContainer.setVisibility(View.GONE);
        binding.btnContainer.setVisibility(View.GONE);
        // getText keeps any styling in the string resource, unlike getString.
        binding.deleteAccountDescription.setText(activity.getText(R.string.DELETE_CONFIRMATION_TEXT));

        int bw, bh, m, iw, ih;
        if (isTab) {
            bw = windowWidth * 440 / 1194;
            bh = windowHeight * 44 / 834;
            m = windowHeight * 24 / 834;
            iw = windowWidth * 264 / 1194;
            ih = windowHeight * 158 / 834;
        } else {
            bw = windowWidth * 275 / 375;
            bh = windowHeight * 36 / 812;
            m = windowHeight * 24 / 812;
            iw = windowWidth * 208 / 375;
            ih = windowHeight * 124 / 812;
            // Only phones resize the parent here; on tablets it keeps the size from the details
            // step.
            binding.parentView.getLayoutParams().height = windowHeight * 332 / 812;
        }
        binding.btnDone.getLayoutParams().width = bw;
        binding.btnDone.getLayoutParams().height = bh;

        binding.imCloudDeleted.getLayoutParams().width = iw;
        binding.imCloudDeleted.getLayoutParams().height = ih;

        ((ViewGroup.MarginLayoutParams) binding.imCloudDeleted.getLayoutParams()).setMargins(0, m, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.btnDone.getLayoutParams()).setMargins(0, m, 0, 0);
    }

    private void showDialog() {
        // Skips everything when already visible, so calling a show method on a showing dialog only
        // reruns the init method.
        if (!isShowing()) {
            // Show without focus so the system UI visibility of the activity can be copied before focus is taken
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.show();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Fullscreen is set again after focus is restored.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setOnClicks() {
        // Closes the dialog at any step without sending anything.
        binding.btnCancel.setOnClickListener(v -> dismiss());

        // The action runs 200 ms after the tap, and confirmViewShowing at tap time picks the step.
        // Both steps stop with a warning when offline.
        binding.btnDelete.setOnClickListener(v -> {
            boolean confirmStep = confirmViewShowing;
            new Handler().postDelayed(() -> {
            if (confirmStep) {
                if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                    NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, true);
                    return;
                }

                // Dismissing first makes isShowing false, so showFillDetailsDialog's showDialog
                // shows the window again and copies the activity's system UI flags again.
                dismiss();
                showFillDetailsDialog();
            } else {
                if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                    NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, true);
                    return;
                }

                // Reached only from the details step, after the user has seen their name and
                // email.
                sendDeleteRequest();
            }
            }, 200);
        });

        // Only visible on the final step.
        binding.btnDone.setOnClickListener(v -> dismiss());
    }

    /**
     * If no user was given through showConfirmationDialog, the dialog closes with a toast and
     * nothing is written.
     */
    private void sendDeleteRequest() {
        if (userDetails == null) {
            Toast.makeText(activity, "Error Deleting User", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // The label stays as processing until initConfirmationDialog sets DELETE_TEXT again on the
        // next confirmation step.
        binding.tvDelete.setText(activity.getText(R.string.PROCESSING_TEXT));

        // The user id becomes the document id, so set replaces any earlier request by the same
        // user instead of adding a second one.
        String id = userDetails.getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("EMAIL", userDetails.getEMAIL());
        map.put("NAME", userDetails.getNAME());
        // Firestore fills this in with the server's time when the write is applied, not the device
        // clock.
        map.put("TIMESTAMP", FieldValue.serverTimestamp());

        firebaseFirestore.collection("DELETED_USERS").document(id).set(map).addOnSuccessListener(unused -> {
            dismiss();
            // The final step runs 200 ms after dismiss on this same dialog, and the listener is
            // called just before it appears.
            new Handler().postDelayed(() -> {
                userDeleteListener.onUserDeleted();
                showFinalDialog();
            }, 200);
        }).addOnFailureListener(e -> {
            // On failure the dialog just closes with a toast, and the listener is not called.
            Toast.makeText(activity, "Error Sending Delete Request", Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    /**
     * Implemented by the caller to react once the delete request has been stored.
     */
    public interface UserDeleteListener {
        void onUserDeleted();
    }
}
