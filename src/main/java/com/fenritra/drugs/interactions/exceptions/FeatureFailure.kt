package com.fenritra.drugs.interactions.exceptions

/**
 * A failure of one feature's own rules (e.g. a search that found nothing) rather than of the
 * network or server; it has no underlying cause of its own.
 */
abstract class FeatureFailure : Failure(Throwable())
