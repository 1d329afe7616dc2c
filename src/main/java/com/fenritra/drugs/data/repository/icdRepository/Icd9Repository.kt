/*
 * Marker for the ICD-9-CM revision of the shared ICD repository.
 */
package com.fenritra.drugs.data.repository.icdRepository

interface Icd9Repository : IcdRepository
