/*
 * Serializable type that holds no fields, methods or state of its own.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class GuideBean implements Serializable {
}
