// Stand-in name for the Kotlin standard library's lambda base class, under its renamed package.
package qh

typealias Lambda<R> = kotlin.jvm.internal.Lambda<R>
