package app.settings.sections

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Puts the state back to idle two seconds after it became temporary
fun StateResetContinuation(
  state: MutableState<ResetState>,
): suspend CoroutineScope.() -> Unit = {
  if (state.value == ResetStates.Temporary) {
    // Not rechecked after the delay, so any value set in the meantime is overwritten with Idle.
    delay(2000L)
    state.value = ResetStates.Idle
  }
}
