/*
 * Sends an edited User to the repository and reports the outcome through three LiveData streams.
 * updateUser turns progress on at once and then launches a coroutine in viewModelScope.
 * doUserUpload runs the repository call on the IO dispatcher and routes the either result to the
 * error or success callback. Both callbacks turn progress off before posting their result.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    application: Application,
    var userRepository: UserRepository,
) : BaseAndroidViewModel(application) {

    private val _updateOnlineUser: MutableLiveData<User> = MutableLiveData()
    val updateOnlineUser: LiveData<User> = _updateOnlineUser

    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _updateUserError: MutableLiveData<Throwable> = MutableLiveData()
    val updateUserError: LiveData<Throwable> = _updateUserError

    private suspend fun doUserUpload(accessToken: String, updatedUser: User) {
        // The repository call runs off the main thread, so both callbacks below run there too;
        // this is why they use postValue.
        withContext(Dispatchers.IO) {
            val data = userRepository.updateUserInfo(accessToken, updatedUser)
            data.either(::onUpdateUserError) { response ->
                onUpdateUserSuccess(response.body!! as User)
            }
        }
    }

    /**
     * Progress is cleared first, so observers see the spinner hidden before the new user arrives.
     */
    internal fun onUpdateUserSuccess(onlineUser: User) {
        _showProgress.postValue(false)
        _updateOnlineUser.postValue(onlineUser)
    }

    internal fun onUpdateUserError(throwable: Throwable) {
        _showProgress.postValue(false)
        _updateUserError.postValue(throwable)
    }

    fun updateUser(accessToken: String, updatedUser: User) {
        // setValue must run on the main thread, so updateUser must be called from it.
        _showProgress.value = true
        viewModelScope.launch {
            doUserUpload(accessToken, updatedUser)
        }
    }
}
