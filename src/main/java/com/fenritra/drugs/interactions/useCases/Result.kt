/*
 * Query outcomes that all carry a nullable queryId. Success and PartialSuccess also hold
 * InteractionBase results, while NoDrugs holds none.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase

sealed class Result(val queryId: String?) {
    class Success(val results: List<InteractionBase>, queryId: String?) : Result(queryId)
    class PartialSuccess(val results: List<InteractionBase>, queryId: String?) : Result(queryId)
    class NoDrugs(queryId: String?) : Result(queryId)
}
