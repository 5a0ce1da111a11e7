/*
 * Combines the delegate contract for PdObserver owners with the PdMarker type.
 */
package app.pd.property

import app.pd.PdMarker
import app.pd.PdObserver
import kotlin.properties.ReadWriteProperty

interface PureDataDelegate<T> : ReadWriteProperty<PdObserver, T>, PdMarker
