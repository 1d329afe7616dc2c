/*
 * Static helpers that send non-fatal exceptions, log lines and custom key-value pairs to Firebase
 * Crashlytics. Each call catches the IllegalStateException that getInstance throws when Firebase
 * has not been initialized, so the helpers then do nothing instead of crashing.
 */
package com.fenritra.drugs.app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashAnalytics {
   public static void logException (Throwable throwable) {
      // A null throwable is ignored without touching Crashlytics.
      if (throwable != null) {

         try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
         } catch (IllegalStateException ignored) {
         }

      }
   }

   public static void logException (String message) {
      // Wrapping the text in a new Throwable records it as a non-fatal whose stack trace is this
      // call site.
      logException(new Throwable(message));
   }

   public static void log (String message) {
      try {
         // Crashlytics stamps the entry with the time since the session started.
         FirebaseCrashlytics.getInstance().log(message);
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, String value) {
      try {
         FirebaseCrashlytics.getInstance().setCustomKey(key, value);
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, int value) {
      try {
         // Numbers are stored in string form, for example 3 as "3" and 2.5 as "2.5".
         FirebaseCrashlytics.getInstance().setCustomKey(key, Integer.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, double value) {
      try {
         FirebaseCrashlytics.getInstance().setCustomKey(key, Double.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, Boolean value) {
      try {
         // value must not be null: it is unboxed for Boolean.toString, and the catch covers only
         // IllegalStateException.
         FirebaseCrashlytics.getInstance().setCustomKey(key, Boolean.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }
}
