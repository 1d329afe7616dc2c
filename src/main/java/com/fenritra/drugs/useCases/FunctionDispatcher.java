/*
 * Implements a single Kotlin Function1 whose branch is fixed by an integer given at construction,
 * so one class can serve as many small result-mapping functions for the use cases. Each call to
 * invoke routes its argument to one static mapper chosen by that integer.
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.extensions.Response;
import com.fenritra.drugs.interactions.exceptions.Failure;
import com.fenritra.drugs.network.entity.DrugSearchResult;
import com.fenritra.drugs.network.entity.OcrIcds;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Set once in the constructor and never changed, so every invoke on an instance takes the same
     * branch.
     */
    public final int classId;

    public FunctionDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0–9 come in pairs, one pair per use case: the even id maps a Failure and the next
        // odd id maps the success value (6 takes a Failure, 7 a DrugSearchResult). Ids 10–13 cover
        // normal and SSO login, each with a Throwable and then a Response. Any other id, negative
        // included, falls through to UseCase.ignoreResult.
        switch (this.classId) {
            case 0:
                // The casts throw ClassCastException when obj is not the type its id expects, so
                // each id must be paired with the matching argument type.
                return EitherCallbackUseCase$invoke$1.failureResult((Failure) obj);
            case 1:
                return EitherCallbackUseCase$invoke$1.successResult(obj);
            case 2:
                return EitherToSuspendingUseCase$invoke$2.failureResult((Failure) obj);
            case 3:
                return EitherToSuspendingUseCase$invoke$2.successResult(obj);
            case 4:
                return EitherCallbackSuspendingUseCase.failureResult((Failure) obj);
            case 5:
                return EitherCallbackSuspendingUseCase.successResult(obj);
            case 6:
                return GetDrugsSearchByImageUseCase.failureToEither((Failure) obj);
            case 7:
                return GetDrugsSearchByImageUseCase.searchResultToEither((DrugSearchResult) obj);
            case 8:
                return GetIcdSearchByImage.failureToEither((Failure) obj);
            case 9:
                return GetIcdSearchByImage.ocrIcdsToEither((OcrIcds) obj);
            case 10:
                return LoginUserUseCase.normalFailureToEither((Throwable) obj);
            case 11:
                return LoginUserUseCase.normalResponseToEither((Response) obj);
            case 12:
                return LoginUserUseCase.ssoFailureToEither((Throwable) obj);
            case 13:
                return LoginUserUseCase.ssoResponseToEither((Response) obj);
            default:
                return UseCase.ignoreResult(obj);
        }
    }
}
