/*
 * Entry activity for opening a brush file from outside the app. It passes the intent's data URI to
 * CBFileImportManager, then either starts the onboarding screen or just closes. The choice depends
 * on whether this activity sits at the base of the app's first task; when another app activity is
 * the base, it finishes so the user returns there.
 */
package com.dortedex.sketchpro.managers.cbImportExportManager;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityPhone;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityTab;
import com.dortedex.sketchpro.utils.MyDevice;

public class CBFileOpenerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skp_file_opener);

        getIntentAndHandleCustomBrushImport();

        // Opens the onboarding screen when this activity is the root of its task, otherwise just closes
        ActivityManager.RecentTaskInfo recentTask = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks().get(0).getTaskInfo();
        // A task with no reported base activity is handled the same as one based on this activity,
        // by starting onboarding.
        if (recentTask.baseActivity == null) {
            proceedFromOnBoardActivity();
        } else if (recentTask.baseActivity.getClassName().equals(getClass().getName())) {
            proceedFromOnBoardActivity();
        } else {
            finish();
        }

    }


    private void proceedFromOnBoardActivity() {

        // Tablets and phones get separate onboarding activities, chosen by MyDevice.isTab.
        Intent onBoardActivityIntent = MyDevice.isTab(this) ?
                new Intent(this, OnBoardActivityTab.class) :
                new Intent(this, OnBoardActivityPhone.class);

        startActivity(onBoardActivityIntent);

        finish();
    }

    private void getIntentAndHandleCustomBrushImport() {
        // A null URI is tolerated: the import rejects it and returns without touching storage or
        // the database.
        Uri uri = getIntent().getData();
        CBFileImportManager.getInstance(this).importCustomBrushFromFiles(uri);
    }
}
