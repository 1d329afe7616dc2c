package app.settings.sections

/**
 * A state that StateResetContinuation puts back to idle after a while.
 */
interface ResetState

enum class ResetStates : ResetState {
  Idle,
  Temporary,
}
