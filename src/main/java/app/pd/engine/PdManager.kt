/*
 * Marker interface without members, implemented by PdController.
 */
package app.pd.engine

interface PdManager
