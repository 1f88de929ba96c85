/*
 * Empty class that declares no fields or methods.
 */
package garvanex.best4u.vn.object.interfaces;

public class showADV {
}
