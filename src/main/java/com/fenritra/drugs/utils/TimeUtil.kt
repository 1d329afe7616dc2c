package com.fenritra.drugs.utils

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TimeUtil {
  companion object {
    /**
     * Converts epoch milliseconds to an ISO 8601 formatted instant string.
     * @param epochMillis The time in milliseconds since January 1, 1970 UTC
     * @return An ISO 8601 formatted string representing the instant
     */
    fun convertEpochToIsoInstant(epochMillis: Long): String {
      val instant = Instant.ofEpochMilli(epochMillis)
      // ISO_INSTANT prints in UTC with a trailing Z; the system zone does not shift the output.
      return DateTimeFormatter.ISO_INSTANT
        .withZone(ZoneId.systemDefault())
        .format(instant)
    }
  }
}
