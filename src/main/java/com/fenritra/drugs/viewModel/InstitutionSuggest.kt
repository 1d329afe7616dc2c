/*
 * Interface for an institution lookup field: fetching, validity, error and query state, plus
 * setters for the chosen institution's name, address and post.
 */
package com.fenritra.drugs.viewModel

interface InstitutionSuggest {

    var isFetchingInstitutions: Boolean

    var isInstitutionValid: Boolean

    var institutionErrorMessage: String

    var institutionQuery: String

    fun updateInstitutionProgressBarVisibility()

    /**
     * Implementations decide what related fields are updated.
     */
    fun updateInstitutionRelatedFields()

    fun setInstitutionName(institution: String)

    fun setInstitutionAddress(address: String)

    fun setInstitutionPost(post: String)
}
