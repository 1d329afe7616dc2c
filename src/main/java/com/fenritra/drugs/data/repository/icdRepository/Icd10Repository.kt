/*
 * Marker for the ICD-10 revision of the shared ICD repository.
 */
package com.fenritra.drugs.data.repository.icdRepository

interface Icd10Repository : IcdRepository
