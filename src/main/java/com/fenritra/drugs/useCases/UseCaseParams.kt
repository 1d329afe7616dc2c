package com.fenritra.drugs.useCases

/**
 * Marks the parameters a use case runs with.
 */
interface UseCaseParams
