package com.fenritra.drugs.app.exceptions

import com.fenritra.drugs.interactions.exceptions.Failure

/** The failure a 401 response gives (see parseResponse). */
typealias UnauthorisedException = Failure.UnauthorisedException
