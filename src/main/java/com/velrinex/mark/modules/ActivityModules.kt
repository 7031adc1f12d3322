/*
 * An empty Dagger module object that contributes no bindings.
 */
package com.velrinex.mark.modules

import dagger.Module

@Module
object ActivityModules {
}
