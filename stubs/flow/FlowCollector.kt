// Stand-in name for kotlinx-coroutines' FlowCollector, under its renamed package.
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
