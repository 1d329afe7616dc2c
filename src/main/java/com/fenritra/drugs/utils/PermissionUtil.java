/*
 * Requests WRITE_EXTERNAL_STORAGE through a caller-supplied ActivityResultLauncher. If the
 * permission is already granted, the launcher runs at once. If it is denied, an explanation dialog
 * is shown first, and its OK button runs the launcher. The caller's launcher receives the outcome,
 * so handling the result stays with the caller.
 */
package com.fenritra.drugs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PermissionUtil {

    public static void askForWriteExternalPermission(@NonNull Activity activity, ActivityResultLauncher<String> callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // Any result other than denied falls to the else branch and launches without the
            // dialog.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Explain why the permission is needed before requesting it
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                dialogBuilder.setMessage(R.string.write_external_storage_permission_explanation);
                // Only the positive button is wired, so dismissing the dialog any other way never
                // launches the request.
                dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, pos) -> onExplanationOkClicked(callback, dialogInterface, pos));
                dialogBuilder.show();
            } else {
                callback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    private static void onExplanationOkClicked(ActivityResultLauncher<String> callback, DialogInterface dialogInterface, int pos) {
        callback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
