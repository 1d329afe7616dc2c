/*
 * Supplies a two-argument composable lambda that takes a composer and a changed-flags int, with
 * variant picked by which constructor built it. Variant 0 forwards the stored function, modifier,
 * config and content to C_2.a. Variant 1 animates an alpha between 0 and 1 according to whether
 * the transition's current and target states equal the stored value, applies it through a
 * graphics-layer modifier, and emits a layout node that draws itemContent for that value.
 */
package app.ui.compose

import F.r0_2
import J.C_2
import J.K_2
import Z.k0_2
import kotlin.jvm.internal.Lambda
import z.m0_2
import z.p0_2
import z.s0_2

/**
 * Composable body shared by two call sites; [variant] selects which of them runs.
 */
class ComposeContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val content: Function2<*, *, *>
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The changed argument is not stored; invoke passes Z.b_2.x(1) in its place.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        function0: Function0<*>,
        modifier: l0.q_2,
        config: K_2,
        function2: Function2<*, *, *>,
        changed: Int
    ) : this(0, function0, modifier, config, function2)

    constructor(
        transition: m0_2,
        animationSpec: z.A_2,
        value: Any?,
        itemContent: h0.f_2
    ) : this(1, transition, animationSpec, value, itemContent)

    override fun invoke(p0: Any?, p1: Any?) {
        when (this.variant) {
            0 -> {
                val composer = p0 as Z.l
                (p1 as Number).toInt()
                C_2.a(
                    this.first as Function0<*>,
                    this.second as l0.q_2,
                    this.third as K_2,
                    this.content,
                    composer,
                    Z.b_2.x(1)
                )
            }
            else -> {
                val composer = p0 as Z.l
                val changed = (p1 as Number).toInt()
                val composerImpl = composer as Z.p_2
                // The second argument is false only when the low two bits of changed are exactly
                // 2, for example changed 6 gives 2 while 7 gives 3; when K returns false, N() runs
                // and nothing is emitted.
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    val transition = this.first as m0_2
                    val specFactory = r0_2(this.second as z.A_2, 4)
                    val converter: z.r0_2 = s0_2.a
                    val currentState = transition.c()
                    composerImpl.T(-438678252)
                    // 1 when the stored value is the current state, else 0; an item becoming the
                    // target therefore animates from 0 to 1.
                    val initialAlpha = if (currentState == this.third) 1.0f else 0.0f
                    composerImpl.p(false)
                    val targetState = transition.d.getValue()
                    composerImpl.T(-438678252)
                    val targetAlpha = if (targetState == this.third) 1.0f else 0.0f
                    composerImpl.p(false)
                    val alpha = p0_2.c(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        specFactory.invoke(transition.f(), composerImpl, 0) as z.A_2,
                        composerImpl,
                        0
                    )
                    // Remember the layer block, recreating it whenever the animated value changes.
                    val alphaChanged = composerImpl.g(alpha)
                    var layerBlock = composerImpl.H()
                    // Z.k_2.a is treated as an empty slot, so the block is also created on first
                    // composition.
                    if (alphaChanged || layerBlock === Z.k_2.a) {
                        layerBlock = Z.r0_2(alpha, 23)
                        composerImpl.e0(layerBlock)
                    }
                    val modifier = androidx.compose.ui.graphics.a_2.a(l0.n_2.a, layerBlock as Function1<*, *>)
                    val itemContent = this.content as h0.f_2
                    val measurePolicy = F.q_2.d(l0.b_2.a, false)
                    val compoundKeyHash = composerImpl.P
                    val localMap: k0_2 = composerImpl.m()
                    val materialized = l0.r_2.c(composerImpl, modifier)
                    val factory = K0.j_2.b
                    composerImpl.X()
                    // When O is set a new node is made with factory; otherwise h0() is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    Z.b_2.u(composerImpl, measurePolicy, K0.j_2.g)
                    Z.b_2.u(composerImpl, localMap, K0.j_2.f)
                    val setCompositeKeyHash = K0.j_2.j
                    // The key hash is written only for a new node or when the remembered value
                    // differs.
                    if (composerImpl.O || composerImpl.H() != compoundKeyHash) {
                        x7.d_2.k(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    Z.b_2.u(composerImpl, materialized, K0.j_2.d)
                    // Content receives the stored value, so each instance draws the item it was
                    // built for.
                    itemContent.invoke(this.third, composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.N()
                }
            }
        }
    }
}
