/*
 * Uploads an image straight to FenritraApi for a code search and maps the response into an
 * IcdResult. run builds a multipart part, hands the call to handleResponse, and folds the
 * resulting Either with the two companion functions. A failure is passed through unchanged, a null
 * body becomes a not-found failure, an empty icds list becomes IcdResult.NoIcd, and anything else
 * wraps the whole OcrIcds in IcdResult.Success.
 */
package com.fenritra.drugs.useCases

import javax.inject.Inject

import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.OcrIcds
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class GetIcdSearchByImage @Inject constructor(
    val fenritraApi: FenritraApi,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<IcdResult, IcdParams>(ioDispatcher) {

    companion object {
        fun failureToEither(failure: Failure): Either<Failure, IcdResult> {
            return Either.Left(failure)
        }

        fun ocrIcdsToEither(ocrIcds: OcrIcds?): Either<Failure, IcdResult> = when {
            ocrIcds.isNull() -> Either.Left(Failure.NotFoundError(Throwable()))
            ocrIcds!!.icds.isEmpty() -> Either.Right(IcdResult.NoIcd)
            else -> Either.Right(IcdResult.Success(ocrIcds))
        }
    }

    override suspend fun run(params: IcdParams): Either<Failure, IcdResult> {
        val image = params.image.toRequestBody("image/jpeg".toMediaTypeOrNull())
        // The bytes are sent as form field "file" with filename "file" and are labelled image/jpeg
        // whatever their real format.
        val part = MultipartBody.Part.createFormData("file", "file", image)
        return handleResponse {
            fenritraApi.getSearchCodesByImage(part)
        }.either(::failureToEither, ::ocrIcdsToEither)
    }
}
