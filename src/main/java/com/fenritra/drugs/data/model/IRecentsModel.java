/*
 * Contract for recording a drug id as recently opened and reading recent Drug rows back through a
 * given DatabaseHelper.
 */
package com.fenritra.drugs.data.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.DatabaseHelper;

import java.util.List;

public interface IRecentsModel {

    void addRecent(@NonNull Context context, String id);

    List<Drug> getRecents(@NonNull Context context, DatabaseHelper databaseHelper);
}
