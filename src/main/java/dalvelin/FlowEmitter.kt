/*
 * Holds FlowCollector.emit as an untyped three-argument function (collector, value, continuation),
 * so it can be called without suspend syntax.
 */
package dalvelin

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation

public object FlowEmitter {
    // shortcut for emitter where `value` is Object
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val emit: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
