package com.tools.library.app.rx_subjects.rx_objects

/**
 * Asks the current tool to open the feedback form for it.
 */
class OpenToolFeedback
