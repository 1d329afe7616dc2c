/*
 * Carries title, subtitle, country and date-time strings for an exported result, all Gson-exposed.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose

data class ExportResultInfo (@field: Expose val title: String, @field: Expose val subtitle: String,
                             @field: Expose val country: String, @field: Expose val dateTime: String)
