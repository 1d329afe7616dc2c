/*
 * Declares the email state and the update and callback methods that an implementing view model
 * provides.
 */
package com.fenritra.drugs.viewModel

interface EmailValidation {
    val currentEmail: String
    var isEmailValid: Boolean
    var emailErrorMessage: String
    var isVerifyingEmail: Boolean
    fun updateEmail(email: String)
    fun updateEmailProgressBar()
    fun onEmailValidated()
}
