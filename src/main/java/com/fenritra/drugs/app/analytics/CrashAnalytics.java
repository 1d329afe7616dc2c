package com.fenritra.drugs.app.analytics;

import H6.c_2;

import L6.o_2;
import L6.q_2;

import java.util.Collections;
import java.util.Map;

/**
 * Static helpers for the crash reporter. Each one drops IllegalStateException, so a failed lookup
 * or queue step never reaches the caller and the entry is lost.
 */
public class CrashAnalytics {
   public static void logException (Throwable throwable) {
      // A null throwable is skipped without being reported.
      if (throwable != null) {

         try {
            q_2 reporter = c_2.a().a;
            Map map = Collections.EMPTY_MAP;
            reporter.o.a.a(new J7.c_2(reporter, throwable));
         } catch (IllegalStateException ignored) {
         }

      }
   }

   public static void logException (String message) {
      // The stack trace belongs to this new Throwable, so it points at this helper and not at the
      // caller.
      logException(new Throwable(message));
   }

   public static void log (String message) {
      try {
         q_2 reporter = c_2.a().a;
         // Milliseconds from reporter.d to now. For example, 1000 stored and 1500 now gives 500.
         long elapsed = System.currentTimeMillis() - reporter.d;
         reporter.o.a.a(new o_2(reporter, elapsed, message, 0));
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, String value) {
      try {
         c_2.a().a.c(key, value);
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, int value) {
      try {
         // The int becomes its decimal text, so 7 is stored as "7".
         c_2.a().a.c(key, Integer.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, double value) {
      try {
         // Double.toString always keeps a fraction, so 1 is stored as "1.0" and 2.5 as "2.5".
         c_2.a().a.c(key, Double.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }

   public static void setValue (String key, Boolean value) {
      try {
         // The Boolean is unboxed here. A null value throws NullPointerException, and that is not
         // caught.
         c_2.a().a.c(key, Boolean.toString(value));
      } catch (IllegalStateException ignored) {
      }

   }
}
