/*
 * Refreshes the stored professions in the background as soon as the view model is created, and
 * runs user creation on the IO dispatcher. Each repository result is published as an Either
 * through LiveData for the registration screen to observe.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.CreateUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenritra.drugs.extensions.Response

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    application: Application,
    var userRepository: UserRepository,
    var professionsRepository: ProfessionsRepository,
) : BaseAndroidViewModel(application) {
    /**
     * Holds only the latest result, so a later createUser call overwrites the value from an
     * earlier one.
     */
    private val _createUser = MutableLiveData<Either<Throwable, Response<*>>>()
    val createUser: LiveData<Either<Throwable, Response<*>>> = _createUser

    /**
     * Runs once per view model instance, and its result is not kept here, so it may still be
     * running when createUser is first called.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            professionsRepository.updateAll()
        }
    }

    /**
     * Calls are not deduplicated: each invocation launches its own request, and whichever finishes
     * last sets the observed value.
     */
    fun createUser(request: CreateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted from a background thread, hence postValue
            _createUser.postValue(userRepository.createUser(request))
        }
    }
}
