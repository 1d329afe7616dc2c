package com.tools.library.app.rx_subjects.rx_objects

/**
 * Asks the current tool to show its info screen (references, instructions).
 */
class OpenInfo
