// Stand-in for the media library's extension constructor supplier interface.
package ads

import java.lang.reflect.Constructor

interface ConstructorSupplier {
    fun getConstructor(): Constructor<*>
}
