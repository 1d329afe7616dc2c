package com.fenritra.drugs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import h.d_2;

public class PermissionUtil {

    public static void askForWriteExternalPermission(@NonNull Activity activity, d_2 callback) {
        // Already granted, so the callback runs immediately and no dialog is shown.
        if (D1.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // On denial the explanation dialog is shown first, and the callback waits for OK.
            if (D1.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Explain why the permission is needed before requesting it
                N5.b_2 dialogBuilder = new N5.b_2(activity, 0);
                dialogBuilder.c(R.string.write_external_storage_permission_explanation);
                // Only the positive button is wired, so closing the dialog any other way never
                // invokes the callback.
                dialogBuilder.f(R.string.ok, (dialogInterface, pos) -> onExplanationOkClicked(callback, dialogInterface, pos));
                dialogBuilder.b();
            } else {
                // Any other result goes straight to the callback.
                callback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    private static void onExplanationOkClicked(d_2 callback, DialogInterface dialogInterface, int pos) {
        callback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
