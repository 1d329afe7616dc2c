/*
 * Groups three drug-search failure kinds, each a FeatureFailure subclass, under one name.
 */
package com.fenritra.drugs.interactions.exceptions

class InteractionDrugSearchFailure {
    class NoResults : FeatureFailure()
    class ServerError : FeatureFailure()
    class ResponseFailed  : FeatureFailure()
}
