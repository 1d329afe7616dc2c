/*
 * Holds a Function0 as a Lambda; construction throws for other functions.
 */
package app.util.lambda

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: Function0<*>) {
    @JvmField
    val function: Lambda<*> = function as Lambda<*>
}
