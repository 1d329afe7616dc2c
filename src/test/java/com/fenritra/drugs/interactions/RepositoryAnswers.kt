package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import java.lang.reflect.Proxy

/**
 * An InteractionsRepository that answers only the calls a test names (suspend calls answer at
 * once) and records every call with its arguments; any other call fails the test.
 */
class RepositoryAnswers(private val answers: Map<String, Any?>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val repository = Proxy.newProxyInstance(
        InteractionsRepository::class.java.classLoader,
        arrayOf(InteractionsRepository::class.java),
    ) { proxy, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") proxy === args[0] else method.name
        calls += method.name to args.orEmpty().toList()
        if (method.name !in answers) throw UnsupportedOperationException(method.name)
        answers[method.name]
    } as InteractionsRepository

    fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    companion object {
        private fun item(ixId: String, type: String) =
            """{"name":"$ixId","active_ingredient":"ai $ixId","type":"$type","uuid":"u-$ixId","ix_id":"$ixId","atc":"A01",
               "is_ingredient_combination":false,"has_no_atcs":false}"""

        /** One interaction of severity [severity] ("A" minor .. "D" major) between two ix ids. */
        fun interaction(first: String, second: String, severity: String) =
            """{"item_1":${item(first, "drug")},"item_2":${item(second, "substance")},
               "article":{"id":"art-$first-$second","section_header":"h","text":"t"},
               "classification":{"severity_level":{"id":"$severity","description":"d","additional_description":"a"},
                                 "quality_level":{"id":"2","description":"q","additional_description":"qa"}}}"""

        fun drug(ixId: String) = InteractionBase("uuid-$ixId", "Drug $ixId", "ingredient $ixId", ixId, true)

        fun substance(ixId: String) = InteractionBase(ixId, "Substance $ixId", null, ixId, false)
    }
}
