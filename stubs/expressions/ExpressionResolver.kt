// Stand-in for the div library's expression resolver (passed through only).
package expressions

interface ExpressionResolver
