/*
 * States of loading interactions: not pro, loading start, success carrying the interaction count,
 * and stop.
 */
package com.fenritra.drugs.interactions.interactionsTab

sealed class InteractionsProgress {
    class NotPro : InteractionsProgress()
    class LoadingStart : InteractionsProgress()
    class LoadingSuccess(val numberOfInteractions: Int) : InteractionsProgress()
    class LoadingStop : InteractionsProgress()
}
