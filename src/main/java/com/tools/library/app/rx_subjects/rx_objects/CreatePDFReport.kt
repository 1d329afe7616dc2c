package com.tools.library.app.rx_subjects.rx_objects

/**
 * Asks the current tool to export its result as a PDF report.
 */
class CreatePDFReport
