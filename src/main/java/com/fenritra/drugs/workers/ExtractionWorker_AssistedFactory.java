package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ExtractionWorker_AssistedFactory extends n2.b_2 {
  @NonNull
  @Override
  ListenableWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters workerParams);
}
