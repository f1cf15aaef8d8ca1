/*
 * Declares a serializable type with no fields or methods.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class ChargeScanCodeMode implements Serializable {
}
