/*
 * Empty interface that PdDelegate implements; it declares no members.
 */
package app.pd

interface PdObserver {

}
