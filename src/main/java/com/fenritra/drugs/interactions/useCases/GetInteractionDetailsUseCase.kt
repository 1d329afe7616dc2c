/*
 * Builds a flow of interaction detail states for one interaction. It emits a loading state first,
 * then a single success or error state from fetching that interaction's article. handleFailure and
 * handleSuccess turn the repository's Either into InteractionDetailsResult values.
 */
package com.fenritra.drugs.interactions.useCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionsTab.Interaction

class GetInteractionDetailsUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Only network failures become InternetError. Every other failure becomes GeneralError, which
     * uses the Failure itself when it has no throwable.
     */
    private fun handleFailure(failure: Failure): InteractionDetailsResult {
        return when (failure) {
            is Failure.NetworkError -> {
                InteractionDetailsResult.InternetError(failure.throwable)
            }

            else -> {
                InteractionDetailsResult.GeneralError(failure.throwable ?: failure)
            }
        }
    }

    private fun handleSuccess(
        interaction: Interaction,
        article: InteractionArticle,
    ): InteractionDetailsResult {

        return InteractionDetailsResult.InteractionDetailsSuccess(
            InteractionDetailsResultParams(
                interaction,
                article.articles,
                article.references,
            ),
        )
    }

    suspend operator fun invoke(accessToken: String, interaction: Interaction): Flow<InteractionDetailsResult> {
        // The flow is cold, so the article is requested each time the flow is collected, not when
        // invoke is called.
        return flow {
            emit(InteractionDetailsResult.LoadingInteractionDetails())
            interactionsRepository.getArticle(accessToken, interaction.article.id).apply {
                emit(
                    either(
                        this,
                        ::handleFailure,
                    ) { handleSuccess(interaction, it!!) },
                )
            }
        }
    }
}
